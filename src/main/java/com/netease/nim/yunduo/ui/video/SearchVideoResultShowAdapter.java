/*
 * Shows video search results as cards, each with a title and a picture loaded by Glide from the
 * item's VideoDetailBean. A tap on a card passes its position and item to every registered
 * listener. Each bind runs inside a try/catch, so one bad item only prints a stack trace and the
 * rest of the list still binds.
 */
package com.netease.nim.yunduo.ui.video;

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
import com.bumptech.glide.RequestManager;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoResultShowAdapter extends BaseAdapter {
    /**
     * Created once from the constructor's context and reused for every bind, so Glide ties the
     * image loads to that context's lifecycle.
     */
    RequestManager requestManager;
    private List<ItemClickListener> itemClickListeners = new ArrayList<>();


    /**
     * A listener that is already registered (by equals) is not added again, so each listener fires
     * once per tap.
     */
    public void addOnItemClickListener(ItemClickListener itemClickListener) {
        if (!itemClickListeners.contains(itemClickListener)) {
            itemClickListeners.add(itemClickListener);
        }
    }

    public void removeOnItemClickListener(ItemClickListener itemClickListener) {
        itemClickListeners.remove(itemClickListener);
    }

    public SearchVideoResultShowAdapter(Context context) {
        super(context);
        requestManager = Glide.with(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater viewInflater = LayoutInflater.from(parent.getContext());
        View viewItem;
        // For a non-null inflater from LayoutInflater.from this test is true, so the instrumented
        // inflate path is taken.
        if (viewInflater instanceof LayoutInflater) {
            viewItem = XMLParseInstrumentation.inflate(viewInflater, R.layout.item_cardview_image_text, parent, false);
        } else {
            viewItem = viewInflater.inflate(R.layout.item_cardview_image_text, parent, false);
        }
        return new MyViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // If the cast or a getter fails, the exception is printed and the recycled card keeps
        // whatever text and image it showed before.
        try {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            itemHolder.ll_item_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Enter and End wrap the dispatch for the instrumentation SDK and must stay
                    // paired around the loop.
                    MethodInfo.onClickEventEnter(view, SearchVideoResultShowAdapter.class);
                    if (itemClickListeners != null) {
                        for (ItemClickListener itemClickListener : itemClickListeners) {
                            // Uses the position captured at bind time and reads mItems when the
                            // tap happens.
                            itemClickListener.onClick(position, mItems.get(position));
                        }
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
            VideoDetailBean videoDetailBean = (VideoDetailBean) mItems.get(position);
            itemHolder.tv_cardview_bottom_text.setText(videoDetailBean.getTitle());
            // Glide's into(ImageView) replaces any earlier request on the same view, so a recycled
            // card ends up with this item's picture, not the previous one's.
            requestManager.load(videoDetailBean.getPictureUrl()).into(itemHolder.imgv_carview_centre_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_cardview_bottom_text;
        ImageView imgv_carview_centre_bg;
        LinearLayout ll_item_container;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item_container = itemView.findViewById(R.id.ll_item_container);
            tv_cardview_bottom_text = itemView.findViewById(R.id.tv_cardview_bottom_text);
            imgv_carview_centre_bg = itemView.findViewById(R.id.imgv_carview_centre_bg);

        }
    }
}
