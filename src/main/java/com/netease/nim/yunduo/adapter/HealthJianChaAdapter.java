/*
 * Renders a list of strings, one per row, where each row has a look button and an add button that
 * report taps to two separately registered listener interfaces. The constructor that takes a list
 * keeps it in the public lists field and also passes it to the inherited setDatas. Binding reads
 * entries from the inherited mItems and casts each one to String. Each bind stores the row's
 * position and string on its holder, and the shared click handler passes them to whichever
 * listener matches the button tapped.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

public class HealthJianChaAdapter extends BaseAdapter {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnAddItemClickListener onAddItemClickListener;
    /**
     * Public and shared by reference. Only the two-argument constructor sets it, so it stays null
     * with the one-argument constructor.
     */
    public List<String> lists;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnAddItemClickListener(OnAddItemClickListener onAddItemClickListener) {
        this.onAddItemClickListener = onAddItemClickListener;
    }

    public HealthJianChaAdapter(Context context,List<String> list) {
        super(context);
        mContext = context;
        this.lists=list;
        setDatas(list);
    }

    /**
     * Sets no data, so rows have to come through the inherited data setters.
     */
    public HealthJianChaAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_healthjiancha_list,parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure here, such as a non-String entry or a bad index, is caught and printed. The
        // holder then keeps whatever it showed before.
        try {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Saved for onClick, which reports this position from bind time rather than the
            // current adapter position.
            myViewHolder.position = position;
            myViewHolder.mhbBean = (String) mItems.get(position);
            myViewHolder.mtv_relation.setText(myViewHolder.mhbBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both interfaces have the same signature. item is the row's string, and view is the row's
     * parent layout.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }
    public interface OnAddItemClickListener {
        void onItemClick(View view, Object item, int position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{
        TextView mtv_relation;
        RelativeLayout mll_parent;
        Button btn_look;

        TextView mtv_name;
        TextView tv_edit;
        public int position;
        String mhbBean;
        Button btn_add;
        public MyViewHolder(View itemView) {
            super(itemView);
            mll_parent = itemView.findViewById(R.id.ll_parent);
            mtv_relation = itemView.findViewById(R.id.iv_relation);
            btn_look =itemView.findViewById(R.id.btn_look);
            btn_add =itemView.findViewById(R.id.btn_add);
            btn_look.setOnClickListener(this);
            // The row container is wired to the same handler, but the switch has no case for its
            // id, so only the two buttons notify listeners.
            mll_parent.setOnClickListener(this);
            btn_add.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_look:
                    // Passes mll_parent instead of the tapped button v, so the listener gets the
                    // row layout whichever button was pressed.
                    onItemClickListener.onItemClick(mll_parent,mhbBean,position);
                    break;
                case R.id.btn_add:
                    onAddItemClickListener.onItemClick(mll_parent,mhbBean,position);
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
