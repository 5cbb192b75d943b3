/*
 * Lists ReportCatesBean entries in a RecyclerView, each row showing the bean's getBasicTemp()
 * text. Binding stores the bean and its position on the view holder. A tap on the row's ll_parent
 * layout hands that stored bean and position to the OnItemClickListener. The listener is called
 * without a null check, so setOnItemClickListener must run before rows can be tapped.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

public class TiJianTypeListAdapter extends BaseAdapter {
    public List<ReportCatesBean> lists;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public TiJianTypeListAdapter(Context mContext, List<ReportCatesBean> lists) {
        super(mContext);
        this.mContext = mContext;
        this.lists = lists;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent's context with attachToRoot false, leaving attachment to the
        // RecyclerView.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_price_list, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding, such as a bad index or a holder of another type, is
        // printed, and the row keeps what it showed before.
        try {
            MyViewHolder viewHolder = (MyViewHolder) holder;

            // Saved on the holder so that a later click reports the bean and position from the
            // latest bind.
            viewHolder.position = position;

            ReportCatesBean groupValueBean = lists.get(position);
            viewHolder.mhbBean=groupValueBean;
            viewHolder.mtv_relation.setText(groupValueBean.getBasicTemp());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The list must not be null. It is read live, so callers that change it must notify the
        // adapter themselves.
        return lists.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        TextView mtv_name, mtv_address,mtv_relation;
        LinearLayout mll_parent;
        ReportCatesBean mhbBean;
        TextView tv_edit,tv_delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            mll_parent = itemView.findViewById(R.id.ll_parent);
            mtv_relation= itemView.findViewById(R.id.iv_relation);
            mll_parent.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, TiJianTypeListAdapter.class);
            // Only the ll_parent id is handled; other ids pass through with just the MethodInfo
            // enter and end calls.
            switch (view.getId()) {
                case R.id.ll_parent:
                    onItemClickListener.onItemClick(mll_parent,mhbBean, position);
                    break;
            }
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
        void onItemClick(View view, Object data, int position);
    }
}
