/*
 * Shows actors as items laid out side by side, each with a circular picture and a name below it.
 * The bind sets the container's left margin (none on the first item, 20 dp on the others) and a
 * placeholder drawable. It then starts a Glide load of the actor's picture into the same image
 * view. Taps go to every registered listener with the position and ActorBean. Any failure during a
 * bind is caught and printed.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.ActorBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoActorAdapter extends BaseAdapter {

    /**
     * Listeners in registration order; duplicates are kept out by addOnItemClickListener.
     */
    private List<ItemClickListener> itemClickListeners = new ArrayList<>();

    public void addOnItemClickListener(ItemClickListener itemClickListener) {
        if (!itemClickListeners.contains(itemClickListener)) {
            itemClickListeners.add(itemClickListener);
        }
    }

    public void removeOnItemClickListener(ItemClickListener itemClickListener) {
        itemClickListeners.remove(itemClickListener);
    }

    /**
     * Built once from the constructor's context, so image loads follow that context's lifecycle.
     */
    RequestManager glide;

    public VideoActorAdapter(Context context) {
        super(context);
        glide = Glide.with(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater viewInflater = LayoutInflater.from(parent.getContext());
        View viewItem;
        // For a non-null inflater this instanceof test is true, so the instrumented inflate runs.
        if (viewInflater instanceof LayoutInflater) {
            viewItem = XMLParseInstrumentation.inflate(viewInflater, R.layout.item_top_oval_bottom_text, parent, false);
        } else {
            viewItem = viewInflater.inflate(R.layout.item_top_oval_bottom_text, parent, false);
        }
        return new MyViewHolder(viewItem);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            // New params are built on every bind, so a recycled row never keeps the previous
            // item's margin. For example, position 0 gets the px2dip value for 0, while positions
            // 1, 2 and so on get a 20 dp gap before them.
            if (position != 0) {
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(PixAndDpUtil.dip2px(mContext, 20), 0, 0, 0);
                itemHolder.rl_oval_text_container.setLayoutParams(layoutParams1);
                // Items after the first get icon_engineer_tv here and the first gets
                // icon_television. The Glide load at the end of the bind targets the same view.
                itemHolder.imgv_oval_text_top_pic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_engineer_tv));
            } else {
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(PixAndDpUtil.px2dip(mContext, 0), 0, 0, 0);
                itemHolder.rl_oval_text_container.setLayoutParams(layoutParams1);
                itemHolder.imgv_oval_text_top_pic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_television));
            }

            // The handler reads mItems at tap time with the position passed to this bind.
            itemHolder.rl_oval_text_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Enter and End bracket the dispatch for the instrumentation SDK.
                    MethodInfo.onClickEventEnter(view, VideoActorAdapter.class);
                    if (itemClickListeners != null) {
                        for (ItemClickListener itemClickListener : itemClickListeners) {
                            itemClickListener.onClick(position, mItems.get(position));
                        }
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
            // Items must be ActorBean. Any other type throws here, the catch prints it, and the
            // name and picture stay as they were.
            ActorBean actorBean = (ActorBean) mItems.get(position);
            itemHolder.tv_oval_text_bottom_text.setText(actorBean.getName());
            glide.load(actorBean.getPictureUrl()).into(itemHolder.imgv_oval_text_top_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Caches the container, the circular image and the name text, found once when the row is
     * inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_oval_text_bottom_text;
        CircleImageView imgv_oval_text_top_pic;
        LinearLayout rl_oval_text_container;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_oval_text_container = itemView.findViewById(R.id.rl_oval_text_container);
            tv_oval_text_bottom_text = itemView.findViewById(R.id.tv_oval_text_bottom_text);
            imgv_oval_text_top_pic = itemView.findViewById(R.id.imgv_oval_text_top_pic);
        }
    }
}
