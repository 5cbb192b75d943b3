/*
 * Shows one tab of a listed-company table: a horizontal strip of terms, a grid bar of column
 * headers that doubles as sort and filter controls, and a list of rows with sticky group headers.
 * initData builds the three adapters, the popups and a fragment-scoped view model from the
 * arguments and requests the first data, and onListener relies on those fields already being set.
 * Each user action (term tab, column tap, exchange or industry pick, keyboard hide, load-more)
 * resets the grouping state and pushes a change into the view model. The list is filled only in
 * the getListedMap observer, which clears on page "0" and appends otherwise. oldPosition and
 * oldGroupName carry grouping across pages.
 */
package com.galsalor.lib_news.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.utils.SoftKeyBoardListener;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.ListedChannelAdapter;
import com.galsalor.lib_news.bean.HeaderItemBean;
import com.galsalor.lib_news.bean.ListedBean;
import com.galsalor.lib_news.bean.ListedTablesBean;
import com.galsalor.lib_news.databinding.FragmentListedChannelBinding;
import com.galsalor.lib_news.utils.ExchangesPopupWindow;
import com.galsalor.lib_news.utils.IndustryTreePopupWindow;
import com.galsalor.lib_news.view_model.ListedCompanyActivityViewModel;
import com.jay.widget.StickyHeadersLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 上市公司列表tab fragment
 */
public class ListedChannelFragment extends MBaseFragment<FragmentListedChannelBinding> {
    /**
     * Feeds the horizontal term strip (tabRv); each term is added as an item of type 2.
     */
    private ListedChannelAdapter adapter;
    /**
     * Feeds the column header bar (topRv); each column is added as an item of type 3 and rebuilt
     * by updateAdapterTop.
     */
    private ListedChannelAdapter adapterTop;
    /**
     * Holds the table body: group headers (type 8), data rows (type 4), the end footer (-2) and
     * the no-data item (-1), plus a parallel header-bean list that gets only the header and data
     * entries.
     */
    private ListedChannelAdapter adapterItem;
    private ListedCompanyActivityViewModel viewModel;
    /**
     * Typed with the row adapter so it can pin the type-8 group headers; the footer drag listener
     * also moves its sticky header.
     */
    private StickyHeadersLinearLayoutManager<ListedChannelAdapter> layoutManager;
    private ListedTablesBean tablesBean;
    private ExchangesPopupWindow exchangesPopupWindow;//交易所列表
    private IndustryTreePopupWindow industryTreePopupWindow;//行业列表
    /**
     * -1 means the next grouped row on page "0" always gets a header; any other value makes a
     * header depend on a change of group name.
     */
    private int oldPosition = -1;
    /**
     * Group name of the last grouped row seen, kept across pages so a group split between two
     * pages gets only one header.
     */
    private String oldGroupName;
    private Map<Integer, String> tablesMap;

