/*
 * Builds the Toast that ToastUtils shows. Subclasses can override makeToast to supply their own,
 * and the default path picks one of two layouts by reading ToastUtils.isCustomLayout() on every
 * call.
 */
package com.valvonex.toast;

import android.app.Application;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.valvonex.cache.CacheManager;
import com.valvonex.utils.R;

public abstract class ToastConfig {
    private Toast createToast(String message, @DrawableRes int icon) {
        Application application = CacheManager.getApplication();
        // The custom layout shows the icon with the message, centered and shifted 70 pixels down;
        // the plain branch below ignores the icon entirely.
        if (ToastUtils.isCustomLayout()) {
            View v = LayoutInflater.from(application).inflate(R.layout.utils_layout_show_error_dialog, null);
            TextView tv = v.findViewById(R.id.show_content);
            // An empty or null message leaves whatever text the view already has instead of
            // clearing it.
            if (!TextUtils.isEmpty(message)) {
                tv.setText(message);
            }
            ImageView img = v.findViewById(R.id.show_img);
            img.setImageResource(icon);
            Toast toast = new Toast(application);
            toast.setGravity(Gravity.CENTER, 0, 70);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(v);
            return toast;
        } else {
            TextView tv = new TextView(application);
            tv.setTextColor(0xFFFFFFFF);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv.setBackgroundResource(R.drawable.toast_bg_black);
            // Padding is in pixels, not dp: 120 left and right, 20 top and bottom.
            tv.setPadding(0x78, 0x14, 0x78, 0x14);
            if (!TextUtils.isEmpty(message)) {
                tv.setText(message);
            }
            Toast toast = new Toast(application);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(tv);
            return toast;
        }
    }


    public Toast makeToast(String message, @DrawableRes int icon) {
        return createToast(message, icon);
    }
}
