package com.galsalor.lib_action.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * The name bubbles of the event page's rows are kept in static fields. A bubble goes when its row
 * leaves the window, as when the screen is closed, and clear then lets the field go, so the field
 * keeps neither the bubble nor the closed screen.
 */
public class RowBubble {
    public static void dismissWithRow(View row, Dialog bubble, Runnable clear) {
        row.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                bubble.dismiss();
                clear.run();
            }
        });
    }
}
