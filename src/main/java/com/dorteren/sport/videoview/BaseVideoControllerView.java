/*
 * Adds to the base video view a top bar and a bottom bar that slide in and out by animating
 * translationY, plus a placeholder for loading and error states. Player states passed to
 * onStateChanged decide which of these are shown. Showing a bar posts a show task and then a 4000
 * ms delayed auto-hide, while hiding posts an immediate hide task. Each bar keeps its pending
 * Runnables and last animators in fields, so a new request first removes or cancels the earlier
 * one. Auto-hide is skipped in the message, error and completion states, so the controls stay up
 * there.
 */
package com.dorteren.sport.videoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorteren.sport.widget.PlaceholderView;

public abstract class BaseVideoControllerView extends BaseGSYVideoView implements BaseGSYVideoView.OnVideoPlayStateListener {
    public BaseVideoControllerView(@NonNull Context context) {
        super(context);
    }

    public BaseVideoControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVideoControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty default; subclasses override it to set up their controller views.
     */
    @Override
    public void initControllerViews() {}

    /**
     * Each of these three getters may return null, and every method that uses them then does
     * nothing.
     */
    @Nullable
    public abstract PlaceholderView getPlaceholderView();

    @Nullable
    public abstract View getBottomLayout();

    @Nullable
    public abstract View getTopLayout();

    /**
     * The delayed tasks run the 4000 ms auto-hide and are created once, then reused. The show and
     * hide tasks are posted to run without delay. Each animator field keeps the last one started
     * so it can be cancelled.
     */
    private Runnable hideTopDelayedTask;
    private Runnable hideBottomDelayedTask;
    private Runnable showTopTask;
    private Runnable showBottomTask;
    private Runnable hideTopTask;
    private Runnable hideBottomTask;
    private final int autoHideDelay = 4000;
    private ObjectAnimator topShowAnimator;
    private ObjectAnimator bottomShowAnimator;
    private ObjectAnimator topHideAnimator;
    private ObjectAnimator bottomHideAnimator;

