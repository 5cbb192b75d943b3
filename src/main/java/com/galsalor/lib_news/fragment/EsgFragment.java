/*
 * Shows a channel's ESG news feed as one RecyclerView whose rows are told apart by item type: 0
 * for the banner, 2 for the category image carousel, 8 for the ESG value entry, and 7 or 9 for
 * news articles. initData creates the view model and reads the channel key, initView builds the
 * list and asks for the first data, and onListener wires pull-to-refresh, load-more, clicks and
 * the LiveData observers that rewrite rows when results arrive. A refresh first fetches the
 * category tags, and that observer then requests the news list and banners. A sticky EventBus
 * message of type 18000 reloads the feed the same way initView does.
 */
package com.galsalor.lib_news.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.news.CategoryItem;
import com.galsalor.lib_common.bean.news.CategoryListResult;
import com.galsalor.lib_common.bean.news.CategoryResult;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.RequestParametersUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.EsgValueActivity;
import com.galsalor.lib_news.adapter.EsgAdapter;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.FragmentEsgBinding;
import com.galsalor.lib_news.view_model.EsgFragmentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EsgFragment extends MBaseFragment<FragmentEsgBinding> {

    /**
     * Holds every row of the feed. The observers find rows by item type through ItemUtil.getIndex,
     * so each of the types 0, 2 and 8 is expected to appear in at most one row.
     */
    private EsgAdapter mAdapter;

    /**
     * Carousel entries rebuilt from each category result. This same list instance becomes the type
     * 2 row's object, so clearing it on the next result also empties what that row holds until it
     * is refilled.
     */
    private List<EsgCaraouselResult.ImagesBean> imagesBeanList;

    /**
     * Only the page most recently received, not the whole feed. Load-more takes its last element
     * as the cursor for the next request.
     */
    private List<NewspaperBean> newspaperBeans;

    /**
     * Assigned only in initData. initView and onListener both dereference it.
     */
    EsgFragmentViewModel esgFragmentViewModel;

    /**
     * Relies on initData having run first, because the view model calls at the end would otherwise
     * hit a null field.
     */
    @Override
    protected void initView() {

        // The check avoids registering twice if initView runs again on the same instance. Because
        // the subscriber is sticky, registering also delivers the last posted MessageEventEntity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mAdapter = new EsgAdapter(mContext);
        dataBinding.rvEsg.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvEsg.setLayoutManager(layoutManager);

        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Blocks touches on the content while loading, so rows cannot be clicked while the adapter
        // list is being rebuilt.
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);

        imagesBeanList = new ArrayList<>();


        // Placeholder rows for the banner, carousel and ESG entry are added up front in this
        // order. The observers then update these rows in place instead of inserting new ones.
        ItemBean itemHeaderBean = new ItemBean();
        itemHeaderBean.setItem_type(0);
        mAdapter.add(itemHeaderBean);

        ItemBean headline_item = new ItemBean();
        headline_item.setItem_type(2);
        mAdapter.add(headline_item);

        ItemBean esg_item = new ItemBean();
        esg_item.setItem_type(8);
        mAdapter.add(esg_item);

        // News index 0 marks a first page: the news observer clears old article rows only when
        // this is 0. The empty id and date mean no cursor.
        esgFragmentViewModel.setNewsNum(0);
        esgFragmentViewModel.requestNewsList(String.valueOf(esgFragmentViewModel.getNewsNum()), "", "");
        esgFragmentViewModel.requestHomeBannerListData();
        esgFragmentViewModel.requestNewIndexKey();
    }

    @Override
    protected void initData() {
        esgFragmentViewModel = new ViewModelProvider(this).get(EsgFragmentViewModel.class);
        esgFragmentViewModel.setChannelId(getArguments().getString("channel_key"));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_esg;
    }

    @Override
    protected void onListener() {
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets paging and re-enables load-more, which an earlier short page may
                // have turned off. It does not request news directly, because the category
                // observer requests news and banners once the tags arrive.
                esgFragmentViewModel.setNewsNum(0);
                esgFragmentViewModel.setPageNum(1);
                dataBinding.refreshLayout.setEnableLoadMore(true);
                esgFragmentViewModel.clearData();
                esgFragmentViewModel.requestHomeBannerListData();
                esgFragmentViewModel.requestNewIndexKey();
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


                // The index is advanced before the request and is never rolled back, so a failed
                // load-more still moves on to the next index.
                esgFragmentViewModel.setNewsNum(esgFragmentViewModel.getNewsNum() + 1);

                // Example: if the last page ended with an article of id "A" and date "D", the next
                // request sends "A" and "D" so the server continues after that article. Without a
                // previous page, it falls back to no cursor.
                if (newspaperBeans != null && newspaperBeans.size() > 0) {
                    esgFragmentViewModel.requestNewsList(String.valueOf(esgFragmentViewModel.getNewsNum()), newspaperBeans.get(newspaperBeans.size() - 1).getId(), newspaperBeans.get(newspaperBeans.size() - 1).getPublishedDate());
                } else {
                    esgFragmentViewModel.requestNewsList(String.valueOf(esgFragmentViewModel.getNewsNum()), "", "");
                }
            }
        });

        //广告回调
        esgFragmentViewModel.getBanner().observe(this, new Observer<Map<String, List<NewBannerBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewBannerBean>> map) {
                // Only a "success" key changes anything. Any other key leaves the banner row as it
                // is.
                if (map.containsKey("success")) {
                    List<NewBannerBean> bannerBeans = map.get("success");
                    // If a banner row exists, it gets the new banners, or it is removed when the
                    // list is empty. If none exists, one is put back at the top only when there
                    // are banners to show.
                    int index = ItemUtil.getIndex(0, mAdapter.getList());
                    if (index != -1) {
                        if (bannerBeans != null && bannerBeans.size() > 0) {
                            mAdapter.getItem(index).setObject(bannerBeans);
                            mAdapter.notifyItemChanged(index);
                        } else {
                            mAdapter.remove(index);
                        }
                    } else {
                        if (bannerBeans != null && bannerBeans.size() > 0) {
                            ItemBean item = new ItemBean();
                            item.setItem_type(0);
                            item.setObject(bannerBeans);
                            mAdapter.add(0, item);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        //新闻列表回调
        esgFragmentViewModel.newlist.observe(this, new Observer<Map<String, List<NewspaperBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewspaperBean>> map) {
                // Ends the load-more spinner on every result, whether it succeeded or failed.
                dataBinding.refreshLayout.finishLoadMore();
                if (map.containsKey("success")) {
                    newspaperBeans = map.get("success");
                    if (newspaperBeans != null && newspaperBeans.size() != 0) {
                        // On a first page (index 0), the article rows of both types 7 and 9 are
                        // dropped before appending, so a refresh replaces the feed instead of
                        // duplicating it. Later pages are only appended.
                        if (esgFragmentViewModel.getNewsNum() == 0) {
                            ItemUtil.clearCurrentList(7, mAdapter.getList());
                            ItemUtil.clearCurrentList(9, mAdapter.getList());
                            mAdapter.notifyDataSetChanged();//刷新时初始化
                        }
                        for (int i = 0; i < newspaperBeans.size(); i++) {
                            NewspaperBean item = newspaperBeans.get(i);
                            ItemBean itemBean = new ItemBean();
                            // A media type of "0" gives a type 9 row and anything else gives a
                            // type 7 row. Only type 7 rows react to clicks below.
                            if (item.getMediaType().equals("0")) {
                                itemBean.setItem_type(9);
                                itemBean.setObject(item);
                            } else {
                                itemBean.setItem_type(7);
                                itemBean.setObject(item);
                            }
                            mAdapter.add(itemBean);
                        }
                        // A page shorter than 10 is taken as the last one. For example, 7 articles
                        // disable load-more, while 10 keep it on.
                        if (newspaperBeans.size() < 10) {
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty page, a null list or a non-success result also ends paging
                        // until the next refresh re-enables it.
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    dataBinding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                ItemBean itemBean = mAdapter.getItem(position);
                // Opening an article first bumps its read count in place, so the row shows the new
                // count without a reload. The count is written back only when the helper returns
                // something other than "0".
                if (itemBean.getItem_type() == 7) {
                    if (itemBean.getObject() instanceof NewspaperBean) {
                        NewspaperBean newspaperBean = (NewspaperBean) itemBean.getObject();
                        String reader = StringUtil.isIntegerAddOne(newspaperBean.getRead());
                        if (!reader.equals("0")) {
                            newspaperBean.setRead(reader);
                            mAdapter.getItem(position).setObject(newspaperBean);
                            mAdapter.notifyItemChanged(position);
                        }

                        Bundle newbundle = new Bundle();
                        newbundle.putString("news_id", newspaperBean.getId());
                        newbundle.putString("channel_id", esgFragmentViewModel.getChannelId());
                        // The details screen is opened by its class name through the router, with
                        // the article id and current channel id in the bundle.
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", newbundle);
                    }
                } else if (itemBean.getItem_type() == 8) {
                    // Falls back to the fixed Chinese title when no title has been parsed from the
                    // category URL yet.
                    EsgValueActivity.startEsgValueActivity(mContext, esgFragmentViewModel.getChannelId(), TextUtils.isEmpty(esgFragmentViewModel.getTittle())?"中国上市公司ESG价值体系":esgFragmentViewModel.getTittle());
                }
            }
        });

        //顶部栏目标签回调
        esgFragmentViewModel.getCategoryResult().observe(this, new Observer<Map<String, CategoryResult>>() {
            @Override
            public void onChanged(Map<String, CategoryResult> map) {
                // Ends the refresh spinner, because this result is the first step of a
                // pull-to-refresh.
                dataBinding.refreshLayout.finishRefresh();
                if (map.containsKey("success")) {
                    imagesBeanList.clear();

                    CategoryResult model = map.get("success");
                    // Returning early here skips the news and banner requests below, so a null
                    // model or item list leaves the feed without a reload.
                    if (model == null) return;
                    if (model.getItemList() == null) return;

                    for (CategoryListResult listResult : model.getItemList()) {

                        // A list with iconSplit "1" feeds the ESG entry row. Only its first item
                        // is used, and that item's URL supplies the title later passed to
                        // EsgValueActivity.
                        if (listResult.getIconSplit().equals("1")) {
                            CategoryItem item = listResult.getItems().get(0);
                            int index = ItemUtil.getIndex(8, mAdapter.getList());
                            if (item != null && !TextUtils.isEmpty(item.getIconPath())) {

                                // The title is set only when the item has an icon path. Otherwise,
                                // both the title and the row stay as they were.
                                VueCRouteBean bean = RequestParametersUtil.getUrlVueCRoute(item.getCategoryUrl());
                                esgFragmentViewModel.setTittle(VueCRouteUtils.getQueryTitle(bean));
                                if (index != -1) {
                                    mAdapter.getItem(index).setObject(item.getIconPath());
                                    mAdapter.notifyItemChanged(index);
                                } else {
                                    ItemBean bean1bb = new ItemBean();
                                    bean1bb.setItem_type(8);
                                    bean1bb.setObject(item.getIconPath());
                                    mAdapter.add(bean1bb);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Every other list is flattened into the carousel. With several such
                            // lists, the entries accumulate in imagesBeanList, and the type 2 row
                            // is updated after each one.
                            if (listResult.getItems() != null) {
                                for (CategoryItem item : listResult.getItems()) {
                                    EsgCaraouselResult.ImagesBean imagesBean = new EsgCaraouselResult.ImagesBean();
                                    imagesBean.setCategoryName(item.getCategoryName());
                                    imagesBean.setCategoryUrl(item.getCategoryUrl());
                                    imagesBean.setRemotePaths(item.getIconPath());
                                    imagesBeanList.add(imagesBean);
                                }
                                int index = ItemUtil.getIndex(2, mAdapter.getList());
                                if (index != -1) {
                                    if (imagesBeanList != null && imagesBeanList.size() != 0) {
                                        mAdapter.getItem(index).setObject(imagesBeanList);
                                        mAdapter.notifyItemChanged(index);
                                    } else {
                                        // This calls removed, not remove as the banner observer
                                        // does.
                                        mAdapter.removed(index);
                                    }
                                } else {
                                    if (imagesBeanList != null && imagesBeanList.size() != 0) {
                                        ItemBean itemBean = new ItemBean();
                                        itemBean.setItem_type(2);
                                        itemBean.setObject(imagesBeanList);
                                        // The new carousel row goes after a type 1 row when one
                                        // exists, otherwise at the top.
                                        int index2 = ItemUtil.getIndex(1, mAdapter.getList());
                                        if (index2 != -1) {
                                            mAdapter.add(1, itemBean);
                                        } else {
                                            mAdapter.add(0, itemBean);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }


                    // News and banners are requested only after the tags are processed, which is
                    // how a refresh reloads them. The current news index is used, and refresh sets
                    // it to 0.
                    esgFragmentViewModel.requestNewsList(String.valueOf(esgFragmentViewModel.getNewsNum()), "", "");
                    esgFragmentViewModel.requestHomeBannerListData();


                }
            }
        });

        //调用离线缓存
        esgFragmentViewModel.loadLocalData();
    }

    /**
     * The sticky delivery runs on the main thread, so the view and adapter calls are made on the
     * UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        switch (entity.getType()) {
            // Message type 18000 repeats the startup load. The header and footer are set again
            // first, and paging restarts at news index 0 with no cursor.
            case 18000:
                dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
                dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
                esgFragmentViewModel.setNewsNum(0);
                esgFragmentViewModel.requestNewsList(String.valueOf(esgFragmentViewModel.getNewsNum()), "", "");
                esgFragmentViewModel.requestHomeBannerListData();
                esgFragmentViewModel.requestNewIndexKey();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from keeping a reference to this fragment and posting
        // to it after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
