/*
 * Lists the names from DialogListBean, one text view per row, and reports a tap on that text
 * together with the row's position. The constructor keeps the caller's list as passed, and
 * onBindViewHolder and getItemCount read it directly.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

public class DialogListAdapter extends BaseAdapter {
    /**
     * Optional. Taps are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;
    private List<DialogListBean> ds;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogListAdapter(Context context,List<DialogListBean> ds) {
        super(context);
        this.ds = ds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view;
        if (!(from instanceof LayoutInflater)) {
            view = from.inflate(R.layout.dialog_list_item, parent, false);
        } else {
            view = XMLParseInstrumentation.inflate(from, R.layout.dialog_list_item, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holders, int position) {
        try {
            MyViewHolder mholder = (MyViewHolder) holders;
            // Stored so the click handler can report which row was tapped without asking the
            // adapter.
            mholder.position = position;
           DialogListBean hbBean = ds.get(position);
            mholder.mtv_post.setText(hbBean.getName());
        } catch (Exception e) {
            // A failed bind is printed and swallowed, and the text from the holder's previous use
            // stays in place.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ds.size();
    }

    /**
     * Of the three callbacks, only onItemClick(View, int) is called from this adapter.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, Object bean);

        void onItemClick(View v, int position);

        boolean onItemLongClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        TextView mtv_post;
        TextView mtv_relation;

        public MyViewHolder(View itemView) {
            super(itemView);
            mtv_post = itemView.findViewById(R.id.tv_content);
            // Only the text view is registered for clicks, so only a tap on the text is reported.
            mtv_post.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, DialogListAdapter.class);
            if (onItemClickListener != null) {
                // Passes the bind-time position rather than getAdapterPosition, so it matches the
                // list as of the last bind.
                onItemClickListener.onItemClick(mtv_post, position);
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
