/*
 * A base for dialog fragments whose subclass gives a layout id and binds its views. The layout is
 * inflated in onCreateView and kept in mMenuView. onStart applies the two flags that were set
 * before show. setShowBottom and setOutCancel return the dialog, so calls can chain before
 * show(FragmentManager), which adds the dialog under a tag made from the current time.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The live rooms' pop-up windows: a dialog fragment showing the layout of setUpLayoutId (kept in
 * mMenuView for the subclass to bind), either centred or across the bottom of the screen
 * (setShowBottom), closing on a touch outside unless setOutCancel(false).
 */
public abstract class BaseDialog extends DialogFragment {

    protected View mMenuView;
    private boolean showBottom;
    private boolean outCancel = true;

    public abstract int setUpLayoutId();

    public abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 keeps the default dialog theme for that style but drops the
        // title bar, so the inflated layout is all the window shows.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mMenuView = inflater.inflate(setUpLayoutId(), container, false);
        return mMenuView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and the window settings
        // are then skipped.
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(outCancel);
        Window window = getDialog().getWindow();
        // Only the bottom mode touches the window: it is pinned to the bottom at full width.
        // Otherwise the default centred size stays. The flags are read here, so a setter called
        // after this start only takes effect at the next start.
        if (window != null && showBottom) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // The tag is the current time in milliseconds rather than a fixed name, so the dialog
        // can't be looked up again by a known tag.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
