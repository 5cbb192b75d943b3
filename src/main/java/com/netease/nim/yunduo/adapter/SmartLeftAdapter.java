/*
 * Shows a vertical list of plain strings in which one row, the index held in thisPosition, gets
 * the #F8F5F5 background and every other row gets white. Tapping a row's text, or calling
 * autoClick on its holder, sends that text view and the row's bind-time position to the item
 * listener. The adapter never changes thisPosition itself; the caller sets it and rebinds so the
 * highlight moves.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

public class SmartLeftAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;
    public List<String> lists;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until it is
     * set otherwise.
     */
    private int thisPosition;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public SmartLeftAdapter(Context context,List<String> list) {
        super(context);
        this.lists=list;
    }

    public int getthisPosition() {
        return thisPosition;
    }
    /**
     * Only stores the index; rows repaint when they are rebound, e.g. after notifyDataSetChanged.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the base adapter's mContext rather than the parent's context.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.item_ex_left, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final MyViewHolder mholder = (MyViewHolder) holder;
            mholder.position = position;
            String item= lists.get(position);
            mholder.mtv_post.setText(item);
            // Both colors are set on each bind because recycled views keep their previous
            // background.
            if (position ==getthisPosition()) {
                mholder.mtv_post.setBackgroundColor(Color.parseColor("#F8F5F5"));
            } else {
                mholder.mtv_post.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        TextView mtv_post;
        TextView mtv_relation;
        public MyViewHolder(View view) {
            super(view);
            mtv_post = view.findViewById(R.id.tv_content);
            mtv_post.setOnClickListener(this);
        }
        /**
         * Triggers the same onClick path as a user tap on the text.
         */
        public void autoClick(){
            mtv_post.performClick();
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, SmartLeftAdapter.class);
            if (onItemClickListener != null) {
                // The int position is boxed and passed as the bean argument.
                onItemClickListener.onItemClick(mtv_post,position);
            }
            MethodInfo.onClickEventEnd();
        }

    }

    public interface OnItemClickListener{
        void onItemClick(View view, Object bean);
    }

}
