/*
 * Renders each ReportButton as a text label and reports taps by index to an optional
 * ItemClickListener. The label's horizontal padding follows the app's language setting: none for
 * Chinese, a small inset otherwise. ReportItemAdapter builds one of these for each report row and
 * supplies the listener that acts on the tapped button.
 */
package com.netease.nim.yunduo.ui.reportcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportButton;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.util.List;

public class ReportButtonAdapter extends RecyclerView.Adapter<ReportButtonAdapter.ReportButtonViewHolder> {

    private final Context mContext;
    private List<ReportButton> reportButtonList;
    private ItemClickListener mItemClickListener;

    //接口回调
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    //带入上下文
    public ReportButtonAdapter(Context mContext, List<ReportButton> reportList) {
        this.mContext = mContext;
        // Stores the list reference as given, so getItemCount and onBindViewHolder see the
        // caller's later changes.
        this.reportButtonList = reportList;
    }

    @Override
    public ReportButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.report_button,null);
        return new ReportButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportButtonViewHolder holder, int position) {
        holder.buttonTitle.setText(reportButtonList.get(position).getName());

        // Padding is set on both branches, so a recycled label never keeps the other language's
        // inset. Non-Chinese labels get 4 dp on the left and right, converted to pixels by
        // DensityUtil.dip2px, and none at the top or bottom.
        if (LocalCacheUtils.isChinese(mContext)){
            holder.buttonTitle.setPadding(0,0,0,0);
        }else {
            holder.buttonTitle.setPadding(DensityUtil.dip2px(mContext,4.0F),
                    0,DensityUtil.dip2px(mContext,4.0F),0);
        }

        // The listener is read at bind time, so it must be set before rows bind. ReportItemAdapter
        // sets it just after setAdapter, which works because the nested list binds its rows only
        // when it is laid out, after that call returns.
        if (mItemClickListener != null){
            holder.itemView.setOnClickListener(v ->{
                MethodInfo.onClickEventEnter(v, ReportButtonAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        return reportButtonList.size();
    }

    class ReportButtonViewHolder extends RecyclerView.ViewHolder {

        TextView buttonTitle;


        public ReportButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            buttonTitle = itemView.findViewById(R.id.button_title);
        }


    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
