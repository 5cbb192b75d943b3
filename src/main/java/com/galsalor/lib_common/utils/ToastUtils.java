/*
 * Shows a toast built from the app_view_toast layout, centered on screen, for either a string or a
 * string resource, with a short or long duration. Each call builds its own view and Toast and
 * shares no state with other calls. Any exception while inflating or showing is printed and
 * swallowed, so the caller never sees a failure.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalor.lib_common.R;

public class ToastUtils {
    public static void showShort(Context context, String msg) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent because the view becomes the toast's own content through
            // setView.
            View popView = inflater.inflate(R.layout.app_view_toast, null); //自定义布局
            TextView textView = popView.findViewById(R.id.tv_toast);
            textView.setText(msg); //显示文本
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);//显示位置
            toast.setDuration(Toast.LENGTH_SHORT);//显示时长
            toast.setView(popView);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShort(Context context, int id) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View popView = inflater.inflate(R.layout.app_view_toast, null); //自定义布局
            TextView textView = popView.findViewById(R.id.tv_toast);
            // getText keeps any styling in the resource text; an unknown id throws and ends up in
            // the catch below.
            textView.setText(context.getResources().getText(id)); //显示文本
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);//显示位置
            toast.setDuration(Toast.LENGTH_SHORT);//显示时长
            toast.setView(popView);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLong(Context context, String msg) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View popView = inflater.inflate(R.layout.app_view_toast, null); //自定义布局
            TextView textView = popView.findViewById(R.id.tv_toast);
            textView.setText(msg); //显示文本
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);//显示位置
            // This duration is the only difference from the String version of showShort.
            toast.setDuration(Toast.LENGTH_LONG);//显示时长
            toast.setView(popView);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
