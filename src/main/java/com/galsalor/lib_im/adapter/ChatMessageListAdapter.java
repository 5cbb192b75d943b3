/*
 * Shows chat messages in a RecyclerView, picking a row holder and layout from each item's
 * item_type code. onCreateViewHolder builds a holder class for each code, and onInitView casts the
 * holder back to that class by re-reading the same code, so the two branch lists must stay in step
 * or a ClassCastException follows. The role string is handed to transfer holders when they are
 * built, and the static showTime is shared by every caller of showView. Selections from
 * multi-select transfer rows are relayed to one OnViewChangeListener.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;

public class ChatMessageListAdapter extends BaseRecyclerAdapter<ItemBean> {

    //默认是空字符串
    private String myselfRole = "";
    private OnViewChangeListener mOnViewChangeListener;

    public ChatMessageListAdapter(Context context) {
        super(context);
    }

    //上一次显示时间
    public static long showTime = 0;


    /**
     * 消息时间和上一次显示的时间相差超过5分钟，前端要显示时间
     *
     * @param msgTime 消息时间
     * @return 是否显示
     */
    public static boolean showView(long msgTime) {
        //5分钟=1000*60*5毫秒
        long diff = 1000 * 60 * 5;
        // A zero time means no timestamp; it returns false without moving showTime.
        if (msgTime == 0) {
            return false;
        }
        //第一次是最后一条消息，直接显示，并赋值
        if (Math.abs(msgTime - showTime) > diff) {
            showTime = msgTime;
            return true;
        } else {
            return false;
        }
    }

    public void setMyselfRole(String myselfRole) {
        this.myselfRole = myselfRole;
    }


    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // Types 1 and 6 share the text holder, and only this branch also passes the total item
        // count.
        if (getItemViewType(position) == 1 || getItemViewType(position) == 6) { //普通文字聊天 + 拉黑消息
            MessageTextViewHolder textViewHolder = (MessageTextViewHolder) holder;
            textViewHolder.initView(mContext, data, position, getItemCount());

        } else if (getItemViewType(position) == 401) {//产品
            MessageProductViewHolder productViewHolder = (MessageProductViewHolder) holder;
            productViewHolder.initView(mContext, data, position);

        } else if (getItemViewType(position) == 402) { //订单
            MessageOrderViewHolder orderViewHolder = (MessageOrderViewHolder) holder;
            orderViewHolder.initView(mContext, data, position);

        } else if (getItemViewType(position) == 501
                || getItemViewType(position) == 502) { //普通转接 和 预通知转接

            MessageTransferViewHolder transferViewHolder = (MessageTransferViewHolder) holder;
            transferViewHolder.initView(mContext, data, position);

        } else if (getItemViewType(position) == 10) {

            MessageShowTransferViewHolder messageShowTransferViewHolder = (MessageShowTransferViewHolder) holder;
            messageShowTransferViewHolder.initView(mContext, data, position);
            // The lambda reads mOnViewChangeListener when a selection happens, so a listener set
            // after binding is still used. It looks up the item at the position captured at bind
            // time.
            messageShowTransferViewHolder.setViewOnChangeListener(custSvcBean -> {
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(getItem(position), custSvcBean);
                }
            });


        } else if (getItemViewType(position) == 9) {
            MessageRecordViewHolder recordViewHolder = (MessageRecordViewHolder) holder;
            recordViewHolder.initView(mContext, data, position);

        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.initView(data, position);
        } else if (getItemViewType(position) == -2) {
            NoDataViewHolder viewHolder = (NoDataViewHolder) holder;
            viewHolder.initView(data, position);
        } else {
            //都是其他非常规消息类型，不开放，所以做ViewType映射处理，让他统一走 ViewHolder，避免创建多余ViewHolder
            MessageDefViewHolder defViewHolder = (MessageDefViewHolder) holder;
            defViewHolder.initView(mContext, data, position);

        }
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(mContext);

        BaseRecyclerViewHolder mViewHolder;
        // Stays null for the -2 and -1 types, which return early with plain inflated views instead
        // of data binding.
        ViewDataBinding mBinding = null;
        if (viewType == -2) {
            return new NoDataViewHolder(XMLParseInstrumentation.inflate(mInflater, R.layout.item_no_more_data, parent, false));

        } else if (viewType == -1) {
            return new EmptyViewHolder(XMLParseInstrumentation.inflate(mInflater, R.layout.item_empty, parent, false));
        } else if (viewType == 1 || viewType == 6) {  //普通文字聊天消息 + 普通拉黑消息
            mBinding = DataBindingUtil.inflate(mInflater, R.layout.item_im_message_text_chat, parent, false);
            mViewHolder = new MessageTextViewHolder(mBinding);

        } else if (viewType == 401) { //产品
            // Product, order and default rows reuse the text chat layout and differ only in holder
            // class.
            mBinding = DataBindingUtil.inflate(mInflater, R.layout.item_im_message_text_chat, parent, false);
            mViewHolder = new MessageProductViewHolder(mBinding);

        } else if (viewType == 402) { //订单
            mBinding = DataBindingUtil.inflate(mInflater, R.layout.item_im_message_text_chat, parent, false);
            mViewHolder = new MessageOrderViewHolder(mBinding);

        } else if (viewType == 501
                || viewType == 502) { //普通转接 + 预通知转接
            mBinding = DataBindingUtil.inflate(mInflater, R.layout.item_im_message_transfer_chat, parent, false);
            mViewHolder = new MessageTransferViewHolder(mBinding, myselfRole);

        } else if (viewType == 10) {// 转接多选
            mBinding = DataBindingUtil.inflate(mInflater, R.layout.item_im_message_show_transfer_chat, parent, false);
            mViewHolder = new MessageShowTransferViewHolder(mBinding);
        } else if (viewType == 9) {
            mBinding = DataBindingUtil.inflate(mInflater, R.layout.item_im_message_record_chat, parent, false);
            mViewHolder = new MessageRecordViewHolder(mBinding);
        } else {
            //都是其他非常规消息类型，不开放，所以做ViewType映射处理，让他统一走 ViewHolder，避免创建多余ViewHolder
            mBinding = DataBindingUtil.inflate(mInflater, R.layout.item_im_message_text_chat, parent, false);
            mViewHolder = new MessageDefViewHolder(mBinding);
        }
        return mViewHolder;

    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own item_type, so every item in the list decides its holder
        // directly.
        return getItem(position).getItem_type();
    }

    class EmptyViewHolder extends BaseRecyclerViewHolder {
        ImageView icon;
        TextView tvTips;

        public EmptyViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.icon);
            this.tvTips = view.findViewById(R.id.tv_tips);
        }

        /**
         * Ignores its arguments and always shows the same fixed empty-list text.
         */
        public void initView(ItemBean data, int position) {
            tvTips.setText("暂无消息！");
        }
    }

    class NoDataViewHolder extends BaseRecyclerViewHolder {

        public NoDataViewHolder(View view) {
            super(view);
            TextView tvNoMoreData = view.findViewById(R.id.tv_common_no_more_data);
            // Looks up localised text once, at construction. TextUtils.isEmpty treats null as
            // empty, so the resource string is used when the lookup gives null or "".
            String noMoreDataText = LocalCacheUtils.getLanguageKVSName("common", "common_noMoreData");
            tvNoMoreData.setText(TextUtils.isEmpty(noMoreDataText) ? mContext.getString(R.string.text_common_no_more_data) : noMoreDataText);
        }

        public void initView(ItemBean data, int position) {

        }
    }


    /**
     * Receives the bound message item together with the customer-service entry chosen in a
     * multi-select transfer row.
     */
    public interface OnViewChangeListener {
        void OnClick(ItemBean itemBean, AllCustSvcBean svcBean);
    }

    public void setViewOnChangeListener(OnViewChangeListener viewOnChangeListener) {
        this.mOnViewChangeListener = viewOnChangeListener;
    }

}
