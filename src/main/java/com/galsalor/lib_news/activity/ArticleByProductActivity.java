/*
 * startArticleByProductActivity launches the screen with uuid and tittle extras, which reach the
 * view model through setIntent before its title is shown. initView sets up the list and asks for
 * the first page. Pages come back through getNewlist as a map whose "success" entry is the article
 * list, and the observer checks getPageNum to decide whether to replace or append and when to stop
 * paging. Pull-to-refresh re-enables paging and fetches again; load-more asks the view model for
 * the next page.
 */
package com.galsalor.lib_news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.NewsAdapter;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.ActivityArticleByProductBinding;
import com.galsalor.lib_news.view_model.ArticleByProductActivityViewModel;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.List;

/**
 * 产品相关文章列表：从一级分类进入，列出该产品（书、课程）的文章，可下拉刷新、上拉加载，
 * 点击文章进入详情。
 */
public class ArticleByProductActivity extends MBaseActivity<ActivityArticleByProductBinding, ArticleByProductActivityViewModel> {

    private NewsAdapter mAdapter;
    /**
     * Localized empty-list text, read once in initData; when it is empty the bundled string is
     * used instead.
     */
    private String noNews;

    public static void startArticleByProductActivity(Context context, String uuid, String tittle) {
        Intent intent = new Intent(context, ArticleByProductActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("tittle", tittle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_article_by_product;
    }

    @Override
    protected void initData() {
        noNews = LocalCacheUtils.getLanguageKVSName("common", "no_news");
        viewModel.setIntent(getIntent());
        dataBinding.include.tvTitle.setText(viewModel.getTittle());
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
        // Blocks touches on the list while a load-more is running.
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);
        viewModel.refershList();
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> finish());

        mAdapter.setOnItemClickListener((holder, position) -> {
            // Only article rows (type 2) whose object is a NewspaperBean open details; the
            // empty-text row and the end-marker row do nothing when tapped.
            if (mAdapter.getItemViewType(position) == 2 && mAdapter.getItem(position).getObject() instanceof NewspaperBean) {
                NewspaperBean newspaperBean = (NewspaperBean) mAdapter.getItem(position).getObject();
                Bundle bundle = new Bundle();
                bundle.putString("news_id", newspaperBean.getId());
                // The details screen is opened by class name through the router, with the article
                // id under news_id.
                ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
            }
        });

        // Page "0" replaces the list, later pages append; a short or missing page ends loading.
        viewModel.getNewlist().observe(this, responseMap -> {
            // Both spinners are stopped first because the same observer serves refresh and
            // load-more.
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.finishRefresh();
            List<NewspaperBean> list = responseMap.get("success");
            // For example, a null first page clears the list, adds one type -1 row with the empty
            // text, turns paging off and returns before any end marker is added.
            if (viewModel.getPageNum().equals("0")) {
                mAdapter.clear();
                if (list == null) {
                    ItemBean bean = new ItemBean();
                    bean.setItem_type(-1);
                    bean.setObject(TextUtils.isEmpty(noNews) ? getString(R.string.text_no_news) : noNews);
                    mAdapter.add(bean);
                    dataBinding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
            }
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    mAdapter.add(new ItemBean(2, list.get(i)));
                }
            }
            // A page under ten items is taken as the last: 7 items append 7 rows, then one type -2
            // end row is added unless one is already there, and load-more stays off until the next
            // refresh.
            if (list == null || list.size() < 10) {
                if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                    ItemBean bean = new ItemBean();
                    bean.setItem_type(-2);
                    mAdapter.add(bean);
                }
                dataBinding.refreshLayout.setEnableLoadMore(false);
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Load-more is switched back on here because a last page, or an empty first page,
            // turned it off.
            dataBinding.refreshLayout.setEnableLoadMore(true);
            viewModel.refershList();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMoreList());
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ArticleByProductActivityViewModel.class);
    }
}
