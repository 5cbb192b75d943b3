/*
 * Binds the rows held in BaseAdapter's mItems, using its mContext, and every row must be an
 * InsuranceBean. Each bind fills the name, description and price, loads the picture through
 * GlideImageLoader, and sets a tap handler that opens the bean's return URL as an H5 page. A row
 * with no return URL does nothing when tapped.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.health_insurance.InsuranceBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

/**
 * Insurance products of a kind (mItems of InsuranceBean): picture, name, description and price; a
 * tap opens the product's page.
 */
public class InsuranceListAdapter extends BaseAdapter {

    public InsuranceListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InsuranceHolder(LayoutInflater.from(mContext).inflate(R.layout.item_insurance_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A cast: an element of any other type throws ClassCastException here.
        final InsuranceBean bean = (InsuranceBean) mItems.get(position);
        InsuranceHolder insuranceHolder = (InsuranceHolder) holder;
        insuranceHolder.name.setText(bean.getName());
        insuranceHolder.description.setText(bean.getDescription());
        // The price text is shown exactly as getPrice returns it, with no formatting here.
        insuranceHolder.price.setText(bean.getPrice());
        new GlideImageLoader().displayImage(mContext, bean.getImgUrl(), insuranceHolder.image);
        // The handler is replaced on every bind and captures this bean, so a recycled row opens
        // the product it now shows.
        holder.itemView.setOnClickListener(v -> {
            // TextUtils.isEmpty covers both null and empty URLs, and such a tap does nothing.
            if (!TextUtils.isEmpty(bean.getReturnUrl())) {
                GoToH5PageUtils.startWithReferer(mContext, bean.getReturnUrl(), "1");
            }
        });
    }

    @Override
    public int getItemCount() {
        // mItems is read without a null check, so BaseAdapter must supply a non-null list.
        return mItems.size();
    }

    static class InsuranceHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView description;
        final TextView price;

        InsuranceHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_insurance_img);
            name = itemView.findViewById(R.id.tv_insurance_name);
            description = itemView.findViewById(R.id.tv_insurance_desc);
            price = itemView.findViewById(R.id.tv_insurance_price);
        }
    }
}
