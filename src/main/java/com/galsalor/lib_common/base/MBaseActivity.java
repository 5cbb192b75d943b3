/*
 * Subclasses supply the layout id and four hooks. This base sets mContext and dataBinding before
 * any hook runs, so the hooks may use both, while viewModel is left for createViewModel to assign.
 * Most lifecycle overrides report to ActivityInfo both before and after the super call. finish and
 * onStop report only after it, and onStop passes no class name.
 */
package com.galsalor.lib_common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;

/**
 * Base activity that binds a data-binding layout and a view model. onCreate runs
 * createViewModel, then initData, initView and onListener, in that order, after the layout is
 * bound; each lifecycle callback is wrapped in matching ActivityInfo trace calls.
 */
public abstract class MBaseActivity<T extends ViewDataBinding, V> extends AppCompatActivity {

    /**
     * Null until setContentView in onCreate; usable from createViewModel on.
     */
    protected T dataBinding;
    /**
     * Never assigned in this class; a subclass must set it in createViewModel before initData or
     * later hooks read it.
     */
    protected V viewModel;
    protected Context mContext;

    protected abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void onListener();

    protected abstract void createViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after onListener, so the framework setup
        // and all four hooks fall inside the span.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        mContext = this;
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        //创建ViewModel
        createViewModel();
        //初始化数据
        initData();
        //初始化视图
        initView();
        //事件监听
        onListener();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void finish() {
        // The activity is told to finish first; ActivityInfo is notified afterwards.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    protected void onRestart() {
        // The same bracketing used in each lifecycle callback below: one call before super and its
        // matching end call after.
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    protected void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unlike the other callbacks, this one reports only after super and without the class
        // name.
        ActivityInfo.stopActivity();
    }
}
