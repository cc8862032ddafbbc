/*
 * Sets the layout first so the VideoView can be found, then gives it the path from the launching
 * Intent and starts playback, all within onCreate.
 */
package com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.bramerel.videomaker.slideshow.music.videoeditor.lyrical.R;

/**
 * Plays the video whose path MycreationAdapter hands over under the "filepath" extra.
 */
public class VideoPlayActivity extends Activity {
    VideoView mVideoView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which searches the content view set here.
        setContentView(R.layout.activity_video_play);
        this.mVideoView = findViewById(R.id.video);
        this.mVideoView.setVideoPath(getIntent().getStringExtra("filepath"));
        this.mVideoView.start();
    }
}
