/*
 * Binds a mixed list of ItemBean rows whose item_type picks one of eight view holders (1 to 8),
 * with other types left to the base adapter. One selected position, setSelector, is shared by tab
 * titles, filter chips, column headers, tree rows and exchange rows to decide their highlight, and
 * column headers also cycle a per-column sort state. A type 4 data row nests a new instance of
 * this same adapter in a grid and fills it with type 5 cells built from the columns list and the
 * row's map, so setColumns and setTablesBean must be called before such rows are bound. Type 8
 * rows are reported as sticky headers.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.NewRadiusBackgroundSpan;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.HeaderItemBean;
import com.galsalor.lib_news.bean.ListedBean;
import com.galsalor.lib_news.bean.ListedTablesBean;
import com.galsalor.lib_news.databinding.ItemListedExchangesBinding;
import com.galsalor.lib_news.databinding.ItemListedIndustryTreeBinding;
import com.galsalor.lib_news.databinding.ItemListedItemBinding;
import com.galsalor.lib_news.databinding.ItemListedItemHeadBinding;
import com.galsalor.lib_news.databinding.ItemListedItemRvBinding;
import com.galsalor.lib_news.databinding.ItemListedTermsBinding;
import com.galsalor.lib_news.databinding.ItemListedTitleBinding;
import com.galsalor.lib_news.databinding.ItemListedTopItemBinding;
import com.jay.widget.StickyHeaders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 行情列表适配器
 */
public class ListedChannelAdapter extends BaseRecyclerAdapter<ItemBean> implements StickyHeaders, StickyHeaders.ViewSetup{
    /**
     * Adapter position currently highlighted; it starts at 0, so the first row counts as selected
     * until changed, and every holder's init compares its position against it.
     */
    private int setSelector = 0;
    /**
     * Chooses how tree rows (type 7) show selection: 0 swaps the background colour, 1 toggles the
     * underline, and any other value leaves both untouched.
     */
    private int level = 0;
    /**
     * Only its columns are checked here: type 4 rows skip binding entirely when this bean or its
     * columns are null.
     */
    private ListedTablesBean tablesBean;
    /**
     * Column definitions used to build nested grid cells; the grid's span count is size minus 2,
     * matching the "name" and "code" columns that get no cell.
     */
    private List<ListedBean> columns;
    /**
     * Filled and cleared by the two methods below; nothing else in this class reads it.
     */
    private List<Object> dataList = new ArrayList<>();

    public ListedChannelAdapter(Context context) {
        super(context);
    }

    public int getSetSelector() {
        return setSelector;
    }
    public List<ListedBean> getColumns() {
        return columns;
    }

    public void setColumns(List<ListedBean> columns) {
        this.columns = columns;
    }
    public int  getLevel() {
        return level ;
    }
    public void setLevel(int level) {
        this.level = level;
    }

    public void addHeadBeanList(Object item){
        dataList.add(item);
    }

    public void headBeanListClear(){
        dataList.clear();
    }

    /**
     * Moves the selection without notifying RecyclerView, so the old and new rows keep their
     * current look until the caller refreshes them.
     */
    public void setOnlySelector(int position){
        setSelector = position;
    }

    /**
     * Redraws only the two affected rows: moving from 3 to 5 notifies 3 then 5, and passing the
     * already selected position does nothing.
     */
    public void setSetSelector(int setSelector) {
        if (setSelector != this.setSelector) {
            int setSelector2 = this.setSelector;
            // The field is updated before notifying so both rebinds already see the new selection.
            this.setSelector = setSelector;
            this.notifyItemChanged(setSelector2);
            this.notifyItemChanged(this.setSelector);
        }
    }
    /**
     * Sets the starting header selection with no redraw and no change to any column's sort state.
     */
    public void setInitTopSelector(int setSelector) {
        this.setSelector = setSelector;
    }
    /**
     * For column header rows, whose mList objects must be ListedBean. Choosing a different column
     * sets its sort state to 1 and resets the previous one to 0; choosing the same column again
     * cycles its state, so 1 goes to 2, 2 to 0, and 0 back to 1.
     */
    public void setTopSelector(int setSelector) {
        if (setSelector != this.setSelector) {
            int setSelector2 = this.setSelector;
            this.setSelector = setSelector;
            ((ListedBean) mList.get(this.setSelector).getObject()).setSortState(1);
            ((ListedBean) mList.get(setSelector2).getObject()).setSortState(0);
            this.notifyItemChanged(setSelector2);
            this.notifyItemChanged(this.setSelector);
        } else {
            // cycle the sort state: 1 -> 2 -> 0 -> 1
            switch (((ListedBean) mList.get(setSelector).getObject()).getSortState()){
                case 1:
                    ((ListedBean) mList.get(setSelector).getObject()).setSortState(2);
                    break;
                case 2:
                    ((ListedBean) mList.get(setSelector).getObject()).setSortState(0);
                    break;
                default:
                    ((ListedBean) mList.get(setSelector).getObject()).setSortState(1);
                    break;
            }
            this.notifyItemChanged(this.setSelector);
        }
    }
    public ListedTablesBean getTablesBean() {
        return tablesBean;
    }

