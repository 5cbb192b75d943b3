/*
 * Shows a screen of several lists (index entries, a horizontal tag menu, open words for the
 * selected tag, hot searches and reports), each filled from a ReputationActivityViewModel request.
 * initData starts the requests, and onListener registers observers that clear and refill the
 * matching adapter whenever a result map holds a "success" entry. The first tag loaded is selected
 * automatically and its open words are requested; tapping another tag does the same for that tag.
 * Open-word results are also handed to the index adapter. Shared-poster data is stored in
 * sharedInfo, and the screen moves on to a poster activity only while the view model's shared flag
 * is false. Pull-to-refresh repeats the same requests.
 */
package com.galsalor.lib_news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.news.CategoryResult;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.ReputationAdapter;
import com.galsalor.lib_news.bean.FocusBean;
import com.galsalor.lib_news.bean.FocusTagsBean;
import com.galsalor.lib_news.bean.HotSearchBean;
import com.galsalor.lib_news.bean.ReportBean;
import com.galsalor.lib_news.databinding.ActivityReputationBinding;
import com.galsalor.lib_news.view_model.ReputationActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description： 舆情 + 分析
 **/
public class ReputationActivity extends MBaseActivity<ActivityReputationBinding, ReputationActivityViewModel> {
    /**
     * Last report tapped in the report list; its id is passed on when the report screen is opened.
     */
    private ReportBean reportBean;
    private ReputationAdapter indexAdapter;
    private ReputationAdapter menuAdapter;
    private ReputationAdapter openWordsAdapter;
    private VueCRouteBean vueCRouteBean;
    /**
     * Latest open-word list; the focus observer gives it to openWordsAdapter and to indexAdapter,
     * so both lists render from the same list.
     */
    private List<FocusBean> focusBeans;
    private ReputationAdapter hotSearchAdapter;
    private ReputationAdapter reportAdapter;
    /**
     * Poster data from the shared-info observer; it stays null until a success arrives, and the
     * share button and hot-search clicks check for that.
     */
    private SharedInfo sharedInfo;
    private String searchCompanyPlaceholder;

    /**
     * Stores the route bean as the serializable extra "VueC", which initData reads back for the
     * title and channel id.
     */
    public static void startReputationActivity(Context context,VueCRouteBean vueCRouteBean){
        Intent intent=new Intent(context, ReputationActivity.class);
        intent.putExtra("VueC",vueCRouteBean);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_reputation;
    }

    @Override
    protected void initData() {
        // Title, index list and tag list come from the route bean, so they are only set up when
        // the "VueC" extra is present; the other requests always run.
        dataBinding.include.line.setVisibility(View.GONE);
        if (getIntent()!=null&&getIntent().hasExtra("VueC")){
            vueCRouteBean= (VueCRouteBean) getIntent().getSerializableExtra("VueC");
            dataBinding.include.tvTitle.setText(vueCRouteBean.getQuery().get("title"));
            viewModel.requestNewIndexKey(VueCRouteUtils.getQuery("channelId",vueCRouteBean));
        }
        viewModel.requestTags();
        viewModel.requestHotSearch();
        viewModel.requestReport();
        // A customer uuid that contains "tourists" is treated as a guest, as in checkUser. For
        // other users the shared flag is set to true before the poster data is requested. While
        // the flag stays true, the observer only stores the result instead of jumping to the
        // poster screen.
        if(!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")){
            viewModel.setShared(true);
            viewModel.requestPopWordsImage();
        }

        initLanguage();
    }

    /**
     * Each label uses the cached language value for its key pair. TextUtils.isEmpty covers both
     * null and "", so a missing entry falls back to the bundled string resource.
     */
    private void initLanguage() {
        searchCompanyPlaceholder = LocalCacheUtils.getLanguageKVSName("search", "search_company_placeholder");
        dataBinding.tvSearch.setText(TextUtils.isEmpty(searchCompanyPlaceholder)?getString(R.string.text_search_company_placeholder):searchCompanyPlaceholder);
        String reportName = LocalCacheUtils.getLanguageKVSName("opinion", "reportName");
        dataBinding.tvReportName.setText(TextUtils.isEmpty(reportName)?getString(R.string.text_report_name):reportName);
        String sharePoster = LocalCacheUtils.getLanguageKVSName("share", "sharePoster");
        dataBinding.tvSharePoster.setText(TextUtils.isEmpty(sharePoster)?getString(R.string.text_share_poster):sharePoster);
        String trendingList = LocalCacheUtils.getLanguageKVSName("search", "trendingList");
        dataBinding.tvHotSearch.setText(TextUtils.isEmpty(trendingList)?getString(R.string.text_trending_list):trendingList);
    }

    @Override
    protected void initView() {
        // Only pull-down refresh is used; load-more is turned off, so the footer never triggers.
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);
        dataBinding.refreshLayout.setEnableLoadMore(false);

