/*
 * Gives typed access to the activity_notice_detail layout: a LinearLayout root holding two
 * ImageViews, two nested LinearLayouts, a RadiusTextView, a TitleBar and three TextViews. inflate
 * builds the layout and hands its root to bind. bind looks up the nine child ids in order and
 * builds the binding only when every one resolves; otherwise it throws with the first missing id.
 * The fields keep references to the views in that tree, so a binding is tied to the one hierarchy
 * it was bound against.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;

public final class ActivityNoticeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * Typed as RadiusTextView. bind assigns the view found under R.id.rv_detail to it, so a
     * different widget class under that id throws ClassCastException.
     */
    @NonNull
    public final RadiusTextView rvDetail;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
            @NonNull ImageView ivDel, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llTitle, @NonNull RadiusTextView rvDetail,
            @NonNull TitleBar titleBar, @NonNull TextView tvContent, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.ivDel = ivDel;
        this.llContent = llContent;
        this.llTitle = llTitle;
        this.rvDetail = rvDetail;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the call returns the layout root, then attaches by hand; parent may be
     * null only when attachToParent is false.
     */
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reuses id, so when the block is left early id holds the id whose lookup failed.
     * For example, a layout lacking iv_del leaves id equal to R.id.iv_del, and the later seven ids
     * are never checked.
     */
    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_content;
            ImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rv_detail;
            RadiusTextView rvDetail = rootView.findViewById(id);
            if (rvDetail == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout or a subclass of it.
            return new ActivityNoticeDetailBinding((LinearLayout) rootView, ivContent, ivDel,
                    llContent, llTitle, rvDetail, titleBar, tvContent, tvTime, tvTitle);
        }
        // The message holds the resource name of the failed id, wrapped in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
