/*
 * Holds the rows of a RecyclerView in one mutable list and turns each edit of that list into a
 * matching change notification, leaving row layout and binding to subclasses. onBindViewHolder
 * passes every row to the subclass's onInitView before it wires the click and long-click
 * listeners. Subclasses with their own row types override getItemViewType and onCreateViewHolder,
 * and fall back here for the shared empty-page and no-more-data rows. setList adopts the caller's
 * list and getList hands it out, so changes made through either reference reach the screen only
 * after some notify call.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.galsalor.lib_common.databinding.ItemNoMoreDataBinding;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerViewHolder> {
    public LayoutInflater mInflater;
    /**
     * Starts as an empty ArrayList; setList swaps in the caller's list object itself rather than a
     * copy.
     */
    protected List<T> mList;
    protected Context mContext;
    protected OnItemClickListener mOnItemClickListener;
    protected OnItemViewClickListener mOnItemViewClickListener;
    protected OnItemLongClickListener nOnItemLongClickListener;

    public BaseRecyclerAdapter(Context context) {
        super();
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Wraps the index with modulo, so a position past the end maps back into the list: with 3
     * items, position 4 returns item 1. On an empty list the modulo divides by zero and throws
     * ArithmeticException, but getItemCount is then 0, so RecyclerView binds no row.
     */
    public T getItem(int position) {
        return mList.get(position % mList.size());
    }

    /**
     * Returns 0 for every row unless a subclass overrides it, and the base onCreateViewHolder
     * turns 0 into a no-more-data row, as it does with every type except -1.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseRecyclerViewHolder holder, final int position) {
        // Listeners are attached only if they are set at bind time. One registered later takes
        // effect when the row is bound again. A click reports the row's position at click time
        // (rows inserted above it since this bind move it down), else the position of this bind.
        onInitView(holder, getItem(position), position);
        if (mOnItemClickListener != null)
            holder.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int now = holder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(holder, now == RecyclerView.NO_POSITION ? position : now);
                }
            });
        if (nOnItemLongClickListener != null)
            holder.getView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int now = holder.getAdapterPosition();
                    nOnItemLongClickListener.onItemLongClick(holder, now == RecyclerView.NO_POSITION ? position : now);
                    // Returning true consumes the long press, so the view does not also report a
                    // click when the finger lifts.
                    return true;
                }
            });
    }

    public abstract void onInitView(BaseRecyclerViewHolder holder, T bean, int position);

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The default label sits on case -2's block, so every view type other than -1 builds the
        // no-more-data row; only -1 builds the empty-page row.
        switch (viewType) {
            default:
            case -2: {//无更多数据
                // attachToParent is false because RecyclerView adds the view itself; passing
                // parent still lets the root's layout params be built for it.
                ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_no_more_data, parent, false);
                holder = new NoDataViewHolder(dataBinding, mContext);
                break;
            }
            case -1://空界面
                ViewDataBinding emptyBinding = DataBindingUtil.inflate(inflater, R.layout.item_empty, parent, false);
                holder = new EmptyViewHolder(emptyBinding, mContext);
                break;
        }
        return holder;
    }

    /**
     * Returns the live list, not a copy; edits made through it skip all notifications.
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * Keeps the given list object and redraws everything; later edits the caller makes to that
     * list change the data without notifying.
     */
    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place, so a list handed in through setList is emptied for its
     * owner too.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Negative positions and positions at or past the end are ignored; a valid removal redraws the
     * whole list.
     */
    public void remove(int position) {
        if (position < 0) {
            return;
        }
        if (mList.size() > position) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void add(T object) {
        if (object == null) {
            return;
        }
        mList.add(object);
        notifyDataSetChanged();
    }

    /**
     * Appends without any notify call, so the rows on screen stay as they were until the caller
     * notifies the adapter.
     */
    public void addNew(T object) {
        if (object == null) {
            return;
        }
        mList.add(object);
    }

    /**
     * The object is appended at the end, and then only the scale rows starting at start are
     * reported as changed; the caller picks that range.
     */
    public void setNewData(T object, int start, int scale) {
        if (object == null) {
            return;
        }
        mList.add(object);
        notifyItemRangeChanged(start, scale);
    }

    /**
     * location must lie in 0..size, else List.add throws IndexOutOfBoundsException.
     */
    public void add(int location, T object) {
        if (object == null) {
            return;
        }
        mList.add(location, object);
        notifyDataSetChanged();
    }

    public void changed(int position){
        if(position<mList.size()){
            notifyItemChanged(position);
        }
    }

    /**
     * After the removal, the rows behind it are rebound as well, so the position each one captured
     * in onBindViewHolder is current. Removing position 1 from 5 items leaves 4 and rebinds
     * positions 1 to 3. A negative position reaches List.remove, which throws
     * IndexOutOfBoundsException.
     */
    public void removed(int position){
        if(position<mList.size()){
            mList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position,mList.size()-position);
        }
    }

    /**
     * end is used as a count: end items are removed, each at index star, since the rest shift
     * down. With a,b,c,d,e,f, star 2 and end 3 leave a,b,f and report 3 rows removed from 2. If
     * star plus end passes the size, List.remove throws after some items are already gone.
     */
    public void removed(int star,int end){
        if(star<mList.size()){
            for(int i=0;i<end;i++){
                mList.remove(star);
            }
            notifyItemRangeRemoved(star,end);
        }
    }

    /**
     * The new item takes the old one's place, and only that row is redrawn.
     */
    public void changed(int position,T t){
        if(t==null){
            return;
        }
        if(position<0){
            return;
        }
        if(position<mList.size()){
            mList.set(position,t);
            notifyItemChanged(position);
        }
    }

    /**
     * Only inserts before an existing row, at 0 to size minus 1; a position equal to size is
     * rejected, so appending goes through inserted(T). With 3 items, position 3 is ignored.
     */
    public void insertedOne(T t,int position){
        if (t == null){
            return;
        }
        if (position >= mList.size()){
            return;
        }
        if (position < 0){
            return;
        }
        mList.add(position,t);
        notifyItemInserted(position);
    }

    public void inserted(T t){
        if (t == null){
            return;
        }
        // The size taken before add is the index where the new item lands.
        int pos = mList.size();
        mList.add(t);
        notifyItemInserted(pos);
    }

    public void inserted(T t,int position){
        if (t == null){
            return;
        }
        if (position >= mList.size()){
            return;
        }
        if (position < 0){
            return;
        }
        mList.add(position,t);
        notifyItemInserted(position);
    }

    /**
     * Inserts the same object itemCount times, so those rows all share one instance. Inside the
     * list, each copy goes to positionStart and pushes the earlier ones down; at the end they are
     * simply appended. With 2 items, positionStart 1 and itemCount 3 give 5 items, with rows 1 to
     * 3 holding t. A positionStart past the end does nothing.
     */
    public void inserted(T t,int positionStart,int itemCount){
        if (t == null){
            return;
        }
        if (positionStart < 0){
            return;
        }
        if (itemCount<=0){
            return;
        }

        int position = mList.size();
        if (positionStart < position){
            for (int i = 0;i < itemCount;i++){
                mList.add(positionStart,t);
            }
            notifyItemRangeInserted(positionStart,itemCount);
        }else if (positionStart == mList.size()){
            for (int i = 0;i < itemCount;i++){
                mList.add(t);
            }
            notifyItemRangeInserted(positionStart,itemCount);
        }
    }


    /**
     * Adopts the given list and reports only itemCount rows inserted from positionRangeStart; rows
     * outside that range are not redrawn by this call.
     */
    public void setList(List<T> t, int positionRangeStart, int itemCount){
        if (t == null){
            return;
        }
        this.mList = t;
        notifyItemRangeInserted(positionRangeStart,itemCount);
    }

    public void addLast(T t) {
        if (t == null) {
            return;
        }
        mList.add(t);
        notifyDataSetChanged();
    }

    public void addHead(T t) {
        if (t == null) {
            return;
        }
        mList.add(0, t);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (list == null) {
            return;
        }

        // The old size is the index of the first added item: 4 items plus a list of 3 reports 3
        // rows inserted from 4. An empty list reports a range of 0.
        int lastIndex = mList.size();


        mList.addAll(list);

        notifyItemRangeInserted(lastIndex, list.size());
    }

    public void addAll(int posigion, List<T> list) {
        if (list == null) {
            return;
        }

        // posigion must lie in 0..size, else List.addAll throws IndexOutOfBoundsException before
        // any notify call.
        mList.addAll(posigion, list);

        notifyItemRangeInserted(posigion, list.size());
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener mOnItemViewClickListener) {
        this.mOnItemViewClickListener = mOnItemViewClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener){
        this.nOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerViewHolder holder, int position);
    }

    public interface OnItemLongClickListener{
        void onItemLongClick(BaseRecyclerViewHolder holder,int position);
    }

    public interface OnItemViewClickListener {
        void onItemViewClick(BaseRecyclerViewHolder holder, int position, int id, Object tag);
    }

    /**
     * Wraps a data binding whose root becomes the row view; the View constructor leaves
     * dataBinding null, so holders that read it must be made with the binding constructor.
     */
    public static class BaseRecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected T dataBinding;

        public BaseRecyclerViewHolder(T dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }

        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
        }

        public View getView() {
            return itemView;
        }
    }

    /**
     * 空界面holder
     */
    public static class EmptyViewHolder extends BaseRecyclerViewHolder {
        ItemEmptyBinding mBinding;
        Context mContext;

        /**
         * The binding must be an ItemEmptyBinding or the cast throws ClassCastException. The tip
         * gets the cached no-data text, or the string resource when that text is empty.
         */
        public EmptyViewHolder(ViewDataBinding dataBinding, Context context) {
            super(dataBinding);
            this.mBinding = (ItemEmptyBinding) dataBinding;
            this.mContext = context;
            String noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
            if (mBinding.tvTips != null){
                mBinding.tvTips.setText(TextUtils.isEmpty(noData) ? mContext.getString(R.string.text_common_no_data) : noData);
            }
        }

        /**
         * The item's object, when not null, is the tip text and must be a String for the cast. The
         * text is set and the icon made visible first, so a reused holder drops the tip and hidden
         * state its last row left. An empty text falls back to the no-data text.
         */
        public void initView(ItemBean item, int type) {
            String emptyText = "";
            String live_live =  LocalCacheUtils.getLanguageKVSName("videoLive", "live");
            String video_video = LocalCacheUtils.getLanguageKVSName("videoLive", "video");
            String orders_no_orders = LocalCacheUtils.getLanguageKVSName("orders", "no_orders1");
           if (item.getObject() != null){
               emptyText = (String) item.getObject();
           }
            mBinding.tvTips.setText(emptyText);
            mBinding.icon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(emptyText)) {
                // Text carrying this marker is shown with the marker removed and skips the icon
                // choice below.
                if (emptyText.contains("EMPTY_TYPE_DESC_")){
                    emptyText = emptyText.replace("EMPTY_TYPE_DESC_","");
                    mBinding.tvTips.setText(emptyText);
                }else {
                    // The two branches differ only in the first check, "文章" here and "article"
                    // below. In each, the checks run in order and the first match picks the icon;
                    // when none matches, the icon keeps the image it had.
                    if (LocalCacheUtils.isChinese(mContext)){//中文状态下判断标题
                        if (emptyText.contains("文章") || emptyText.contains("参赛资料")) {
                            mBinding.icon.setImageResource(R.mipmap.icon_offline_article);
                        } else if (emptyText.contains("活动")) {
                            mBinding.icon.setImageResource(R.mipmap.icon_offline_activity);
                        } else if (emptyText.contains("专题")) {
                            mBinding.icon.setImageResource(R.mipmap.icon_offline_topic);
                        }else if (emptyText.contains("专栏")){
                            mBinding.icon.setImageResource(R.mipmap.icon_offline_topic);
                        } else if (emptyText.contains(TextUtils.isEmpty(video_video) ? mContext.getString(R.string.text_video) : video_video)){
                            if (emptyText.contains("视频生成中")){
                                // INVISIBLE hides the icon but keeps its space, so the tip stays
                                // where it was.
                                mBinding.icon.setVisibility(View.INVISIBLE);
                            } else {
                                mBinding.icon.setImageResource(R.mipmap.icon_offline_video);
                            }
                        }else if (emptyText.contains(TextUtils.isEmpty(live_live) ? mContext.getString(R.string.text_live) : live_live)){
                            mBinding.icon.setImageResource(R.mipmap.icon_offline_live);
                        }else if (emptyText.contains(TextUtils.isEmpty(orders_no_orders) ? mContext.getString(R.string.text_no_orders1) : orders_no_orders)){
                            mBinding.icon.setImageResource(R.mipmap.ic_order_empty);
                        }
                        }else {//其他状态下判断
                        if (emptyText.contains("article") || emptyText.contains("参赛资料")) {
                            mBinding.icon.setImageResource(R.mipmap.icon_offline_article);
                        } else if (emptyText.contains("活动")) {
                            mBinding.icon.setImageResource(R.mipmap.icon_offline_activity);
                        } else if (emptyText.contains("专题")) {
                            mBinding.icon.setImageResource(R.mipmap.icon_offline_topic);
                        }else if (emptyText.contains("专栏")){
                            mBinding.icon.setImageResource(R.mipmap.icon_offline_topic);
                        } else if (emptyText.contains(TextUtils.isEmpty(video_video) ? mContext.getString(R.string.text_video) : video_video)){
                            if (emptyText.contains("视频生成中")){
                                mBinding.icon.setVisibility(View.INVISIBLE);
                            } else {
                                mBinding.icon.setImageResource(R.mipmap.icon_offline_video);
                            }
                        }else if (emptyText.contains(TextUtils.isEmpty(live_live) ? mContext.getString(R.string.text_live) : live_live)){
                            mBinding.icon.setImageResource(R.mipmap.icon_offline_live);
                        }else if (emptyText.contains(TextUtils.isEmpty(orders_no_orders) ? mContext.getString(R.string.text_no_orders1) : orders_no_orders)){
                            mBinding.icon.setImageResource(R.mipmap.ic_order_empty);
                        }
                    }
                }
            } else {
                String noDataText = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                mBinding.tvTips.setText(TextUtils.isEmpty(noDataText) ? mContext.getString(R.string.text_common_no_data) : noDataText);
            }
        }
    }

    /**
     * 没有更多数据holder
     */
    public static class NoDataViewHolder extends BaseRecyclerViewHolder {
        ItemNoMoreDataBinding mBinding;
        Context mContext;
        /**
         * The binding must be an ItemNoMoreDataBinding; the text is set once here from the cache,
         * with the string resource as fallback.
         */
        public NoDataViewHolder(ViewDataBinding dataBinding, Context context) {
            super(dataBinding);
            this.mBinding = (ItemNoMoreDataBinding) dataBinding;
            this.mContext = context;
            String noMoreText = LocalCacheUtils.getLanguageKVSName("common", "common_noMoreData");
            if (mBinding.tvCommonNoMoreData != null){
                mBinding.tvCommonNoMoreData.setText(TextUtils.isEmpty(noMoreText) ? mContext.getString(R.string.text_common_no_more_data) : noMoreText);
            }
        }

        /**
         * Does nothing, so every bind shows the text set at creation.
         */
        public void initView(ItemBean obj, int type) {
        }
    }
}
