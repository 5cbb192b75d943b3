/*
 * Shows a list of health headlines on a home tab and links to the full headline page. initView
 * builds or reuses a MultiMediaPresenter, starts its post client with onCreate, then asks for
 * headlines with showType "19" and terminal "APP". The presenter answers through headLineData,
 * which copies each HeadLinesModel into a ReportHealthTopBean and shows the beans with
 * ReportHealthTopListAdapter. DetoryViewAndThing tears the presenter down, so only a later
 * initView starts another request. The other view callbacks stay empty because this fragment only
 * requests headlines.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.content.Context;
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
import com.netease.nim.yunduo.databinding.LayoutHeadLinesBinding;
import com.netease.nim.yunduo.ui.home.adapter.HeadLinesAdapter;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadLineFragment extends BaseFragment implements MultiMediaContract.multiMediaView {

    private LayoutHeadLinesBinding dataBinding;

    private MultiMediaPresenter presenter = null;
    /**
     * Sent as the showType request parameter. The adapter's healthSource in headLineData is set to
     * "19" separately, so changing one does not change the other.
     */
    private String showType="19";
    private Context mContext;
    private HeadLinesAdapter headLinesAdapter;

    public static HeadLineFragment newInstance() {
        return new HeadLineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_head_lines;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = getContext();
        //初始化显示内容
        dataBinding.statusHomeTab.showContent();
        // A new view gets a new presenter: the old one lost its view in DetoryViewAndThing.
        if (presenter == null) {
            presenter = new MultiMediaPresenter(this);
        }
        // onCreate has to run before the request, because every request method posts through the
        // client it creates. It only creates that client if none exists yet.
        presenter.onCreate();
        // The result arrives later through headLineData. A failed request or a response code other
        // than "0" produces no callback, so the list stays empty.
        presenter.getHeadLineDataRequest(showType, "APP");

        dataBinding.rvHomeTab.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        dataBinding.rvHomeTab.addItemDecoration(itemDecoration);
        dataBinding.tvHomeTabMore.setText("更多头条");
        // Any work added to this click belongs between the onClickEventEnter and onClickEventEnd
        // calls, which are paired the same way in the training tab.
        dataBinding.tvHomeTabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HeadLineFragment.class);
                GoToH5PageUtils.startWithReferer(getContext(), "https://api.health.example/api/front/recommendNews/healthTopMessage", "1");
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
        // The null check makes repeated teardown harmless. Clearing the field is what makes
        // initView build a fresh presenter next time.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }


    @Override
    public void headLineData(List<HeadLinesModel> datas) {
        // Each headline is copied field by field because ReportHealthTopListAdapter takes
        // ReportHealthTopBean. A field not copied here keeps the bean's default. An empty list
        // gives an empty adapter, not an empty status view.
        List<ReportHealthTopBean> reportHealthTopBeans = new ArrayList<>();
        for (HeadLinesModel headLinesModel : datas) {
            ReportHealthTopBean reportHealthTopBean = new ReportHealthTopBean();
            reportHealthTopBean.setImgUrls(headLinesModel.getImgUrls());
            reportHealthTopBean.setTitle(headLinesModel.getTitle());
            reportHealthTopBean.setContent(headLinesModel.getContent());
            reportHealthTopBean.setViews(headLinesModel.getViews());
            reportHealthTopBean.setTime(headLinesModel.getTime());
            reportHealthTopBean.setUuid(headLinesModel.getUuid());
            reportHealthTopBean.setNowTime(headLinesModel.getNowTime());
            reportHealthTopBean.setImage(headLinesModel.getImage());
            reportHealthTopBean.setReadingNumber(headLinesModel.getReadingNumber());
            reportHealthTopBean.setImageCount(headLinesModel.getImageCount());
            reportHealthTopBeans.add(reportHealthTopBean);
        }
        // Each call builds a new adapter that replaces the earlier one, so repeated responses
        // replace the rows instead of appending to them.
        ReportHealthTopListAdapter adapter = new ReportHealthTopListAdapter(getActivity(), reportHealthTopBeans);
        adapter.healthSource = "19";
        adapter.setShowMulti(false);
        dataBinding.rvHomeTab.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void videoOrLiveData(Object o) {

    }

    @Override
    public void trainData(List<TrainHomeBean> trainHomeBeans) {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> reportHealthTopBeans) {

    }

    @Override
    public void forumData() {

    }
}
