// Stand-in for GSYVideoPlayer's OrientationUtils: holds the enabled flag only; the stand-in player has no
// sensor-driven fullscreen of its own.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class OrientationUtils {
    private final Activity activity;
    private final GSYVideoView videoView;
    private boolean enable;

    /**
     * No orientation sensor listener is made here, unlike the real class, so rotating the device
     * never changes fullscreen.
     */
    public OrientationUtils(Activity activity, GSYVideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
        enable = false;
    }
}
