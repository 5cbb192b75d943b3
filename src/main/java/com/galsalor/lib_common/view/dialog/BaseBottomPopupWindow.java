package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.SystemUtil;

/**
 * Full-width bottom popup over a plain layout. The layout must hold a view with id popup_layout
 * inside a RelativeLayout root: it is measured, resized, and taps above it dismiss the popup while
 * otherDismiss is true.
 */
public class BaseBottomPopupWindow extends PopupWindow {
    protected View mMenuView;
    protected Context mContext;
    protected LinearLayout popupLayout;
    protected boolean otherDismiss = true;
    /**
     * Height of the bottom input bar before the soft keyboard opened; 0 until first measured.
     */
    protected int temp_height = 0;

    /**
     * @param isHideOther dims what lies behind the popup
     * @param isInput     the popup holds text input: the window resizes for the soft keyboard
     */
    public BaseBottomPopupWindow(Context context, int resLayout, boolean isHideOther, boolean isInput) {
        super(context);
        mContext = context;
        mMenuView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), resLayout, null);
        popupLayout = mMenuView.findViewById(R.id.popup_layout);
        setContentView(mMenuView);
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(isHideOther ? 0x80000000 : 0));
        if (isInput) {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = popupLayout.getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < top && otherDismiss) {
                    dismiss();
                }
                return true;
            }
        });
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupLayout.measure(w, h);
    }

    /**
     * Sets popup_layout to the golden-ratio share (0.618) of the screen height.
     */
    public void setGoldenHeight() {
        int height = (int) (SystemUtil.getHeightPixels((Activity) mContext) * 0.618f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popupLayout.getLayoutParams();
        layoutParams.height = height;
        popupLayout.setLayoutParams(layoutParams);
    }

    /**
     * Closes the soft keyboard opened for editText.
     */
    public void hideInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void showAtLocationBottom(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
