/*
 * Lists family binding entries, each with a real name, a bind name and a check box. Row taps and
 * box checks go to one listener with the row view, the FamilyBindInfo and the position. On bind,
 * the bean's checked flag is copied into the box under the binding flag, so the change listener
 * sees only the user's own changes.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

public class FamilyBingListAdapter extends BaseAdapter {
    /**
     * Public, read by index and size, so it must not be null.
     */
    public List<FamilyBindInfo> lists;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    public FamilyBingListAdapter(Context mContext, List<FamilyBindInfo> lists) {
        super(mContext);
        this.mContext = mContext;
        this.lists = lists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View childView;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (inflater instanceof LayoutInflater) {
            childView = XMLParseInstrumentation.inflate(inflater, R.layout.item_familybind_list, viewGroup, false);
        } else {
            childView = inflater.inflate(R.layout.item_familybind_list, viewGroup, false);
        }
        return new MyViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // The holder keeps the position and bean because its listeners are made once per
            // holder and must act on whichever item was bound last.
            myHolder.position = position;
        FamilyBindInfo hbBean = lists.get(position);
        myHolder.mhbBean = hbBean;
        myHolder.mtv_name.setText(hbBean.getRealName());
        myHolder.mtv_relation.setText(hbBean.getBindName());
        // setChecked fires the change listener whenever the state flips, so the holder is marked
        // as binding and the listener ignores changes made here.
        myHolder.binding = true;
        myHolder.miv_cb.setChecked(hbBean.isIschecked());
        myHolder.binding = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView tv_delete, tv_edit;
        TextView mtv_name, mtv_relation, mtv_address;
        CheckBox miv_cb;
        RelativeLayout mll_parent;
        public int position;
        FamilyBindInfo mhbBean;
        /**
         * True only around the setChecked call in onBindViewHolder.
         */
        boolean binding;

        public MyViewHolder(View view) {
            super(view);
            mll_parent = view.findViewById(R.id.ll_parent);
            mtv_relation = view.findViewById(R.id.iv_relation);
            mtv_name = view.findViewById(R.id.iv_name);
            miv_cb = view.findViewById(R.id.cb_shop);
            // Only checking reports. Unchecking only clears the item's flag. A listener must be set
            // before the user checks a box.
            miv_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked && !binding) {
                        // The adapter never sets the flag to true itself, so after a rebind the
                        // box shows as checked only if the listener stored that in the bean.
                        onItemClickListener.onItemClick(mll_parent, mhbBean, position);
                    } else if (!binding) {
                        mhbBean.setIschecked(false);
                    }
                }
            });
            mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, FamilyBingListAdapter.class);
            switch (view.getId()) {
                // A row tap sends the same callback as checking the box, also without a null check
                // on the listener.
                case R.id.ll_parent:
                    onItemClickListener.onItemClick(mll_parent, mhbBean, position);
                    break;
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    /**
     * Receives the row layout, the FamilyBindInfo as an Object, and its bind-time position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object o, int position);
    }
}
