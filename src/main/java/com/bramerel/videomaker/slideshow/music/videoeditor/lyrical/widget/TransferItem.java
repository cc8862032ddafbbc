package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.widget;

/**
 * A transition shown by MovieAdapter1: its preview image and its name.
 */
public class TransferItem {
    /**
     * Drawable resource id of the preview image.
     */
    public int imgRes;
    public String name;

    public TransferItem(int imgRes, String name) {
        this.imgRes = imgRes;
        this.name = name;
    }
}
