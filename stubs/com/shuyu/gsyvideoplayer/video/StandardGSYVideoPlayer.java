// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: the GSYVideoView with the app's
// video_layout_standard layout (looked up by name); its "start" view toggles play and pause.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class StandardGSYVideoPlayer extends GSYVideoView implements View.OnClickListener {
    protected boolean mFullHideActionBar;
    protected boolean mIfCurrentIsFullscreen;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        int startId = getResources().getIdentifier("start", "id", getContext().getPackageName());
        View start = startId == 0 ? null : findViewById(startId);
        if (start != null) {
            start.setOnClickListener(this);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout is looked up by name in the app's package, so the id is 0 when no such layout
        // exists, and then GSYVideoView inflates nothing; the real player uses its library's own
        // layout.
        return getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager.instance().p(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    @Override
    public void startPlayLogic() {
        prepareVideo();
    }

    @Override
    public void onClick(View v) {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    @Override
    public boolean backFromFull(Context context) {
        // Always false, since there is no fullscreen window to leave; the real player closes the
        // one it opened and returns true.
        return false;
    }

    @Override
    public void releaseVideos() {
        if (isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
    }

    /**
     * Empty here: no small-window texture view is ever made.
     */
    @Override
    public void setSmallVideoTextureView() {
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setFullHideActionBar(boolean fullHideActionBar) {
        mFullHideActionBar = fullHideActionBar;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    /**
     * Shows the view behind the player's own views, as the cover before playing.
     */
    public void setThumbImageView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