    /**
     * Packs the table and both filter lists into the arguments under "data", "exchanges" and
     * "industryTree", which initData reads back. The lists are cast to Serializable, so they must
     * be Serializable implementations or the cast throws ClassCastException.
     */
    public static ListedChannelFragment createChannelFragment(ListedTablesBean tablesBean,List<ListedBean> exchangesList,List<ListedBean> industryTreeList) {
        ListedChannelFragment fragment = new ListedChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", tablesBean);
        bundle.putSerializable("exchanges", (Serializable) exchangesList);
        bundle.putSerializable("industryTree", (Serializable) industryTreeList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so the check lets initData run
        // again without error; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Scoped to this fragment, so each channel tab keeps its own term, filters, sort and page
        // number.
        viewModel = (new ViewModelProvider(this)).get(ListedCompanyActivityViewModel.class);
        // getArguments() is dereferenced directly, so the fragment must be built through
        // createChannelFragment.
        tablesBean = (ListedTablesBean) getArguments().getSerializable("data");
        List<ListedBean> exchangesList = (List<ListedBean>) getArguments().getSerializable("exchanges");
        List<ListedBean> industryTreeList = (List<ListedBean>) getArguments().getSerializable("industryTree");
        // The view model gets the table before getTableData is called at the end of this method.
        viewModel.setTablesBean(tablesBean);
        viewModel.setDialog(mContext);
        exchangesPopupWindow = new ExchangesPopupWindow(mContext, exchangesList);
        industryTreePopupWindow = new IndustryTreePopupWindow(mContext, industryTreeList);
        adapter = new ListedChannelAdapter(mContext);

        // Reads tablesBean.getMainFilter(), so the table must carry a main filter.
        initLanguage();

        adapterTop = new ListedChannelAdapter(mContext);

        LinearLayoutManager tabLayoutManager = new LinearLayoutManager(mContext);
        tabLayoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置为横向
        dataBinding.tabRv.setLayoutManager(tabLayoutManager);
        dataBinding.tabRv.setAdapter(adapter);

        // The first term is the default; with no terms the strip is hidden and the table's own
        // columns are used below.
        if (tablesBean.getTerms() != null && tablesBean.getTerms().size() > 0) {
            viewModel.setTerm(tablesBean.getTerms().get(0).getValue());
            for (int i = 0; i < tablesBean.getTerms().size(); i++) {
                adapter.add(new ItemBean(2, tablesBean.getTerms().get(i)));
            }
        } else {
            dataBinding.tabRv.setVisibility(View.GONE);
        }


        // Registers the keyboard-hide callback that applies the search text as the main filter.
        softInputListener(getActivity());

        adapterItem = new ListedChannelAdapter(mContext);
        adapterItem.setTablesBean(tablesBean);

        // The top bar starts with the columns of the first term, the same term set as the default
        // above; a table without terms uses its own columns.
        if (tablesBean.getTerms() != null && tablesBean.getTerms().size() > 0) {
            updateAdapterTop(tablesBean.getTerms().get(0).getColumns());
        } else {
            updateAdapterTop(tablesBean.getColumns());
        }

        layoutManager = new StickyHeadersLinearLayoutManager<>(mContext);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(adapterItem);

        // Pull-to-refresh is turned off here, leaving load-more at the bottom as the only pull
        // gesture.
        dataBinding.refreshLayout.setEnableRefresh(false);//禁止刷新
        // The result arrives through getListedMap; the observer is added later in onListener, and
        // LiveData still hands an already-set value to a newly added observer.
        viewModel.getTableData();
    }

    /**
     * Uses the main filter's name as the search box hint.
     */
    private void initLanguage() {
        dataBinding.etInput.setHint(tablesBean.getMainFilter().getName());
    }

    // 更新顶部筛选bar
    public void updateAdapterTop(List<ListedBean> terms) {
        // Stores the columns in the view model, then rebuilds the bar. A new GridLayoutManager is
        // made each time because its span count equals the column count (at least 1), keeping all
        // headers on one row. The code and name columns show the current filter label in place of
        // their name if one is set. The column whose id matches the current sort id is selected
        // and given a sort state: sortType "-1" gives 1, "1" gives 2, anything else 0; for example
        // sortId "pe" with sortType "1" marks the "pe" column with state 2. getSortId() and
        // getSortType() must not be null here.
        viewModel.setColumns(terms);
        adapterTop.clear();
        final GridLayoutManager layoutManagerTop = new GridLayoutManager(mContext,
                viewModel.getColumns() != null && viewModel.getColumns().size() > 0 ? viewModel.getColumns().size() : 1);
        dataBinding.topRv.setLayoutManager(layoutManagerTop);
        dataBinding.topRv.setAdapter(adapterTop);
        // With no columns the bar stays empty and adapterItem keeps whatever columns it had
        // before.
        if (viewModel.getColumns() != null && viewModel.getColumns().size() > 0) {
            adapterItem.setColumns(viewModel.getColumns());
            for (int i = 0; i < viewModel.getColumns().size(); i++) {
                switch (viewModel.getColumns().get(i).getId()) {
                    case "code":
                        if (!TextUtils.isEmpty(viewModel.getCodeFilter())) {
                            viewModel.getColumns().get(i).setName(viewModel.getCodeFilter());
                        }
                        break;
                    case "name":
                        if (!TextUtils.isEmpty(viewModel.getNameFilter())) {
                            viewModel.getColumns().get(i).setName(viewModel.getNameFilter());
                        }
                        break;
                    default:
                        if (viewModel.getSortId().equals(viewModel.getColumns().get(i).getId())) {
                            adapterTop.setInitTopSelector(i);
                            switch (viewModel.getSortType()) {
                                case "-1":
                                    viewModel.getColumns().get(i).setSortState(1);
                                    break;
                                case "1":
                                    viewModel.getColumns().get(i).setSortState(2);
                                    break;
                                default:
                                    viewModel.getColumns().get(i).setSortState(0);
                            }
                        }
                        break;
                }
                // Each column is added after its label or sort state has been adjusted, so the bar
                // reflects the view model's current filters.
                adapterTop.add(new ItemBean(3, viewModel.getColumns().get(i)));
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_listed_channel;
    }

    @Override
    protected void onListener() {

        // The search key only hides the keyboard and returns true to consume the action; the
        // filter itself is applied by keyBoardHide in softInputListener.
        dataBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(getActivity());
                return true;
            }
            return false;
        });

        adapterTop.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Every column tap resets grouping and clears the header list before anything
                // else, so the next page "0" result starts a new set of group headers.
                oldPosition = -1;
                adapterItem.headBeanListClear();
                ListedBean columnsBean = (ListedBean) adapterTop.getList().get(position).getObject();
                if (columnsBean != null && !TextUtils.isEmpty(columnsBean.getId())) {
                    switch (columnsBean.getId()) {
                        // The name column opens the industry popup anchored at the bar; the code
                        // column places the exchanges popup at the bar's window y position.
                        case "name": // 行业筛选
                            industryTreePopupWindow.showAtLocationBottom(dataBinding.topRv);
                            break;
                        case "code": // 市场筛选
                            int[] location = new int[2];
                            dataBinding.topRv.getLocationInWindow(location);
                            int y = location[1];
                            exchangesPopupWindow.showLocation(dataBinding.topRv, y);
                            break;
                        default:
                            // Non-sortable columns only get the reset above. For sortable ones the
                            // state is read after setTopSelector runs, and it maps back to the
                            // same codes updateAdapterTop reads: state 2 sends "1", state 1 sends
                            // "-1", and any other state clears the sort.
                            if (columnsBean.isSortable()) { // 判断当前是否属于可排序的
                                adapterTop.setTopSelector(position);
                                switch (columnsBean.getSortState()) {
                                    default: // 默认
                                        viewModel.setSort("", "");
                                        break;
                                    case 2:
                                        viewModel.setSort(columnsBean.getId(), "1");
                                        break;
                                    case 1:
                                        viewModel.setSort(columnsBean.getId(), "-1");
                                        break;
                                }
                            }
                            break;
                    }
                    // Load-more is re-enabled for any tap on a column with an id, including taps
                    // that only open a popup.
                    dataBinding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });

