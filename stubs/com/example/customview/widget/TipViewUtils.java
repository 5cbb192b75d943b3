// Stand-in for TipViewUtils (com.example.customview.widget): a short tip telling of a success or an
// error, shown as a toast.
package com.example.customview.widget;

import android.content.Context;
import android.widget.Toast;

public class TipViewUtils {

    public static void showSuccess(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
