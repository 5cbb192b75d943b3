/*
 * Shows one page of a shared list of report categories, where mIndex picks the page and mPageSize
 * sets its length. Local positions are mapped to absolute indexes in the full list for binding,
 * for item ids and for click reports. Icons load through Glide, with placeholder, error and
 * fallback images set once in the constructor.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;

import java.util.List;

public class EntranceAdapter extends RecyclerView.Adapter<EntranceAdapter.EntranceViewHolder> {
    /**
     * Keeps in pos the absolute list index of its row, set on each bind, so clicks report the
     * index in the full list rather than the position within the page.
     */
    class EntranceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView entranceIconImageView;
        private TextView entranceNameTextView;
        private LinearLayout linearLayout;
        private int pos;

        public EntranceViewHolder(View itemView) {
            super(itemView);
            entranceIconImageView = itemView.findViewById(R.id.report_type_img);
            entranceNameTextView = itemView.findViewById(R.id.report_type_title);
            linearLayout = itemView.findViewById(R.id.ll_parent);
            linearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, EntranceAdapter.class);
            if (v.getId() == R.id.ll_parent) {
                // There is no null check, so setOnClickListener must be called before any row can
                // be clicked. The bean argument is always null, so the receiver looks the entry up
                // by pos.
                onClickListener.onItemClick(linearLayout, null, pos);
            }
            MethodInfo.onClickEventEnd();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Object bean, int position);

        boolean onItemLongClick(View v, int position);
    }

    /**
     * The constructor sets mDatas and homeEntrances to the same list. getItemCount reads mDatas
     * and binding reads homeEntrances.
     */
    private List<ReportCatesBean> mDatas;
    private List<ReportCatesBean> homeEntrances;

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener onClickListener;
    private int mIndex;
    private int mPageSize;
    private RequestOptions requestOptions;

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public EntranceAdapter(Context context, List<ReportCatesBean> homeEntrances, int index, int pageSize) {
        this.mContext = context;
        this.homeEntrances = homeEntrances;
        mPageSize = pageSize;
        mDatas = homeEntrances;
        mIndex = index;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Glide shows the placeholder while loading, the error image on a failed load, and the
        // fallback when the URL is null.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo);
    }

    @NonNull
    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The instanceof test holds, so the instrumented inflate runs. Both calls pass no parent,
        // so the item's root gets no parent layout params at inflation.
        if (!(mLayoutInflater instanceof LayoutInflater)) {
            view = mLayoutInflater.inflate(R.layout.item_type_report, null);
        } else {
            view = XMLParseInstrumentation.inflate(mLayoutInflater, R.layout.item_type_report, null);
        }
        return new EntranceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EntranceViewHolder holder, final int position) {
        // Turns the local position into an absolute index. With a page size of 8, position 1 on
        // page 2 binds element 17.
        final int pos = position + mIndex * mPageSize;
        holder.pos = pos;
        holder.entranceNameTextView.setText(homeEntrances.get(pos).getName());
        Glide.with(mContext).load(homeEntrances.get(pos).getImgUrl()).apply(requestOptions).into(holder.entranceIconImageView);
    }

    @Override
    public int getItemCount() {
        // A full page while more items lie beyond this page, otherwise the remainder. With 10
        // items and pageSize 8, page 0 holds 8 and page 1 holds 2.
        return mDatas.size() > (mIndex + 1) * mPageSize ? mPageSize : mDatas.size() - mIndex * mPageSize;
    }

    @Override
    public long getItemId(int position) {
        // Returns the same absolute index used for binding, so ids from different pages of the
        // same list do not collide.
        return position + mIndex * mPageSize;
    }


}
