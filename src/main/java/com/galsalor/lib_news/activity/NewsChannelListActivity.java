/*
 * Shows a paged news list for one channel, with pull-to-refresh and load-more. The channel id and
 * title come either from a route bean under "VueC" or from plain "title" and "channel_key" extras.
 * The view model fetches pages and publishes each one as a map. When the view model's page number
 * is "0" the observer clears the list and rebuilds it, otherwise it appends, and it adds an end
 * marker and turns off load-more once a page is short or empty. Refresh resets the page to 0 and
 * re-enables load-more, and tapping a type-2 row opens the details screen through the router.
 */
package com.galsalor.lib_news.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.NewsAdapter;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.ActivityNewsEsgListBinding;
import com.galsalor.lib_news.view_model.NewsActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NewsChannelListActivity extends MBaseActivity<ActivityNewsEsgListBinding, NewsActivityViewModel> {

    private NewsAdapter mAdapter;
    /**
     * Localized empty-list text; when it is empty the R.string.text_no_news resource is shown
     * instead.
     */
    private String noNews;
    private int pageNum = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_news_esg_list;
    }

    @Override
    protected void initData() {
        initLanguage();
        // A route bean takes priority over plain extras, and only in that case is the bean also
        // handed to the view model.
        if (getIntent() != null && getIntent().hasExtra("VueC")) {
            VueCRouteBean vueCRouteBean = (VueCRouteBean) getIntent().getSerializableExtra("VueC");
            dataBinding.include.tvTitle.setText(vueCRouteBean.getQuery().get("title"));
            viewModel.setChannelId(vueCRouteBean.getQuery().get("channel_key"));
            viewModel.setVueCRouteBean(vueCRouteBean);

        }else{

            dataBinding.include.tvTitle.setText(getIntent().getStringExtra("title"));
            viewModel.setChannelId(getIntent().getStringExtra("channel_key"));
        }
        viewModel.refershList();
    }

    private void initLanguage() {
        noNews = LocalCacheUtils.getLanguageKVSName("common", "no_news");
    }

    @Override
    protected void initView() {
        mAdapter = new NewsAdapter(this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvEsgList.setLayoutManager(manager);
        dataBinding.rvEsgList.setAdapter(mAdapter);

        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(mContext));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Blocks touches on the content while a load runs, so rows cannot be tapped mid-update.
        dataBinding.srlLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void onListener() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only type 2 rows, built from beans whose media type is not "0", open details;
                // type 4 rows and marker rows ignore taps.
                if (mAdapter.getItemViewType(position) == 2) {
                    ItemBean obj = mAdapter.getItem(position);
                    if (obj.getObject() instanceof NewspaperBean) {
                        NewspaperBean paperBean = (NewspaperBean) obj.getObject();
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id", paperBean.getId());
                        bundle.putString("channel_id", viewModel.getChannelId());
                        // The target is named by its class string through the router, with the
                        // news id and the current channel id in the bundle.
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity",bundle);
                    }
                }
            }
        });

        viewModel.getNewlist().observe(this, listMap -> {
            // Both spinners stop first, so every result, success or not, ends the pending refresh
            // or load.
            dataBinding.srlLayout.finishLoadMore();
            dataBinding.srlLayout.finishRefresh();
            // The view model's page number picks the mode: "0" means a fresh first page, any other
            // value means a page to append.
            if (viewModel.getPageNum().equals("0")) {
                if (mAdapter != null) {
                    mAdapter.clear();
                }
                if (listMap.containsKey("success")) {
                    List<NewspaperBean> re = listMap.get("success");
                    // A null first page is shown like a failure: one type -1 row with the no-news
                    // text, and load-more off. An empty but non-null list adds no rows and then
                    // gets the end marker, because 0 is below 10.
                    if (re == null) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject(TextUtils.isEmpty(noNews) ? getString(R.string.text_no_news) : noNews);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                        mAdapter.add(itemBean);
                        return;
                    }
                    for (int i = 0; i < re.size(); i++) {
                        NewspaperBean bean = re.get(i);
                        ItemBean itemBean = new ItemBean();
                        // A mediaType of "0" maps to item type 4; any other value maps to type 2.
                        if (bean.getMediaType().equals("0")) {
                            itemBean.setItem_type(4);
                            itemBean.setObject(bean);
                        } else {
                            itemBean.setItem_type(2);
                            itemBean.setObject(bean);
                        }
                        mAdapter.add(itemBean);
                    }
                    // A page with fewer than 10 items is treated as the last. For example, 7 beans
                    // give 7 rows plus one type -2 marker, and load-more is switched off; a full
                    // page of 10 leaves load-more on.
                    if (re.size() < 10) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        mAdapter.add(itemBean);
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }
                } else {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(-1);
                    itemBean.setObject(TextUtils.isEmpty(noNews) ? getString(R.string.text_no_news) : noNews);
                    dataBinding.srlLayout.setEnableLoadMore(false);
                    mAdapter.add(itemBean);
                }
            } else {
                if (listMap.containsKey("success")) {
                    List<NewspaperBean> re = listMap.get("success");
                    if (re == null || re.isEmpty()) {
                        // ItemUtil.isExists stops a second -2 marker being stacked when several
                        // short or empty pages arrive.
                        if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-2);
                            mAdapter.add(itemBean);
                        }
                        dataBinding.srlLayout.setEnableLoadMore(false);
                        return;
                    }
                    for (int i = 0; i < re.size(); i++) {
                        NewspaperBean bean = re.get(i);
                        ItemBean itemBean = new ItemBean();
                        if (bean.getMediaType().equals("0")) {
                            itemBean.setItem_type(4);
                            itemBean.setObject(bean);
                        } else {
                            itemBean.setItem_type(2);
                            itemBean.setObject(bean);
                        }
                        mAdapter.add(itemBean);
                    }
                    if (re.size() < 10) {
                        if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-2);
                            mAdapter.add(itemBean);
                        }
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A failed load-more keeps the rows already shown and only ends paging with
                    // the marker.
                    if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        mAdapter.add(itemBean);
                    }
                    dataBinding.srlLayout.setEnableLoadMore(false);

                }
            }

        });


        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more has to be re-enabled here, because every end-of-list path disables it
                // and no other code in this class turns it back on.
                dataBinding.srlLayout.setEnableLoadMore(true);
                viewModel.setPageNum(0);
                viewModel.refershList();
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The view model holds the paging state; the activity only reacts to the published
                // result.
                viewModel.loadMoreList();
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewsChannelListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(NewsActivityViewModel.class);
    }


}