    public void setTablesBean(ListedTablesBean tablesBean) {
        this.tablesBean = tablesBean;
    }

    /**
     * Dispatches on view type to the matching holder's init; each cast holds because
     * onCreateViewHolder built the holder for that same type, and a type outside the listed values
     * is not bound here.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, ItemBean itemBean, final int position) {
        if (getItemViewType(position) == 1) {
            ((ItemTitleViewHolder) viewHolder).init(itemBean, position);
        }else if (getItemViewType(position) == 2) {
            ((ItemTermsViewHolder) viewHolder).init(itemBean, position);
        }else if (getItemViewType(position) == 3) {
            ((ItemTopItemViewHolder) viewHolder).init(itemBean, position);
        }else if (getItemViewType(position) == 4){
            ((ItemItemRvViewHolder) viewHolder).init(itemBean,position);
        }else if (getItemViewType(position) == 5){
            ((ItemItemViewHolder) viewHolder).init(itemBean,position);
        }else if (getItemViewType(position) == 5){
            ((ItemItemViewHolder) viewHolder).init(itemBean,position);
        }else if (getItemViewType(position) == 6)  {
            ((ItemItemExchangesViewHolder) viewHolder).init(itemBean,position);
        }else if (getItemViewType(position) == 7) {
            ((ItemIndustryTreeViewHolder) viewHolder).init(itemBean, position);
        }else if (getItemViewType(position) == 8){
            ((ItemItemHeadViewHolder) viewHolder).init(itemBean, position);
        }else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder)viewHolder).initView( itemBean, position );
        }
    }

    /**
     * The type comes straight from the ItemBean, so whoever fills the list decides the layout;
     * getItem(position) is dereferenced without a null check.
     */
    @Override
    public int getItemViewType(int position) {
        int type = getItem(position).getItem_type();

        return type;
    }


    /**
     * Each known type inflates its own data-binding layout with attachToParent false, as
     * RecyclerView attaches rows itself; any other type is delegated to the base adapter.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder ;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case 1:
                holder = new ItemTitleViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.item_listed_title, parent, false));
                break;
            case 2:
                holder = new ItemTermsViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.item_listed_terms, parent, false));
                break;
            case 3:
                holder = new ItemTopItemViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.item_listed_top_item, parent, false));
                break;
            case 4:
                holder = new ItemItemRvViewHolder(
                        DataBindingUtil.inflate(inflater,R.layout.item_listed_item_rv,parent,false));
                break;
            case 5:
                holder = new ItemItemViewHolder(
                        DataBindingUtil.inflate(inflater,R.layout.item_listed_item,parent,false));
                break;
            case 6:
                holder = new ItemItemExchangesViewHolder(
                        DataBindingUtil.inflate(inflater,R.layout.item_listed_exchanges,parent,false));
                break;
            case 7:
                holder = new ItemIndustryTreeViewHolder(
                        DataBindingUtil.inflate(inflater,R.layout.item_listed_industry_tree,parent,false));
                break;
            case 8:
                holder = new ItemItemHeadViewHolder(
                        DataBindingUtil.inflate(inflater,R.layout.item_listed_item_head,parent,false));
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    /**
     * Only type 8 rows pin to the top while scrolling.
     */
    @Override
    public boolean isStickyHeader(int position) {
        return getItemViewType(position) == 8;
    }

