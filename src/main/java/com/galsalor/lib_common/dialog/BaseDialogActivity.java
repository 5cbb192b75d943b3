package com.galsalor.lib_common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity shown as a dialog over the screen that started it, built on a data-binding layout.
 * The window is transparent and fills the screen, so the layout draws its own dimmed backdrop and
 * card. onCreate runs initData, initView and onListener in that order; a tap outside the layout
 * does not close it.
 */
public abstract class BaseDialogActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T dataBinding;
    protected Context mContext;

    protected abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void onListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setFinishOnTouchOutside(false);
        initData();
        initView();
        onListener();
    }
}
