/*
 * Places a floating support-chat button over an activity's content. attach stores the activity and
 * bottom margin, finds the activity's content FrameLayout and, if present, adds a wrapper anchored
 * at the bottom end; tapping the button opens the Zoho chat through ZohoManager. Every attach call
 * adds another wrapper, and no code here removes one.
 */
package com.dorteren.sport.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorteren.sport.R;
import com.lib.zoho.ZohoManager;

import org.hl.libary.utils.DensityUtil;

public class KefuVIewManager {
    private Float bottomMargin = 80f;
    private Activity activity;
    private FrameLayout rootLayout;

    private void addKefuView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        // The margin is held in dp and converted to pixels for the current display; the default of
        // 80 applies only if attach is not called first.
        layoutParams.bottomMargin = DensityUtil.dip2px(activity, bottomMargin);
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(layoutParams);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.view_kefu, null);
        frameLayout.addView(inflate);
        rootLayout.addView(frameLayout);
        ImageView iv_open = inflate.findViewById(R.id.iv_open);

        // The button opens the support chat.
        iv_open.setOnClickListener(view -> {
            ZohoManager.Companion.getInstance().openChat(activity);
        });

    }

    public void attach(Activity activity, Float bottomMargin) {
        this.activity = activity;
        this.bottomMargin = bottomMargin;
        // android.R.id.content is the activity's root content container; when it is missing no
        // view is added.
        rootLayout = activity.findViewById(android.R.id.content);
        if (rootLayout != null) {
            addKefuView();
        }
    }


}
