/*
 * Shows brand images and opens a product search page for the tapped brand in BrowserActivity.
 * setModels stores the list reference as given and refreshes every row; a null list counts as
 * empty.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthBrandModel;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.List;

public class HealthBrandAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * CenterInside fits the image inside the view without cropping. The placeholder shows while
     * loading, the error drawable after a failed load, and the fallback when the URL is null.
     */
    private final RequestOptions roundOption = new RequestOptions().transforms(new CenterInside())
            .placeholder(R.mipmap.icon_home_loading)
            .error(R.drawable.ico_default)
            .fallback(R.drawable.ico_default);

    private List<HealthBrandModel.BrandModel> models;

    public HealthBrandAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater instanceof LayoutInflater) {
            childView = XMLParseInstrumentation.inflate(inflater, R.layout.item_health_brand_child, parent, false);
        } else {
            childView = inflater.inflate(R.layout.item_health_brand_child, parent, false);
        }
        return new ContentViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // No bind happens before setModels, since getItemCount returns 0 while models is null.
        HealthBrandModel.BrandModel model = models.get(position);
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        Glide.with(context).load(model.imgUrl1).apply(roundOption).into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_health);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HealthBrandAdapter.class);
                    // Looks the model up by layout position at tap time, so it reads the list as
                    // currently set.
                    HealthBrandModel.BrandModel model = models.get(getLayoutPosition());
                    // The brand name is URI-encoded so that characters such as & or a space cannot
                    // split or break the query, for example "A&B" becomes "A%26B"; the uuid is
                    // appended as is.
                    String url = "https://shop.example/api/front/productList/toSearchProduct?categoryUuid=" + model.uuid + "&brandName=" + Uri.encode(model.brandName);
                    BrowserActivity.open(url);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    public void setModels(List<HealthBrandModel.BrandModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }
}
