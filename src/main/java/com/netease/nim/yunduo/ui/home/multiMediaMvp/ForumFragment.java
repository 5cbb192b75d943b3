/*
 * Shows a forum tab with no content. initView puts the status view in its empty state and labels
 * the more link, and no presenter or request is involved.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentHomeTabBinding;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;

import java.util.List;

/**
 * 论坛
 */

public class ForumFragment extends BaseFragment implements MultiMediaContract.multiMediaView {

    private FragmentHomeTabBinding dataBinding;

    public static ForumFragment newInstance() {
        return new ForumFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The empty state is set at once, and no later call in this class replaces it.
        dataBinding.statusHomeTab.showEmpty();
        dataBinding.tvHomeTabMore.setText("更多论坛");
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    /**
     * There is nothing to release, since this fragment starts no presenter or listener.
     */
    @Override
    public void DetoryViewAndThing() {
    }

    /**
     * Every MultiMediaContract callback is empty here, so even a delivered result would change
     * nothing on screen.
     */
    @Override
    public void headLineData(List<HeadLinesModel> headLinesModels) {

    }

    @Override
    public void videoOrLiveData(Object bean) {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> healthTopBeans) {

    }

    @Override
    public void forumData() {

    }

    @Override
    public void trainData(List<TrainHomeBean> trainHomeBeans) {

    }
}
