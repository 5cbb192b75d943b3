/*
 * Drives a reputation screen that shows five lists: an index card, a horizontal tag menu, open
 * words for the selected tag, hot searches and reports. Each list is backed by a ReputationAdapter
 * and filled from a ReputationActivityViewModel. onResume and pull-to-refresh fire the requests.
 * Observers registered in onListener clear and refill the matching adapter whenever a map with a
 * "success" key arrives. Picking a tag requests its open words, and that result feeds both the
 * open-words list and the index adapter. Without an arguments bundle the fragment also applies a
 * notch top margin and shows a message badge. An EventBus subscription, active from initData until
 * onDestroy, updates the badge, the refresh header and the labels.
 */
package com.galsalor.lib_news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.news.CategoryResult;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.screen.NotchTools;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.CommonBadgeView;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.HotSearchActivity;
import com.galsalor.lib_news.activity.SearchOpenWordsActivity;
import com.galsalor.lib_news.adapter.ReputationAdapter;
import com.galsalor.lib_news.bean.FocusBean;
import com.galsalor.lib_news.bean.FocusTagsBean;
import com.galsalor.lib_news.bean.HotSearchBean;
import com.galsalor.lib_news.bean.ReportBean;
import com.galsalor.lib_news.databinding.FragmentReputationBinding;
import com.galsalor.lib_news.view_model.ReputationActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * sharedInfo is written only by the shared-info observer and read by the hot-search and share
 * click handlers. focusBeans keeps the latest open-words result, which is also handed to
 * indexAdapter.
 */
public class ReputationFragment extends MBaseFragment<FragmentReputationBinding> {

    private VueCRouteBean vueCRouteBean;
    private ReputationAdapter indexAdapter;
    private ReputationAdapter menuAdapter;
    private ReputationAdapter openWordsAdapter;
    private ReputationAdapter hotSearchAdapter;
    private ReputationAdapter reportAdapter;
    private ReputationActivityViewModel viewModel;
    private SharedInfo sharedInfo;
    private ReportBean reportBean;
    private List<FocusBean> focusBeans;
    private CommonBadgeView badgeView;

    /**
     * Any arguments bundle switches the fragment into channel mode: the index is requested for
     * this channel, with no notch margin and no message badge. A null channelId still creates the
     * bundle, and Bundle.getString(key, "") then yields "".
     */
    public static ReputationFragment createFragment(String channelId) {
        ReputationFragment fragment = new ReputationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel_id", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_reputation;
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so the check lets initData run
        // again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewModel = new ViewModelProvider(this).get(ReputationActivityViewModel.class);
        initLanguage();
    }

