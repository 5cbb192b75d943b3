/*
 * Adapter that shows a list of HeadLinesModel headlines, one row per item with its title, time and
 * first image, and reports row taps by position through ItemClickListener. The constructor stores
 * the list it is given, and binding and counting read that list directly, so it must be non-null
 * and must not change without the adapter being notified.
 */
package com.netease.nim.yunduo.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;

import java.util.List;

/**
 * DESC：头条信息列表
 */
public class HeadLinesAdapter extends RecyclerView.Adapter<HeadLinesAdapter.HeadLinesItemViewHolder> {
    private final Context mContext;

    private List<HeadLinesModel> headLinesModelList;

    /**
     * onBindViewHolder attaches click handling only when this is non-null. A listener set after
     * rows are bound reaches only rows bound after that point.
     */
    private ItemClickListener mItemClickListener;
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public HeadLinesAdapter(Context context, List<HeadLinesModel> headLinesModelList) {
        this.mContext = context;
        this.headLinesModelList = headLinesModelList;
    }

    @Override
    public HeadLinesItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated with no parent view.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.layout_head_line_item, null);
        return new HeadLinesItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HeadLinesItemViewHolder holder, final int position) {

        // Index is the adapter position, and it must be below getItemCount.
        holder.titleTextView.setText(headLinesModelList.get(position).getTitle());
        holder.timeTextView.setText(headLinesModelList.get(position).getNowTime());

        // Only the first URL is shown. When imgUrls is null or empty the ImageView is reset to the
        // default image.
        if (headLinesModelList.get(position).getImgUrls() != null
                && !headLinesModelList.get(position).getImgUrls().isEmpty()) {
            // Only the first URL is loaded. Later URLs in imgUrls are ignored.
            String path = headLinesModelList.get(position).getImgUrls().get(0);
            if (!TextUtils.isEmpty(path)) {
                // Glide shows the loading image while fetching and the logo on error or when the
                // model is null.
                RequestOptions myOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_home_loading)//正在加载图
                        .error(R.mipmap.icon_logo)              //错误图
                        .fallback(R.mipmap.icon_logo);           //url为空时加载图

                Glide.with(mContext).load(path).apply(myOptions).into(holder.imageView);
            } else {
                // An empty first URL skips Glide and shows the add-image placeholder directly.
                holder.imageView.setImageResource(R.mipmap.ic_add_img);
            }
        } else {
            // Clearing the Glide request first stops a load started for the row's previous item
            // from later replacing the default image.
            Glide.with(mContext).clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.ic_add_img);
        }

        if (mItemClickListener != null)
            holder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HeadLinesAdapter.class);
                    // Reports the position captured at bind time, not the holder's current adapter
                    // position.
                    mItemClickListener.onItemClick( position );
                    MethodInfo.onClickEventEnd();
                }
            } );
    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return headLinesModelList.size();
    }

    class HeadLinesItemViewHolder extends RecyclerView.ViewHolder{

        TextView titleTextView;
        TextView timeTextView;
        ImageView imageView;


        public HeadLinesItemViewHolder(View itemView) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.tv_title);
            timeTextView = itemView.findViewById(R.id.tv_time);
            imageView = itemView.findViewById( R.id.iv_img);
        }
    }
    public interface ItemClickListener {
        void onItemClick(int position );
    }

}
