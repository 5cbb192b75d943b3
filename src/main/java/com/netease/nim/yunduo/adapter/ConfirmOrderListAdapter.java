/*
 * Shows the items of an order confirmation as RecyclerView rows, reading ShopCartBean entries from
 * the base adapter's mItems. Each bind fills the title, type, a ¥-prefixed price and an
 * "X"-prefixed quantity, and stores the bound position and bean on the holder. Any exception
 * during a bind is caught and printed, so one bad item leaves its row unfilled instead of stopping
 * the list. Two setters store an OnItemClickListener and an OnCheckListener for callers.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.base.BaseAdapter;

public class ConfirmOrderListAdapter extends BaseAdapter {
    private Context mContext;

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    private OnCheckListener onCheckListener;
    private OnItemClickListener onItemClickListener;

    public ConfirmOrderListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirmorder_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Every entry in mItems must be a ShopCartBean. Any other type throws here and is
            // swallowed by the catch below, so the recycled row keeps the text it showed before.
            MyViewHolder myholder = (MyViewHolder) holder;
            myholder.position = position;
            ShopCartBean InfoBean = (ShopCartBean) mItems.get(position);
            myholder.mHbBean = InfoBean;
            myholder.mtv_titile.setText(InfoBean.getName());
            // The type line is filled from the bean's getAge value.
            myholder.mtv_type.setText(InfoBean.getAge());
            // The price is shown with a ￥ prefix, for example 12.5 becomes "￥12.5", and a quantity
            // of 2 becomes "X2".
            myholder.mtv_money.setText("￥" + InfoBean.getPrice());
            myholder.mtv_amount.setText("X" + InfoBean.getNum());
            if (myholder.mCb != null) {
                myholder.mCb.setChecked(InfoBean.isSelect());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Caches the row's views and keeps the position and bean of its latest bind, so a click
     * handler can tell which item it belongs to. Only the ll_parent row container is registered
     * for clicks, and this class is its handler.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
        public int position;
        ShopCartBean mHbBean;
        ImageView miv_img;
        TextView mtv_titile;
        TextView mtv_type;
        TextView mtv_money;
        TextView mtv_amount;
        LinearLayout mll_parent;
        CheckBox mCb;
        public MyViewHolder(View itemView) {
            super(itemView);
            miv_img=itemView.findViewById(R.id.iv_img);
            mtv_titile=itemView.findViewById(R.id.tv_title);
            mtv_type=itemView.findViewById(R.id.tv_type);
            mtv_money=itemView.findViewById(R.id.tv_money);
            mtv_amount=itemView.findViewById(R.id.tv_amount);

            mll_parent=itemView.findViewById(R.id.ll_parent);
            mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
    /**
     * Row click callbacks: a tap passes the bound item, and a long press passes the position and
     * returns whether it consumed the event.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object item);
        boolean onItemLongClick(View view, int position);
    }
    /**
     * Reports a checkbox change together with its new state and the item it belongs to.
     */
    public interface OnCheckListener {
        void onItemClick(View view, boolean isChecked, Object item);
    }
}
