/*
 * Renders a row of selectable invoice label buttons from CommonData items, styling each one as
 * selected or not from its isSelect flag. Clicks are passed on by position to an
 * ItemClickListener. The adapter never changes the selection itself, so the listener's owner must
 * update the flags and refresh the list before the styles change.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.CommonData;

import java.util.List;

public class InvoiceLabelAdapter extends RecyclerView.Adapter<InvoiceLabelAdapter.InvoiceLabelViewHolder> {

    private List<CommonData> invoiceList;
    private final Context mContext;
    private ItemClickListener mItemClickListener;
    private Handler handler;

    /**
     * Set this before items bind: onBindViewHolder attaches click handlers only when a listener is
     * already present. Rows bound earlier stay unclickable until they are bound again.
     */
    public void setOnItemClickListener(ItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    public InvoiceLabelAdapter(Context context, List<CommonData> deviceList) {
        this.mContext = context;
        this.invoiceList = deviceList;
    }

    @Override
    public InvoiceLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.invoice_label_item, null);
        return new InvoiceLabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InvoiceLabelViewHolder holder, int position) {
        CommonData commonData = invoiceList.get(position);
        holder.labelBtn.setText(commonData.label);
        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous item's style.
        if(commonData.isSelect()){
            btnSelect(holder.labelBtn);
        }else {
            btnNoSelect(holder.labelBtn);
        }
        if (mItemClickListener != null) {
            // The lambda captures the position at bind time. If items are inserted or removed
            // without a rebind, it can refer to a different entry.
            holder.labelBtn.setOnClickListener(view -> {
                mItemClickListener.onItemClick(position);
            });
        }
    }

    /**
     * Selected style: tag background with white text. btnNoSelect is the gray bordered
     * counterpart.
     */
    public void btnSelect(TextView textView){
        textView.setBackgroundResource(R.drawable.bg_address_tag);
        textView.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    public void btnNoSelect(TextView textView){
        textView.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        textView.setTextColor(mContext.getResources().getColor(R.color.night_1E1C27_A7));
    }

    @Override
    public int getItemCount() {
        return invoiceList.size();
    }

    public class InvoiceLabelViewHolder extends RecyclerView.ViewHolder {

        TextView labelBtn;

        public InvoiceLabelViewHolder(View view) {
            super(view);
            labelBtn = view.findViewById(R.id.label_btn);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
