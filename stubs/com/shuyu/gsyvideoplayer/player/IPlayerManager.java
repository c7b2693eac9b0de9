// Stand-in for GSYVideoPlayer's IPlayerManager: the decoder a GSYVideoManager plays through.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

public interface IPlayerManager {
    void initVideoPlayer(Context context, String url);

    void start();

    void pause();

    void release();

    boolean isPlaying();

    void setNeedMute(boolean needMute);
}
