/*
 * Shows an ESG content screen as a vertical list of three seeded rows, of types 3, 5 and 6, which
 * later view-model results fill, redraw or remove. The static starter puts a channel id and title
 * into the intent, initData copies them into the view model, and initView seeds the rows and sends
 * the table and carousel requests. Observers registered in onListener react to each answer: the
 * table result redraws, restores or drops the type 3 row, and the carousel result may replace the
 * title and fills or removes the type 5 and 6 rows. Pull-to-refresh clears everything, resets
 * paging and repeats the seed-and-request steps.
 */
package com.galsalor.lib_news.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.EsgAdapter;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.bean.EsgListResult;
import com.galsalor.lib_news.databinding.ActivityEsgValueBinding;
import com.galsalor.lib_news.view_model.EsgFragmentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Map;

public class EsgValueActivity extends MBaseActivity<ActivityEsgValueBinding, EsgFragmentViewModel> {

    private EsgAdapter mAdapter;

    /**
     * The extra keys "channel_key" and "tittle" must match the keys initData reads back; null
     * values are passed through unchanged.
     */
    public static void startEsgValueActivity(Context context, String channelId, String title) {
        Intent intent = new Intent(context, EsgValueActivity.class);
        intent.putExtra("channel_key", channelId);
        intent.putExtra("tittle", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_esg_value;
    }

    @Override
    protected void initData() {
        // Stores the launch extras in the view model; the title shown here is replaced later if
        // the carousel answer carries a non-empty company title.
        viewModel.setChannelId(getIntent().getStringExtra("channel_key"));
        viewModel.setTittle(getIntent().getStringExtra("tittle"));
        dataBinding.include.tvTitle.setText(viewModel.getTittle());
    }

    @Override
    protected void initView() {
        mAdapter = new EsgAdapter(mContext, this);
        dataBinding.rvEsgList.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvEsgList.setLayoutManager(linearLayoutManager);

        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(this));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(this));
        dataBinding.srlLayout.setDisableContentWhenLoading(true);

        // Seeds one empty row per section in the fixed order 3, 5, 6, so the observers can find
        // each row by type with ItemUtil.getIndex and update it in place instead of inserting it.
        ItemBean tab = new ItemBean();
        tab.setItem_type(3);
        mAdapter.add(tab);

        ItemBean middle = new ItemBean();
        middle.setItem_type(5);
        mAdapter.add(middle);
        ItemBean end = new ItemBean();
        end.setItem_type(6);
        mAdapter.add(end);

        // Only pull-down refresh is enabled; the list has no load-more from the bottom.
        dataBinding.srlLayout.setEnableLoadMore(false);

        viewModel.requestEsgTableList();
        viewModel.requestEsgCaraouselImage();
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            finish();
        });

        //刷新
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the adapter and resets the view-model counters (news count 0, page 1) and
                // data before re-seeding the same three rows, so the list starts from the state
                // initView left it in.
                mAdapter.clear();
                viewModel.setNewsNum(0);
                viewModel.setPageNum(1);
                viewModel.clearData();

                ItemBean tab = new ItemBean();
                tab.setItem_type(3);
                mAdapter.add(tab);
                ItemBean middle = new ItemBean();
                middle.setItem_type(5);
                mAdapter.add(middle);
                ItemBean end = new ItemBean();
                end.setItem_type(6);
                mAdapter.add(end);

                viewModel.requestEsgTableList();
                viewModel.requestEsgCaraouselImage();
            }
        });

        viewModel.getResult().observe(this, new Observer<Map<String, EsgListResult>>() {
            @Override
            public void onChanged(Map<String, EsgListResult> map) {
                // Table answer: on "success" the existing type 3 row is redrawn, or put back at
                // position 0 if it is missing; any other key removes the row so no empty table
                // section stays in the list.
                if (map.containsKey("success")) {
                    int index = ItemUtil.getIndex(3, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.notifyItemChanged(index);
                    } else {
                        ItemBean item = new ItemBean();
                        item.setItem_type(3);
                        mAdapter.add(0, item);
                    }
                } else {
                    int index = ItemUtil.getIndex(3, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.remove(index);
                    }
                }
            }
        });

        viewModel.EsgCaraouselResult.observe(this, new Observer<Map<String, EsgCaraouselResult>>() {
            @Override
            public void onChanged(Map<String, EsgCaraouselResult> map) {
                // Stops the refresh spinner on every carousel answer, successful or not, even
                // while the table request may still be pending.
                dataBinding.srlLayout.finishRefresh();
                if (map.containsKey("success")) {
                    EsgCaraouselResult result = map.get("success");
                    if (result == null) return;
                    if (!TextUtils.isEmpty(result.getCompanyTitle())) {
                        dataBinding.include.tvTitle.setText(result.getCompanyTitle());
                    }
                    // For each image section, an existing row with no images is removed, an
                    // existing row with images receives the list and is redrawn, and a missing row
                    // is appended only when images exist. Example: with rows [3, 5, 6] and zero
                    // middle images, the type 5 row is removed, leaving [3, 6].
                    int index = ItemUtil.getIndex(5, mAdapter.getList());
                    if (index != -1) {
                        if (result.getMiddleImages() == null || result.getMiddleImages().size() == 0) {
                            mAdapter.removed(index);
                        } else {
                            mAdapter.getItem(index).setObject(result.getMiddleImages());
                            mAdapter.notifyItemChanged(index);
                        }
                    } else {
                        if (result.getMiddleImages() != null && result.getMiddleImages().size() != 0) {
                            ItemBean middle = new ItemBean();
                            middle.setItem_type(5);
                            middle.setObject(result.getMiddleImages());
                            mAdapter.add(middle);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    // The same handling applies to the bottom images and the type 6 row; the index
                    // is looked up again because the removal above can shift positions.
                    int index_last = ItemUtil.getIndex(6, mAdapter.getList());
                    if (index_last != -1) {
                        if (result.getBottomImages() == null || result.getBottomImages().size() == 0) {
                            mAdapter.removed(index_last);
                        } else {
                            mAdapter.getItem(index_last).setObject(result.getBottomImages());
                            mAdapter.notifyItemChanged(index_last);
                        }
                    } else {
                        if (result.getBottomImages() != null && result.getBottomImages().size() != 0) {
                            ItemBean middle = new ItemBean();
                            middle.setItem_type(6);
                            middle.setObject(result.getBottomImages());
                            mAdapter.add(middle);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        // Called after both observers are registered, so any result it produces reaches them.
        viewModel.loadLocalData();
    }

    @Override
    protected void createViewModel() {
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(EsgFragmentViewModel.class);
    }
}
