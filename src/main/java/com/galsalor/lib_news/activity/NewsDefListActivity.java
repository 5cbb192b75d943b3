/*
 * Shows a pull-to-refresh list of news rows backed by NewsDefListActivityViewModel. initView
 * builds the list and calls autoRefresh, whose refresh listener asks the view model for the first
 * page, while pulling up asks it for the next page. Both requests report back through the one
 * getNewlist observer, which uses getPageNum() to decide between rebuilding the list and appending
 * to it, and adds message or end-of-list rows as needed. Tapping a news row opens the details
 * activity through ARouter with the news id and current channel id.
 */
package com.galsalor.lib_news.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.NewsAdapter;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.ActivityNewsDefListBinding;
import com.galsalor.lib_news.view_model.NewsDefListActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

/**
 * 新闻默认列表
 */
public class NewsDefListActivity extends MBaseActivity<ActivityNewsDefListBinding, NewsDefListActivityViewModel> {

    /**
     * Created in initView and dereferenced by the listeners in onListener, so it must exist before
     * onListener runs.
     */
    private NewsAdapter mAdapter;
    /**
     * Localized empty-list text loaded in initData; when it is null or empty, the bundled
     * R.string.text_no_news is shown instead.
     */
    private String noNews;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_news_def_list;
    }

    @Override
    protected void initData() {
        initLanguage();
        dataBinding.include.tvTitle.setText("新闻头条");
    }

    private void initLanguage() {
        // Looks up key "no_news" in the "common" language group of the local cache.
        noNews = LocalCacheUtils.getLanguageKVSName("common", "no_news");
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.homeList.setLayoutManager(layoutManager);
        mAdapter = new NewsAdapter(this);
        dataBinding.homeList.setAdapter(mAdapter);
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Blocks touches on the list while a refresh or load-more is in progress.
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);
        // Starts the header animation and fires the OnRefreshListener, which loads the first page
        // through loadData.
        dataBinding.refreshLayout.autoRefresh();
    }


    @Override
    protected void onListener() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                // Only type 2 rows hold a NewspaperBean; message and end-marker rows are ignored,
                // and the instanceof check guards the cast.
                if (mAdapter.getItemViewType(position) == 2) {
                    ItemBean bean = mAdapter.getItem(position);
                    if (bean.getObject() instanceof NewspaperBean) {
                        NewspaperBean newspaperBean = (NewspaperBean) bean.getObject();
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id", newspaperBean.getId());
                        bundle.putString("channel_id", viewModel.getChannelId());
                        // The target is named by class string, so the bundle keys "news_id" and
                        // "channel_id" must match what that activity reads.
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                    }
                }
            }
        });

        // One observer serves both refresh and load-more, so it closes both indicators before
        // handling the result.
        viewModel.getNewlist().observe(this, new Observer<Map<String, List<NewspaperBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewspaperBean>> responseMap) {
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();
                // Page "0" is the first page. Existing rows are cleared before the new rows are
                // added to the adapter.
                if (viewModel.getPageNum().equals("0")) {//初始化列表
                    mAdapter.getList().clear();
                    mAdapter.notifyDataSetChanged();
                    // Re-enables load-more, because an earlier short or failed result may have
                    // switched it off.
                    dataBinding.refreshLayout.setEnableLoadMore(true);
                    // A map without "success" is treated as a failed request.
                    if (responseMap.containsKey("success")) {
                        List<NewspaperBean> newspaperBeanList = responseMap.get("success");
                        // A null list shows one type -1 row with the empty-list text and stops
                        // further paging.
                        if (newspaperBeanList == null) {
                            ItemBean bean = new ItemBean();
                            bean.setItem_type(-1);
                            bean.setObject(TextUtils.isEmpty(noNews) ? getString(R.string.text_no_news) : noNews);
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                            mAdapter.add(bean);
                            return;
                        }
                        // A non-null empty list adds no news rows here, and the size check below
                        // then adds only the end marker.
                        for (int i = 0; i < newspaperBeanList.size(); i++) {
                            ItemBean bean = new ItemBean();
                            bean.setItem_type(2);
                            bean.setObject(newspaperBeanList.get(i));
                            mAdapter.add(bean);
                        }
                        //没有更多数据了
                        if (newspaperBeanList.size() < 10) {
                            // For example, 7 items give 7 news rows, then the end marker, and
                            // load-more turns off; exactly 10 items leave load-more on.
                            ItemBean bean = new ItemBean();
                            bean.setItem_type(-2);
                            mAdapter.add(bean);
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }

                    } else {
                        // On failure a type -1 row with no text object is shown and paging stops.
                        ItemBean bean = new ItemBean();
                        bean.setItem_type(-1);
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                        mAdapter.add(bean);
                    }

                } else {//加载更多
                    // Load-more branch: rows are appended and existing ones are kept.
                    if (responseMap.containsKey("success")) {
                        List<NewspaperBean> newspaperBeanList = responseMap.get("success");
                        if (newspaperBeanList == null || newspaperBeanList.isEmpty()) {
                            // isExists prevents a second end marker if an earlier load already
                            // added one.
                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean bean = new ItemBean();
                                bean.setItem_type(-2);
                                mAdapter.add(bean);
                            }
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        for (int i = 0; i < newspaperBeanList.size(); i++) {
                            ItemBean bean = new ItemBean();
                            bean.setItem_type(2);
                            bean.setObject(newspaperBeanList.get(i));
                            mAdapter.add(bean);
                        }
                        //没有更多数据了
                        if (newspaperBeanList.size() < 10) {
                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean bean = new ItemBean();
                                bean.setItem_type(-2);
                                mAdapter.add(bean);
                            }
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }

                    } else {
                        // A failed load-more is handled like reaching the end: marker once, no
                        // further paging.
                        if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                            ItemBean bean = new ItemBean();
                            bean.setItem_type(-2);
                            mAdapter.add(bean);
                        }
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
              // Pulling down always restarts from the first page.
              loadData();
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Results arrive in the getNewlist observer's append branch whenever getPageNum()
                // is not "0".
                viewModel.loadMoreList();
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter/end calls wrap the handler body, with finish between them.
                MethodInfo.onClickEventEnter(v, NewsDefListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void createViewModel() {
        // Scoping to this activity keeps the same view model across configuration changes.
        viewModel = new ViewModelProvider(this).get(NewsDefListActivityViewModel.class);
    }


    private void loadData() {
        // The observer rebuilds the list only when getPageNum() returns "0" after this request;
        // otherwise the returned rows are appended.
        viewModel.refershList();
    }

}
