// Stand-in for GSYVideoPlayer's GSYVideoViewBridge: the shared player a video view plays through.
package com.shuyu.gsyvideoplayer.video.base;

/**
 * Far fewer calls than the real bridge, and prepare takes only the URL and the view.
 */
public interface GSYVideoViewBridge {
    void prepare(String url, GSYVideoView listener);

    GSYVideoView listener();

    void start();

    void pause();

    boolean isPlaying();

    void releaseMediaPlayer();
}
