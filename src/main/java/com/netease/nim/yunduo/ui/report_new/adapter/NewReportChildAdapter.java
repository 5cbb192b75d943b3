/*
 * Shows a list of product report rows, or a single placeholder row when the list is null or empty.
 * setModels stores the list and triggers a full rebind. getItemCount and getItemViewType both
 * derive from that list, so the empty state yields exactly one TYPE_EMPTY row. Each content row
 * sets which action labels are visible from the model's report type, and ContentViewHolder.onClick
 * routes taps on those labels to the OnChildItemClickListener. The listener is read at click time,
 * so it can be set after rows exist, and tapping the row body opens ReportDetailActivity.
 */
package com.netease.nim.yunduo.ui.report_new.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ReportOtherModel;
import com.netease.nim.yunduo.ui.report_new.ReportDetailActivity;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class NewReportChildAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; the whole
     * list is either all placeholder or all content, never mixed.
     */
    private final int TYPE_CONTENT=0;
    private final int TYPE_EMPTY=1;

    private Context context;
    private OnChildItemClickListener itemListener;

    /**
     * Null until setModels is called; null and an empty list are treated the same everywhere in
     * this adapter.
     */
    private List<ReportOtherModel.ProductModel> models;

    public NewReportChildAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_CONTENT:
                View contentView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_new_report, parent, false);
                return new ContentViewHolder(contentView);
            case TYPE_EMPTY:
                View emptyView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_empty, parent, false);
                return new EmptyViewHolder(emptyView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type==TYPE_CONTENT){
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            // The position is used directly as the list index because content rows exist only when
            // the list is non-empty and there is no header offset.
            ReportOtherModel.ProductModel model = models.get(position);

            viewHolder.tvTitle.setText(model.getProductName());
            viewHolder.tvDesc.setText(model.getEfficacy());
            // The tips icon is hidden on every bind but keeps its layout space, since INVISIBLE is
            // used rather than GONE.
            viewHolder.ivTips.setVisibility(View.INVISIBLE);
            viewHolder.tvDate.setText(model.getOpeTime());
            ImageUtils.setRoundCornerImage(context,model.getImage(),viewHolder.ivThumbs);

            // All four action labels are reset to GONE first because holders are recycled; without
            // this a row could keep labels shown for an earlier model. Report types not listed in
            // the switch leave all four hidden.
            viewHolder.tvScrap.setVisibility(View.GONE);
            viewHolder.tvAfterService.setVisibility(View.GONE);
            viewHolder.tvOutline.setVisibility(View.GONE);
            viewHolder.tvUsage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getReportType())){
                // The type arrives as a string; an empty or null string skips the switch, while a
                // non-numeric value makes Integer.parseInt throw NumberFormatException.
                int reportType = Integer.parseInt(model.getReportType());
                switch (reportType) {
                    // For example, a model whose report type is "7" shows only the scrap and
                    // after-service labels.
                    case 2:
                    case 3:
                    case 7:
                    case 9:
                        viewHolder.tvScrap.setVisibility(View.VISIBLE);
                        viewHolder.tvAfterService.setVisibility(View.VISIBLE);
                        viewHolder.tvOutline.setVisibility(View.GONE);
                        viewHolder.tvUsage.setVisibility(View.GONE);
                        break;
                    // For types 4, 6 and 8, an expired model shows the outline label as "过期" and
                    // disabled; otherwise it reads "期限" and stays enabled.
                    case 4:
                    case 6:
                    case 8:
                        viewHolder.tvScrap.setVisibility(View.GONE);
                        viewHolder.tvAfterService.setVisibility(View.GONE);

                        viewHolder.tvOutline.setVisibility(View.VISIBLE);
                        viewHolder.tvUsage.setVisibility(View.VISIBLE);
                        viewHolder.tvOutline.setText(model.isExpiration()?"过期":"期限");
                        viewHolder.tvOutline.setEnabled(!model.isExpiration());
                        break;
                }
            }
            // The divider is hidden only under the last row. With three models, position 2 hides
            // it while 0 and 1 show it, and the else branch restores it on a recycled holder.
            if (position==models.size()-1){
                viewHolder.line_report.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.line_report.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder appears; an empty list gives 1 row
        // and five models give 5.
        return models != null && models.size() > 0 ? models.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored because the type depends only on whether there is any data.
        return models==null||models.size()==0?TYPE_EMPTY:TYPE_CONTENT;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear only after another
     * setModels or notify call.
     */
    public void setModels(List<ReportOtherModel.ProductModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Taps on the placeholder's buy label go through the same onClickEventEnter and
            // onClickEventEnd pair used by every click handler here.
            itemView.findViewById(R.id.tv_report_empty_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, NewReportChildAdapter.class);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * Holds the views of one content row and acts as the shared click handler for its seven action
     * labels.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView ivThumbs,ivTips;
        private final TextView tvTitle,tvDesc,tvDate,tvHistory,tvDirection,tvHistoryService,tvAfterService,tvScrap,tvOutline,tvUsage;
        private final View line_report;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ivThumbs = itemView.findViewById(R.id.iv_report_thumbs);
            ivTips = itemView.findViewById(R.id.iv_report_tips);
            tvTitle = itemView.findViewById(R.id.tv_report_title);
            tvDesc = itemView.findViewById(R.id.tv_report_desc);
            tvDate = itemView.findViewById(R.id.tv_report_date);

            tvHistory = itemView.findViewById(R.id.tv_report_history);
            tvDirection = itemView.findViewById(R.id.tv_report_direction);
            tvHistoryService = itemView.findViewById(R.id.tv_report_service_history);
            tvAfterService = itemView.findViewById(R.id.tv_report_after_service);
            tvScrap = itemView.findViewById(R.id.tv_report_scrap);
            tvOutline = itemView.findViewById(R.id.tv_report_outline);
            tvUsage = itemView.findViewById(R.id.tv_report_usage);
            line_report = itemView.findViewById(R.id.line_report);

            // Tapping anywhere else on the row opens ReportDetailActivity through ActivityUtils,
            // passing no data about the tapped model.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, NewReportChildAdapter.class);
                    ActivityUtils.startActivity(ReportDetailActivity.class);
                    MethodInfo.onClickEventEnd();
                }
            });
            // This holder handles all seven labels, and onClick tells them apart by view id.
            tvHistory.setOnClickListener(this);
            tvDirection.setOnClickListener(this);
            tvHistoryService.setOnClickListener(this);
            tvAfterService.setOnClickListener(this);
            tvScrap.setOnClickListener(this);
            tvOutline.setOnClickListener(this);
            tvUsage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, NewReportChildAdapter.class);
            // Each case looks up the model at getLayoutPosition, so the index matches the row as
            // currently laid out. Nothing is called if no listener has been set, and only the
            // scrap case also passes the tapped view.
            switch (v.getId()){
                case R.id.tv_report_after_service:
                    if (itemListener!=null)itemListener.itemAfterService(models.get(getLayoutPosition()));
                    break;
                case R.id.tv_report_direction:
                    if (itemListener!=null)itemListener.itemDescription(models.get(getLayoutPosition()));
                    break;
                case R.id.tv_report_history:
                    if (itemListener!=null)itemListener.itemBuyHistory(models.get(getLayoutPosition()));
                    break;
                case R.id.tv_report_outline:
                    if (itemListener!=null)itemListener.itemOutline(models.get(getLayoutPosition()));
                    break;
                case R.id.tv_report_scrap:
                    if (itemListener!=null)itemListener.itemScrap(tvScrap,models.get(getLayoutPosition()));
                    break;
                case R.id.tv_report_service_history:
                    if (itemListener!=null)itemListener.itemHistory(models.get(getLayoutPosition()));
                    break;
                case R.id.tv_report_usage:
                    if (itemListener!=null)itemListener.itemUsage(models.get(getLayoutPosition()));
                    break;
            }
            // onClickEventEnd is reached for every id, including ids with no case, so the enter
            // and end calls stay paired.
            MethodInfo.onClickEventEnd();
        }
    }

    public void setOnChildItemListener(OnChildItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Callbacks for the row action labels, each receiving the ProductModel of the tapped row;
     * itemScrap also receives the scrap label view.
     */
    public interface OnChildItemClickListener{
        void itemAfterService(ReportOtherModel.ProductModel model);
        void itemDescription(ReportOtherModel.ProductModel model);
        void itemBuyHistory(ReportOtherModel.ProductModel model);
        void itemOutline(ReportOtherModel.ProductModel model);
        void itemScrap(View view, ReportOtherModel.ProductModel model);
        void itemHistory(ReportOtherModel.ProductModel model);
        void itemUsage(ReportOtherModel.ProductModel model);
    }
}
