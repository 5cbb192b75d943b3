/*
 * Binds a list of ReportUnitModel entries, one row layout each, showing an image, number, name,
 * description and a price with a colored tail. setModels stores the list and forces a full rebind,
 * and a null list gives zero rows. One ForegroundColorSpan, built in the constructor from
 * R.color.red_2, is reused for every row's price.
 */
package com.netease.nim.yunduo.ui.report_new.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report_new.model.ReportUnitModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.ArrayList;

public class ReportUnitAdapter extends RecyclerView.Adapter {


    private Context context;
    private ArrayList<ReportUnitModel> models;
    /**
     * Created once from the context's resources so binding does not look up the color again for
     * each row.
     */
    private final ForegroundColorSpan colorSpan;

    public ReportUnitAdapter(Context context) {
        this.context = context;
        this.colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red_2));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_report_unit,parent,false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        ReportUnitModel model = models.get(position);
        ImageUtils.setRoundCornerImage(context,model.getImageUrl(),viewHolder.imageView);
        viewHolder.tvNum.setText(model.getNum());
        viewHolder.tvDesc.setText(model.getDesc());
        viewHolder.tvName.setText(model.getName());

        // The span runs from index 2 to the end, leaving the first two characters in the default
        // color; for a price "¥ 99" of length 4, only "99" is colored. A price shorter than two
        // characters makes setSpan throw IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(model.getPrice());
        spannableString.setSpan(colorSpan,2,spannableString.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tvPrice.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows; this adapter has no placeholder row.
        return models!=null?models.size():0;
    }

    public void setModels(ArrayList<ReportUnitModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView tvNum,tvName,tvPrice,tvDesc;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_report_unit);
            tvNum = itemView.findViewById(R.id.tv_report_unit_num);
            tvName = itemView.findViewById(R.id.tv_report_unit_name);
            tvPrice = itemView.findViewById(R.id.tv_report_unit_price);
            tvDesc = itemView.findViewById(R.id.tv_report_unit_desc);
        }
    }
}
