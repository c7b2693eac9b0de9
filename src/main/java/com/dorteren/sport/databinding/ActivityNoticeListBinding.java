/*
 * Gives typed access to the activity_notice_list layout: a RelativeLayout root with a TitleBar, a
 * StateView, two RecyclerViews, three LinearLayouts and three TextViews. An instance comes from
 * inflate, which builds the layout and passes the root to bind, or from bind on an existing tree.
 * bind resolves the ten child ids in a fixed order and builds the binding only once all of them
 * are found. The first absent id stops the lookups and is named in the thrown exception.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;
import com.hjq.bar.TitleBar;

public final class ActivityNoticeListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llRead;

    @NonNull
    public final LinearLayout llUnread;

    /**
     * A StateView found under R.id.notice_status; like the other fields it is fixed at bind time
     * and never replaced.
     */
    @NonNull
    public final StateView noticeStatus;

    /**
     * readRecyclerView and unreadRecyclerView are separate fields, found under their own ids
     * read_recyclerView and unread_recyclerView.
     */
    @NonNull
    public final RecyclerView readRecyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvUnread;

    @NonNull
    public final RecyclerView unreadRecyclerView;

    /**
     * Private and called only from bind, after all ten views have passed their null checks.
     */
    private ActivityNoticeListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llRead,
            @NonNull LinearLayout llUnread, @NonNull StateView noticeStatus,
            @NonNull RecyclerView readRecyclerView, @NonNull TitleBar titleBar,
            @NonNull TextView tvFooter, @NonNull TextView tvRead, @NonNull TextView tvUnread,
            @NonNull RecyclerView unreadRecyclerView) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llRead = llRead;
        this.llUnread = llUnread;
        this.noticeStatus = noticeStatus;
        this.readRecyclerView = readRecyclerView;
        this.titleBar = titleBar;
        this.tvFooter = tvFooter;
        this.tvRead = tvRead;
        this.tvUnread = tvUnread;
        this.unreadRecyclerView = unreadRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root is returned detached.
     */
    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Keeps attaching out of the inflater call so bind receives the RelativeLayout root, not the
     * parent; with attachToParent true, the parent must not be null.
     */
    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order follows the field order from llContent to unreadRecyclerView. A layout missing
     * both notice_status and tv_footer therefore reports only notice_status.
     */
    @NonNull
    public static ActivityNoticeListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_read;
            LinearLayout llRead = rootView.findViewById(id);
            if (llRead == null) {
                break missingId;
            }

            id = R.id.ll_unread;
            LinearLayout llUnread = rootView.findViewById(id);
            if (llUnread == null) {
                break missingId;
            }

            id = R.id.notice_status;
            StateView noticeStatus = rootView.findViewById(id);
            if (noticeStatus == null) {
                break missingId;
            }

            id = R.id.read_recyclerView;
            RecyclerView readRecyclerView = rootView.findViewById(id);
            if (readRecyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_footer;
            TextView tvFooter = rootView.findViewById(id);
            if (tvFooter == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = rootView.findViewById(id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_unread;
            TextView tvUnread = rootView.findViewById(id);
            if (tvUnread == null) {
                break missingId;
            }

            id = R.id.unread_recyclerView;
            RecyclerView unreadRecyclerView = rootView.findViewById(id);
            if (unreadRecyclerView == null) {
                break missingId;
            }

            // Requires rootView to be a RelativeLayout; any other root type throws
            // ClassCastException here even when every id was found.
            return new ActivityNoticeListBinding((RelativeLayout) rootView, llContent, llRead,
                    llUnread, noticeStatus, readRecyclerView, titleBar, tvFooter, tvRead, tvUnread,
                    unreadRecyclerView);
        }
        // id holds the value of the lookup that failed, which getResourceName turns into readable
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