    /**
     * Each label takes the cached translation for a section and key, and falls back to the string
     * resource when that is null or empty. The adapters are only notified when they exist, so this
     * can run before initView has created them.
     */
    private void initLanguage() {
        String searchCompanyPlaceholder = LocalCacheUtils.getLanguageKVSName("search", "search_company_placeholder");
        dataBinding.tvSearch.setText(TextUtils.isEmpty(searchCompanyPlaceholder) ? getString(R.string.text_search_company_placeholder) : searchCompanyPlaceholder);
        String reportName = LocalCacheUtils.getLanguageKVSName("opinion", "reportName");
        dataBinding.tvReportName.setText(TextUtils.isEmpty(reportName) ? getString(R.string.text_report_name) : reportName);
        String sharePoster = LocalCacheUtils.getLanguageKVSName("share", "sharePoster");
        dataBinding.tvSharePoster.setText(TextUtils.isEmpty(sharePoster) ? getString(R.string.text_share_poster) : sharePoster);
        String trendingList = LocalCacheUtils.getLanguageKVSName("search", "trendingList");
        dataBinding.tvHotSearch.setText(TextUtils.isEmpty(trendingList) ? getString(R.string.text_trending_list) : trendingList);
        if (openWordsAdapter != null) {
            openWordsAdapter.notifyDataSetChanged();
        }
        if (reportAdapter != null) {
            reportAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        // Only the argument-less fragment pushes layout_2 below the notch. When no notch height is
        // reported, 25dp converted to pixels is used instead.
        if (getArguments() == null) {
            NotchTools.getInstance().checkNotch();
            int notchHeight = NotchTools.getInstance().getNotchScreenSupport().getNotchHeight(getActivity().getWindow());
            if (notchHeight == 0) {
                notchHeight = DensityUtil.dip2px(mContext, 25.0F);
            }
            // The cast requires layout_2 to sit in a FrameLayout; any other parent type throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dataBinding.layout_2.getLayoutParams();
            layoutParams.topMargin = notchHeight;
            dataBinding.layout_2.setLayoutParams(layoutParams);
        }
        super.onResume();
        // Without arguments the default index is requested; otherwise the index for the stored
        // channel id is requested.
        if (getArguments() == null) {
            viewModel.requestNewIndexKey();
        } else {
            viewModel.requestNewIndexKey(getArguments().getString("channel_id", ""));
        }
        viewModel.requestTags();
        viewModel.requestHotSearch();
        viewModel.requestReport();
        // The customer uuid containing "tourists" marks a guest. Only non-guests set the shared
        // flag and request the pop-words image.
        if (!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            viewModel.setShared(true);
            viewModel.requestPopWordsImage();
        }
    }

    @Override
    protected void initView() {
        // Load-more is disabled, so the layout only offers pull-down refresh, and content is not
        // touchable while loading.
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // Each of the five lists gets its own layout manager and its own adapter instance. Only
        // rvMenu scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvIndexList.setLayoutManager(layoutManager);
        indexAdapter = new ReputationAdapter(getActivity());
        dataBinding.rvIndexList.setAdapter(indexAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvMenu.setLayoutManager(layoutManager2);
        menuAdapter = new ReputationAdapter(getActivity());
        dataBinding.rvMenu.setAdapter(menuAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvOpenWords.setLayoutManager(layoutManager3);
        openWordsAdapter = new ReputationAdapter(getActivity());
        dataBinding.rvOpenWords.setAdapter(openWordsAdapter);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getActivity());
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvHotSearch.setLayoutManager(layoutManager4);
        hotSearchAdapter = new ReputationAdapter(getActivity());
        dataBinding.rvHotSearch.setAdapter(hotSearchAdapter);

        LinearLayoutManager layoutManager5 = new LinearLayoutManager(getActivity());
        layoutManager5.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvReport.setLayoutManager(layoutManager5);
        reportAdapter = new ReputationAdapter(getActivity());
        dataBinding.rvReport.setAdapter(reportAdapter);

        // The message entry and its badge exist only in argument-less mode. badgeView stays null
        // otherwise, which userEventBus checks.
        if (getArguments() == null) {
            dataBinding.llMessage.setVisibility(View.VISIBLE);
            badgeView = new CommonBadgeView(getContext());
            badgeView.setTargetView(dataBinding.llMessage);
            badgeView.setBadgeMargin(10, 10, 0, 0);
        }
    }

    @Override
    protected void onListener() {
        // The tapped tag is highlighted first; its open words then arrive through the getFocus
        // observer.
        menuAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                changeTab(pos);
                FocusTagsBean tagsBean = (FocusTagsBean) menuAdapter.getList().get(pos).getObject();
                viewModel.requestOpenWords(tagsBean.getType());
            }
        });

