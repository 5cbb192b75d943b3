/*
 * Base class for bottom-sheet popups. It inflates a layout that must contain a view with id
 * popup_layout and makes it the full-width, wrap-height, focusable content. It dismisses when a
 * touch is released above that view. Subclasses bind their own views to mMenuView after the super
 * constructor returns, can ask for a dimmed backdrop, and use the Go helpers, which need the
 * context to be an Activity.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

public class BaseBottomPopupWindow extends PopupWindow {
    protected View mMenuView;
    protected Context mContext;
    protected LinearLayout popupLayout;
    /**
     * When a subclass sets this to false, taps above the panel no longer dismiss the popup.
     */
    protected boolean otherDismiss = true;
    BaseBottomPopupWindow(Context context, int resLayout) {
        this(context, resLayout, false);
    }


    /**
     * isHideOther picks the background: true gives the half-transparent black 0x80000000, false
     * gives a fully transparent background.
     */
    BaseBottomPopupWindow(Context context, int resLayout, boolean isHideOther) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (!(inflater instanceof LayoutInflater)) {
            mMenuView = inflater.inflate(resLayout, null);
        } else {
            LayoutInflater inflaterNBS = (LayoutInflater) inflater;
            mMenuView = XMLParseInstrumentation.inflate(inflater, resLayout, null);
        }

        // Every layout passed in must contain popup_layout, because the touch listener,
        // setShowHeight and initView all dereference it.
        popupLayout = mMenuView.findViewById(R.id.popup_layout);
        // 设置MenuPopUpWindow布局
        this.setContentView(mMenuView);
        this.setClippingEnabled(false);
        // 设置宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setClippingEnabled(false);
        // 设置可以获取焦点
        this.setFocusable(true);
        // 设置动画
        this.setAnimationStyle(R.style.PopupAnimation);
        // 改变点击背部景颜色
        int backgroundColor = 0;
        if (isHideOther) {
            backgroundColor = 0x80000000;
        }
        this.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        // 点击按钮外部弹窗消失
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            // 实现onTouch接口
            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top is measured in the root view's coordinates. For example, with a
                // top of 600, an ACTION_UP at y 400 dismisses the popup but one at y 700 does not.
                int btHeight = mMenuView.findViewById(R.id.popup_layout).getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < btHeight && otherDismiss) {
                        BaseBottomPopupWindow.this.dismiss();
                    }
                }
                // Consumes every touch on the root view, including those inside the panel area.
                return true;
            }
        });
        // Measures the panel without constraints so its size is known before the popup is shown.
        initView();
    }

    public void setShowHeight(int height) {
        // Requires popup_layout's parent to be a RelativeLayout; otherwise the cast throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popupLayout.getLayoutParams();
        layoutParams.height = height;
        popupLayout.setLayoutParams(layoutParams);
    }

    private void initView() {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        popupLayout.measure(w, h);
    }


    /**
     * Starts the activity, optionally finishes the current one, then applies fade transitions;
     * mContext must be an Activity.
     */
    public void Go(Class<?> cls, Boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass((Activity) mContext, cls);
        ((Activity) mContext).startActivity(intent);
        if (isFinish) {
            ((Activity) mContext).finish();
        }
        ((Activity) mContext).overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    public void Go(Class<?> cls, Bundle bundle, Boolean isFinish) {
        Intent intent = new Intent();
        // A null bundle just starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(mContext, cls);
        ((Activity) mContext).startActivity(intent);
        if (isFinish) {
            ((Activity) mContext).finish();
        }
        ((Activity) mContext).overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

}
