/*
 * Wraps the GSY player base view and switches it between normal, landscape and reverse landscape
 * modes by moving the video container between its own root layout and the activity's
 * android.R.id.content view. Entering fullscreen hides the action bar, the status bar and the
 * system UI. Leaving it shows them again and reapplies the decor flags saved on entry. screenType
 * records the current mode, and an OrientationListener can drive these switches from device tilt
 * when system auto-rotate is on; playUrl enables it and releaseAll disables it. setStateAndUi
 * records each player state and passes it to the registered OnVideoPlayStateListeners. Subclasses
 * supply the controller view that init places in the controller container.
 */
package com.dorteren.sport.videoview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.TintContextWrapper;
import androidx.fragment.app.FragmentActivity;

import com.dorteren.sport.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseGSYVideoView extends GSYVideoView implements VideoAllCallBack {
    /**
     * Extra state sent to listeners when m fires; BaseVideoControllerView keeps its bars shown and
     * skips auto-hide for it, as it does for error and completion.
     */
    public static final int STATE_MESSAGE = 14;

    /**
     * Receives every state passed to setStateAndUi, plus STATE_MESSAGE from m, in registration
     * order.
     */
    public interface OnVideoPlayStateListener {
        void onStateChanged(int state);
    }

    public static final int SCREEN_TYPE_DEFAULT = 100;
    public static final int SCREEN_TYPE_LANDSCAPE = 101;
    public static final int SCREEN_TYPE_REVERSE_LANDSCAPE = 102;
    /**
     * Holds one of the three SCREEN_TYPE values; only enterLandscape, enterReverseLandscape and
     * exitFullscreen change it, and the orientation listener reads it to avoid repeating a switch.
     */
    public int screenType = SCREEN_TYPE_DEFAULT;
    public boolean fullscreenFlag = false;
    /**
     * Created lazily by any method that touches it. addListener does not check for duplicates, so
     * a listener added twice is notified twice.
     */
    private List<OnVideoPlayStateListener> listeners;
    /**
     * Decor view flags captured when leaving normal mode, and written back by exitFullscreen;
     * stays 0 if fullscreen was never entered.
     */
    public int savedSystemUiVisibility;
    /**
     * rootLayout hosts containerLayout in normal mode; containerLayout is the view moved into the
     * activity content for fullscreen.
     */
    private FrameLayout rootLayout;
    private FrameLayout containerLayout;
    /**
     * Created disabled in init, enabled through playUrl or setOrientationEnable, then disabled and
     * nulled by releaseAll, after which setOrientationEnable has no effect.
     */
    private OrientationListener orientationListener;
    public BaseGSYVideoView(@NonNull Context context) {
        super(context);
    }

    public BaseGSYVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseGSYVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empties the list, creating it first if needed, so a later addListener still works after
     * release.
     */
    private void clearListeners() {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.clear();
    }

    /**
     * Unwraps only the appcompat ContextThemeWrapper, recursively; any other wrapper, or null,
     * gives null, unlike findActivity, which unwraps every ContextWrapper.
     */
    private AppCompatActivity findAppCompatActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        }
        if (context instanceof ContextThemeWrapper) {
            return findAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Works only on an Activity; any other context gives null, and the enter methods then stop
     * before changing anything.
     */
    private ViewGroup findContentViewGroup(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.getWindow() != null
                    && activity.getWindow().getDecorView() != null) {
                return activity.getWindow()
                        .getDecorView()
                        .findViewById(android.R.id.content);
            }
        }
        return null;
    }

    /**
     * setSystemUiVisibility replaces the whole flag set rather than adding to it, which is why the
     * previous flags are saved in savedSystemUiVisibility. SYSTEM_UI_FLAG_IMMERSIVE exists only
     * from KITKAT, so older versions get just the layout-hide and hide navigation flags.
     */
    private void hideSystemUi(Context context) {
        Activity activity = findActivity(context);
        if (activity == null
                || activity.getWindow() == null
                || activity.getWindow().getDecorView() == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 29) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        } else {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }

    @SuppressLint("RestrictedApi")
    private void setFullscreenFlags(Context context, boolean hideActionBar, boolean hideStatusBar) {
        if (hideActionBar) {
            AppCompatActivity activity = findAppCompatActivity(context);
            if (activity != null) {
                ActionBar supportActionBar = activity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setShowHideAnimationEnabled(false);
                    supportActionBar.hide();
                }
            }
        }

        if (hideStatusBar) {
            if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
            } else if (context instanceof Activity) {
                ((Activity) context).getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
            } else {
                findAppCompatActivity(context)
                        .getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN
                        );
            }
        }
    }

    /**
     * ACCELEROMETER_ROTATION reads 1 when auto-rotate is on, and defaults to 0 when unset. Any
     * exception counts as off, so the orientation listener then ignores tilt.
     */
    private boolean isAutoRotateOn(Context context) {
        try {
            return Settings.System.getInt(
                    context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION,
                    0
            ) == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Iterates the ArrayList directly, so a listener must not add or remove listeners inside
     * onStateChanged, or the for-each throws ConcurrentModificationException.
     */
    private void notifyStateChanged(int currentState) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        for (OnVideoPlayStateListener listener : listeners) {
            listener.onStateChanged(currentState);
        }
    }

    /**
     * A view that already has a parent cannot be passed to addView (IllegalStateException), so the
     * container is detached before each move. Errors are printed and swallowed.
     */
    private void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        try {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Overwrites the decor view flags wholesale; does nothing when no activity or decor view is
     * found.
     */
    private void applySystemUiVisibility(Context context, int uiVisibility) {
        Activity activity = findActivity(context);
        if (activity == null || activity.getWindow() == null
                || activity.getWindow().getDecorView() == null) {
            return;
        }
        activity.getWindow()
                .getDecorView()
                .setSystemUiVisibility(uiVisibility);
    }

    @SuppressLint("RestrictedApi")
    private void clearFullscreenFlags(Context context, boolean clearActionBar,
                                      boolean clearStatusBar) {
        if (clearActionBar) {
            AppCompatActivity activity = findAppCompatActivity(context);
            if (activity != null) {
                ActionBar supportActionBar = activity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setShowHideAnimationEnabled(false);
                    supportActionBar.show();
                }
            }
        }
        if (clearStatusBar) {
            if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else if (context instanceof Activity) {
                ((Activity) context).getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                findAppCompatActivity(context).getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * Static entry point so the static nested OrientationListener can call the private auto-rotate
     * check through a view instance.
     */
    public static boolean checkAutoRotate(BaseGSYVideoView player, Context context) {
        return player.isAutoRotateOn(context);
    }

    /**
     * Disables the tilt listener first, so tilt can no longer switch screen modes once release has
     * started. Listeners are cleared before handleCompletion, so any state change that the
     * completion call causes reaches no listener. The shared media player is released only while
     * isCurrentMediaListener() is true.
     */
    public void releaseAll() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
        clearListeners();
        handleCompletion();
        if (isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
    }

    public void pauseVideo() {
        onVideoPause();
    }

    public boolean isNormalScreen() {
        return screenType == BaseGSYVideoView.SCREEN_TYPE_DEFAULT;
    }

    public void removeListener(OnVideoPlayStateListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.remove(listener);
    }

    public void resumeVideo() {
        onVideoResume();
    }

    /**
     * Unwraps wrapper chains recursively until it reaches an Activity; an application context or
     * null gives null. TintContextWrapper is also a ContextWrapper, so the third check would cover
     * it too.
     */
    public Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof TintContextWrapper) {
            return findActivity(((TintContextWrapper) context).getBaseContext());
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Nothing happens if the activity, its resources or its configuration is missing. It returns
     * early only when the configuration is already landscape and screenType is already LANDSCAPE.
     * For example, from reverse landscape the configuration reads ORIENTATION_LANDSCAPE but
     * screenType is 102, so the switch still runs and ends with screenType 101. Steps: save the
     * flags, hide the bars, request the orientation, move the container, set screenType, then call
     * the hook.
     */
    public void enterLandscape() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        if (activity.getResources() != null
                && activity.getResources().getConfiguration() != null) {
            boolean isLandscape = activity.getResources()
                    .getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE;
            if (isLandscape && screenType == SCREEN_TYPE_LANDSCAPE) {
                return;
            }
            ViewGroup contentGroup = findContentViewGroup(activity);
            if (contentGroup == null) {
                return;
            }
            if (screenType == SCREEN_TYPE_DEFAULT && activity.getWindow() != null
                    && activity.getWindow().getDecorView() != null) {
                // Captured before any flags change, so exitFullscreen restores the pre-fullscreen
                // state. Skipped while already fullscreen, so the saved flags are not overwritten
                // with the fullscreen flags.
                savedSystemUiVisibility =
                        activity.getWindow()
                                .getDecorView()
                                .getSystemUiVisibility();
            }
            setFullscreenFlags(activity, true, true);
            hideSystemUi(getContext());
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            );
            // Moves the container out of rootLayout into the activity content view so it covers
            // the whole window.
            removeFromParent(containerLayout);
            contentGroup.addView(containerLayout);
            // screenType is set before onFullscreenChanged, so the hook sees the new mode.
            screenType = SCREEN_TYPE_LANDSCAPE;
            onFullscreenChanged(true);
        }
    }

    /**
     * Same sequence as enterLandscape, but it requests SCREEN_ORIENTATION_REVERSE_LANDSCAPE and
     * skips only when already reverse landscape. Going from landscape to reverse keeps the flags
     * saved earlier, because screenType is no longer DEFAULT.
     */
    public void enterReverseLandscape() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        if (activity.getResources() != null
                && activity.getResources().getConfiguration() != null) {
            boolean isLandscape = activity.getResources()
                    .getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE;
            if (isLandscape && screenType == SCREEN_TYPE_REVERSE_LANDSCAPE) {
                return;
            }
            ViewGroup contentGroup = findContentViewGroup(activity);
            if (contentGroup == null) {
                return;
            }
            if (screenType == SCREEN_TYPE_DEFAULT && activity.getWindow() != null
                    && activity.getWindow().getDecorView() != null) {
                savedSystemUiVisibility =
                        activity.getWindow()
                                .getDecorView()
                                .getSystemUiVisibility();
            }
            setFullscreenFlags(activity, true, true);
            hideSystemUi(getContext());
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            );
            removeFromParent(containerLayout);
            contentGroup.addView(containerLayout);
            screenType = SCREEN_TYPE_REVERSE_LANDSCAPE;
            onFullscreenChanged(true);
        }
    }

    /**
     * Keyed on the configuration, not on screenType: if the configuration already reads portrait,
     * it does nothing, even while screenType is still a landscape mode. Otherwise it undoes
     * enterLandscape in reverse order and ends with screenType DEFAULT.
     */
    public void exitFullscreen() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        if (activity.getResources() != null
                && activity.getResources().getConfiguration() != null) {
            boolean isPortrait = activity.getResources()
                    .getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT;
            if (isPortrait) {
                return;
            }
            // Runs on the unwrapped activity, the same context that setFullscreenFlags received.
            clearFullscreenFlags(activity, true, true);
            // Reapplies the flags saved on entry; if fullscreen was never entered this writes 0.
            applySystemUiVisibility(activity, savedSystemUiVisibility);
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            );
            removeFromParent(containerLayout);
            // Puts the container back in rootLayout, which init looked up.
            rootLayout.addView(containerLayout);
            screenType = SCREEN_TYPE_DEFAULT;
            onFullscreenChanged(false);
        }
    }

    /**
     * Decides only from the current configuration: portrait enters landscape, and any other value,
     * landscape included, exits fullscreen.
     */
    public void toggleFullscreen() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        if (activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            enterLandscape();
        } else {
            exitFullscreen();
        }
    }

    /**
     * Sets the source with cacheWithPlay false and an empty title, starts preparation, then turns
     * on tilt-driven mode switching.
     */
    public void playUrl(String url) {
        setUp(url, false, "");
        startPlayLogic();
        setOrientationEnable(true);
    }

    /**
     * Calls the superclass onCompletion directly, so an override of onCompletion in a subclass is
     * not run here.
     */
    public void handleCompletion() {
        super.onCompletion();
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager.D().p(getContext().getApplicationContext());
        return GSYVideoManager.D();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_video_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These lookups follow super.init, which prepares the view's content before the ids are
        // searched.
        rootLayout = findViewById(R.id.rootContainer);
        containerLayout = findViewById(R.id.fl_container);
        FrameLayout controllerContainer = findViewById(R.id.fl_controller);
        // Created disabled, so tilt has no effect until playUrl or setOrientationEnable(true)
        // runs.
        if (orientationListener == null) {
            orientationListener = new OrientationListener(new WeakReference<>(this), getContext());
            orientationListener.disable();
        }
        // Emptying the controller container first means that calling init again does not stack a
        // second controller view.
        controllerContainer.removeAllViews();
        controllerContainer.addView(getControllerView());
        initControllerViews();
        // The view registers itself as its own VideoAllCallBack, so the callback overrides below,
        // including m, receive the player's callbacks.
        setVideoAllCallBack(this);
    }

    /**
     * The setUp overloads and startPlayLogic are final, so subclasses cannot change how a source
     * is set or started.
     */
    @Override
    public final boolean setUp(String url, boolean cacheWithPlay, String title) {
        return super.setUp(url, cacheWithPlay, title);
    }

    @Override
    public final boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return super.setUp(url, cacheWithPlay, cachePath, title);
    }

    @Override
    public final boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return super.setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    @Override
    public final boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        return super.setUp(url, cacheWithPlay, cachePath, title, changeState);
    }

    @Override
    public final void startPlayLogic() {
        // Starting goes straight to prepareVideo.
        prepareVideo();
    }

    /**
     * Sends STATE_MESSAGE to listeners without changing mCurrentState.
     */
    @Override
    public void m(String url, Object... objects) {
        notifyStateChanged(STATE_MESSAGE);
    }

    /**
     * Holds the view only through a WeakReference, so the listener does not keep the view
     * reachable; every use checks get() for null.
     */
    public static class OrientationListener extends OrientationEventListener {
        private final Context context;
        private final WeakReference<BaseGSYVideoView> viewRef;
        /**
         * Last accepted reading in degrees; it starts at 0 and changes only when a reading passes
         * the filters below.
         */
        private int lastOrientation = 0;
        public OrientationListener(WeakReference<BaseGSYVideoView> viewRef, Context context) {
            super(context);
            this.viewRef = viewRef;
            this.context = context;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Ignores readings of 0 or less, which include
            // OrientationEventListener.ORIENTATION_UNKNOWN (-1), and exactly 90 or 270.
            if (orientation <= 0 || orientation == 90 || orientation == 270) {
                return;
            }
            // Ignores readings less than 10 degrees from the last accepted one; for example, after
            // 275 a reading of 280 is dropped and lastOrientation stays 275.
            if (Math.abs(orientation - lastOrientation) < 10) {
                return;
            }
            lastOrientation = orientation;
            // Runs after lastOrientation is updated, so readings taken while auto-rotate is off
            // still move the baseline.
            if (viewRef.get() != null && !checkAutoRotate(viewRef.get(), context)) {
                return;
            }
            // Around 90 degrees selects reverse landscape, around 270 landscape, near upright portrait.
            if (orientation <= 340 && orientation >= 20) {
                // Integer readings 72 to 118 switch to reverse landscape unless already there. For
                // example, 95 with screenType 100 calls enterReverseLandscape.
                if (orientation > 71 && orientation < 119) {
                    if (viewRef.get() != null
                            && viewRef.get().screenType
                            != BaseGSYVideoView.SCREEN_TYPE_REVERSE_LANDSCAPE
                            && viewRef.get() != null) {
                        viewRef.get().enterReverseLandscape();
                    }
                    return;
                }
                // Readings 252 to 288 switch to landscape. Readings 20–71, 119–251 and 289–340
                // fall through to the return and keep the current mode.
                if (orientation > 251 && orientation < 289) {
                    if (viewRef.get() != null
                            && viewRef.get().screenType
                            != BaseGSYVideoView.SCREEN_TYPE_LANDSCAPE
                            && viewRef.get() != null) {
                        viewRef.get().enterLandscape();
                    }
                }
                return;
            }
            // Readings below 20 or above 340 exit fullscreen when not already in normal mode.
            if (viewRef.get() != null
                    && viewRef.get().screenType
                    != BaseGSYVideoView.SCREEN_TYPE_DEFAULT
                    && viewRef.get() != null) {
                viewRef.get().exitFullscreen();
            }
        }
    }

    /**
     * These callback overrides are left empty, so the events they receive have no effect here.
     */
    @Override
    public void onBufferingUpdate(int percent) {}
    @Override
    public void B(String url, Object... objects) {}
    @Override
    public void a(String url, Object... objects) {}
    @Override
    public void b(String url, Object... objects) {}
    @Override
    public void c(String url, Object... objects) {}
    @Override
    public void d(String url, Object... objects) {}
    @Override
    public void e(String url, Object... objects) {}
    @Override
    public void onStartPrepared(String url, Object... objects) {}
    @Override
    public void g(String url, Object... objects) {}
    @Override
    public void h(String url, Object... objects) {}
    @Override
    public void onPrepared(String url, Object... objects) {}
    @Override
    public void k(String url, Object... objects) {}
    @Override
    public void l(String url, Object... objects) {}
    @Override
    public void n(String url, Object... objects) {}
    @Override
    public void o(String url, Object... objects) {}
    @Override
    public void p(String url, Object... objects) {}
    @Override
    public void q(String url, Object... objects) {}
    @Override
    public void s(String url, Object... objects) {}
    @Override
    public void t(String url, Object... objects) {}
    @Override
    public void u(String url, Object... objects) {}
    @Override
    public void v(String url, Object... objects) {}
    @Override
    public void w(String url, Object... objects) {}
    @Override
    public void y(String url, Object... objects) {}

    @Override
    public boolean backFromFull(Context context) {
        return false;
    }
    @Override
    public void onBackFullscreen() {}
    @Override
    public void releaseVideos() {}
    @Override
    public void setSmallVideoTextureView() {}

    /**
     * Has no effect once releaseAll has nulled the listener, or before init has created it.
     */
    public void setOrientationEnable(boolean enable) {
        if (orientationListener != null) {
            if(enable){
                orientationListener.enable();
            }
            else{
                orientationListener.disable();
            }
        }
    }

    /**
     * Listeners are notified before any release work, so they see the new state first.
     * mHadPrepared is reset for normal (only while current), auto-complete and error.
     */
    @Override
    public void setStateAndUi(int state) {
        mCurrentState = state;
        notifyStateChanged(mCurrentState);
        if ((mCurrentState == CURRENT_STATE_NORMAL && isCurrentMediaListener())
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
                || mCurrentState == CURRENT_STATE_ERROR) {
            mHadPrepared = false;
        }
        switch (mCurrentState) {
            // For NORMAL, the player, the pause cover, the buffer and saved-time counters and
            // audio focus are released only while this view is the current media listener;
            // releaseNetWorkState runs in every case.
            case CURRENT_STATE_NORMAL:
                if (isCurrentMediaListener()) {
                    getGSYVideoManager().releaseMediaPlayer();
                    releasePauseCover();
                    mBufferPoint = 0;
                    mSaveChangeViewTIme = 0;
                    if (mAudioManager != null) {
                        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
                    }
                }
                releaseNetWorkState();
                break;
            case CURRENT_STATE_ERROR:
                if (isCurrentMediaListener()) {
                    getGSYVideoManager().releaseMediaPlayer();
                }
                break;
            case CURRENT_STATE_PLAYING:
                isCurrentMediaListener();
                break;
        }
    }

    /**
     * Null is ignored; duplicates are kept, so the same listener added twice gets each state
     * twice.
     */
    public void addListener(OnVideoPlayStateListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Hook called after each mode switch, once screenType already holds the new mode; empty by
     * default.
     */
    public void onFullscreenChanged(boolean isFullscreen) {}

    /**
     * Subclass view that init places into the controller container; initControllerViews runs right
     * after it is added.
     */
    public abstract View getControllerView();
    public abstract void initControllerViews();
}
