/*
 * Builds rows from the item_user_order layout for items held in BaseAdapter's mItems list. Binding
 * records the row's position on the holder and reads the item as a UserOrderBean without putting
 * any of it on screen. Only the tv_cure and tv_video child views are wired to the holder's
 * onClick. There, both ids end in a plain break between the MethodInfo enter and end calls.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserOrderBean;
import com.netease.nim.yunduo.author.bean.WorkAccountListBean;
import com.netease.nim.yunduo.base.BaseAdapter;

/**
 * The item count and mItems come from BaseAdapter; this class supplies only row creation and
 * binding.
 */
public class UserOrderAdapter extends BaseAdapter {
    private Context mContext;
    private OnItemClickListener onClickListener;

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public UserOrderAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false so that the RecyclerView adds
        // the row.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_order, parent, false);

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
            // If mItems holds a different type here, the cast throws, and the catch below prints
            // it instead of crashing the list.
            UserOrderBean model = (UserOrderBean) mItems.get(position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        WorkAccountListBean workAccountListBean;
        ImageView mtv_head;
        TextView mtv_name,mtv_state,mtv_time,mtv_video,mtv_cure;

        public MyViewHolder(View itemView) {
            super(itemView);
            mtv_head = itemView.findViewById(R.id.tv_img);
            mtv_state=itemView.findViewById(R.id.tv_state);
            mtv_name=itemView.findViewById(R.id.tv_name);
            mtv_time=itemView.findViewById(R.id.tv_time);
            mtv_cure=itemView.findViewById(R.id.tv_cure);
            mtv_video=itemView.findViewById(R.id.tv_video);

            // The row itself gets no click listener, so taps elsewhere on it reach no handler
            // here.
            mtv_video.setOnClickListener(this);
            mtv_cure.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, UserOrderAdapter.class);
            switch (view.getId()) {
                case R.id.tv_cure:
                    break;
                case R.id.tv_video:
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
        void onItemClick(View view, Object data);

        //长按
        boolean onItemLongClick(View view, int position);
    }
}
