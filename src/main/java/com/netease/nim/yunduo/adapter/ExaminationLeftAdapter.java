/*
 * Shows HeathTestBean names from mItems as a selectable column, painting the row at thisPosition
 * white and every other row light grey. The selection lives only in thisPosition, which callers
 * set and then refresh. A tap just reports the TextView and the row's position to the listener.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.health_examination.HeathTestBean;

public class ExaminationLeftAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until a caller
     * changes it.
     */
    private int thisPosition;

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }
    public ExaminationLeftAdapter(Context mContext) {
        super(mContext);
    }
    public int getthisPosition() {
        return thisPosition;
    }
    /**
     * Only stores the index; the rows must be refreshed before the highlight moves.
     */
    public void setThisPosition(int pos) {
        this.thisPosition=pos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View childView;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (inflater instanceof LayoutInflater) {
            childView = XMLParseInstrumentation.inflate(inflater, R.layout.item_ex_left, viewGroup, false);
        } else {
            childView = inflater.inflate(R.layout.item_ex_left, viewGroup, false);
        }
        return new MyViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        try {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.position = position;
        if (mItems.size() > 0) {
            // Each item is cast to HeathTestBean; any other type throws into the catch below and
            // the row keeps its old text and colour.
            HeathTestBean hbBean = (HeathTestBean) mItems.get(position);
            myHolder.mtv_post.setText(hbBean.getName());
        }
        if (position == getthisPosition()) {
            myHolder.mtv_post.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else{
            myHolder.mtv_post.setBackgroundColor(Color.parseColor("#F8F5F5"));
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView mtv_post,mtv_relation;
        public int position;

        public MyViewHolder(View view) {
            super(view);
            mtv_post = view.findViewById(R.id.tv_content);
            mtv_post.setOnClickListener(this);
        }

        //主动触发onclick方法
        public void autoClick() {
            // Goes through onClick, so the listener fires just as it does for a real tap.
            mtv_post.performClick();
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, ExaminationLeftAdapter.class);
            if (onItemClickListener != null) {
                // The second argument is this holder's position from its last bind, passed as a
                // boxed Integer through the Object parameter.
                onItemClickListener.onItemClick(mtv_post, position);
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object o);
    }
}
