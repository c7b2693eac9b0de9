// Stand-in for GSYVideoPlayer's GSYVideoView: a FrameLayout that inflates getLayoutId(), takes a URL with
// setUp, plays it through getGSYVideoManager() and reports each state with setStateAndUi and the
// VideoAllCallBack (onStartPrepared, onPrepared). While playing it reports the played time every second to
// the OnProgressListener. No picture is decoded.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public interface OnProgressListener {
        void onProgress(long position);
    }

    protected int mCurrentState = -1;
    protected boolean mHadPrepared;
    protected int mBufferPoint;
    protected long mSaveChangeViewTIme;
    protected Context mContext;
    protected AudioManager mAudioManager;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData;
    protected VideoAllCallBack mVideoAllCallBack;
    /**
     * Only full loss pauses, and nothing in this stub requests audio focus or hands this listener
     * on, so it never runs; the real view requests focus when it prepares and also pauses on
     * transient loss.
     */
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            onVideoPause();
        }
    };
    private OnProgressListener progressListener;
    private long playedTime;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * The played time is counted, not read from a decoder: each tick while PLAYING adds 1000, so
     * after three ticks the listener gets 3000. A pause stops the ticks through the state check,
     * resume goes on from the kept count, and only prepareVideo resets it.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            playedTime += 1000;
            if (progressListener != null) {
                progressListener.onProgress(playedTime);
            }
            progressHandler.postDelayed(this, 1000);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public abstract int getLayoutId();

    public abstract GSYVideoViewBridge getGSYVideoManager();

    public abstract void startPlayLogic();

    public abstract boolean backFromFull(Context context);

    public abstract void releaseVideos();

    public abstract void setSmallVideoTextureView();

    public void onBackFullscreen() {
    }

    public void backToNormal() {
        onBackFullscreen();
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, (File) null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, cachePath, title, true);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mMapHeadData = mapHeadData;
        return setUp(url, cacheWithPlay, cachePath, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        mUrl = url;
        // The cache flag, cache path and header map are only stored; nothing is cached and no
        // header is sent, because no stream is opened.
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        if (changeState) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        return true;
    }

    /**
     * Takes the shared player from the view that held it (that view completes) and opens mUrl.
     */
    protected void prepareVideo() {
        GSYVideoView previous = getGSYVideoManager().listener();
        if (previous != null && previous != this) {
            previous.onCompletion();
        }
        playedTime = 0;
        getGSYVideoManager().prepare(mUrl, this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        progressHandler.removeCallbacks(progressTask);
        progressHandler.postDelayed(progressTask, 1000);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    public void onCompletion() {
        progressHandler.removeCallbacks(progressTask);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onBufferingUpdate(int percent) {
    }

    public void onVideoPause() {
        if (isCurrentMediaListener()
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (isCurrentMediaListener() && mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            progressHandler.removeCallbacks(progressTask);
            progressHandler.postDelayed(progressTask, 1000);
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if ((state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR) && isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    protected void releasePauseCover() {
    }

    protected void releaseNetWorkState() {
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }
}
