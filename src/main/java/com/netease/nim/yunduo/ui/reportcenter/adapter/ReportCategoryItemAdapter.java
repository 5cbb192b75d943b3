package com.netease.nim.yunduo.ui.reportcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.reportcenter.entity.CategoryItem;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportMessageData;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.widget.BadgeView;

import java.util.List;

/**
 * Shows one report category per item: its name, icon and an unread-count badge. The counts come
 * from setSubData, matched by enrollment type.
 */
public class ReportCategoryItemAdapter extends RecyclerView.Adapter<ReportCategoryItemAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    private List<CategoryItem> iconLists;
    private ItemClickListener mItemClickListener;
    private List<ReportMessageData.SubData> subData;

    //接口回调
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    //带入上下文
    public ReportCategoryItemAdapter(Context mContext, List<CategoryItem> iconList) {
        this.mContext = mContext;
        this.iconLists = iconList;
    }

    /**
     * Takes effect only on the next bind, so call a notify method afterwards.
     */
    public void setSubData(List<ReportMessageData.SubData> subData) {
        this.subData = subData;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.report_category_item, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        holder.reportName.setText(iconLists.get(position).getReportName());
        // A null or empty icon URL skips the image load. A recycled holder then keeps the icon it
        // already shows.
        if (iconLists.get(position).getIconUrl() != null
                && !iconLists.get(position).getIconUrl().isEmpty()) {
            ImageUtils.setImage(mContext, iconLists.get(position).getIconUrl(), holder.iconImage);
        }
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, ReportCategoryItemAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
        // The holder constructor always creates a badge, so this only covers a holder whose badge
        // was cleared.
        if (holder.badgeView == null){
            holder.badgeView = new BadgeView(mContext);
        }
        // A badge count is set only when a SubData code equals this item's enrollment type. If
        // several entries match, the last one wins. With null or empty data every badge is reset
        // to 0. getCode() must be non-null.
        if (subData != null && subData.size()>0){
            for (ReportMessageData.SubData subDatum : subData) {
                if (subDatum.getCode().equals(iconLists.get(position).getEnrollmentType())){
                    holder.badgeView.setTargetView(holder.item_ll);
                    holder.badgeView.setBadgeMargin(0,0,0,0);
                    holder.badgeView.setBadgeCount(subDatum.getValue());
                }
            }
        }else {
            holder.badgeView.setTargetView(holder.item_ll);
            holder.badgeView.setBadgeMargin(0,0,0,0);
            holder.badgeView.setBadgeCount(0);
        }
    }

    @Override
    public int getItemCount() {
        return iconLists.size();
    }

    /**
     * The badge is built here, but it is attached to item_ll only during binding.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView reportName;
        ImageView iconImage;
        LinearLayout item_ll;
        BadgeView badgeView;

        public CategoryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            reportName = itemView.findViewById(R.id.item_name);
            iconImage = itemView.findViewById(R.id.item_icon);
            item_ll = itemView.findViewById(R.id.item_ll);
            badgeView = new BadgeView(mContext);
        }


    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