        // Each list gets its own ReputationAdapter instance. onListener dereferences these fields,
        // so this method must have run before listeners are attached.
        LinearLayoutManager indexManager = new LinearLayoutManager(this);
        indexManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvIndexList.setLayoutManager(indexManager);
        indexAdapter = new ReputationAdapter(this);
        dataBinding.rvIndexList.setAdapter(indexAdapter);

        LinearLayoutManager menuManager = new LinearLayoutManager(this);
        menuManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvMenu.setLayoutManager(menuManager);
        menuAdapter = new ReputationAdapter(this);
        dataBinding.rvMenu.setAdapter(menuAdapter);

        LinearLayoutManager openWordsManager = new LinearLayoutManager(this);
        openWordsManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvOpenWords.setLayoutManager(openWordsManager);
        openWordsAdapter = new ReputationAdapter(this);
        dataBinding.rvOpenWords.setAdapter(openWordsAdapter);

        LinearLayoutManager hotSearchManager = new LinearLayoutManager(this);
        hotSearchManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvHotSearch.setLayoutManager(hotSearchManager);
        hotSearchAdapter = new ReputationAdapter(this);
        dataBinding.rvHotSearch.setAdapter(hotSearchAdapter);

        LinearLayoutManager reportManager = new LinearLayoutManager(this);
        reportManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvReport.setLayoutManager(reportManager);
        reportAdapter = new ReputationAdapter(this);
        dataBinding.rvReport.setAdapter(reportAdapter);
    }

    @Override
    protected void onListener() {
        // Click handlers that open or close screens wrap their work in the
        // MethodInfo.onClickEventEnter/onClickEventEnd pair.
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ReputationActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        menuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Moves the highlight before requesting, then reloads open words for the tapped
                // tag type. The getFocus observer replaces the list when the answer arrives.
                changeTab(position);
                FocusTagsBean bean= (FocusTagsBean) menuAdapter.getList().get(position).getObject();
                viewModel.requestOpenWords(bean.getType());

            }
        });

        viewModel.getResult().observe(this, new Observer<Map<String, CategoryResult>>() {
            @Override
            public void onChanged(Map<String, CategoryResult> map) {
                // Clearing happens only inside the success branch. A map without "success" leaves
                // the previous index shown, while a success with a null or empty item list empties
                // it.
                if (map.containsKey("success")){
                    indexAdapter.clear();
                    CategoryResult categoryResult= map.get("success");
                    if (categoryResult!=null&&categoryResult.getItemList()!=null&&categoryResult.getItemList().size()!=0){
                        ItemBean itemBean=new ItemBean();
                        // The whole CategoryResult becomes one adapter row of item type 1. The
                        // adapter picks its row layout by that item type, as with types 2, 3, 5
                        // and 6 below.
                        itemBean.setItem_type(1);
                        itemBean.setObject(categoryResult);
                        indexAdapter.add(itemBean);
                    }

                }
            }
        });

        viewModel.getFocusTags().observe(this, new Observer<Map<String, List<FocusTagsBean>>>() {
            @Override
            public void onChanged(Map<String, List<FocusTagsBean>> map) {
                if (map.containsKey("success")){
                    List<FocusTagsBean> list= map.get("success");
                    // Each tag becomes its own row. The i == 0 branch selects the first tag and
                    // requests its open words, so a fresh tag list always shows the first tag's
                    // content without a tap.
                    menuAdapter.clear();
                    if (list!=null&&list.size()!=0){
                        for (int i = 0; i < list.size(); i++) {
                            ItemBean itemBean=new ItemBean();
                            itemBean.setItem_type(2);
                            itemBean.setObject(list.get(i));
                            menuAdapter.add(itemBean);
                            if (i==0) {
                                changeTab(i);
                                viewModel.requestOpenWords(list.get(i).getType());
                            }
                        }
                    }

                }
            }
        });

        viewModel.getFocus().observe(this, new Observer<Map<String, List<FocusBean>>>() {
            @Override
            public void onChanged(Map<String, List<FocusBean>> map) {
                if (map.containsKey("success")){
                    focusBeans= map.get("success");
                    openWordsAdapter.clear();
                    if (focusBeans!=null&&focusBeans.size()!=0){
                        ItemBean itemBean=new ItemBean();
                        itemBean.setItem_type(3);
                        // The full list goes into a single row, not one row per entry.
                        itemBean.setObject(focusBeans);
                        openWordsAdapter.add(itemBean);

                        // The index row may already be showing when open words arrive, so the
                        // whole index adapter is redrawn with the new list. If the index arrives
                        // later, its row is added to an adapter that already holds the list.
                        indexAdapter.setFocusBeans(focusBeans);
                        indexAdapter.notifyDataSetChanged();
                    }

                }
            }
        });

        viewModel.getHotSearch().observe(this, new Observer<Map<String, List<HotSearchBean>>>() {
            @Override
            public void onChanged(Map<String, List<HotSearchBean>> map) {
                if (map.containsKey("success")){
                    hotSearchAdapter.clear();
                    List<HotSearchBean> list= map.get("success");
                    if (list!=null&&list.size()!=0){
                        // One row per hot-search entry, in the order received; a null or empty
                        // list leaves the section empty after the clear.
                        for (int i = 0; i < list.size(); i++) {
                            ItemBean itemBean=new ItemBean();
                            itemBean.setItem_type(5);
                            itemBean.setObject(list.get(i));
                            hotSearchAdapter.add(itemBean);
                        }
                    }

                }
            }
        });

        viewModel.getReport().observe(this, new Observer<Map<String, List<ReportBean>>>() {
            @Override
            public void onChanged(Map<String, List<ReportBean>> map) {
                if (map.containsKey("success")){
                    reportAdapter.clear();
                    List<ReportBean> list= map.get("success");
                    if (list!=null&&list.size()!=0){
                        // One row per report, in the order received.
                        for (int i = 0; i < list.size(); i++) {
                            ItemBean itemBean=new ItemBean();
                            itemBean.setItem_type(6);
                            itemBean.setObject(list.get(i));
                            reportAdapter.add(itemBean);
                        }
                    }

                }
            }
        });

        viewModel.getSharedInfo().observe(this, new Observer<Map<String, SharedInfo>>() {
            @Override
            public void onChanged(Map<String, SharedInfo> map) {
                if (map.containsKey("success")){
                    sharedInfo=map.get("success");

                    // Result of the automatic poster-data request made with the flag set to true:
                    // the result is only kept for later. With the flag false, as on a share tap
                    // that found no cached data, the poster screen opens at once with type "3".
                    if (!viewModel.isShared()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sharedInfo", sharedInfo);
                        bundle.putString("type", "3");
                        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity", bundle);
                    }
                }
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh repeats every request made in initData. vueCRouteBean is null when the
                // activity was started without the "VueC" extra, so the index reload is skipped in
                // that case.
                if (vueCRouteBean!=null) {
                    viewModel.requestNewIndexKey(VueCRouteUtils.getQuery("channelId", vueCRouteBean));
                }
                viewModel.requestTags();;
                viewModel.requestHotSearch();
                viewModel.requestReport();
                if(!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")){
                    viewModel.setShared(true);
                    viewModel.requestPopWordsImage();
                }
                // The spinner is closed right away, not when results arrive; lists update later
                // through their observers.
                dataBinding.refreshLayout.finishRefresh();
            }
        });

        dataBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReputationActivity.class);
                Intent intent=new Intent(mContext,SearchOpenWordsActivity.class);
                startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });

        hotSearchAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Any hot-search row opens the same screen regardless of position. sharedInfo goes
                // along only once it has loaded.
                Intent intent=new Intent(mContext,HotSearchActivity.class);
                if(sharedInfo!=null)
                    intent.putExtra("sharedInfo",sharedInfo);
                startActivity(intent);
            }
        });

        dataBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReputationActivity.class);
                // Guests get the event from checkUser and nothing else. For other users, cached
                // poster data is used directly. Without it, and with the flag false, a share
                // request is built from the view model's hot-search shared bean, and the observer
                // then opens the poster screen.
                if(!checkUser()){
                    if (sharedInfo!=null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sharedInfo", sharedInfo);
                        bundle.putString("type", "3");
                        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity", bundle);
                    }else if (!viewModel.isShared()){
                        viewModel.requestShared(GsonUtil.createGsonString(viewModel.getHotSearchSharedBean()));
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        reportAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The row object is cast to ReportBean, matching the type-6 rows the report
                // observer adds, and its id is passed on with "REPORT" to the news service.
                reportBean= (ReportBean) reportAdapter.getItem(position).getObject();
                JGServiceFactory.getInstance().getService(INewsService.class).startPublicOpinionReportActivity(mContext,"REPORT",reportBean.getId());
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel= new ViewModelProvider(this).get(ReputationActivityViewModel.class);
    }

    /**
     * The old position is read before the selector moves so both rows redraw: the old one loses
     * its highlight and the new one gains it. Example: selector 0, tap 2, so rows 0 and 2 are
     * notified. Tapping the selected row notifies it twice.
     */
    private void changeTab(int position) {
        int seletor = menuAdapter.getSetSeletor();
        menuAdapter.setSetSeletor(position);
        menuAdapter.notifyItemChanged(seletor);
        menuAdapter.notifyItemChanged(position);
    }

    /**
     * 检测游客
     */
    public boolean checkUser() {
        // Same guest test as initData. On a match it posts a MessageEventEntity to the default
        // EventBus and returns true, which makes the share button do nothing further.
        String cuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if(cuid.contains("tourists")){
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));

            return true;
        }else
        {
            return false;
        }
    }
}
