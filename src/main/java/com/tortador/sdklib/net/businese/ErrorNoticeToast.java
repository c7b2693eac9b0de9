/*
 * Shows a short custom toast with caller-supplied text and an icon chosen by a type code. Every
 * public display method funnels into displayInternal, which inflates the layout, picks the icon,
 * positions the toast and shows it at once.
 */
package com.tortador.sdklib.net.businese;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tortador.sdklib.R;

import org.hl.libary.log.util.Dip2PixleUtil;

public class ErrorNoticeToast extends Toast {

    /**
     * Kept for inflating the layout and for resolving strings and drawables after construction.
     */
    private Context context;

    /**
     * Of these codes, only TYPE_ERROR changes the output. Any other value, listed here or not,
     * gets the smile icon.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_INFO = 2;
    public static final int TYPE_SUCCESS = 3;
    public static final int TYPE_HINT = 4;
    public static final int TYPE_ERROR = 5;

    public ErrorNoticeToast(Context context) {
        super(context);
        this.context = context;
    }

    private void displayInternal(String error, int type, int showTime) {
        // A fresh view is inflated on each call, so one instance can show several messages, and
        // each setView replaces the previous view.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.toast_error, null);
        ImageView iv = viewInflate.findViewById(R.id.iv);
        TextView tv = viewInflate.findViewById(R.id.tv_content);
        tv.setText(error);
        Drawable drawable;
        if (type == TYPE_ERROR) {
            drawable = context.getDrawable(R.drawable.toast_error);
        } else {
            drawable = context.getDrawable(R.drawable.icon_smile);
        }
        iv.setImageDrawable(drawable);
        // Centers the toast and shifts it 30dp on the y axis, converted to pixels for the current
        // screen.
        setGravity(Gravity.CENTER, 0, Dip2PixleUtil.dp2px(context, 30.0f));
        setDuration(showTime);
        setView(viewInflate);
        show();
    }

    public void displayTyped(String error, int type) {
        displayInternal(error, type, Toast.LENGTH_SHORT);
    }

    public void displayNormalResource(int error) {
        displayNormal(context.getString(error));
    }

    public void displayNormal(String error) {
        displayInternal(error, TYPE_NORMAL, Toast.LENGTH_SHORT);
    }

    public void displayError(String error) {
        displayInternal(error, TYPE_ERROR, Toast.LENGTH_SHORT);
    }

    public void displayWarningResource(int warning) {
        displayWarning(context.getString(warning));
    }

    /**
     * Passes TYPE_SUCCESS, so a warning shows the same smile icon as a normal message.
     */
    public void displayWarning(String warning) {
        displayInternal(warning, TYPE_SUCCESS, Toast.LENGTH_SHORT);
    }
}
