/*
 * Turns one AwardsListBean into its own six-column grid list, with a title row (type 49), an
 * optional sort bar (54), award rows (52) and an expand or collapse row (55). init seeds the view
 * model's page counters under the bean's key, picks a sort entry, attaches the observers and then
 * asks the view model for the first page. Results come back through getAwardResult, are filtered
 * by key and inserted by setMoreData; getVoteStrResult stamps vote status onto award rows. Clicks
 * on the footer row page forward or collapse through clickMoreView, a sort change requests page 0
 * again, and taps on award rows open a detail screen through service lookups.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.activity.SearchWorksActivity;
import com.galsalor.lib_action.adapter.ActionDetailsAdapter;
import com.galsalor.lib_action.bean.ActionAwardBean;
import com.galsalor.lib_action.bean.ActionAwardListBean;
import com.galsalor.lib_action.bean.ActionVoteStatusBean;
import com.galsalor.lib_action.bean.AwardsListBean;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsListBinding;
import com.galsalor.lib_action.view_model.IActionDetailsViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.RepeatClickUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.List;
import java.util.Map;

public class DetailsAwardsListItemViewHolder extends BaseViewHolder<ItemActionDeatilsAwardsListBinding> {
    /**
     * Paging state is read and written under awardsListBean.getKey(), so each award list keeps its
     * own page number, size and total.
     */
    private IActionDetailsViewModel viewModel;
    /**
     * Set on each bind and read by the observers and click handlers when they fire, so they always
     * use the most recently bound bean.
     */
    private AwardsListBean awardsListBean;
    /**
     * Receives nested view clicks of type 15 from this holder's inner adapter.
     */
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemViewClickListener;
    /**
     * Latest vote status from voteStrObserver; awardObserver copies it onto award rows that arrive
     * after it.
     */
    private ActionVoteStatusBean actionVoteStatusBean;
    /**
     * Both observers are kept so the next bind can detach them before attaching new ones bound to
     * the new adapter.
     */
    private Observer voteStrObserver;
    private Observer awardObserver;

    public DetailsAwardsListItemViewHolder(ItemActionDeatilsAwardsListBinding binding, IActionDetailsViewModel viewModel) {
        super(binding);
        this.viewModel = viewModel;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof AwardsListBean) {
            awardsListBean = (AwardsListBean) itemBean.getObject();
            // A new inner adapter is built on every bind, so the old rows are dropped and the list
            // is rebuilt from page 0.
            ActionDetailsAdapter mAdapter = new ActionDetailsAdapter((MBaseActivity) context, null, null);
            onListener(context, mAdapter);
            // With six columns, a span of 2 puts three rows side by side, a span of 3 puts two,
            // and a span of 6 fills the width.
            GridLayoutManager manager = new GridLayoutManager(context, 6);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // Item types 3, 143 and 52 take two of the six columns, types 46 and 51 take
                    // three, and any other type takes the full row.
                    if ((mAdapter.getItemViewType(position) == 3)||(mAdapter.getItemViewType(position) == 143)||(mAdapter.getItemViewType(position) == 52)) {
                        return 2;
                    } else if ((mAdapter.getItemViewType(position) == 46)||(mAdapter.getItemViewType(position) == 51)) {
                        return 3;
                    } else {
                        return 6;
                    }
                }
            });
            dataBinding.awardsRv.setLayoutManager(manager);
            dataBinding.awardsRv.setAdapter(mAdapter);
            // Page 0 tells awardObserver to clear old award and footer rows before the first
            // result is inserted.
            viewModel.putPageNum(awardsListBean.getKey(), 0);
            viewModel.putPageSize(awardsListBean.getKey(), awardsListBean.getPageSize());
            viewModel.putPageTotal(awardsListBean.getKey(), awardsListBean.getTotal());
            // The title row goes in first, because setMoreData finds its insertion point from it
            // and returns without inserting when it is missing.
            mAdapter.add(new ItemBean(49, awardsListBean.getTitle()));
            if (awardsListBean.getSortList() != null && awardsListBean.getSortList().size() > 0) {
                boolean isSelector = false;
                // If no sort entry is marked, the first one is selected, so exactly one entry
                // drives the first request when the list is not empty.
                for (int i = 0; i < awardsListBean.getSortList().size(); i++) {
                    if (awardsListBean.getSortList().get(i).isSelect()) {
                        isSelector = true;
                    }
                }
                if (!isSelector) {
                    awardsListBean.getSortList().get(0).setSelect(true);
                }
                // The sort bar sits right after the title; setMoreData inserts the first award
                // rows after it when it is present.
                mAdapter.add(new ItemBean(54, awardsListBean.getSortList()));
            }
            if (awardsListBean.getSortList() != null && awardsListBean.getSortList().size() > 0) {
                // The initial request uses the selected entry's sort value.
                for (int i = 0; i < awardsListBean.getSortList().size(); i++) {
                    if (awardsListBean.getSortList().get(i).isSelect()) {
                        // Concatenating with "" turns the value into the String that setSortMethod
                        // takes.
                        viewModel.setSortMethod(awardsListBean.getSortList().get(i).getValue()+"");
                        break;
                    }
                }
            }
            // Runs after onListener has attached the observers, so the result is handled by this
            // bind's adapter.
            viewModel.requestAwardsList(awardsListBean.getKey(), awardsListBean.getType());
        }

    }

    /**
     * Connects the view model's results and the inner adapter's click events to this holder. Each
     * observer is removed before a new one is made, because the LiveData outlives a single bind
     * and would otherwise call into every adapter bound before.
     */
    protected void onListener(Context context, ActionDetailsAdapter mAdapter) {
        if (voteStrObserver != null) {
            viewModel.getVoteStrResult().removeObserver(voteStrObserver);
        }
        voteStrObserver = new Observer() {
            @Override
            public void onChanged(Object o) {
                if (mAdapter == null) {
                    return;
                }
                // Results arrive as a map; only the "success" entry is handled, and any other key
                // is ignored.
                Map<String, Object> map = (Map<String, Object>) o;
                if (map.containsKey("success")) {
                    actionVoteStatusBean = (ActionVoteStatusBean) map.get("success");
                    for (int i = 0; i < mAdapter.getList().size(); i++) {
                        // Every award row already in the list gets the new status and is redrawn
                        // on its own, leaving the title, sort bar and footer as they are.
                        if (mAdapter.getList().get(i).getItem_type() == 52) {
                            ((ActionAwardBean) mAdapter.getList().get(i).getObject()).setStr(actionVoteStatusBean);
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        };
        // The lifecycle owner is the hosting activity, so the context must be an MBaseActivity.
        viewModel.getVoteStrResult().observe((MBaseActivity) context, voteStrObserver);
        if (awardObserver != null) {
            viewModel.getAwardResult().removeObserver(awardObserver);
        }
        awardObserver = new Observer() {
            @Override
            public void onChanged(Object o) {
                if (mAdapter == null) {
                    return;
                }
                Map<String, Object> map = (Map<String, Object>) o;
                if (map.containsKey("success")) {
                    ActionAwardListBean listBean = (ActionAwardListBean) map.get("success");
                    // getAwardResult carries results for every award list, so results whose key
                    // does not match this bean are dropped.
                    if (listBean == null || !awardsListBean.getKey().equals(listBean.getKey())) {
                        return;
                    }
                    List<ActionAwardBean> dataList = listBean.getList();
                    // New rows are stamped with the last known vote status before they are
                    // inserted, so they match rows already shown.
                    if (actionVoteStatusBean != null && dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setStr(actionVoteStatusBean);
                        }
                    }
                    if (dataList != null) {
                        // Page 0 means a fresh load or a sort change: the old award rows and the
                        // footer are removed and the title and sort bar are kept, so setMoreData
                        // starts again after them.
                        if (viewModel.getPageNum(awardsListBean.getKey()) == 0) {
                            ItemUtil.clearCurrentList(52, mAdapter.getList());
                            ItemUtil.clearCurrentList(55, mAdapter.getList());
                            mAdapter.notifyDataSetChanged();
                        }
                        setMoreData(context, dataList, 49, 52, 55, viewModel.getPageTotal(awardsListBean.getKey()), viewModel.getPageSize(awardsListBean.getKey()), mAdapter);
                    }
                }
            }
        };
        viewModel.getAwardResult().observe((MBaseActivity) context, awardObserver);
        //子点击事件
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            // Award rows of types 52, 51 and 50 open a detail screen chosen by awardsType: 2 goes
            // to IDetailsService and any other value to IMainService together with the current
            // vote ids ("" when none). The uuid falls back to worksUuid when empty. A footer row
            // (55) pages forward or collapses.
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                if (RepeatClickUtils.isFastClick()) {
                    if (mAdapter.getItemViewType(position) == 52 || mAdapter.getItemViewType(position) == 51 || mAdapter.getItemViewType(position) == 50) {
                        if (mAdapter.getItem(position).getObject() instanceof ActionAwardBean) {
                            ActionAwardBean actionAwardBean = (ActionAwardBean) mAdapter.getItem(position).getObject();
                            if (actionAwardBean.getAwardsType() == 2) {
                                //传启动作品详情的参数uuid
                                if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null) {
                                    JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, TextUtils.isEmpty(actionAwardBean.getUuid()) ? actionAwardBean.getWorksUuid() : actionAwardBean.getUuid(), 2);
                                }

                            } else {
                                String ids = "";
                                Map<String, Object> map = (Map<String, Object>) viewModel.getVoteStrResult().getValue();
                                if (map != null && map.containsKey("success")) {
                                    ActionVoteStatusBean actionVoteStatusBean = (ActionVoteStatusBean) map.get("success");
                                    if (actionVoteStatusBean != null) {
                                        ids = actionVoteStatusBean.getIds();
                                    }
                                }
                                JGServiceFactory.getInstance().getService(IMainService.class).startProductTypeDetailActivity(context, TextUtils.isEmpty(actionAwardBean.getUuid()) ? actionAwardBean.getWorksUuid() : actionAwardBean.getUuid(), "awards", ids);
                            }
                        }
                    } else if (mAdapter.getItemViewType(position) == 55) {
                        clickMoreView(context, awardsListBean.getKey(), mAdapter.getItem(position).getObject(), 52, 55, mAdapter);
                    }

                }

            }
        });

        //子布局内部点击事件
        mAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            // Type 3 carries the chosen sort value as a String, type 15 is passed on to the outer
            // listener, and type 16 opens work search.
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int type, Object object) {
                switch (type) {
                    case 3://点击排序
                        // Resetting to page 0 makes awardObserver replace the existing rows
                        // instead of appending to them.
                        viewModel.putPageNum(awardsListBean.getKey(), 0);
                        viewModel.setSortMethod((String) object);
                        viewModel.requestAwardsList(awardsListBean.getKey(), awardsListBean.getType());
                        break;
                    case 15:
                        Log.w("ftx", "position = " + position);
                        if (mOnItemViewClickListener != null) {
                            mOnItemViewClickListener.onItemViewClick(holder, position, type, object);
                        }
                        break;
                    case 16: //搜索
                        Log.w("ftx", "search");
                        // Starts from an empty status, so the search screen still receives a
                        // non-null bean when no vote result has arrived yet.
                        ActionVoteStatusBean actionVoteStatusBean = new ActionVoteStatusBean();
                        Map<String, Object> map = (Map<String, Object>) viewModel.getVoteStrResult().getValue();
                        if (map != null && map.containsKey("success")) {
                            actionVoteStatusBean = (ActionVoteStatusBean) map.get("success");
                        }
                        SearchWorksActivity.start(context, viewModel.getActivityId(), awardsListBean, actionVoteStatusBean);
                        break;

                }

            }
        });
    }

    public void setOnItemViewClickListener(BaseRecyclerAdapter.OnItemViewClickListener listener) {
        mOnItemViewClickListener = listener;
    }

    //点击查看更多
    private void clickMoreView(Context context, String key, Object object, int itemType, int moreType, ActionDetailsAdapter mAdapter) {
        // The footer row's object is its label. The footer is removed first and then added again
        // by setPackUpData or setMoreData. A label equal to the collapse text (the cached language
        // string, or the string resource when the cache is empty) trims back to one page; any
        // other label moves to the next page and requests it.
        String clickStr = (String) object;
        ItemUtil.clearCurrentList(moreType, mAdapter.getList());
        mAdapter.notifyDataSetChanged();
        //获取语言包缓存
        String collapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        if (clickStr.equals(TextUtils.isEmpty(collapse) ? context.getString(R.string.text_common_collapse) : collapse)) {
            viewModel.putPageNum(key, 0);
            setPackUpData(itemType, moreType, viewModel.getPageSize(key), mAdapter,context);
        } else {
            viewModel.putAddPageNum(key);
            viewModel.requestAwardsList(key, awardsListBean.getType());
        }
    }

    //点击收起处理
    private void setPackUpData(int itemType, int moreType, int pageSize, ActionDetailsAdapter mAdapter,Context context) {
        // Keeps the first pageSize award rows and puts the expand row right after them. Example:
        // award rows at 2 through 11 with pageSize 4 remove rows 11 down to 6, leaving 2 to 5, and
        // the expand row goes in at 6.
        int index = ItemUtil.getIndex(itemType, mAdapter.getList());
        int lastIndex = ItemUtil.getLastIndex(itemType, mAdapter.getList());
        // The loop counts downward so that each removal does not shift the positions still to be
        // checked.
        for (int i = lastIndex; i >= index + pageSize; i--) {
            if (mAdapter.getItemViewType(i) == itemType) {
                mAdapter.remove(i);
            }
        }
        String key = "common_expandMore";
        String value = LocalCacheUtils.getLanguageKVSName("common", key);
        String more = TextUtils.isEmpty(value) ? context.getString(R.string.text_common_expand_more) : value;
        mAdapter.add(index + pageSize, new ItemBean(moreType, more));
    }

    /**
     * Inserts up to pageSize items after the last existing item, or after the title when there are
     * none (after the sort bar when it is present). Example: title at 0 and sort bar at 1 give
     * lastIndex 1, so items go at 2, 3, ...
     */
    private void setMoreData(Context context, List dataList, int titleType, int itemType, int moreType, int total, int pageSize, ActionDetailsAdapter mAdapter) {
        // titleType, itemType and moreType are passed in as 49, 52 and 55 by awardObserver.
        int lastIndex = ItemUtil.getLastIndex(itemType, mAdapter.getList());
        int titleIndex = ItemUtil.getIndex(titleType, mAdapter.getList());
        //获取语言包缓存
        String key = "common_expandMore";
        String moreStr = LocalCacheUtils.getLanguageKVSName("common", key);
        String key_2 = "common_collapse";
        String packStr = LocalCacheUtils.getLanguageKVSName("common", key_2);
        // With no data, the title row is removed and nothing else is inserted.
        if (dataList == null || mAdapter.getList() == null) {
            mAdapter.removed(titleIndex);
            return;
        }
        if (titleIndex == -1) {
            Log.w("ftx", "应预先设置标题，请检测代码");
            return;
        }
        // An empty result with no award rows shown leaves only the title, so the title is removed
        // as well.
        if (dataList.size() == 0 && lastIndex==-1) {
           mAdapter.removed(titleIndex);
        } else {
            // At most pageSize rows of this result are inserted; any extra rows are ignored.
            int length = Math.min(pageSize, dataList.size());
            if (lastIndex == -1) {
                int sortIndex = ItemUtil.getIndex(54, mAdapter.getList());
                lastIndex = sortIndex == -1 ? titleIndex : sortIndex;
            }
            // Stops when the insertion point would be past the end of the list.
            if(lastIndex+1>mAdapter.getList().size()){
                return;
            }
            for (int m = 0; m < length; m++) {
                mAdapter.add(lastIndex + m + 1, new ItemBean(itemType, dataList.get(m)));
            }
            // A footer is added only when there is more than one page. Example: total 10 and
            // pageSize 4 give expand after 4 and after 8 rows, and collapse once all 10 rows are
            // shown.
            if (total > pageSize) {
                if (ItemUtil.getTypeCount(itemType, mAdapter.getList()) < total) {
                    mAdapter.add(lastIndex + length + 1, new ItemBean(moreType, TextUtils.isEmpty(moreStr) ? context.getString(R.string.text_common_expand_more) : moreStr));
                } else {
                    mAdapter.add(lastIndex + length + 1, new ItemBean(moreType, TextUtils.isEmpty(packStr) ? context.getString(R.string.text_common_collapse) : packStr));
                }
            }
        }

    }
}
