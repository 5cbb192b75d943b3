/*
 * Shows a paged list of activities in one adapter with three kinds of rows: an optional live-list
 * header (type 29) kept at the top, activity rows (type 30), and an empty-state row (type -1). The
 * title and a search key come from a serialized "VueC" route bean or from plain "title"/"key"
 * extras. The key decides whether the search icon and live header are used: both only appear when
 * it is empty. The view model's two LiveData results are applied to the adapter by observers;
 * pull-to-refresh resets the page to 0 and load-more advances it. An EventBus message marks the
 * last tapped activity as signed up, so registration in initData is matched by unregistration in
 * onDestroy.
 */
package com.galsalor.lib_action.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionListAdapter;
import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_action.bean.ActionLiveListBean;
import com.galsalor.lib_action.databinding.ActivityActionListBinding;
import com.galsalor.lib_action.view_model.ActionListActivityViewModel;
import com.galsalor.lib_action.view_model.IActivonViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISearchService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActionListActivity extends MBaseActivity<ActivityActionListBinding, IActivonViewModel> {

    /**
     * Holds the latest live-list result; the header row shares this same list object.
     */
    private List<ActionLiveListBean> actionLiveListBeans;

    private ActionListAdapter mAdapter;

    /**
     * Index of the last row-tapped type-30 item, read back by updateItem when a sign-up event
     * arrives.
     */
    private int clickPosition = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_action_list;
    }

    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {
        dataBinding.include.tvTitle.setText("活动");
        if (getIntent() != null && getIntent().hasExtra("VueC")) {
            // The route bean wins over plain extras: when it is present, the "title" and "key"
            // extras are ignored.
            VueCRouteBean vueCRouteBean = (VueCRouteBean) getIntent().getSerializableExtra("VueC");
            dataBinding.include.tvTitle.setText(vueCRouteBean.getQuery().get("title"));
            viewModel.setKey(vueCRouteBean.getQuery().get("key"));
            viewModel.setVueCRouteBean(vueCRouteBean);
        } else {
            if (getIntent() != null && getIntent().hasExtra("title")) {
                dataBinding.include.tvTitle.setText(getIntent().getStringExtra("title"));
            }
            if (getIntent() != null && getIntent().hasExtra("key")) {
                viewModel.setKey(getIntent().getStringExtra("key"));
            }
        }
        // With no key this is the full list, so the menu icon becomes a search button; with a key
        // the search entry is hidden.
        if (TextUtils.isEmpty(viewModel.getKey())) {
            dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
            dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_search_black);
        } else {
            dataBinding.include.ivMenu.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvActionList.setLayoutManager(layoutManager);
        mAdapter = new ActionListAdapter(this);
        dataBinding.rvActionList.setAdapter(mAdapter);
        // Local data is loaded before the network request so the list has content while the
        // request runs.
        viewModel.loadLocalData();
        viewModel.requestActionList();
    }

    @Override
    protected void onListener() {
        // Keeps at most one type-29 header: on a non-empty result it replaces the header's list in
        // place or inserts a new header at position 0. An empty or failed result removes any
        // existing header.
        viewModel.getResultActionLiveList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, Object> map = (Map<String, Object>) o;

                int index = ItemUtil.getIndex(29, mAdapter.getList());

                if (map.containsKey("success")) {
                    actionLiveListBeans = (List<ActionLiveListBean>) map.get("success");
                    if (actionLiveListBeans != null && actionLiveListBeans.size() > 0) {
                        ItemBean<List<ActionLiveListBean>> itemBean = new ItemBean<>();
                        itemBean.setItem_type(29);
                        itemBean.setObject(actionLiveListBeans);
                        if (index != -1) {
                            mAdapter.getItem(index).setObject(actionLiveListBeans);
                            mAdapter.notifyItemChanged(index);
                        } else {
                            mAdapter.add(0, itemBean);
                        }
                    } else {
                        //状态为空
                        if (index != -1) {
                            mAdapter.remove(index);
                        }
                    }
                } else {
                    if (index != -1) {
                        mAdapter.remove(index);
                    }
                }

            }
        });
        viewModel.getResultCallBack().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both spinners are stopped first, whatever the outcome, so neither a refresh nor
                // a load-more stays running on an error.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                Map<String, Object> map = (Map<String, Object>) o;
                if (map.containsKey("success")) {
                    // Page 0 means a refresh. Type 30 rows and the placeholder (-1) are cleared,
                    // so the live-list header survives.
                    if (viewModel.getPageNum() == 0) {
                        ItemUtil.clearCurrentList(30, mAdapter.getList());
                        ItemUtil.clearCurrentList(-1, mAdapter.getList());
                    }
                    List<ActionBean> beans = (List<ActionBean>) map.get("success");
                    // An empty first page gets a placeholder row with no text object. An empty
                    // later page adds nothing, so the rows already loaded stay.
                    if (viewModel.getPageNum() == 0 && (beans == null || beans.size() == 0)) {
                        ItemBean<ActionBean> itemBean = new ItemBean<>();
                        itemBean.setItem_type(-1);
                        mAdapter.add(itemBean);
                    } else {
                        for (int i = 0; i < beans.size(); i++) {
                            ItemBean<ActionBean> itemBean = new ItemBean<>();
                            itemBean.setObject(beans.get(i));
                            itemBean.setItem_type(30);
                            mAdapter.add(itemBean);
                        }
                    }
                } else {
                    // Show the empty item on the first page if none is present yet
                    int index = ItemUtil.getIndex(-1, mAdapter.getList());
                    if (viewModel.getPageNum() == 0 && index == -1) {
                        ItemBean<String> itemBean = new ItemBean<>();
                        String text_no_data = LocalCacheUtils.getLanguageKVSName("activity", "no_data");
                        // The text carries the "EMPTY_TYPE_DESC_" prefix plus the cached "no_data"
                        // translation, or the string resource when none is cached.
                        itemBean.setObject("EMPTY_TYPE_DESC_" + (TextUtils.isEmpty(text_no_data) ? mContext.getString(R.string.text_no_data) : text_no_data));
                        itemBean.setItem_type(-1);
                        mAdapter.add(itemBean);
                    }
                }

            }
        });

        // Child-view clicks open details and also pass the location uuid; they do not update
        // clickPosition, so a sign-up event refers to the last row tapped through onItemClick.
        mAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int position, int viewType, Object object) {
                Log.w("ftx", "position = " + position);
                if (object instanceof ActionBean) {
                    ActionBean actionBean = (ActionBean) object;
                    Log.w("ftx", "name = " + actionBean.getName());
                    Intent intent = new Intent(mContext, ActionDetailsActivity.class);
                    intent.putExtra("customerUuid", actionBean.getUuid());
                    intent.putExtra("title", actionBean.getName());
                    intent.putExtra("locationUuid", actionBean.getLocationUuid());
                    startActivity(intent);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {
                // Only activity rows (type 30) respond; header and placeholder rows are ignored.
                // The intent is started even if the row object is not an ActionBean, just without
                // extras.
                int itemViewType = mAdapter.getItemViewType(i);
                if (itemViewType == 30) {
                    Intent intent = new Intent(mContext, ActionDetailsActivity.class);
                    clickPosition = i;
                    if (mAdapter.getItem(clickPosition).getObject() instanceof ActionBean) {
                        ActionBean actionBean = (ActionBean) mAdapter.getItem(clickPosition).getObject();
                        intent.putExtra("customerUuid", actionBean.getUuid());
                        intent.putExtra("title", actionBean.getName());
                    }
                    startActivity(intent);
                }
            }
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 0 makes the result observer clear the old activity and placeholder rows.
                // The live header is reloaded only for the unkeyed list, since keyed lists never
                // show it.
                viewModel.setPageNum(0);
                if (TextUtils.isEmpty(viewModel.getKey()))
                    viewModel.requestActionLiveList();
                viewModel.requestActionList();
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the result is appended rather
                // than replacing the rows.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestActionList();
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ActionListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ActionListActivity.class);
                // Search opens in the "activity" scope with the title currently shown as its
                // label.
                JGServiceFactory.getInstance().getService(ISearchService.class).startSearchActivity(mContext, "activity", dataBinding.include.tvTitle.getText().toString());
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested again on each resume of the unkeyed list, so the live header is up to date
        // after returning from a details screen.
        if (TextUtils.isEmpty(viewModel.getKey())) {
            viewModel.requestActionLiveList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent event) {
        // Only type 84700 events are handled; str1 carries the uuid of the activity that was
        // signed up for.
        if (event.getType() == 84700) {
            updateItem(event);
        }
    }

    private void updateItem(MessageEvent event) {
        // The bounds check covers a list that has shrunk since the tap, for example a refresh that
        // left 3 rows when clickPosition is 4. The uuid must also match, so a refresh that moved
        // another activity into that slot is not changed.
        if (clickPosition < mAdapter.getList().size() && mAdapter.getItem(clickPosition).getObject() instanceof ActionBean) {
            ActionBean bean = (ActionBean) mAdapter.getItem(clickPosition).getObject();
            if (bean != null && !TextUtils.isEmpty(event.getStr1())) {
                if (bean.getUuid().equals(event.getStr1())) {
                    bean.setSignUpStatus(1);
                    mAdapter.getItem(clickPosition).setObject(bean);
                    mAdapter.notifyItemChanged(clickPosition);
                }
            }
        }
    }

    @Override
    protected void createViewModel() {
        // The concrete ActionListActivityViewModel is stored in the field typed IActivonViewModel,
        // which the rest of this class calls through.
        viewModel = new ViewModelProvider(this).get(ActionListActivityViewModel.class);
    }
}
