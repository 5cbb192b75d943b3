/*
 * Lists course areas as tappable labels. Each label's text joins the area's province and city, and
 * its style follows the area's isSelect flag. The adapter only reports taps through
 * ItemClickListener with the row position and never changes isSelect itself. Labels come from the
 * invoice label item layout, and btnSelect and btnNoSelect hold the two styles.
 */
package com.netease.nim.yunduo.ui.product.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;

import java.util.List;

public class CourseAreaAdapter extends RecyclerView.Adapter<CourseAreaAdapter.InvoiceLabelViewHolder> {

    private List<CourseArea> courseAreaList;
    private final Context mContext;
    private Handler handler;
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public CourseAreaAdapter(Context mContext, List<CourseArea> mList) {
        this.mContext = mContext;
        // The list is kept as given, not copied, and must not be null because getItemCount reads
        // its size.
        this.courseAreaList = mList;
    }

    @NonNull
    @Override
    public InvoiceLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = XMLParseInstrumentation.inflate(mContext, R.layout.invoice_label_item, null);
        return new InvoiceLabelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceLabelViewHolder viewHolder, final int position) {
        CourseArea courseArea = courseAreaList.get(position);
        // Province and city are joined with no separator, and null or empty parts are skipped.
        // Province "A" and city "B" give "AB", and an area with neither shows an empty label.
        String areaName = "";

        if (courseArea.getProvinceName() != null && !courseArea.getProvinceName().isEmpty()) {
            areaName = areaName + courseArea.getProvinceName();
        }
        if (courseArea.getCityName() != null && !courseArea.getCityName().isEmpty()) {
            areaName = areaName + courseArea.getCityName();
        }
        viewHolder.labelBtn.setText(areaName);
        // Every bind applies one of the two styles, so a recycled label never keeps the previous
        // row's look.
        if (courseArea.isSelect == true) {
            btnSelect(viewHolder.labelBtn);
        } else {
            btnNoSelect(viewHolder.labelBtn);
        }

        // Labels bound while no listener is set get no click handler until they are bound again.
        if (mItemClickListener != null) {
            viewHolder.labelBtn.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, CourseAreaAdapter.class);
                // Reports the position captured at bind time, which can be out of date if rows
                // were inserted or removed without this one being bound again.
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    /**
     * Applies the selected style to the label.
     *
     * @param selectBtn
     */
    public void btnSelect(TextView selectBtn) {
        selectBtn.setBackgroundResource(R.drawable.bg_address_tag);
        selectBtn.setTextColor(this.mContext.getResources().getColor(R.color.white));
    }

    /**
     * Applies the unselected style to the label.
     *
     * @param btn
     */
    public void btnNoSelect(TextView btn) {
        btn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        btn.setTextColor(this.mContext.getResources().getColor(R.color.black_4));
    }

    /**
     * Receives the bound position of a tapped label.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return courseAreaList.size();
    }

    public class InvoiceLabelViewHolder extends RecyclerView.ViewHolder {
        TextView labelBtn;

        public InvoiceLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            labelBtn = itemView.findViewById(R.id.label_btn);
        }
    }
}
