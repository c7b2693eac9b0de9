// Stand-in for GSYVideoPlayer's GSYVideoManager: the one shared player. It opens the URL with the decoder
// PlayerFactory gives and tells the view on the main thread: prepared, or an error for an empty URL.
// D() is the code's short name for instance(), p(Context) hands over the application context.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {
    private static GSYVideoManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private IPlayerManager player;
    private GSYVideoView listener;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public static GSYVideoManager D() {
        return instance();
    }

    /**
     * The stand-in has no window (floating) fullscreen, so there is nothing to leave.
     */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public void p(Context context) {
        this.context = context;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (player != null) {
            player.setNeedMute(needMute);
        }
    }

    @Override
    public void prepare(String url, GSYVideoView view) {
        releaseMediaPlayer();
        listener = view;
        player = PlayerFactory.getPlayManager();
        player.initVideoPlayer(context, url);
        player.setNeedMute(needMute);
        // GSYVideoPlayer calls onPrepared only once the decoder reports the source as prepared;
        // this stub posts onPrepared at once for any URL that is not empty.
        mainHandler.post(() -> {
            if (listener != view) {
                return;
            }
            if (url == null || url.isEmpty()) {
                view.onError(-1, 0);
            } else {
                view.onPrepared();
            }
        });
    }

    @Override
    public GSYVideoView listener() {
        return listener;
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        listener = null;
    }
}
