/*
 * Holds typed references to the 24 child views of the sport-detail video player layout and to its
 * RelativeLayout root. The inflate methods build the tree from
 * R.layout.layout_sport_detail_video_player and hand its root to bind. bind looks up every child
 * by id, throws on the first one that is absent, and calls the private constructor only after all
 * lookups succeed. The constructor is reached only through bind, so every field of a returned
 * instance refers to a view found under that root.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hl.ui.widget.ScrollTextView;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class LayoutSportDetailVideoPlayerBinding implements ViewBinding {
    /**
     * The view given to bind, kept private and exposed only through getRoot; the cast in bind
     * guarantees it is a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Each public field is assigned once in the constructor from bind's lookups and never changes
     * afterwards.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView tinyBackButton;

    @NonNull
    public final ProgressBar bottomProgressBar;

    @NonNull
    public final TextView currentTime;

    @NonNull
    public final ImageView fullscreenButton;

    @NonNull
    public final ImageView fullScreenIcon;

    @NonNull
    public final ImageView muteButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView showScoreButton;

    @NonNull
    public final ImageView showSourceButton;

    @NonNull
    public final ImageView startPauseButton;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ENDownloadView loadingView;

    @NonNull
    public final ImageView lockButton;

    @NonNull
    public final ScrollTextView marqueeText;

    /**
     * Found under R.id.progress, while the ProgressBar field comes from R.id.bottom_progressbar.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ImageView smallCloseButton;

    /**
     * Found under R.id.start.
     */
    @NonNull
    public final ENPlayView playView;

    @NonNull
    public final RelativeLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumbLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalTime;

    @NonNull
    public final View spaceLeftView;

    /**
     * Only bind calls this, after every lookup has succeeded. Arguments are assigned by position,
     * and many neighbouring parameters share the type ImageView, so swapped arguments would still
     * compile. The parameter order must match bind's return statement.
     */
    private LayoutSportDetailVideoPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backButton, @NonNull ImageView tinyBackButton,
            @NonNull ProgressBar bottomProgressBar, @NonNull TextView currentTime,
            @NonNull ImageView fullscreenButton, @NonNull ImageView fullScreenIcon,
            @NonNull ImageView muteButton, @NonNull ImageView shareButton,
            @NonNull ImageView showScoreButton, @NonNull ImageView showSourceButton,
            @NonNull ImageView startPauseButton, @NonNull LinearLayout bottomLayout,
            @NonNull RelativeLayout topLayout, @NonNull ENDownloadView loadingView,
            @NonNull ImageView lockButton, @NonNull ScrollTextView marqueeText,
            @NonNull SeekBar seekBar, @NonNull ImageView smallCloseButton,
            @NonNull ENPlayView playView, @NonNull RelativeLayout surfaceContainer,
            @NonNull RelativeLayout thumbLayout, @NonNull TextView titleText,
            @NonNull TextView totalTime, @NonNull View spaceLeftView) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.tinyBackButton = tinyBackButton;
        this.bottomProgressBar = bottomProgressBar;
        this.currentTime = currentTime;
        this.fullscreenButton = fullscreenButton;
        this.fullScreenIcon = fullScreenIcon;
        this.muteButton = muteButton;
        this.shareButton = shareButton;
        this.showScoreButton = showScoreButton;
        this.showSourceButton = showSourceButton;
        this.startPauseButton = startPauseButton;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.loadingView = loadingView;
        this.lockButton = lockButton;
        this.marqueeText = marqueeText;
        this.seekBar = seekBar;
        this.smallCloseButton = smallCloseButton;
        this.playView = playView;
        this.surfaceContainer = surfaceContainer;
        this.thumbLayout = thumbLayout;
        this.titleText = titleText;
        this.totalTime = totalTime;
        this.spaceLeftView = spaceLeftView;
    }

    /**
     * Returns the RelativeLayout that bind received, narrowing the View return type that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container and the returned tree is left detached.
     */
    @NonNull
    public static LayoutSportDetailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToRoot as false. The inflater therefore returns the layout's
     * own root rather than parent, and bind can cast that root to RelativeLayout. A non-null
     * parent still supplies matching layout parameters.
     */
    @NonNull
    public static LayoutSportDetailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sport_detail_video_player, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast in the return statement throws
     * ClassCastException. findViewById searches rootView and all of its descendants.
     */
    @NonNull
    public static LayoutSportDetailVideoPlayerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, if R.id.back is found but R.id.back_tiny is not, control leaves the block
        // with id equal to R.id.back_tiny and the later lookups are skipped.
        missingId: {
            id = R.id.back;
            // findViewById is generic, so its result is cast to the declared local type. A view
            // with this id but an incompatible class throws ClassCastException instead of breaking
            // out.
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView tinyBackButton = rootView.findViewById(id);
            if (tinyBackButton == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressBar = rootView.findViewById(id);
            if (bottomProgressBar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView currentTime = rootView.findViewById(id);
            if (currentTime == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreenButton = rootView.findViewById(id);
            if (fullscreenButton == null) {
                break missingId;
            }

            id = R.id.iv_full_screen;
            ImageView fullScreenIcon = rootView.findViewById(id);
            if (fullScreenIcon == null) {
                break missingId;
            }

            id = R.id.iv_mute;
            ImageView muteButton = rootView.findViewById(id);
            if (muteButton == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.iv_show_score;
            ImageView showScoreButton = rootView.findViewById(id);
            if (showScoreButton == null) {
                break missingId;
            }

            id = R.id.iv_show_video_source;
            ImageView showSourceButton = rootView.findViewById(id);
            if (showSourceButton == null) {
                break missingId;
            }

            id = R.id.iv_start_pause;
            ImageView startPauseButton = rootView.findViewById(id);
            if (startPauseButton == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.loading;
            ENDownloadView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockButton = rootView.findViewById(id);
            if (lockButton == null) {
                break missingId;
            }

            id = R.id.marquee_text;
            ScrollTextView marqueeText = rootView.findViewById(id);
            if (marqueeText == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallCloseButton = rootView.findViewById(id);
            if (smallCloseButton == null) {
                break missingId;
            }

            id = R.id.start;
            ENPlayView playView = rootView.findViewById(id);
            if (playView == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumbLayout = rootView.findViewById(id);
            if (thumbLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.total;
            TextView totalTime = rootView.findViewById(id);
            if (totalTime == null) {
                break missingId;
            }

            id = R.id.view_space_left;
            View spaceLeftView = rootView.findViewById(id);
            if (spaceLeftView == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; the arguments follow the constructor's
            // parameter order.
            return new LayoutSportDetailVideoPlayerBinding((RelativeLayout) rootView, backButton,
                    tinyBackButton, bottomProgressBar, currentTime, fullscreenButton,
                    fullScreenIcon, muteButton, shareButton, showScoreButton, showSourceButton,
                    startPauseButton, bottomLayout, topLayout, loadingView, lockButton,
                    marqueeText, seekBar, smallCloseButton, playView, surfaceContainer,
                    thumbLayout, titleText, totalTime, spaceLeftView);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. It throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reaches whoever called inflate or bind, so no partially filled binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