    /**
     * Elevation is forced to 0 both when a header becomes sticky and when it is released, so the
     * pinned copy casts no shadow.
     */
    @Override
    public void setupStickyHeaderView(View stickyHeader) {
        ViewCompat.setElevation(stickyHeader, 0);
    }

    @Override
    public void teardownStickyHeaderView(View stickyHeader) {
        ViewCompat.setElevation(stickyHeader, 0);
    }

    /**
     * Tab title row: the selected tab is drawn bold with its underline shown; INVISIBLE rather
     * than GONE keeps the underline's space, so row height does not change with selection.
     */
    class ItemTitleViewHolder extends BaseRecyclerViewHolder {

        ItemListedTitleBinding mBinding;

        public ItemTitleViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemListedTitleBinding) binding;
        }

        public void init(ItemBean info, int position) {
            ListedTablesBean item = (ListedTablesBean) info.getObject();

            if (position == setSelector){
                mBinding.line.setVisibility(View.VISIBLE);
                mBinding.tvTitle.getPaint().setFakeBoldText(true);
            }else {
                mBinding.tvTitle.getPaint().setFakeBoldText(false);
                mBinding.line.setVisibility(View.INVISIBLE);
            }
            mBinding.tvTitle.setText(item.getName());
        }
    }

    /**
     * Filter chip row: selection swaps both the background drawable and the text colour resource.
     */
    class ItemTermsViewHolder extends BaseRecyclerViewHolder {

        ItemListedTermsBinding mBinding;

        public ItemTermsViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemListedTermsBinding) binding;
        }

        public void init(ItemBean info, int position) {
            ListedBean item = (ListedBean) info.getObject();
            if (position == setSelector){
                mBinding.itemLl.setBackgroundResource(R.drawable.shape_fcecec_bg_4);
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_D6000F_FF3B49));
            }else {
                mBinding.itemLl.setBackgroundResource(R.drawable.shape_f6f6f6_bg_4);
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
            }
            mBinding.tvTitle.setText(item.getName());
        }
    }
    /**
     * Column header row: shows the column name with a trailing icon that reflects its sortability
     * and sort state.
     */
    class ItemTopItemViewHolder extends BaseRecyclerViewHolder {

        ItemListedTopItemBinding mBinding;

        public ItemTopItemViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemListedTopItemBinding) binding;
        }

        public void init(ItemBean info, int position) {
            ListedBean item = (ListedBean) info.getObject();
            Drawable drawable = null;
            // Positions 0 and 1 always get the arrows icon whatever their sortable flag; from
            // position 2 on, only sortable columns get an icon and others get none.
            if (position < 2){
                drawable= ContextCompat.getDrawable(mContext, R.mipmap.ic_listed_arrows);
            }else {
               if (item.isSortable()){
                   if (position == setSelector) {
                       // For the selected sortable column, state 1 shows the down icon, 2 the top
                       // icon, and any other value the neutral icon; unselected sortable columns
                       // always show the neutral icon.
                       switch (item.getSortState()) {
                           case 1:
                               drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_listed_select_down);
                               break;
                           case 2:
                               drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_listed_select_top);
                               break;
                           default:
                               drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_listed_select_null);
                               break;
                       }
                   } else {
                       drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_listed_select_null);
                   }
               }
            }
            if (drawable != null) {
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // Passing a null drawable clears any icon left on a recycled view by an earlier bind.
            mBinding.tvTitle.setCompoundDrawables(null,null,drawable,null);
            mBinding.tvTitle.setText(item.getName());
        }
    }


    /**
     * Industry tree row: title text and colour follow the selection, then level adds either a
     * background colour or an underline.
     */
    class ItemIndustryTreeViewHolder extends BaseRecyclerViewHolder {

        ItemListedIndustryTreeBinding mBinding;

        public ItemIndustryTreeViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemListedIndustryTreeBinding) binding;
        }

        public void init(ItemBean info, int position) {
            ListedBean item = (ListedBean) info.getObject();
            if (!TextUtils.isEmpty(item.getName())){
                mBinding.tvTitle.setText(item.getName());
            }else {
                // Text is set to empty explicitly so a recycled view does not keep an earlier
                // row's name.
                mBinding.tvTitle.setText("");
            }

            if (position == setSelector) {
                mBinding.tvTitle.setTextColor(Color.parseColor("#D6000F"));
            } else {
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
            }
            switch (level) {
                case 0:
                    if (position == setSelector) {
                        mBinding.itemLl.setBackgroundColor(mContext.getResources().getColor(R.color.night_F7_29));
                    } else {
                        mBinding.itemLl.setBackgroundColor(mContext.getResources().getColor(R.color.night_ED_30));
                    }
                    break;
                case 1:
                    if (position == setSelector) {
                        mBinding.line.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.line.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
    /**
     * Exchange row: selected title is drawn in a fixed literal colour, and the divider is hidden
     * only for the last item of the adapter's list.
     */
    class ItemItemExchangesViewHolder extends BaseRecyclerViewHolder {

        ItemListedExchangesBinding mBinding;

        public ItemItemExchangesViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemListedExchangesBinding) binding;
        }

        public void init(ItemBean info, int position) {
            ListedBean item = (ListedBean) info.getObject();
            if (!TextUtils.isEmpty(item.getName())){
                mBinding.tvTitle.setText(item.getName());
            }else {
                mBinding.tvTitle.setText("");
            }
            if (position == setSelector){
                mBinding.tvTitle.setTextColor(Color.parseColor("#D6000F"));
            }else {
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
            }

            if (position == mList.size() - 1){
                mBinding.line.setVisibility(View.GONE);
            }else {
                mBinding.line.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Single value cell inside the nested grid; an empty name shows "--".
     */
    class ItemItemViewHolder extends BaseRecyclerViewHolder {

        ItemListedItemBinding mBinding;

        public ItemItemViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemListedItemBinding) binding;
        }

        public void init(ItemBean info, int position) {
            ListedBean item = (ListedBean) info.getObject();
            if (!TextUtils.isEmpty(item.getName())){
                mBinding.tvTitle.setText(item.getName());
            }else {
                mBinding.tvTitle.setText( "--");
            }
            // Ids "code" and "name" are left-aligned and any other id right-aligned; with an empty
            // id the gravity from the layout or an earlier bind stays.
            if (!TextUtils.isEmpty(item.getId())) {
                if (item.getId().equals("code") || item.getId().equals("name")){
                    mBinding.tvTitle.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                }else {
                    mBinding.tvTitle.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
                }
            }
            // The column's own colour is used only when it contains '#', which is what
            // Color.parseColor is given; otherwise the theme colour resource applies.
            if (!TextUtils.isEmpty(item.getColor())&&item.getColor().contains("#")){
                mBinding.tvTitle.setTextColor(Color.parseColor(item.getColor()));
            }else {
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_26));
            }
        }
    }

    /**
     * Data row whose object is a Map from column id to value, split into a name/code head and a
     * grid of the remaining columns.
     */
    class ItemItemRvViewHolder extends BaseRecyclerViewHolder {

        ItemListedItemRvBinding mBinding;

        public ItemItemRvViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemListedItemRvBinding) binding;
        }

        public void init(ItemBean info, int position) {
            Map<String, Object> item = (Map<String, Object>)info.getObject();
            ListedChannelAdapter listedChannelAdapter;
            if (item != null && tablesBean!= null && tablesBean.getColumns() != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.rv.getLayoutParams();
                // A result of -1 from ItemUtil.getIndex is treated as no type 8 header in the
                // list. With a header, position 1 gets a 6dp top margin; without one, position 0
                // gets 2dp; every other row gets 0, so recycled rows lose any earlier margin.
                int headerIndex = ItemUtil.getIndex(8,getList());
                if (position == 1 && headerIndex != -1){
                    layoutParams.topMargin = DensityUtil.dip2px(mContext, 6);
                }else if (position == 0 && headerIndex == -1){
                    layoutParams.topMargin = DensityUtil.dip2px(mContext, 2);
                } else {
                    layoutParams.topMargin = DensityUtil.dip2px(mContext, 0);
                }
                mBinding.rv.setLayoutParams(layoutParams);
                // A new nested adapter is created on every bind, so cells from a previously bound
                // row never carry over.
                listedChannelAdapter = new ListedChannelAdapter(mContext);
                // One span per value column: 6 columns, including name and code, give 4 spans, so
                // each row of cells fits on one grid line.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, columns.size() - 2);
                mBinding.rv.setLayoutManager(layoutManager);
                mBinding.rv.setAdapter(listedChannelAdapter);

                if (columns != null && columns.size() >0){

                    // Each column other than name and code adds one type 5 cell in column order,
                    // keeping the column's id and colour; a key missing from the map gives an
                    // empty name, which the cell then shows as "--".
                    for (int i =0;i< columns.size();i++) {
                        if (!columns.get(i).getId().equals("name")&&!columns.get(i).getId().equals("code")) {
                            ListedBean bean = new ListedBean();
                            bean.setColor(columns.get(i).getColor());
                            bean.setId(columns.get(i).getId());
                            if (item.containsKey(columns.get(i).getId())){
                                bean.setName(String.valueOf(item.get(columns.get(i).getId())));
                                listedChannelAdapter.add(new ItemBean(5, bean));
                            }else {
                                bean.setName("");
                                listedChannelAdapter.add(new ItemBean(5, bean));
                            }

                        }
                    }

                }

                // The code line is " sector " plus a space then the code when sector is non-empty,
                // for example sector "SZ" and code "000001" give " SZ  000001"; otherwise it is
                // just the code.
                if (item.containsKey("name") && item.containsKey("code")) {
                    mBinding.tvTitle.setText(String.valueOf(item.get("name")));
                    StringBuffer stringBuffer = new StringBuffer();
                    if (item.get("sector") != null && !TextUtils.isEmpty(String.valueOf(item.get("sector")))) {
                        stringBuffer.append(" " + item.get("sector") + " ").append(" ");
                    }
                    stringBuffer.append(item.get("code"));
                    SpannableStringBuilder Builder = new SpannableStringBuilder(stringBuffer);
                    if (item.get("sector") != null && !TextUtils.isEmpty(String.valueOf(item.get("sector")))
                            && item.get("sectorBgColor") != null) {
                        NewRadiusBackgroundSpan radiusBackgroundSpan = new NewRadiusBackgroundSpan(
                                DensityUtil.dip2px(mContext, 8), DensityUtil.dip2px(mContext, 0),
                                DensityUtil.dip2px(mContext, 2)
                                , Color.parseColor("#FFFFFF")
                                , Color.parseColor(String.valueOf(item.get("sectorBgColor"))));
                        // The span covers the padded sector, length plus 2 characters: " SZ " is 4
                        // characters, so the extra space and the code stay unstyled. It is added
                        // only when sectorBgColor is present, and that value is passed to
                        // Color.parseColor.
                        Builder.setSpan(radiusBackgroundSpan, 0
                                , String.valueOf(item.get("sector")).length() + 2
                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    mBinding.tvTitle.setText(String.valueOf(item.get("name")));
                    mBinding.tvCode.setText(Builder);
                }
                // Tapping the head opens the detail screen through the service factory with the
                // row's "id" as a string and the fixed type argument "4", wrapped between the
                // MethodInfo enter and end calls.
                mBinding.llHead.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ListedChannelAdapter.class);
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsTypeActivity(mContext, String.valueOf(item.get("id")), "4");
                        MethodInfo.onClickEventEnd();
                    }
                });
                // A tap on a nested cell is passed to this outer adapter's
                // mOnItemViewClickListener with the cell index, the outer row position and the
                // row's "id", so the outer listener also receives grid clicks.
                listedChannelAdapter.setOnItemClickListener(new OnItemClickListener(){

                    @Override
                    public void onItemClick(BaseRecyclerViewHolder holder, int i) {
                        if (mOnItemViewClickListener != null){
                            mOnItemViewClickListener.onItemViewClick(holder,i,position,item.get("id"));
                        }
                    }
                });
            }
        }
    }


    /**
     * Sticky header row showing the header bean's title.
     */
    class ItemItemHeadViewHolder extends BaseRecyclerViewHolder {

        ItemListedItemHeadBinding mBinding;

        public ItemItemHeadViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemListedItemHeadBinding) binding;
        }

        public void init(ItemBean info, int position) {
            HeaderItemBean item = (HeaderItemBean) info.getObject();
            // A null object returns early, so a recycled view keeps whatever title it showed
            // before.
            if (item == null) return;
            mBinding.headName.setText(item.title);
        }
    }

}
