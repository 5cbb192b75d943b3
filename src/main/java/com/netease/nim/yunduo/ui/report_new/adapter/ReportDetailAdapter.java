/*
 * Renders a fixed four-row detail screen in which each row's position is its view type. Position 0
 * is a specification image, 1 a card, 2 a history entry and 3 a list entry titled "部件清单". Rows 2
 * and 3 share the history layout and holder, and only a tap on the row at position 3 opens
 * ReportUnitActivity. No external data is bound into any row.
 */
package com.netease.nim.yunduo.ui.report_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report_new.ReportUnitActivity;
import com.netease.nim.yunduo.utils.ImageUtils;

public class ReportDetailAdapter extends RecyclerView.Adapter {

    /**
     * The type codes equal the positions they appear at, because getItemViewType returns the
     * position itself.
     */
    private final int TYPE_SPECIFICATION =0;
    private final int TYPE_CARD =1;
    private final int TYPE_HISTORY =2;
    private final int TYPE_LIST =3;

    private Context context;

    public ReportDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_CARD:
                View cardView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_detail_card, parent, false);
                return new CardViewHolder(cardView);
            case TYPE_HISTORY:
            // History and list rows inflate the same layout; they differ only in the title set in
            // onBindViewHolder and in which one responds to taps.
            case TYPE_LIST:
                View historyView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_detail_history, parent, false);
                return new HistoryViewHolder(historyView);
            case TYPE_SPECIFICATION:
                View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_detail_specification, parent, false);
                return new SpecificationViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case TYPE_SPECIFICATION:
                SpecificationViewHolder viewHolder = (SpecificationViewHolder) holder;
                // Loads a bundled drawable rather than model data, so every bind shows the same
                // picture.
                ImageUtils.setImage(context, R.drawable.icon_temp_report_detail,viewHolder.imageView);
                break;
            case TYPE_LIST:
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                // Only the list row gets a title here; the history row keeps whatever text its
                // layout defines.
                historyViewHolder.textView.setText("部件清单");
            default:break;
        }
    }

    @Override
    public int getItemCount() {
        // Always four rows, one for each type code.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setModels() {

    }

    private class SpecificationViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        SpecificationViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_report_detail_specification);
            // The height is set once at creation to 60% of the screen width, so a 1080 px wide
            // screen gives a 648 px tall image.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = (int) (ScreenUtils.getScreenWidth()*0.6);
            imageView.setLayoutParams(params);
        }
    }

    private class CardViewHolder extends RecyclerView.ViewHolder {

        CardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class HistoryViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_report_detail_history);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ReportDetailAdapter.class);
                    // Only position 3, the list row, navigates; a tap on the history row at
                    // position 2 does nothing beyond the enter and end calls.
                    if (getLayoutPosition()==3)ActivityUtils.startActivity(ReportUnitActivity.class);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