        // Every result map is inspected only for "success". Any other key leaves the current rows
        // untouched. This result becomes at most one card, wrapped whole in a type-1 ItemBean.
        viewModel.getResult().observe(this, new Observer<Map<String, CategoryResult>>() {
            @Override
            public void onChanged(Map<String, CategoryResult> result) {
                if (result.containsKey("success")) {
                    // The list is cleared before the emptiness check, so a success with no items
                    // empties the index list.
                    indexAdapter.clear();
                    CategoryResult categoryResult = result.get("success");
                    if (categoryResult != null && categoryResult.getItemList() != null && categoryResult.getItemList().size() != 0) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(1);
                        itemBean.setObject(categoryResult);
                        indexAdapter.add(itemBean);
                    }
                }
            }
        });


        viewModel.getFocusTags().observe(this, new Observer<Map<String, List<FocusTagsBean>>>() {
            @Override
            public void onChanged(Map<String, List<FocusTagsBean>> result) {
                if (result.containsKey("success")) {
                    List<FocusTagsBean> focusTagsBeans = result.get("success");
                    menuAdapter.clear();
                    if (focusTagsBeans != null && focusTagsBeans.size() != 0) {
                        // Every tag becomes a type-2 row. On the first iteration tab 0 is selected
                        // and its open words are requested. For example, three tags give rows 0 to
                        // 2, tab 0 highlighted, and one requestOpenWords call with tag 0's type.
                        for (int i = 0; i < focusTagsBeans.size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(2);
                            itemBean.setObject(focusTagsBeans.get(i));
                            menuAdapter.add(itemBean);
                            if (i == 0) {
                                changeTab(i);
                                viewModel.requestOpenWords(focusTagsBeans.get(i).getType());
                            }
                        }
                    }
                }
            }
        });

        viewModel.getFocus().observe(this, new Observer<Map<String, List<FocusBean>>>() {
            @Override
            public void onChanged(Map<String, List<FocusBean>> result) {
                if (result.containsKey("success")) {
                    // focusBeans is overwritten even when the list is null or empty. In that case
                    // indexAdapter keeps the previous focus list, while the open-words list is
                    // emptied.
                    focusBeans = result.get("success");
                    openWordsAdapter.clear();
                    if (focusBeans != null && focusBeans.size() != 0) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(3);
                        // The whole list goes into one type-3 row rather than one row per entry.
                        itemBean.setObject(focusBeans);
                        openWordsAdapter.add(itemBean);

                        indexAdapter.setFocusBeans(focusBeans);
                        indexAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        viewModel.getHotSearch().observe(this, new Observer<Map<String, List<HotSearchBean>>>() {
            @Override
            public void onChanged(Map<String, List<HotSearchBean>> result) {
                if (result.containsKey("success")) {
                    hotSearchAdapter.clear();
                    List<HotSearchBean> hotSearchBeans = result.get("success");
                    if (hotSearchBeans != null && hotSearchBeans.size() != 0) {
                        // Each hot search becomes its own type-5 row after the old rows are
                        // cleared.
                        for (int i = 0; i < hotSearchBeans.size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(5);
                            itemBean.setObject(hotSearchBeans.get(i));
                            hotSearchAdapter.add(itemBean);
                        }
                    }

                }
            }
        });

        viewModel.getReport().observe(this, new Observer<Map<String, List<ReportBean>>>() {
            @Override
            public void onChanged(Map<String, List<ReportBean>> result) {
                if (result.containsKey("success")) {
                    reportAdapter.clear();
                    List<ReportBean> reportBeans = result.get("success");
                    if (reportBeans != null && reportBeans.size() != 0) {
                        // Each report becomes its own type-6 row, clickable through
                        // reportAdapter's listener.
                        for (int i = 0; i < reportBeans.size(); i++) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(6);
                            itemBean.setObject(reportBeans.get(i));
                            reportAdapter.add(itemBean);
                        }
                    }
                }
            }
        });


        viewModel.getSharedInfo().observe(this, new Observer<Map<String, SharedInfo>>() {
            @Override
            public void onChanged(Map<String, SharedInfo> result) {
                if(result.containsKey("success")) {
                    sharedInfo = result.get("success");
                    // Null or empty titles are normalised to "" before the object is stored or
                    // sent on to the poster screen.
                    if (TextUtils.isEmpty(sharedInfo.getTitleText())) {
                        sharedInfo.setTitleText("");
                    }

                    if (TextUtils.isEmpty(sharedInfo.getTitleCon())) {
                        sharedInfo.setTitleCon("");
                    }
                    // The poster screen opens only while the view model's shared flag is false.
                    // After onResume or refresh has set it to true for a non-guest, a result is
                    // just stored for the share button and hot-search click.
                    if (!viewModel.isShared()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sharedInfo", sharedInfo);
                        bundle.putString("type", "3");
                        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity", bundle);

                    }
                }
            }
        });

        // The refresh repeats the onResume requests. finishRefresh runs straight away, so the
        // header closes before any response arrives.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getArguments() == null) {
                    viewModel.requestNewIndexKey();
                } else {
                    viewModel.requestNewIndexKey(getArguments().getString("channel_id", ""));
                }

                viewModel.requestTags();
                viewModel.requestHotSearch();
                viewModel.requestReport();
                if (!SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
                    viewModel.setShared(true);
                    viewModel.requestPopWordsImage();
                }
                dataBinding.refreshLayout.finishRefresh();
            }
        });

        dataBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickEventEnter and onClickEventEnd bracket each click body; keep them paired.
                MethodInfo.onClickEventEnter(v, ReputationFragment.class);
                Intent intent = new Intent(mContext, SearchOpenWordsActivity.class);
                startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });

        hotSearchAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                // The tapped position is ignored; any row opens the same screen, with sharedInfo
                // attached once it has loaded.
                Intent intent = new Intent(mContext, HotSearchActivity.class);
                if (sharedInfo != null) {
                    intent.putExtra("sharedInfo", sharedInfo);
                }
                startActivity(intent);
            }
        });

        dataBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReputationFragment.class);
                // checkUser returns true for guests, so sharing proceeds only for logged-in users.
                // Cached sharedInfo opens the poster directly. Otherwise a request is sent, and
                // the shared-info observer handles the reply.
                if (!checkUser()) {
                    if (sharedInfo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sharedInfo", sharedInfo);
                        bundle.putString("type", "3");
                        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity", bundle);
                    } else {
                        if (!viewModel.isShared()) {
                            viewModel.requestShared(GsonUtil.createGsonString(viewModel.getHotSearchSharedBean()));
                        }
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        reportAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                // The clicked report is kept in reportBean, and its id is passed with the "REPORT"
                // mode.
                reportBean = (ReportBean) reportAdapter.getItem(pos).getObject();
                JGServiceFactory.getInstance().getService(INewsService.class).startPublicOpinionReportActivity(mContext, "REPORT", reportBean.getId());
            }
        });

        dataBinding.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReputationFragment.class);
                JGServiceFactory.getInstance().getService(IMainService.class).startMessageActivity(getContext());
                MethodInfo.onClickEventEnd();
            }
        });

    }

    /**
     * Old and new rows are both redrawn so the highlight moves. For example, with selector 2,
     * tapping row 0 sets it to 0 and refreshes rows 2 and 0.
     */
    private void changeTab(int pos) {
        int tempPosition = menuAdapter.getSetSeletor();
        menuAdapter.setSetSeletor(pos);
        menuAdapter.notifyItemChanged(tempPosition);
        menuAdapter.notifyItemChanged(pos);
    }

    /**
     * Returns true for guests, after posting the event; callers go ahead only on false.
     */
    public boolean checkUser() {
        boolean isUser;
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        isUser = customerUuid.contains("tourists");
        if (isUser) {
            // guest account: ask the user to log in
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
        }
        return isUser;
    }

    /**
     * Delivered on the main thread, so views can be touched directly. Types other than the three
     * handled are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        if (messageEventEntity.getType() == 114400) {
            // unread message count
            int count = (int) (messageEventEntity.getObject());
            if (badgeView != null) {
                badgeView.setBadgeCount(count);
            }
        } else if (messageEventEntity.getType() == 18000) {
            // New header and footer instances replace the current ones, using getContext rather
            // than mContext.
            dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        } else if (messageEventEntity.getType() == 16800) {
            // language changed
            initLanguage();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initData. It happens in onDestroy, so events still arrive
        // while the view is gone and the fragment persists.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
