/*
 * Progress dialog whose content is a layout with an animated loading image and an optional
 * message. onCreate inflates the layout and takes the AnimationDrawable from the image background;
 * show starts that animation and dismiss stops it, around the platform dialog calls.
 */
package com.valvonex.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvonex.utils.R;

public class ApiProgressDialog extends ProgressDialog {

    private ImageView loadingImage;

    private AnimationDrawable animation;

    private String message;

    /**
     * The theme argument is ignored. The theme is always ProgressDialogStyle and no message is set.
     */
    public ApiProgressDialog(Context context, int theme) {
        super(context, R.style.ProgressDialogStyle);
    }

    public ApiProgressDialog(Context context, String message) {
        super(context, R.style.ProgressDialogStyle);
        this.message = message;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        animation.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置不能通过其他处取消对话框
        this.setCanceledOnTouchOutside(false);

        setContentView(R.layout.utils_dialog_progress);

        loadingImage = findViewById(R.id.loading_img);
        // 通过ImageView对象拿到背景显示的AnimationDrawable
        loadingImage.setBackgroundResource(R.drawable.loading_annmation);
        // The background resource must be an animation drawable, or this cast throws.
        animation = (AnimationDrawable) loadingImage.getBackground();

        TextView tv = findViewById(R.id.tv_message);
        // 设置提示信息
        if (!TextUtils.isEmpty(message)) {
            // Only a non-empty message changes the text view; otherwise the view keeps the
            // visibility set in the layout.
            tv.setVisibility(View.VISIBLE);
            tv.setText(message);
        }

    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first show, and onCreate assigns animation, so start
        // must come after the super call.
        animation.start();
    }

}
