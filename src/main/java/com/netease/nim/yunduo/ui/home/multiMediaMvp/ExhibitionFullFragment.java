/*
 * Shows the full exhibition list with pull-to-refresh and paged loading, backed by a
 * MultiMediaPresenter that keeps the page number. initView registers with EventBus and requests
 * the first data. It also wires the refresh and load-more handlers, attaches one adapter that
 * later pages append to, and feeds in any cached first page. Every reply lands in exhibitionData,
 * which ends both refresh indicators, clears the list and caches the reply when the page number is
 * 0, and turns off load-more after a short page. A language-change event restarts at page 0, and
 * DetoryViewAndThing releases the presenter and unregisters from EventBus.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportHealthTopListAdapter;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentExhibitionFullBinding;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExhibitionFullFragment extends BaseFragment implements MultiMediaContract.multiMediaView {
    private MultiMediaPresenter presenter = null;
    private FragmentExhibitionFullBinding dataBinding;
    private ReportHealthTopListAdapter healthTopListAdapter;

    public static ExhibitionFullFragment createExhibitionFullFragment() {
        return new ExhibitionFullFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exhibition_full;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initView runs again on an instance that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //提供数据层
        if (presenter == null) {
            presenter = new MultiMediaPresenter(this);
        }
        presenter.onCreate();
        presenter.getExhibitionData("20", "APP");
        //展示层设置
        dataBinding.rvHomeTab.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        dataBinding.rvHomeTab.addItemDecoration(dividerItemDecoration);

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is enabled again because a short page may have turned it off in
                // exhibitionData.
                refreshLayout.setDisableContentWhenLoading(true);
                refreshLayout.setEnableLoadMore(true);
                // A tourist keeps the current page number and the list as it is: the refresh
                // indicator ends at once and nothing is requested.
                if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists_")) {
                    //游客状态不重置页码，直接结束刷新
                    refreshLayout.finishRefresh();
                    return;
                }else{
                    // Page 0 makes exhibitionData clear the adapter and refresh the cache.
                    presenter.setPageNum(0);
                }
                presenter.getExhibitionData("20", "APP");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the presenter's page number before asking for the next page, and the
                // reply is appended.
                presenter.setPageNum(presenter.getPageNum() + 1);
                presenter.getExhibitionData("20", "APP");
            }
        });

        healthTopListAdapter = new ReportHealthTopListAdapter(getActivity());
        healthTopListAdapter.healthSource = "20";
        healthTopListAdapter.setShowMulti(false);
        dataBinding.rvHomeTab.setAdapter(healthTopListAdapter);

        // A first page cached by an earlier reply is replayed through exhibitionData, so it
        // follows the same clear, cache and load-more rules.
        List<ReportHealthTopBean> newsHomeDataExhibition = (List<ReportHealthTopBean>) LocalCacheUtils.getCacheData("news_home_data_exhibition_");
        if (newsHomeDataExhibition != null) {
            exhibitionData(newsHomeDataExhibition);
        }
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        switch (event.getType()) {
            // Runs on the main thread, as the annotation asks. A language change reloads the list
            // from page 0.
            case CommonEvent.EVENT_LANGUAGE:
                presenter.setPageNum(0);
                presenter.getExhibitionData("20", "APP");
                break;
            default:
                break;
        }
    }

    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
        // Unregistering stops events from reaching this fragment once its presenter is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void headLineData(List<HeadLinesModel> headLinesModels) {
    }

    @Override
    public void videoOrLiveData(Object bean) {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> healthTopBeans) {
        // Both indicators are ended, whichever action started the request.
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
        // A null list leaves the current items in place, even on page 0.
        if (healthTopBeans != null && presenter.getPageNum() == 0) {
            healthTopListAdapter.clear();
        }
        if (healthTopBeans != null && healthTopBeans.size() > 0&&presenter.getPageNum() == 0) {
            //缓存数据
            LocalCacheUtils.saveCacheData("news_home_data_exhibition_", healthTopBeans);
        }
        healthTopListAdapter.add(healthTopBeans);
        // Fewer than 20 items marks the last page. For example, page 0 with 20 items keeps
        // load-more on. Page 1 with 7 items appends them and turns load-more off until the next
        // refresh.
        if (healthTopBeans == null || healthTopBeans.size() < 20) {
            dataBinding.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void forumData() {

    }

    @Override
    public void trainData(List<TrainHomeBean> trainHomeBeans) {

    }
}
