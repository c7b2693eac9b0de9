// Stand-in for GSYVideoPlayer's IjkPlayerManager (the ijkplayer decoder, not served): it decodes nothing and
// only keeps the play/pause/mute state the player view reports.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

public class IjkPlayerManager implements IPlayerManager {
    private static int logLevel;
    private String url;
    private boolean playing;
    private boolean mute;

    public static void setLogLevel(int level) {
        // Only kept here; the real manager passes the level on to ijkplayer's native log.
        logLevel = level;
    }

    @Override
    public void initVideoPlayer(Context context, String url) {
        this.url = url;
        playing = false;
    }

    @Override
    public void start() {
        playing = url != null;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void release() {
        playing = false;
        url = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        mute = needMute;
    }
}