        // A term tab tap selects the tab, rebuilds the header bar from that term's columns and
        // empties the rows at once. updateAdapterTop runs before setTermData, so the view model
        // already holds the new columns when the term changes.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                oldPosition = -1;
                adapterItem.headBeanListClear();
                adapter.setSetSelector(position);
                ListedBean columnsBean = (ListedBean) adapter.getList().get(position).getObject();
                updateAdapterTop(columnsBean.getColumns());
                adapterItem.clear();

                viewModel.setTermData(columnsBean.getValue());
            }
        });

        // 交易所
        exchangesPopupWindow.setOnViewChangeListener(new ExchangesPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(ListedBean bean) {
                oldPosition = -1;
                adapterItem.headBeanListClear();
                for (int i = 0; i < adapterTop.getList().size(); i++) {
                    ListedBean columnsBean = (ListedBean) adapterTop.getList().get(i).getObject();
                    if (columnsBean != null && !TextUtils.isEmpty(columnsBean.getId())) {
                        if (columnsBean.getId().equals("code")) {
                            columnsBean.setName(bean.getName());
                            adapterTop.getList().get(i).setObject(columnsBean);
                            adapterTop.notifyItemChanged(i);
                            dataBinding.refreshLayout.setEnableLoadMore(true);
                            viewModel.setCodeFilter(columnsBean.getName());
                            viewModel.setExchangesFilters(columnsBean, bean);
                            break;
                        }
                    }
                }
            }
        });

        // 行业领域
        industryTreePopupWindow.setOnViewChangeListener(new IndustryTreePopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(ListedBean bean) {
                oldPosition = -1;
                adapterItem.headBeanListClear();
                for (int i = 0; i < adapterTop.getList().size(); i++) {
                    ListedBean columnsBean = (ListedBean) adapterTop.getList().get(i).getObject();
                    if (columnsBean != null && !TextUtils.isEmpty(columnsBean.getId())) {
                        if (columnsBean.getId().equals("name")) {
                            if (!TextUtils.isEmpty(bean.getName())) {
                                if (bean.getName().equals("全部")) {
                                    columnsBean.setName("行业");
                                } else {
                                    columnsBean.setName(bean.getName());
                                }
                            } else {
                                columnsBean.setName(bean.getName());
                            }
                            adapterTop.getList().get(i).setObject(columnsBean);
                            adapterTop.notifyItemChanged(i);
                            viewModel.setNameFilter(columnsBean.getName());
                            dataBinding.refreshLayout.setEnableLoadMore(true);
                            viewModel.setExchangesFilters(columnsBean, bean);
                            break;
                        }
                    }
                }
            }
        });

        // The click payload is cast straight to String and used as the author id, so the row
        // adapter must pass a String for this view click.
        adapterItem.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int viewId, Object o) {
                String authorId = (String) o;
                Log.w("ftx","id = " + authorId);
                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsTypeActivity(mContext,authorId, "4");
            }
        });

        // Ends any load animation first. Page "0" means a new result set, so rows, header list and
        // grouping are reset and load-more is re-enabled; any later page is appended. Only the
        // "success" key fills the list.
        viewModel.getListedMap().observe(this, new Observer<Map<String, List<Map<String, Object>>>>() {
            @Override
            public void onChanged(Map<String, List<Map<String, Object>>> map) {
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();
                if (viewModel.getPageNum().equals("0")) {
                    oldPosition = -1;
                    adapterItem.clear();
                    adapterItem.headBeanListClear();
                    dataBinding.refreshLayout.setEnableLoadMore(true);
                }
                if (map.containsKey("success")) {
                    List<Map<String, Object>> list = map.get("success");
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            String groupName = "";
                            // Trace: page "0" rows A(g1), B(g1), C(g2) give header g1, A, B,
                            // header g2, C. If page 1 then starts with D(g2), oldPosition is 0
                            // from onLoadMore and oldGroupName is g2, so D gets no header.
                            if (list.get(i).containsKey("groupName")) { // 判断是否为分组
                                groupName = (String) list.get(i).get("groupName");
                                // 判断是不是第一条数据
                                if (oldPosition == -1 && viewModel.getPageNum().equals("0")) {
                                    adapterItem.add(new ItemBean(8, new HeaderItemBean(groupName)));
                                    adapterItem.addHeadBeanList(new HeaderItemBean(groupName));
                                } else {
                                    // A header is added only when the group name differs
                                    // from the last grouped row seen, including on earlier pages.
                                    if (!TextUtils.equals(oldGroupName, groupName)) {
                                        adapterItem.add(new ItemBean(8, new HeaderItemBean(groupName)));
                                        adapterItem.addHeadBeanList(new HeaderItemBean(groupName));
                                    }
                                }
                                oldPosition = i;
                                oldGroupName = groupName;
                            }
                            // Each data row goes into both the visible list and the header-bean
                            // list, so that list mirrors header and data items but not the footer
                            // or no-data item.
                            adapterItem.add(new ItemBean(4, list.get(i)));
                            adapterItem.addHeadBeanList(list.get(i));
                        }
                    }
                    // A page with fewer than 20 rows counts as the last one. For example, 7 rows
                    // on page 2 add the end footer and turn off load-more. An empty page "0"
                    // leaves the list empty, so it gets the no-data item below instead of the
                    // footer.
                    if (list != null && list.size() < 20 && adapterItem.getList().size() > 0) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        adapterItem.add(itemBean);
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    if (viewModel.getPageNum().equals("0") && (list == null || list.size() == 0)) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        // The localized text from the language cache is used if present, otherwise
                        // the bundled string resource.
                        String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                        itemBean.setObject(TextUtils.isEmpty(languageKVSName) ? mContext.getString(R.string.text_common_no_data) : languageKVSName);
                        adapterItem.add(itemBean);
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        });
        dataBinding.refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                // Shifts the pinned group header by the footer's drag offset so it moves with the
                // list while the load-more footer is pulled up.
                layoutManager.setStickyHeaderTranslationY(offset);
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This is set to 0 before the next page is requested, so grouping on that page
                // compares with the last group name rather than testing -1.
                oldPosition = 0;
                // Moves the view model to the next page; the observer then sees a page other than
                // "0" and appends instead of clearing.
                viewModel.setPageNumAdd();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets grouping and re-enables load-more but leaves the current rows in place.
                oldPosition = -1;
                adapterItem.headBeanListClear();
                dataBinding.refreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
    }

    // 软键盘收起时按输入内容筛选
    private void softInputListener(Activity activity) {
        // Runs on every keyboard hide, even when the text has not changed. It re-enables load-more
        // and passes the trimmed text with the table's main filter to setMainFilters.
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                dataBinding.refreshLayout.setEnableLoadMore(true);
                viewModel.setMainFilters(tablesBean.getMainFilter()
                        , dataBinding.etInput.getText().toString().trim());
            }
        });
    }

    /**
     * Sticky, so an event of this type posted before registration in initData is still delivered.
     * Type 18000 swaps in classic header and footer views.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        if (messageEventEntity.getType() == 18000){
            dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in initData so the bus no longer delivers events to
        // this fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
