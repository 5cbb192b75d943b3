/*
 * Builds item_work_list rows for WorkListBean items kept in BaseAdapter's mItems list. Every row
 * is given one view type. Binding records the position and reads the bean, returning early for a
 * null entry. Each row's rl_parent layout forwards taps to the holder's onClick, which only runs
 * the MethodInfo enter and end calls.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkAccountListBean;
import com.netease.nim.yunduo.author.bean.WorkListBean;
import com.netease.nim.yunduo.base.BaseAdapter;

public class WorkAccountItemAdapter extends BaseAdapter {
    private Context mContext;
    private OnItemClickListener onClickListener;

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public WorkAccountItemAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the current item count for every position, so all rows share one type. For
        // example, with 5 items every row has type 5; onCreateViewHolder ignores the type either
        // way.
        return mItems.size();
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, with attachToRoot
        // false.
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_work_list, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            MyViewHolder viewHolder = (MyViewHolder) holder;

            viewHolder.position = position;
            // The cast throws if mItems holds another type; that error and a bad index are both
            // printed by the catch below.
            WorkListBean model = (WorkListBean) mItems.get(position);
            // A null entry leaves the holder as it was from any earlier bind.
            if (model == null) return;
            model.getList1();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        WorkAccountListBean workAccountListBean;
        ImageView mtv_head;
        TextView mtv_name;
        RelativeLayout mrl_parent;

        public MyViewHolder(View itemView) {
            super(itemView);
            mtv_head = itemView.findViewById(R.id.iv_pic);
            mtv_name = itemView.findViewById(R.id.tv_name);
            mrl_parent = itemView.findViewById(R.id.rl_parent);
            // Only the rl_parent layout is wired to this holder's onClick.
            mrl_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, WorkAccountItemAdapter.class);
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

    }

    //自定义接口
    public interface OnItemClickListener {
        //点击
        void onItemClick(View view, Object data);

        //长按
        boolean onItemLongClick(View view, int position);
    }
}
