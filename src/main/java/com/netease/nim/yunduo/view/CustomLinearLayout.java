package com.netease.nim.yunduo.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's LinearLayout that reports where each touch goes down before its children handle it,
 * so a list can close an open swipe menu when the user touches elsewhere (the shared one of
 * lib_common).
 */
public class CustomLinearLayout extends com.galsalor.lib_common.view.CustomLinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
