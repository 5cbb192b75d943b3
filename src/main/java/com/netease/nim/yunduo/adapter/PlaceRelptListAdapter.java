/*
 * Binds a RecyclerView list of place entries from the base adapter's item list, showing each
 * entry's name, phone and address with a delete label and an edit label. The holder wires both
 * labels to its own onClick. That method looks up the row's item by the holder's current adapter
 * position. A delete tap goes to the OnCheckListener and an edit tap to the OnItemClickListener.
 * Both label texts come from the cached language table and fall back to string resources.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.PlaceRelptListBean;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.base.BaseAdapter;

public class PlaceRelptListAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    private OnCheckListener onCheckListener;
    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
    private Context mContext;
    /**
     * Receives delete taps. It shares the method name onItemClick with OnItemClickListener, but
     * the two listeners are set and called separately.
     */
    public interface OnCheckListener {
        void onItemClick(View view, Object hbBean);
    }

    /**
     * Receives edit taps through onItemClick, with the tapped label view and that row's item.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object hbBean);

        boolean onItemLongClick(View view, int position);
    }
    public PlaceRelptListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_place_relpt_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.position = position;
            // Every element of the base list must be a PlaceRelptListBean. Any other type raises
            // ClassCastException, which the catch below prints, and the rest of this row is left
            // unbound.
            PlaceRelptListBean bean = (PlaceRelptListBean) mItems.get(position);
            viewHolder.mtv_name.setText(bean.getName());
            viewHolder.mtv_phone.setText(bean.getPhone());

            viewHolder.mtv_address.setText(bean.getAddress());
            // Looks up the translated label by group and key. If the cache returns null or empty
            // for "common"/"common_delete", the bundled string resource is shown instead.
            String deleteText = LocalCacheUtils.getLanguageKVSName("common","common_delete");
            viewHolder.tv_delete.setText(TextUtils.isEmpty(deleteText)?mContext.getString(R.string.text_common_delete):deleteText);
            String editText = LocalCacheUtils.getLanguageKVSName("mall","edit");
            viewHolder.tv_edit.setText(TextUtils.isEmpty(editText)?mContext.getString(R.string.text_edit):editText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        TextView mtv_name;
        TextView mtv_phone;
        TextView mtv_address;
        TextView tv_edit;
        TextView tv_delete;
        LinearLayout mll_parent;
        ShopCartBean mHbBean;
        ImageView miv_img;

        /**
         * Only the two labels get click listeners, so taps elsewhere on the row are not handled
         * here.
         */
        public MyViewHolder(View view) {
            super(view);
            mtv_name = view.findViewById(R.id.tv_name);
            mtv_phone = view.findViewById(R.id.tv_phone);
            mtv_address = view.findViewById(R.id.tv_address);
            tv_edit = view.findViewById(R.id.tv_edit);
            tv_delete = view.findViewById(R.id.tv_delete);

            tv_delete.setOnClickListener(this);
            tv_edit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is read with getAdapterPosition at tap time, not from the position stored
            // at bind time. It therefore matches the row even after earlier rows were inserted or
            // removed.
            switch (v.getId()) {
                case R.id.tv_delete:
                    // The listener gets the tapped label view and the bean of this row.
                    // setOnCheckListener must be called before the first tap.
                    onCheckListener.onItemClick(tv_delete, mItems.get(getAdapterPosition()));
                    break;
                case R.id.tv_edit:
                    onItemClickListener.onItemClick(tv_edit, mItems.get(getAdapterPosition()));
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