    /**
     * Slides the bar from 0 down to its own height in 200 ms, for example 0 to 120 for a 120 px
     * bar, then makes it INVISIBLE, which keeps its layout space. The height is read at start, so
     * a bar with height 0 does not move but still becomes invisible.
     */
    private void hideBottomLayout() {
        View bottomLayout = getBottomLayout();
        if (bottomLayout == null) {
            return;
        }
        bottomHideAnimator = ObjectAnimator.ofFloat(
                bottomLayout,
                "translationY",
                0,
                bottomLayout.getHeight()
        );
        bottomHideAnimator.setDuration(200);
        bottomHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (bottomLayout != null) {
                    bottomLayout.setVisibility(INVISIBLE);
                }
            }
        });
        bottomHideAnimator.start();
    }

    /**
     * Same as hideBottomLayout, but it slides upward to minus the bar's height.
     */
    private void hideTopLayout() {
        View topLayout = getTopLayout();
        if (topLayout == null) {
            return;
        }
        topHideAnimator = ObjectAnimator.ofFloat(
                topLayout,
                "translationY",
                0,
                -topLayout.getHeight()
        );
        topHideAnimator.setDuration(200);
        topHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (topLayout != null) {
                    topLayout.setVisibility(INVISIBLE);
                }
            }
        });
        topHideAnimator.start();
    }

    /**
     * Rechecks the state when the delayed task fires, because the state may have changed during
     * the 4000 ms wait.
     */
    private void autoHideBottomLayout() {
        if (mCurrentState == STATE_MESSAGE || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            return;
        }
        scheduleHideBottom();
    }

    private void autoHideTopLayout() {
        if (mCurrentState == STATE_MESSAGE || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            return;
        }
        scheduleHideTop();
    }

    /**
     * Slides in from its height to 0. VISIBLE is set at animation start, so the slide itself can
     * be seen.
     */
    private void showBottomLayout() {
        View bottomLayout = getBottomLayout();
        if (bottomLayout == null) {
            return;
        }
        bottomShowAnimator = ObjectAnimator.ofFloat(
                bottomLayout,
                "translationY",
                bottomLayout.getHeight(),
                0
        );
        bottomShowAnimator.setDuration(200);
        bottomShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (bottomLayout != null) {
                    bottomLayout.setVisibility(VISIBLE);
                }
            }
        });
        bottomShowAnimator.start();
    }

    private void showTopLayout() {
        View topLayout = getTopLayout();
        if (topLayout == null) {
            return;
        }
        topShowAnimator = ObjectAnimator.ofFloat(
                topLayout,
                "translationY",
                -topLayout.getHeight(),
                0
        );
        topShowAnimator.setDuration(200);
        topShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (topLayout != null) {
                    topLayout.setVisibility(VISIBLE);
                }
            }
        });
        topShowAnimator.start();
    }

    /**
     * Releases the player and unregisters this view first. Posted tasks are removed only when
     * getTopLayout() is non-null, but the animators are cancelled either way. Cancelling a running
     * hide animator still calls its end listener, so a bar that is hiding ends up INVISIBLE.
     */
    public void releaseController() {
        releaseAll();
        removeListener(this);
        View topLayout = getTopLayout();
        if (topLayout != null) {
            if (showTopTask != null) {
                topLayout.removeCallbacks(showTopTask);
                showTopTask = null;
            }
            if (showBottomTask != null) {
                topLayout.removeCallbacks(showBottomTask);
                showBottomTask = null;
            }
            if (hideTopTask != null) {
                topLayout.removeCallbacks(hideTopTask);
                hideTopTask = null;
            }
            if (hideBottomTask != null) {
                topLayout.removeCallbacks(hideBottomTask);
                hideBottomTask = null;
            }
            if (hideTopDelayedTask != null) {
                topLayout.removeCallbacks(hideTopDelayedTask);
                hideTopDelayedTask = null;
            }
        }
        if (topShowAnimator != null) topShowAnimator.cancel();
        if (bottomShowAnimator != null) bottomShowAnimator.cancel();
        if (topHideAnimator != null) topHideAnimator.cancel();
        if (bottomHideAnimator != null) bottomHideAnimator.cancel();
    }

    public void scheduleHideControls() {
        scheduleHideTop();
        scheduleHideBottom();
    }

    /**
     * Removes any earlier pending hide and cancels its animator, then posts a new Runnable to run
     * on a later pass of the view's message queue rather than right away.
     */
    public void scheduleHideBottom() {
        View bottomLayout = getBottomLayout();
        if (bottomLayout == null) {
            return;
        }
        if (hideBottomTask != null) {
            bottomLayout.removeCallbacks(hideBottomTask);
            if (bottomHideAnimator != null) {
                bottomHideAnimator.cancel();
            }
        }
        hideBottomTask = () -> hideBottomLayout();
        bottomLayout.post(hideBottomTask);
    }

    public void scheduleHideTop() {
        View topLayout = getTopLayout();
        if (topLayout == null) {
            return;
        }
        if (hideTopTask != null) {
            topLayout.removeCallbacks(hideTopTask);
            if (topHideAnimator != null) {
                topHideAnimator.cancel();
            }
        }
        hideTopTask = () -> hideTopLayout();
        topLayout.post(hideTopTask);
    }


    /**
     * NORMAL and PAUSE change nothing. PLAYING hides the placeholder and posts the bar hides
     * straight away, not after the delay. ERROR hides the placeholder before showPlaceholderError,
     * so the error view is what remains. AUTO_COMPLETE, STATE_MESSAGE and any value not listed
     * show both bars.
     */
    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
                break;
            case CURRENT_STATE_PREPAREING:
                showPlaceholderContent();
                showTopControls();
                showBottomControls();
                break;
            case CURRENT_STATE_PLAYING:
                hidePlaceholder();
                scheduleHideTop();
                scheduleHideBottom();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                showPlaceholderContent();
                break;
            case CURRENT_STATE_PAUSE:
                break;
            case CURRENT_STATE_ERROR:
                hidePlaceholder();
                showTopControls();
                showBottomControls();
                showPlaceholderError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
            case STATE_MESSAGE:
            default:
                hidePlaceholder();
                showTopControls();
                showBottomControls();
                break;
        }
    }

    public void scheduleAutoHideControls() {
        scheduleAutoHideTop();
        scheduleAutoHideBottom();
    }

    /**
     * Reusing one Runnable lets removeCallbacks drop the earlier posting, so each call restarts
     * the countdown: calls at 0 ms and 3000 ms give one hide at 7000 ms. A running hide animation
     * is cancelled as well.
     */
    public void scheduleAutoHideBottom() {
        View bottomLayout = getBottomLayout();
        if (bottomLayout == null) {
            return;
        }
        if (mCurrentState == STATE_MESSAGE || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            return;
        }
        if (hideBottomDelayedTask != null) {
            bottomLayout.removeCallbacks(hideBottomDelayedTask);
            if (bottomHideAnimator != null) {
                bottomHideAnimator.cancel();
            }
        }
        if (hideBottomDelayedTask == null) {
            hideBottomDelayedTask = () -> autoHideBottomLayout();
        }
        bottomLayout.postDelayed(hideBottomDelayedTask, autoHideDelay);
    }

    public void scheduleAutoHideTop() {
        View topLayout = getTopLayout();
        if (topLayout == null) {
            return;
        }
        if (mCurrentState == STATE_MESSAGE || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            return;
        }
        if (hideTopDelayedTask != null) {
            topLayout.removeCallbacks(hideTopDelayedTask);
            if (topHideAnimator != null) {
                topHideAnimator.cancel();
            }
        }
        if (hideTopDelayedTask == null) {
            hideTopDelayedTask = () -> autoHideTopLayout();
        }
        topLayout.postDelayed(hideTopDelayedTask, autoHideDelay);
    }

    public void showControls() {
        showTopControls();
        showBottomControls();
    }

    /**
     * Returns, once a pending or running hide is cancelled, if the bar is still visible, so a
     * visible bar does not get a new auto-hide countdown.
     */
    public void showBottomControls() {
        View bottomLayout = getBottomLayout();
        if (bottomLayout == null) {
            return;
        }
        // Cancelling a running hide animator runs its end listener and makes the bar INVISIBLE, so
        // the visibility check below lets the show go ahead.
        if (hideBottomTask != null) {
            bottomLayout.removeCallbacks(hideBottomTask);
            if (bottomHideAnimator != null) {
                bottomHideAnimator.cancel();
            }
        }
        if (bottomLayout.getVisibility() == VISIBLE) {
            return;
        }
        // Removes an earlier show that has not run yet, so at most one show task is waiting.
        if (showBottomTask != null) {
            bottomLayout.removeCallbacks(showBottomTask);
            if (bottomShowAnimator != null) {
                bottomShowAnimator.cancel();
            }
        }
        if (showBottomTask == null) {
            showBottomTask = () -> showBottomLayout();
        }
        bottomLayout.post(showBottomTask);
        // The auto-hide countdown starts after the show is posted, so the bar hides 4000 ms later
        // unless the state forbids it.
        scheduleAutoHideBottom();
    }

    /**
     * Calls the placeholder's showEmpty; onStateChanged never calls this method and uses
     * showPlaceholderContent for loading instead.
     */
    public void showPlaceholderLoading() {
        PlaceholderView placeholderView = getPlaceholderView();
        if (placeholderView != null) {
            placeholderView.showEmpty();
        }
    }

    public void showPlaceholderError() {
        PlaceholderView placeholderView = getPlaceholderView();
        if (placeholderView != null) {
            // Passes an empty message to showError.
            placeholderView.showError("");
        }
    }

    /**
     * Mirror of showBottomControls for the top bar, with the same early return when the bar is
     * still visible.
     */
    public void showTopControls() {
        View topLayout = getTopLayout();
        if (topLayout == null) {
            return;
        }
        if (hideTopTask != null) {
            topLayout.removeCallbacks(hideTopTask);
            if (topHideAnimator != null) {
                topHideAnimator.cancel();
            }
        }
        if (topLayout.getVisibility() == VISIBLE) {
            return;
        }
        if (showTopTask != null) {
            topLayout.removeCallbacks(showTopTask);
            if (topShowAnimator != null) {
                topShowAnimator.cancel();
            }
        }
        if (showTopTask == null) {
            showTopTask = () -> showTopLayout();
        }
        topLayout.post(showTopTask);
        scheduleAutoHideTop();
    }


    /**
     * Calls showLoading; used for the preparing and buffering-start states.
     */
    public void showPlaceholderContent() {
        PlaceholderView placeholderView = getPlaceholderView();
        if (placeholderView != null) {
            placeholderView.showLoading();
        }
    }

    /**
     * Used when playback starts, on error before the error view is shown, and for the remaining
     * states in onStateChanged.
     */
    public void hidePlaceholder() {
        PlaceholderView placeholderView = getPlaceholderView();
        if (placeholderView != null) {
            placeholderView.hide();
        }
    }
}
