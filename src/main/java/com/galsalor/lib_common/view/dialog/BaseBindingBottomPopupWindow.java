package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Full-width popup shown at the bottom of the screen, built on a data-binding layout. The
 * constructor inflates the layout, then runs initData, initView and onListener in that order.
 * A touch above the first child of the root dismisses the popup while otherDismiss is true.
 */
public abstract class BaseBindingBottomPopupWindow<T extends ViewDataBinding> extends PopupWindow {
    protected Context mContext;
    protected T dataBinding;
    protected View mMenuView;
    protected boolean otherDismiss = true;
    protected OnChangeListener mOnChangeListener;
    /**
     * The anchor of the last showAtLocationBottom call.
     */
    protected View viewGroup;
    /**
     * The popup's panel (id popup_layout), or null when the layout has none.
     */
    protected View popupLayout;

    /**
     * @param isHideOther dims what lies behind the popup (half-transparent black) instead of a
     *                    fully transparent background
     * @param isInput     the popup holds text input: the window resizes for the soft keyboard
     */
    public BaseBindingBottomPopupWindow(Context context, int resLayout, boolean isHideOther, boolean isInput) {
        super(context);
        mContext = context;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), resLayout, null, false);
        mMenuView = dataBinding.getRoot();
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
                int top = 0;
                if (mMenuView instanceof ViewGroup && ((ViewGroup) mMenuView).getChildCount() > 0) {
                    top = ((ViewGroup) mMenuView).getChildAt(0).getTop();
                }
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < top && otherDismiss) {
                    dismiss();
                }
                return true;
            }
        });
        popupLayout = mMenuView.findViewById(R.id.popup_layout);
        initData();
        initView();
        onListener();
    }

    /**
     * Closes the soft keyboard opened for {@code view}.
     */
    public void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onListener();

    /**
     * Shows the popup across the bottom of the anchor's window.
     */
    public void showAtLocationBottom(View anchor) {
        viewGroup = anchor;
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Makes the popup's panel (the view with id popup_layout, else the root's first child) the
     * golden-ratio share (0.618) of the screen height.
     */
    public void setGoldenHeight() {
        setPanelHeight((int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.618f));
    }

    /**
     * Makes the popup's panel numerator/denominator of the screen height, e.g. 4, 5 for four fifths.
     */
    public void setGoldenHeight(int numerator, int denominator) {
        setPanelHeight(mContext.getResources().getDisplayMetrics().heightPixels * numerator / denominator);
    }

    private void setPanelHeight(int height) {
        View panel = mMenuView.findViewById(R.id.popup_layout);
        if (panel == null && mMenuView instanceof ViewGroup && ((ViewGroup) mMenuView).getChildCount() > 0) {
            panel = ((ViewGroup) mMenuView).getChildAt(0);
        }
        if (panel == null || panel.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        params.height = height;
        panel.setLayoutParams(params);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void OnClick(String content);
    }
}
