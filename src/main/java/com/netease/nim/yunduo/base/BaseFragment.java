package com.netease.nim.yunduo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app module's fragments. onCreateView inflates getLayoutId, hands the view to
 * bindingLayout and then to initView; onDestroyView calls DetoryViewAndThing first.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bindingLayout(view);
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        DetoryViewAndThing();
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    /**
     * Binds the inflated layout, before initView.
     */
    public abstract void bindingLayout(View view);

    public abstract void initView(View view, Bundle savedInstanceState);

    /**
     * Releases what the fragment holds when its view goes away.
     */
    public abstract void DetoryViewAndThing();

    /**
     * First load of a fragment shown lazily (e.g. as a page); nothing by default.
     */
    public void initFirst() {
    }
}
