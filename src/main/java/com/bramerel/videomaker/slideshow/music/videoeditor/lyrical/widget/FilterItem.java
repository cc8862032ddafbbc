package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.widget;

/**
 * A filter shown by MovieAdapter: its preview image and its name.
 */
public class FilterItem {
    /**
     * Drawable resource id of the preview image.
     */
    public int imgRes;
    public String name;

    public FilterItem(int imgRes, String name) {
        this.imgRes = imgRes;
        this.name = name;
    }
}
