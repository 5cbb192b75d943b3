/*
 * Shows a list of work accounts as RecyclerView rows, one row per WorkListModule entry, built from
 * the work_account_item layout. Each bind shows or hides three text fields depending on whether
 * their values are empty. It colours the row red or dark depending on whether the entry is the
 * current account, loads the head image and sets a badge count on the container layout. Row clicks
 * go to an optional ItemClickListener with the row's position.
 */
package com.netease.nim.yunduo.ui.mine.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.model.WorkListModule;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.widget.BadgeView;

import java.util.List;

public class WorkAccountAdapter extends RecyclerView.Adapter<WorkAccountAdapter.WorkAccountViewHolder> {
    /**
     * Stored as passed in, without a copy. getItemCount and every bind read this same list, so the
     * caller's changes to it decide what the rows show.
     */
    private List<WorkListModule> workAccountModuleList;

    private ItemClickListener mItemClickListener;

    private final Context mContext;

    /**
     * Set this before rows are bound, because onBindViewHolder attaches a click handler only when
     * the listener is non-null at bind time.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public WorkAccountAdapter(Context context, List<WorkListModule> workAccountModuleList) {
        this.mContext = context;
        this.workAccountModuleList = workAccountModuleList;
    }

    @NonNull
    @Override
    public WorkAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext,R.layout.work_account_item, null);
        return new WorkAccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkAccountViewHolder holder, int position) {

        String organize_type = workAccountModuleList.get(position).getOrganizeType();
        String position_name = workAccountModuleList.get(position).getPositionName();
        String organize_name = workAccountModuleList.get(position).getOrganizeName();

        // StringUtils.isEmpty only checks for null or zero length, so a type of "  " still shows.
        // Text is rendered through Html.fromHtml, so markup in the value is interpreted rather
        // than shown literally.
        if (!StringUtils.isEmpty(organize_type)) {
            holder.organize_type.setVisibility(View.VISIBLE);
            holder.organize_type.setText(Html.fromHtml(organize_type));
        } else {
            holder.organize_type.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(position_name)) {
            holder.position_name.setVisibility(View.VISIBLE);
            holder.position_name.setText(Html.fromHtml(position_name));
        } else {
            holder.position_name.setVisibility(View.GONE);
        }

        // Unlike the two fields above, the organize name is trimmed before the check, so a value
        // such as "  " hides this view.
        if (organize_name != null && !TextUtils.isEmpty(organize_name.trim())) {
            holder.organize_name.setVisibility(View.VISIBLE);
            holder.organize_name.setText(Html.fromHtml(organize_name));
        } else {
            holder.organize_name.setVisibility(View.GONE);
        }
        //当前为 账号状态选择方式
        if (workAccountModuleList.get(position).isCurrentAccount()) {
            // Both branches set all four colours and the to_change text because holders are
            // reused. If one branch skipped a view, a non-current row could keep the red left by
            // an earlier current-account row.
            holder.organize_type.setTextColor(mContext.getResources().getColor(R.color.red_d6));
            holder.position_name.setTextColor(mContext.getResources().getColor(R.color.red_d6));
            holder.organize_name.setTextColor(mContext.getResources().getColor(R.color.red_d6));
            holder.to_change.setTextColor(mContext.getResources().getColor(R.color.red_d6));

            // The label comes from the cached language table under group "mine". An empty result
            // falls back to the bundled string resource.
            String dqzhStr = LocalCacheUtils.getLanguageKVSName("mine", "mine_dqzh");
            holder.to_change.setText(TextUtils.isEmpty(dqzhStr) ? mContext.getString(R.string.text_mine_dqzh) : dqzhStr);
        } else {
            holder.organize_type.setTextColor(mContext.getResources().getColor(R.color.night_33));
            holder.position_name.setTextColor(mContext.getResources().getColor(R.color.night_33));
            holder.organize_name.setTextColor(mContext.getResources().getColor(R.color.night_33));
            holder.to_change.setTextColor(mContext.getResources().getColor(R.color.night_33));

            String dqzhStr = LocalCacheUtils.getLanguageKVSName("mine", "mine_ljqh");
            holder.to_change.setText(TextUtils.isEmpty(dqzhStr) ? mContext.getString(R.string.text_mine_ljqh) : dqzhStr);
        }


        //图片链接处理
        ImageUtils.setHeadImage(mContext, workAccountModuleList.get(position).getImageUrl(), holder.head_image);
        //消息数角标处理

        if (holder.badgeView == null) {
            holder.badgeView = new BadgeView(mContext);
        }
        holder.badgeView.setTargetView(holder.container_layout);
        holder.badgeView.setBadgeCount99999(workAccountModuleList.get(position).getQuantity());

        //点击回调监听
        if (mItemClickListener != null) {
            // The handler captures the position passed to this bind. A click reports that index,
            // so it stays correct only while the row is rebound whenever its place in the list
            // changes.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, WorkAccountAdapter.class);
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return workAccountModuleList.size();
    }


    /**
     * Declared as an inner, non-static class so the constructor can use the adapter's mContext to
     * create the row's BadgeView.
     */
    class WorkAccountViewHolder extends RecyclerView.ViewHolder {

        TextView organize_type;
        TextView position_name;
        TextView organize_name;
        TextView to_change;
        ImageView head_image;
        LinearLayout container_layout;

        BadgeView badgeView;

        public WorkAccountViewHolder(@NonNull View itemView) {
            super(itemView);

            organize_type = itemView.findViewById(R.id.organize_type);
            position_name = itemView.findViewById(R.id.position_name);
            organize_name = itemView.findViewById(R.id.organize_name);
            to_change = itemView.findViewById(R.id.to_change);
            head_image = itemView.findViewById(R.id.head_image);
            container_layout = itemView.findViewById(R.id.container_layout);
            badgeView = new BadgeView(mContext);
        }

    }


    /**
     * Receives the adapter position of a clicked row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
