/*
 * Gives typed access to the activity_notification_center layout: a LinearLayout root with a
 * ScrollView, two UserItemView2 rows, a RecyclerView and a TitleBar. inflate builds the layout and
 * passes its root to bind. bind resolves the five child ids in order and builds the binding only
 * when every view is present; otherwise it throws with the first missing id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.UserItemView2;

public final class ActivityNotificationCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ScrollView. bind assigns the view found under R.id.ll_notification_on to it, so
     * that id must name a ScrollView or a subclass in the layout.
     */
    @NonNull
    public final ScrollView llNotificationOn;

    /**
     * notificationOff and notificationOn are two separate UserItemView2 instances, each found
     * under its own id.
     */
    @NonNull
    public final UserItemView2 notificationOff;

    @NonNull
    public final UserItemView2 notificationOn;

    @NonNull
    public final RecyclerView rvNotificationCategory;

    @NonNull
    public final TitleBar titleBar;

    private ActivityNotificationCenterBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollView llNotificationOn, @NonNull UserItemView2 notificationOff,
            @NonNull UserItemView2 notificationOn,
            @NonNull RecyclerView rvNotificationCategory, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.llNotificationOn = llNotificationOn;
        this.notificationOff = notificationOff;
        this.notificationOn = notificationOn;
        this.rvNotificationCategory = rvNotificationCategory;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the inflater returns the LinearLayout root that bind casts. Attaching
     * is then a plain addView, which requires parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order runs from ll_notification_on to title_bar, and only the first absent id is
     * reported.
     */
    @NonNull
    public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.ll_notification_on;
            ScrollView llNotificationOn = rootView.findViewById(id);
            if (llNotificationOn == null) {
                break missingId;
            }

            id = R.id.notification_off;
            UserItemView2 notificationOff = rootView.findViewById(id);
            if (notificationOff == null) {
                break missingId;
            }

            id = R.id.notification_on;
            UserItemView2 notificationOn = rootView.findViewById(id);
            if (notificationOn == null) {
                break missingId;
            }

            id = R.id.rv_notification_category;
            RecyclerView rvNotificationCategory = rootView.findViewById(id);
            if (rvNotificationCategory == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast still throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityNotificationCenterBinding((LinearLayout) rootView, llNotificationOn,
                    notificationOff, notificationOn, rvNotificationCategory, titleBar);
        }
        // Reports the id from the failed lookup by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
