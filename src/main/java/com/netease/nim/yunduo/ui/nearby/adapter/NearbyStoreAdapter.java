/*
 * Lists nearby stores, each with a rounded cover image, a bold name, the full address and, when
 * the user's position is known, the distance from the user. The owner replaces the data with
 * setModels, appends pages with insertModels, or empties it with clearData. Setting userLocation
 * before binding lets each row compute its distance. A click on a row hands that row's
 * NearStoreModel to the registered OnItemClickListener.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.DPoint;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.nearby.model.NearStoreModel;
import com.netease.nim.yunduo.utils.DistanceUtils;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

//附近
public class NearbyStoreAdapter extends RecyclerView.Adapter {
    private List<NearStoreModel> models;
    private final Context context;
    /**
     * Null until the owner supplies a position; while it is null, every distance label is left
     * blank.
     */
    private DPoint userLocation = null;

    /**
     * Does not refresh rows that are already bound. Distances appear only on rows bound after this
     * call, unless the owner notifies the adapter.
     */
    public void setUserLocation(DPoint userLocation) {
        this.userLocation = userLocation;
    }

    public DPoint getUserLocation() {
        return userLocation;
    }


    public NearbyStoreAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_nearby_store, parent, false);
        return new ContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        NearStoreModel model = models.get(position);
        ImageUtils.setRoundImageWithDefault(context, model.getImgUrl(), R.mipmap.icon_temp_default_store, contentViewHolder.imageView);
        contentViewHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        contentViewHolder.tvTitle.setText(model.getOrgName());
        contentViewHolder.tvLocation.setText(model.getFullAddress());
        // The store location array is read as longitude at index 0 and latitude at index 1, then
        // passed in DPoint's latitude-then-longitude order. Arrays shorter than two entries get a
        // blank distance.
        if (userLocation != null && model.getLocation().length > 1) {
            String kmDistance = DistanceUtils.KMDistance(new DPoint(model.getLocation()[1], model.getLocation()[0]), new DPoint(userLocation.getLatitude(), userLocation.getLongitude()));
            contentViewHolder.tv_nearby_store_distance.setText(kmDistance);
        } else {
            // The text has to be cleared because a recycled row would otherwise keep the distance
            // of a previous store.
            contentViewHolder.tv_nearby_store_distance.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public void setModels(List<NearStoreModel> models) {
        // Keeps the caller's list object itself, so later insertModels and clearData calls change
        // that same list.
        this.models = models;

        notifyDataSetChanged();
    }

    /**
     * Appends a page of results to the current list, creating a list first if none is set. The
     * whole list is redrawn, not only the new range.
     */
    public void insertModels(List<NearStoreModel> models) {
        if (this.models == null) {
            this.models = new ArrayList<>();
        }
        this.models.addAll(models);

        notifyDataSetChanged();
    }

    /**
     * Empties the current list before swapping in a fresh one. Any reference taken earlier from
     * getModels, or passed to setModels, therefore becomes empty too.
     */
    public void clearData() {
        if (models != null) {
            models.clear();
        }
        this.models = new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<NearStoreModel> getModels() {
        return models;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView tvTitle;
        private final TextView tvTime;
        private final TextView tvLocation;
        private final TextView tv_nearby_store_distance;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_nearby_store);
            tvTitle = itemView.findViewById(R.id.tv_nearby_store_title);
            tvTime = itemView.findViewById(R.id.tv_nearby_store_time);
            tvLocation = itemView.findViewById(R.id.tv_nearby_store_location);
            tv_nearby_store_distance = itemView.findViewById(R.id.tv_nearby_store_distance);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, NearbyStoreAdapter.class);
                    if (listener != null) {
                        // getLayoutPosition maps the tapped row back to its model in the list as
                        // it is currently laid out.
                        listener.itemClick(models.get(getLayoutPosition()));
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(NearStoreModel model);
    }

}
