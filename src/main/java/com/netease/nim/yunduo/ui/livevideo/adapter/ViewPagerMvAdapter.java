/*
 * Feeds a RecyclerView with one full page per VideoLiveInfoBean. Each page is built from the
 * activity_live_audience layout and handed to a RecyclerItemNormaMvlHolder, which receives both
 * the adapter and its item. The list reference is shared with the caller: setList stores it as
 * given, and clear and add change it in place before asking the view to rebind every position.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.netease.nim.yunduo.R;

import java.util.List;

public class ViewPagerMvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VideoLiveInfoBean> itemDataList;
    private static final String TAG = "ViewPagerMvAdapter";


    public ViewPagerMvAdapter(Context context, List<VideoLiveInfoBean> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;
    }

    /**
     * A single constant view type means every holder created is a RecyclerItemNormaMvlHolder,
     * which is what keeps the cast in onBindViewHolder from failing.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated view to parent itself.
        return new RecyclerItemNormaMvlHolder(context, XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.activity_live_audience, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerItemNormaMvlHolder viewHolder = (RecyclerItemNormaMvlHolder) holder;
        viewHolder.setRecyclerBaseAdapter(this);
        viewHolder.onBind(position, itemDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero pages instead of failing.
        return itemDataList == null ? 0 : itemDataList.size();
    }

    public void setList(List<VideoLiveInfoBean> itemDataList) {
        this.itemDataList = itemDataList;
        notifyDataSetChanged();
    }

    public void clear() {
        // clear and add both require itemDataList to be non-null and modifiable, such as a list
        // passed in through the constructor or setList.
        itemDataList.clear();
        notifyDataSetChanged();
    }

    public void add(List<VideoLiveInfoBean> list) {
        if (list != null) {
            itemDataList.addAll(list);
            notifyDataSetChanged();
        }
    }


}
