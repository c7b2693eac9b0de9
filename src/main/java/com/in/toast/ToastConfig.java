/*
 * Builds the Toast shown by ToastUtils from the application held by CacheManager. The ToastUtils
 * custom-layout flag chooses between an inflated icon layout and a plain text view. makeToast is
 * the public entry and can be overridden by a subclass passed to ToastUtils.setToastConfig, while
 * createToast holds the default build. Both variants are centred and use the long duration.
 */
package com.in.toast;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.in.cache.CacheManager;
import com.in.utils.R;

public abstract class ToastConfig {

    private Toast createToast(String msg, @DrawableRes int iconId) {
        Application app = CacheManager.getApplication();
        if (ToastUtils.isCustomLayoutEnabled()) {
            View toastRoot = LayoutInflater.from(app).inflate(R.layout.utils_layout_show_error_dialog, null);
            TextView textView = toastRoot.findViewById(R.id.show_content);
            // A null or empty message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(msg)) {
                textView.setText(msg);
            }
            ImageView imageView = toastRoot.findViewById(R.id.show_img);
            imageView.setImageResource(iconId);
            Toast toast = new Toast(app);
            // Centred, with a vertical offset of 70.
            toast.setGravity(Gravity.CENTER, 0, 70);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastRoot);
            return toast;
        } else {
            // This branch ignores iconId; the padding values are in pixels, while the text size is
            // 16 dp.
            TextView textView = new TextView(app);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setBackgroundResource(R.drawable.toast_bg_black);
            textView.setPadding(120, 20, 120, 20);
            if (!TextUtils.isEmpty(msg)) {
                textView.setText(msg);
            }
            Toast toast = new Toast(app);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(textView);
            return toast;
        }
    }

    public Toast makeToast(String msg, @DrawableRes int iconId) {
        return createToast(msg, iconId);
    }


}
