/*
 * Hosts a search screen with two modes, picked by the extras passed to start(): an award-works
 * search when an AwardsListBean arrives under "bean" (flag 0), and a contestant search otherwise
 * (flag 1). Search, refresh and load-more all go through the shared view model, keyed by the award
 * key or by "contestant", which tracks page number, page size and total per key. LiveData
 * observers turn each page into adapter items; page 0 clears the list, and a page shorter than the
 * page size ends paging. Vote status arrives over EventBus or the view model, is copied onto list
 * items, and is passed on when opening detail screens.
 */
package com.galsalor.lib_action.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionDetailsAdapter;
import com.galsalor.lib_action.bean.ActionAwardBean;
import com.galsalor.lib_action.bean.ActionAwardListBean;
import com.galsalor.lib_action.bean.ActionDetailsBean;
import com.galsalor.lib_action.bean.ActionVoteStatusBean;
import com.galsalor.lib_action.bean.AwardsListBean;
import com.galsalor.lib_action.databinding.ActivitySearchWorksBinding;
import com.galsalor.lib_action.view_model.ActionDetailsActivityViewModel;
import com.galsalor.lib_action.view_model.IActionDetailsViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.RepeatClickUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchWorksActivity extends MBaseActivity<ActivitySearchWorksBinding, IActionDetailsViewModel> {

    /**
     * search holds the last submitted query, trimmed, and starts empty, so the first request of
     * either mode is sent with "". The two placeholder fields are filled by initLanguage() and
     * fall back to string resources when empty.
     */
    private String search = "", searchZpPlaceholder, searchXsPlaceholder;
    private ActionDetailsAdapter mAdapter;
    private AwardsListBean awardsListBean;
    /**
     * Mode switch read by the search, refresh and load-more handlers: 0 means award search using
     * awardsListBean, 1 means contestant search under the "contestant" key.
     */
    private int flag = 0;
    /**
     * Latest vote status, from the launch extra, the vote LiveData or an EventBus event; it is
     * copied onto each item added to the list.
     */
    private ActionVoteStatusBean actionVoteStatusBean;

    /**
     * Opens award-search mode, because this overload puts "bean", which is what initData() checks
     * for; the action id is stored under the "customerUuid" key.
     */
    public static void start(Context context, String actionId, AwardsListBean bean, ActionVoteStatusBean actionVoteStatusBean) {
        Intent intent = new Intent(context, SearchWorksActivity.class);
        intent.putExtra("customerUuid", actionId);
        intent.putExtra("bean", bean);
        intent.putExtra("vote", actionVoteStatusBean);
        context.startActivity(intent);
    }

    /**
     * Opens contestant-search mode, because no "bean" extra is put; initData() passes time to the
     * view model as the user sort method.
     */
    public static void start(Context context, String actionId, String time, ActionVoteStatusBean vote) {
        Intent intent = new Intent(context, SearchWorksActivity.class);
        intent.putExtra("customerUuid", actionId);
        intent.putExtra("time", time);
        intent.putExtra("vote", vote);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search_works;
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // onDestroy() undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The intent goes to the view model before any request is made below.
        viewModel.setIntent(getIntent());
        // Must run before the hints are set, because it fills the placeholder fields that those
        // hints read.
        initLanguage();
        actionVoteStatusBean = (ActionVoteStatusBean) getIntent().getSerializableExtra("vote");
        if (getIntent().hasExtra("bean")) {
            awardsListBean = (AwardsListBean) getIntent().getSerializableExtra("bean");
            // Scans every sort entry and sets the sort method to the value of each entry whose
            // label equals the fixed literal; if several match, the last one wins, and if none
            // match, the sort method is left unchanged.
            for (int i = 0; i < awardsListBean.getSortList().size(); i++) {
                if (awardsListBean.getSortList().get(i).getSort().equals("时间")) {
                    viewModel.setSortMethod("" + awardsListBean.getSortList().get(i).getValue());
                }
            }
            dataBinding.etInput.setHint(TextUtils.isEmpty(searchZpPlaceholder) ? mContext.getString(R.string.text_search_zp_placeholder) : searchZpPlaceholder);
            String key = awardsListBean.getKey();
            // Seeds the paging state for this award key: page 0, with page size and total taken
            // from the passed bean, then loads the first page with the current, empty, query.
            viewModel.putPageNum(key, 0);
            viewModel.putPageSize(key, awardsListBean.getPageSize());
            viewModel.putPageTotal(key, awardsListBean.getTotal());
            viewModel.requestAwardsSearchList(awardsListBean.getKey(), awardsListBean.getType(), search);
        } else {
            // Contestant mode loads the action details first; the getResult() observer then starts
            // the contestant search, so the first contestant request waits for the details.
            flag = 1;
            viewModel.requestActionDetails();
            dataBinding.etInput.setHint(TextUtils.isEmpty(searchXsPlaceholder) ? mContext.getString(R.string.text_search_xs_placeholder) : searchXsPlaceholder);
            viewModel.setSortUserMethod(getIntent().getStringExtra("time"));
            // Contestant pages hold 18 entries; that number is later compared against each page's
            // size to decide when paging ends.
            viewModel.putPageSize("contestant", 18);
            viewModel.putPageNum("contestant", 0);
        }
    }

    private void initLanguage() {
        // This local search shadows the field, so the field keeps its empty query; a blank
        // language value falls back to the string resource.
        String search = LocalCacheUtils.getLanguageKVSName("search", "search");
        dataBinding.btnSearch.setText(TextUtils.isEmpty(search) ?
                mContext.getString(R.string.text_search) : search);
        searchZpPlaceholder = LocalCacheUtils.getLanguageKVSName("activity", "search_zp_placeholder");
        searchXsPlaceholder = LocalCacheUtils.getLanguageKVSName("activity", "search_xs_placeholder");
    }

    @Override
    protected void initView() {
        mAdapter = new ActionDetailsAdapter(this, viewModel, null, 1);
        // The grid has 6 columns, so span sizes of 2, 3 and 6 give three, two or one item per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 6);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, types 84 and 52, which are added for contestant and award results,
                // take 2 of 6 columns, so three cards fit in each row; types 46 and 51 take 3
                // columns, two per row; every other type, including the -1 and -2 items, takes the
                // full width.
                if (mAdapter.getItemViewType(position) == 3
                        || mAdapter.getItemViewType(position) == 143
                        || mAdapter.getItemViewType(position) == 84
                        || mAdapter.getItemViewType(position) == 52) {
                    return 2;
                } else if (mAdapter.getItemViewType(position) == 46
                        || mAdapter.getItemViewType(position) == 51) {
                    return 3;
                }
                return 6;
            }
        });
        dataBinding.rv.setLayoutManager(mGridLayoutManager);
        dataBinding.rv.setAdapter(mAdapter);

    }

    @Override
    protected void onListener() {
        dataBinding.btnBack.setOnClickListener(v -> {
            finish();
        });
        dataBinding.btnSearch.setOnClickListener(v -> {
            // A new search re-enables load-more, since an earlier short page may have disabled it,
            // and resets the page for the mode's key to 0, so the result observer clears the old
            // list.
            search = dataBinding.etInput.getText().toString().trim();
            dataBinding.srlLayout.setEnableLoadMore(true);
            if (flag == 0) {
                viewModel.putPageNum(awardsListBean.getKey(), 0);
                viewModel.requestAwardsSearchList(awardsListBean.getKey(), awardsListBean.getType(), search);
            } else {
                viewModel.putPageNum("contestant", 0);
                viewModel.requestAwardsContestantSearchList("contestant", search);
            }
            // Closes the soft keyboard after the request is sent, using the input field's window
            // token.
            hideKeyboard(dataBinding.etInput);
        });
        viewModel.getVoteStrResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A vote update can arrive before initView() has created the adapter; it is
                // ignored then.
                if (mAdapter == null) {
                    return;
                }
                Map<String, Object> maps = (Map<String, Object>) o;
                // Only items of type 52 are refreshed with the new status, each followed by
                // notifyItemChanged so its row rebinds; other item types keep their old status
                // object.
                if (maps.containsKey("success")) {
                    actionVoteStatusBean = (ActionVoteStatusBean) maps.get("success");
                    for (int i = 0; i < mAdapter.getList().size(); i++) {
                        if (mAdapter.getList().get(i).getItem_type() == 52) {
                            ((ActionAwardBean) mAdapter.getList().get(i).getObject()).setStr(actionVoteStatusBean);
                            mAdapter.notifyItemChanged(i);
                        }
                    }

                }
            }
        });
        viewModel.getAwardResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The refresh and load-more indicators are stopped before the guards below, so
                // they also stop when the result is ignored.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                if (mAdapter == null) {
                    return;
                }
                // awardsListBean is null in contestant mode, so award results are dropped there.
                if (awardsListBean == null) {
                    return;
                }
                // Page 0 means a new search or a refresh, so the old items are removed before the
                // new page is added.
                if (viewModel.getPageNum(awardsListBean.getKey()) == 0) {
                    mAdapter.clear();
                }
                Map<String, Object> maps = (Map<String, Object>) o;
                if (maps.containsKey("success")) {
                    ActionAwardListBean listBean = (ActionAwardListBean) maps.get("success");
                    if (listBean == null) return;
                    // A result whose key differs from this screen's award key is discarded.
                    if (!awardsListBean.getKey().equals(listBean.getKey())) {
                        return;
                    }
                    List<ActionAwardBean> list = listBean.getList();
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (actionVoteStatusBean != null) {
                                list.get(i).setStr(actionVoteStatusBean);
                            }
                            mAdapter.add(new ItemBean(52, list.get(i)));
                        }
                        // A page shorter than the page size is taken as the last one: for example,
                        // with a page size of 10, a page of 7 adds a -2 item and turns off
                        // load-more.
                        if (list.size() < viewModel.getPageSize(awardsListBean.getKey())) {
                            mAdapter.add(new ItemBean(-2));
                            dataBinding.srlLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty page 0 shows a -1 item carrying the placeholder when no query
                        // was entered, or a not-found message that quotes the query; an empty
                        // later page ends paging instead.
                        if (viewModel.getPageNum(awardsListBean.getKey()) == 0) {
                            if (TextUtils.isEmpty(search)) {
                                mAdapter.add(new ItemBean(-1, TextUtils.isEmpty(searchZpPlaceholder) ? mContext.getString(R.string.text_search_zp_placeholder) : searchZpPlaceholder));
                            } else {
                                mAdapter.add(new ItemBean(-1, "没有找到\"" + search + "\"相关内容"));
                            }
                        } else {
                            mAdapter.add(new ItemBean(-2));
                            dataBinding.srlLayout.setEnableLoadMore(false);
                        }
                    }
                }


            }
        });
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each emission of the action-details result starts a contestant search with the
                // current query, which is how contestant mode loads its first page after
                // requestActionDetails().
                viewModel.requestAwardsContestantSearchList("contestant", search);
            }
        });
        viewModel.getAwardUserResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                Map<String, Object> maps = (Map<String, Object>) o;
                if (maps.containsKey("success")) {
                    List<ActionAwardBean> list = (List<ActionAwardBean>) maps.get("success");
                    // Unlike the award observer, this one has no adapter null check and clears the
                    // list only after a success entry is found.
                    if (viewModel.getPageNum("contestant") == 0) {
                        mAdapter.clear();
                    }
                    if (list != null) {
                        // The author head display mode is read from the cached action-details
                        // result and applied to every contestant, but only when that result holds
                        // a success entry.
                        Map<String, Object> listMap = (Map<String, Object>) viewModel.getResult().getValue();
                        if (listMap != null && listMap.containsKey("success")) {
                            ActionDetailsBean actionDetailsBean = (ActionDetailsBean) listMap.get("success");
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setAuthorHeadShowMode(actionDetailsBean.getAuthorHeadShowMode());
                            }
                        }
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (actionVoteStatusBean != null) {
                                    list.get(i).setStr(actionVoteStatusBean);
                                }
                                mAdapter.add(new ItemBean(84, list.get(i)));
                            }
                            // Same end-of-paging rule as the award list, with the size set to 18
                            // in initData(): a page of fewer than 18 contestants adds a -2 item
                            // and disables load-more.
                            if (list.size() < viewModel.getPageSize("contestant")) {
                                mAdapter.add(new ItemBean(-2));
                                dataBinding.srlLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // Empty-result handling mirrors the award list, using the contestant
                            // placeholder.
                            if (viewModel.getPageNum("contestant") == 0) {
                                if (TextUtils.isEmpty(search)) {
                                    mAdapter.add(new ItemBean(-1, TextUtils.isEmpty(searchXsPlaceholder) ? mContext.getString(R.string.text_search_xs_placeholder) : searchXsPlaceholder));
                                } else {
                                    mAdapter.add(new ItemBean(-1, "没有找到\"" + search + "\"相关内容"));
                                }
                            } else {
                                mAdapter.add(new ItemBean(-2));
                                dataBinding.srlLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                }

            }
        });
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh resets the current mode's page to 0 and re-runs the last
                // submitted query rather than the text currently in the field.
                dataBinding.srlLayout.setEnableLoadMore(true);
                if (flag == 0) {
                    viewModel.putPageNum(awardsListBean.getKey(), 0);
                    viewModel.requestAwardsSearchList(awardsListBean.getKey(), awardsListBean.getType(), search);
                } else {
                    viewModel.putPageNum("contestant", 0);
                    viewModel.requestAwardsContestantSearchList("contestant", search);
                }

            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (flag == 0) {
                    // Advances the stored page number for the key before requesting, so the
                    // request fetches the next page; the result observer appends instead of
                    // clearing because the page is no longer 0.
                    viewModel.putAddPageNum(awardsListBean.getKey());
                    viewModel.requestAwardsSearchList(awardsListBean.getKey(), awardsListBean.getType(), search);
                } else {
                    viewModel.putAddPageNum("contestant");
                    viewModel.requestAwardsContestantSearchList("contestant", search);
                }

            }
        });
        mAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int type, Object bean) {
                // For child-view clicks of type 15, users whose stored customer uuid is empty or
                // contains "tourists" are sent to login through IMainService, when that service is
                // registered.
                if (type == 15) {
                    String user_uuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                    if (TextUtils.isEmpty(user_uuid) || user_uuid.contains("tourists")) {
                        if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                            JGServiceFactory.getInstance().getService(IMainService.class).goAllUserLogin();
                        }
                    } else {
                        ActionAwardBean actionAwardBean = (ActionAwardBean) bean;
                        // Signed-in users instead post a MessageEvent of type 89100 carrying the
                        // item's uuid.
                        EventBus.getDefault().post(new MessageEvent(true, 89100, actionAwardBean.getUuid(), ""));
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Clicks are handled only when RepeatClickUtils.isFastClick() returns true.
                if (RepeatClickUtils.isFastClick()) {
                    if (mAdapter.getItemViewType(position) == 52
                            || mAdapter.getItemViewType(position) == 51
                            || mAdapter.getItemViewType(position) == 50) {
                        if (mAdapter.getItem(position).getObject() instanceof ActionAwardBean) {
                            ActionAwardBean actionAwardBean = (ActionAwardBean) mAdapter.getItem(position).getObject();
                            // Award entries of type 2 open the details screen via IDetailsService.
                            // Here, and in the branch below, the item uuid is used when it is not
                            // empty and worksUuid otherwise.
                            if (actionAwardBean.getAwardsType() == 2) {
                                if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null) {
                                    JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, TextUtils.isEmpty(actionAwardBean.getUuid()) ? actionAwardBean.getWorksUuid() : actionAwardBean.getUuid(), 2);
                                }
                                return;
                            } else {
                                // Other award entries open the product detail screen with the vote
                                // ids from the vote LiveData, or "" when it has no success entry
                                // or its bean is null; unlike the branch above, the IMainService
                                // lookup is not checked for null.
                                Map<String, Object> strMap = (Map<String, Object>) viewModel.getVoteStrResult().getValue();
                                String voteIds = "";
                                if (strMap != null && strMap.containsKey("success")) {
                                    ActionVoteStatusBean statusBean = (ActionVoteStatusBean) strMap.get("success");
                                    if (statusBean != null) {
                                        voteIds = statusBean.getIds();
                                    }
                                }
                                JGServiceFactory.getInstance().getService(IMainService.class).startProductTypeDetailActivity(mContext, TextUtils.isEmpty(actionAwardBean.getUuid()) ? actionAwardBean.getWorksUuid() : actionAwardBean.getUuid(), "awards", voteIds);
                            }
                        }
                    } else if (mAdapter.getItemViewType(position) == 84) {
                        Log.w("ftx", "选手详情 1");
                        // Contestant items open ActionAwardUserActivity with the activity id, the
                        // item's group id and the vote ids held in the field, or "" when no status
                        // is known.
                        ActionAwardBean actionAwardBean = (ActionAwardBean) mAdapter.getItem(position).getObject();
                        String voteIds = actionVoteStatusBean != null ? actionVoteStatusBean.getIds() : "";
                        ActionAwardUserActivity.startActionAwardUserActivity(mContext, viewModel.getActivityId(), actionAwardBean.getGroupId(), voteIds);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent messageEvent) {
        // Events of type 90200 carry a new vote status; wrapping it in a "success" map makes it
        // look like a normal vote result, so the vote observer refreshes the type-52 items.
        if (messageEvent.getType() == 90200) {
            actionVoteStatusBean = (ActionVoteStatusBean) messageEvent.getObject();
            Map<String, ActionVoteStatusBean> success = new HashMap<>();
            success.put("success", actionVoteStatusBean);
            viewModel.setVoteStrResult(success);
        }
    }

    public void hideKeyboard(View view) {
        // The flags value 0 hides the keyboard without extra conditions; the view must be
        // attached, since its window token is used.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child screen returns result code 1011, its "data" extra is posted as a type 89100
        // event, the same event a signed-in type-15 click sends, and this screen then closes.
        if (resultCode == 1011) {
            EventBus.getDefault().post(new MessageEvent(true, 89100, data.getStringExtra("data"), ""));
            finish();
        }
    }

    @Override
    protected void createViewModel() {
        // Scoping the view model to this activity through ViewModelProvider keeps its paging and
        // LiveData state across configuration changes.
        viewModel = new ViewModelProvider(this).get(ActionDetailsActivityViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the guarded register in initData(), so the destroyed
        // activity no longer receives MessageEvents.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
