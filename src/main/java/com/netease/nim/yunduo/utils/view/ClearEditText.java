package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's search and input fields: an EditText with a clear button at its right end, shown
 * while it has focus and text (the shared one of lib_common).
 */
public class ClearEditText extends com.galsalor.lib_common.view.widget.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
