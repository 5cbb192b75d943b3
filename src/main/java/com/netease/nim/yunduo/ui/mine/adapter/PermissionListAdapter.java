package com.netease.nim.yunduo.ui.mine.adapter;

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
import com.netease.nim.yunduo.ui.mine.model.PermissionList;

import java.util.List;

/**
 * 系统权限 适配器
 */

public class PermissionListAdapter extends RecyclerView.Adapter<PermissionListAdapter.ContentViewHolder> {

    /**
     * Stays null until setModels is called; getItemCount reports 0 until then.
     */
    private List<PermissionList> models;
    private OnItemClickListener listener;
    /**
     * Only stored for callers to read back; binding does not use it.
     */
    private int areaType = 0;

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater instanceof LayoutInflater?
                XMLParseInstrumentation.inflate(inflater,R.layout.item_permission_list,parent,false)
                :inflater.inflate(R.layout.item_permission_list,parent,false);

        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        PermissionList model = models.get(position);
        holder.tv_title.setText(model.getTitle());
        holder.tv_content.setText(model.getContent());
        // A value of 0 shows "权限设置"; any other value shows "已允许".
        if (model.getHavePermission() == 0){
            holder.tv_state.setText("权限设置");
        }else {
            holder.tv_state.setText("已允许");
        }
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    protected class ContentViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_container;
        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_state;
        private ImageView iv_to;
        ContentViewHolder(View itemView) {
            super(itemView);
            // The root of item_permission_list must be a RelativeLayout, or this cast throws.
            rl_container = (RelativeLayout) itemView;
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_state = itemView.findViewById(R.id.tv_state);
            iv_to = itemView.findViewById(R.id.iv_to);
            // Set once per holder. Both the listener and the position are read at click time, so a
            // later setOnItemClickListener or a row move still applies.
            rl_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, PermissionListAdapter.class);
                    if (listener != null) {
                        listener.onItemClick(models.get(getLayoutPosition()));
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

    }

    /**
     * Keeps the caller's list, not a copy, and redraws every row.
     */
    public void setModels(List<PermissionList> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public void setAreaType(int type){
        areaType = type;
    }

    public int getAreaType() {
        return areaType;
    }

    public interface OnItemClickListener {
        void onItemClick(PermissionList model);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
