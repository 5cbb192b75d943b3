/*
 * Shows a video's episodes as tappable tiles and marks one as playing. NORMAL mode draws
 * full-width rows 58 dp tall with 10 dp left and bottom margins. PADDING_START draws 48 dp
 * squares, with a 20 dp left margin on every tile except the first. The tile at playingPos gets a
 * red-bordered background and a play icon in place of its index text. setPlayingPos checks against
 * the current mItems size, so the data must be set before a position is marked.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoChaptersAdapter extends BaseAdapter {
    /**
     * Chooses the tile geometry used in onBindViewHolder; set once through the constructor.
     */
    public enum ADAPTER_TYPE {
        NORMAL,
        PADDING_START
    }

    /**
     * There is no setter, so the geometry fixed at construction holds for the adapter's life.
     */
    ADAPTER_TYPE type;
    /**
     * -1 matches no adapter position, so until setPlayingPos succeeds every tile is drawn as not
     * playing.
     */
    private int playingPos = -1;

    public VideoChaptersAdapter(Context context, ADAPTER_TYPE type) {
        super(context);
        this.type = type;
    }

    /**
     * With 5 items, 0 to 4 are accepted and 5 or -1 are ignored, keeping the old highlight. With
     * an empty list every value is rejected. An accepted value rebinds all rows, so the old and
     * new tiles both redraw.
     */
    public void setPlayingPos(int playingPos) {
        if (playingPos < 0 || playingPos >= mItems.size()) {
            return;
        }
        this.playingPos = playingPos;
        this.notifyDataSetChanged();
    }

    private List<ItemClickListener> itemClickListeners = new ArrayList<>();

    /**
     * The contains check keeps a listener from being registered twice, so each fires once per tap.
     */
    public void addOnItemClickListener(ItemClickListener itemClickListener) {
        if (!itemClickListeners.contains(itemClickListener)) {
            itemClickListeners.add(itemClickListener);
        }
    }

    public void removeOnItemClickListener(ItemClickListener itemClickListener) {
        itemClickListeners.remove(itemClickListener);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater viewInflater = LayoutInflater.from(parent.getContext());
        View viewItem;
        // For a non-null inflater this test is true, so the instrumented inflate path runs.
        if (viewInflater instanceof LayoutInflater) {
            viewItem = XMLParseInstrumentation.inflate(viewInflater, R.layout.item_rectangle_centre_text, parent, false);
        } else {
            viewItem = viewInflater.inflate(R.layout.item_rectangle_centre_text, parent, false);
        }
        return new MyViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            // Fresh params on each bind stop a recycled tile from keeping margins or sizes from an
            // earlier bind.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (ADAPTER_TYPE.NORMAL == type) {
                // NORMAL: 10 dp left and bottom margins. The width and height set next override
                // the WRAP_CONTENT passed to the constructor.
                layoutParams.setMargins(PixAndDpUtil.dip2px(mContext, 10), 0, 0, PixAndDpUtil.dip2px(mContext, 10));
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = PixAndDpUtil.dip2px(mContext, 58);
            } else {
                layoutParams.width = PixAndDpUtil.dip2px(mContext, 48);
                layoutParams.height = PixAndDpUtil.dip2px(mContext, 48);
                // PADDING_START: the first tile gets the px2dip value for 0 and later tiles get a
                // 20 dp gap before them.
                if (position != 0) {
                    layoutParams.setMargins(PixAndDpUtil.dip2px(mContext, 20), 0, 0, 0);
                } else {
                    layoutParams.setMargins(PixAndDpUtil.px2dip(mContext, 0), 0, 0, 0);
                }
            }

            // Both branches set the background and both visibilities, so a recycled tile never
            // shows the play icon and the index text at the same time.
            if (playingPos != position) {
                itemHolder.imgv_rect_text_centre_pic.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_bg_grey_border));
                itemHolder.imgv_rect_text_play.setVisibility(View.INVISIBLE);
                itemHolder.tv_rect_text_centre_text.setVisibility(View.VISIBLE);
            } else {
                itemHolder.imgv_rect_text_centre_pic.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_bg_red_border));
                itemHolder.tv_rect_text_centre_text.setVisibility(View.INVISIBLE);
                itemHolder.imgv_rect_text_play.setVisibility(View.VISIBLE);
            }
            // The params are applied only after size, margins and playing state have all been
            // decided for this position.
            itemHolder.rl_rect_text_container.setLayoutParams(layoutParams);
            itemHolder.rl_rect_text_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Enter and End wrap the listener dispatch for the instrumentation SDK.
                    MethodInfo.onClickEventEnter(view, VideoChaptersAdapter.class);
                    if (itemClickListeners != null) {
                        for (ItemClickListener itemClickListener : itemClickListeners) {
                            itemClickListener.onClick(position, mItems.get(position));
                        }
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
            // Items must be MoviePlaySetBean. A wrong type is caught below, after the layout,
            // playing state and click handler are already applied.
            MovieDetailBean.MoviePlaySetBean moviePlaySetBean = (MovieDetailBean.MoviePlaySetBean) mItems.get(position);
            itemHolder.tv_rect_text_centre_text.setText(moviePlaySetBean.getIndex());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the container, the index text, the background image and the play icon, all found once
     * per inflated tile.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_rect_text_container;
        TextView tv_rect_text_centre_text;
        ImageView imgv_rect_text_centre_pic;
        ImageView imgv_rect_text_play;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_rect_text_container = itemView.findViewById(R.id.rl_rect_text_container);
            tv_rect_text_centre_text = itemView.findViewById(R.id.tv_rect_text_centre_text);
            imgv_rect_text_centre_pic = itemView.findViewById(R.id.imgv_rect_text_centre_pic);
            imgv_rect_text_play = itemView.findViewById(R.id.imgv_rect_text_play);
        }
    }
}
