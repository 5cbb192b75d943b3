/*
 * Shows short toasts with the application context, reusing one Toast so a new message replaces the
 * visible one instead of queueing behind it.
 */
package com.galsalor.lib_common.utils;

import android.widget.Toast;

import com.galsalor.lib_common.constants.AppGlobals;

/**
 * @Description: java类作用描述：吐司显示
 */
public class ToastUtil {

    private static Toast toast;
    private static String toasttext = "";
    public static void showToast(String text) {
        if(toast==null) {
            toast = Toast.makeText(AppGlobals.getsApplication(), text, Toast.LENGTH_SHORT);
        }else{
            toast.setText(text);
        }
        toast.show();
    }
    /**
     * Each call appends to all text passed in earlier calls, so "a" then "b" shows "ab".
     */
    public static void showToastContinuity(String text) {
        if(toast==null){
            toasttext+=text;
            toast=Toast.makeText(AppGlobals.getsApplication(),toasttext,Toast.LENGTH_SHORT);
        }else{
            toasttext+=text;
            toast.setText(toasttext);
        }
        toast.show();
    }
}
