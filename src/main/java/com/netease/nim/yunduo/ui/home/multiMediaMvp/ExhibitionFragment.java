/*
 * Shows a short exhibition list on a home tab and links to a fuller list on a web page. initView
 * starts a MultiMediaPresenter and asks it for exhibition data with type "20" and terminal "APP".
 * It then sets up a vertical RecyclerView with dividers and the "more" link. The presenter answers
 * through exhibitionData, which swaps in a new adapter or shows the empty state. The other
 * MultiMediaContract callbacks do nothing here.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportHealthTopListAdapter;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentHomeTab3Binding;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

/**
 * 展会
 */
public class ExhibitionFragment extends BaseFragment implements MultiMediaContract.multiMediaView {
    /**
     * Built by initView for each new view and dropped with the view in DetoryViewAndThing.
     */
    private MultiMediaPresenter presenter = null;
    private FragmentHomeTab3Binding dataBinding;

    public static ExhibitionFragment newInstance() {
        return new ExhibitionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab3;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        //提供数据层
        if (presenter == null) {
            presenter = new MultiMediaPresenter(this);
        }
        presenter.onCreate();
        // "20" and "APP" match the showType and terminal in the more link's address, and "20" is
        // also the adapter's healthSource.
        presenter.getExhibitionDataRequest("20", "APP");
        //展示层设置
        dataBinding.rvHomeTab.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        dataBinding.rvHomeTab.addItemDecoration(dividerItemDecoration);
        dataBinding.tvHomeTabMore.setText("更多展会");
        dataBinding.tvHomeTabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ExhibitionFragment.class);
                // The web page is asked for the same type 20 and APP terminal as the request in
                // initView.
                GoToH5PageUtils.start(getContext(), "https://api.example/api/front/recommendNews/healthTopMessage?showType=20&terminal=APP");
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void DetoryViewAndThing() {
        // Calls the presenter's onDestroy before clearing the field. A second call then finds null
        // and does nothing.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    /**
     * This tab does not show head lines, video, forum or training data, so these callbacks are
     * empty.
     */
    @Override
    public void headLineData(List<HeadLinesModel> headLinesModels) {

    }

    @Override
    public void videoOrLiveData(Object bean) {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> healthTopBeans) {
        // If the binding has no status view, the result is ignored.
        if (dataBinding.statusHomeTab == null)
            return;
        // A null or empty list shows the empty state. Otherwise a new adapter replaces any earlier
        // one, so each reply shows only its own items.
        if (healthTopBeans != null && healthTopBeans.size() > 0) {
            dataBinding.statusHomeTab.showContent();
            ReportHealthTopListAdapter reportHealthTopListAdapter = new ReportHealthTopListAdapter(getActivity(),healthTopBeans);
            reportHealthTopListAdapter.healthSource = "20";
            reportHealthTopListAdapter.setShowMulti(false);
            dataBinding.rvHomeTab.setAdapter(reportHealthTopListAdapter);
        } else {
            dataBinding.statusHomeTab.showEmpty();
        }
    }

    @Override
    public void forumData() {

    }

    @Override
    public void trainData(List<TrainHomeBean> trainHomeBeans) {

    }
}
