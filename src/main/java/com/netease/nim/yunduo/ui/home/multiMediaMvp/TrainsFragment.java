/*
 * Shows the training courses on a home tab and sends a tapped course either to video playback or
 * to a web purchase page. initView builds or reuses a MultiMediaPresenter, calls onCreate, then
 * requests the training list. The response arrives in trainData, which shows an empty state for a
 * null or empty list and otherwise fills the RecyclerView through TrainHomeListAdapter. The "more"
 * label opens MoreTrainListActivity. DetoryViewAndThing destroys and drops the presenter, so the
 * next initView creates a new one.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.TrainHomeListAdapter;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentHomeTabBinding;
import com.netease.nim.yunduo.ui.home.MoreTrainListActivity;
import com.netease.nim.yunduo.ui.home.TrainVideoPlayActivity;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.List;

public class TrainsFragment extends BaseFragment implements MultiMediaContract.multiMediaView {

    private FragmentHomeTabBinding dataBinding;

    private MultiMediaPresenter presenter = null;

    public static TrainsFragment newInstance() {
        return new TrainsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        //初始化显示内容
        dataBinding.statusHomeTab.showContent();
        // A presenter dropped in DetoryViewAndThing no longer has a view, so each new view gets
        // its own presenter. onCreate must come before getTrainDataRequest because the request
        // posts through the client that onCreate creates.
        if (presenter == null) {
            presenter = new MultiMediaPresenter(this);
        }
        presenter.onCreate();
        presenter.getTrainDataRequest();

        dataBinding.tvHomeTabMore.setText("更多培训");
        // Any work added to this click belongs between the enter and end calls, matching the
        // pairing used in the headline tab.
        dataBinding.tvHomeTabMore.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, TrainsFragment.class);
            startActivity(new Intent(getActivity(), MoreTrainListActivity.class));
            MethodInfo.onClickEventEnd();
        });

        dataBinding.rvHomeTab.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        dataBinding.rvHomeTab.addItemDecoration(itemDecoration);

    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }


    @Override
    public void headLineData(List<HeadLinesModel> list) {

    }

    @Override
    public void videoOrLiveData(Object o) {

    }

    @Override
    public void trainData(List<TrainHomeBean> trainHomeBeans) {
        // A null or empty list switches the status view to its empty state. A non-empty list
        // switches it back to content, which matters if an earlier response had shown the empty
        // state.
        if (trainHomeBeans != null && trainHomeBeans.size() > 0) {
            dataBinding.statusHomeTab.showContent();
            // Each response builds a new adapter and click listener, which replace the previous
            // ones.
            TrainHomeListAdapter healthBeauty = new TrainHomeListAdapter(getActivity(), trainHomeBeans);
            healthBeauty.setOnItemClickListener(new TrainHomeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object object, int position) {
                    // The clicked item is cast to TrainHomeBean, and a null item is ignored.
                    TrainHomeBean dataModel = (TrainHomeBean) object;
                    if (dataModel == null) {
                        return;
                    }
                    //  免费直接播放
                    if (dataModel.getPrice() == null || dataModel.getPrice().doubleValue() == 0) {
                        // A null price counts as free. For example, a price of 0.0 opens playback
                        // at once with request code 3, whatever the buy state says.
                        Intent intent = new Intent(getContext(), TrainVideoPlayActivity.class);
                        intent.putExtra("model", dataModel);
                        startActivityForResult(intent, 3);
                        return;
                    }
                    // For a paid course with a buy state present, only the exact string "false"
                    // opens the purchase page; "true" or any other value plays. When isNotNull
                    // reports no buy state, the purchase page opens as well.
                    if (StringUtil.isNotNull(dataModel.getBuyState())) {
                        //  判断是否购买
                        if (dataModel.getBuyState().equals("false")) {
                            //跳去H5购买
                            Intent intent = new Intent(getContext(), BrowserActivity.class);
                            // This purchase URL carries the course uuid as serviceUuid plus
                            // referer=2. The no-buy-state branch below opens the same page without
                            // the referer parameter.
                            intent.putExtra("param_url", "https://api.health.example/api/familydoctor/toBuyzhibo1" + "?serviceUuid=" + dataModel.getUuid() + "&referer=2");
                            ActivityUtils.startActivity(intent);
                        } else {
                            //直接播放
                            Intent intent = new Intent(getContext(), TrainVideoPlayActivity.class);
                            intent.putExtra("model", dataModel);
                            // Bought courses start playback with request code 3, the same code as
                            // the free path.
                            startActivityForResult(intent, 3);
                        }
                    } else {
                        //跳去H5购买
                        Intent intent = new Intent(getContext(), BrowserActivity.class);
                        intent.putExtra("param_url", "https://api.health.example/api/familydoctor/toBuyzhibo1" + "?serviceUuid=" + dataModel.getUuid());
                        ActivityUtils.startActivity(intent);
                    }

                }
            });
            dataBinding.rvHomeTab.setAdapter(healthBeauty);
        } else {
            dataBinding.statusHomeTab.showEmpty();
        }
    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> reportHealthTopBeans) {

    }

    @Override
    public void forumData() {

    }
}
