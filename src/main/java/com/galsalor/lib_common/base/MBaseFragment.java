/*
 * Abstract base fragment that inflates a data-binding layout chosen by the subclass and runs the
 * subclass setup hooks in a fixed order. onAttach keeps the Context in mContext. onCreateView
 * fills dataBinding, then calls initData, initView and onListener, so each hook can already use
 * the binding. Each overridden lifecycle callback puts its super call between a matching start and
 * end call on ActivityInfo, passing the host activity and this fragment.
 */
package com.galsalor.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;

public abstract class MBaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Null until onCreateView runs, and assigned again on every call, so it always refers to the
     * views from the latest inflation.
     */
    protected T dataBinding;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    protected abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void onListener();

    /**
     * Inflates with attachToParent set to false, so container only supplies layout parameters; the
     * fragment machinery attaches the returned root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The start call comes before inflation and the end call after the three hooks, so the
        // pair spans inflation plus all subclass setup; an exception thrown in a hook skips the
        // end call.
        ActivityInfo.startTraceFragment(getClass().getName());
        //动态获取布局
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        //初始化数据
        initData();
        //初始化视图
        initView();
        //事件监听
        onListener();

        View root = dataBinding.getRoot();

        ActivityInfo.endTraceFragment(getClass().getName());
        return root;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }


    /**
     * =========================================================================
     * <p>
     * 埋点代码
     * <p>
     * =========================================================================
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }


}
