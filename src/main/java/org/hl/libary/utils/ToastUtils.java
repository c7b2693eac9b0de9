/*
 * Shows short toasts through one shared Toast, swapping its text on later calls so repeated
 * messages update one toast instead of stacking.
 */
package org.hl.libary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 单例的Toast，避免Toast多次弹出
 */
public class ToastUtils {

    private static Toast toast;

    public static void showToast(Context context, String content){

        if (toast==null){
            toast = Toast.makeText(context,content,Toast.LENGTH_SHORT);
        }else {
            toast.setText(content);
        }
        toast.show();

    }
}
