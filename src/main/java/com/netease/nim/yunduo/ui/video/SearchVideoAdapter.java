/*
 * Shows a list of search strings as rows with a picture on the left and text on the right. In
 * RANKING mode the first ten rows get a numbered rank icon. In RESULT mode the picture is removed.
 * Rows are built from the inherited mItems list, and a tap on a row passes its position and item
 * to every registered listener.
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
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoAdapter extends BaseAdapter {

    public SearchVideoAdapter(Context context) {
        super(context);
    }

    /**
     * Defaults to RANKING. setType does not refresh the list, so rows already bound keep their old
     * look until they are bound again.
     */
    ADAPTER_TYPE type = ADAPTER_TYPE.RANKING;

    public void setType(ADAPTER_TYPE type) {
        this.type = type;
    }

    public enum ADAPTER_TYPE {
        RANKING,
        RESULT
    }

    /**
     * Indexed by position: position 0 gets icon_ranking_1 and position 9 gets icon_ranking_10.
     * From position 10 on there is no icon.
     */
    private Integer[] rankIcons = {
            R.mipmap.icon_ranking_1,
            R.mipmap.icon_ranking_2,
            R.mipmap.icon_ranking_3,
            R.mipmap.icon_ranking_4,
            R.mipmap.icon_ranking_5,
            R.mipmap.icon_ranking_6,
            R.mipmap.icon_ranking_7,
            R.mipmap.icon_ranking_8,
            R.mipmap.icon_ranking_9,
            R.mipmap.icon_ranking_10};
    private List<ItemClickListener> itemClickListeners = new ArrayList<>();

    /**
     * The contains check (by equals) skips a listener that is already registered, so each listener
     * runs once per tap.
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
        // LayoutInflater.from returns a LayoutInflater, so for a non-null inflater this test is
        // true and the instrumented inflate runs. Passing false leaves attaching the row to
        // RecyclerView.
        if (viewInflater instanceof LayoutInflater) {
            viewItem = XMLParseInstrumentation.inflate(viewInflater, R.layout.item_left_image_right_text, parent, false);
        } else {
            viewItem = viewInflater.inflate(R.layout.item_left_image_right_text, parent, false);
        }
        return new MyViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder itemHolder = (MyViewHolder) holder;
        // The listener captures the position given to this bind and reads mItems with it at tap
        // time, not at bind time.
        itemHolder.ll_lirt_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enter and End bracket the listener dispatch for the instrumentation SDK, so both
                // calls must stay around the loop.
                MethodInfo.onClickEventEnter(view, SearchVideoAdapter.class);
                if (itemClickListeners != null) {
                    for (ItemClickListener itemClickListener : itemClickListeners) {
                        itemClickListener.onClick(position, mItems.get(position));
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Items must be Strings. Any other type throws ClassCastException here, because unlike the
        // sibling adapters this bind has no try/catch.
        String searchText = (String) mItems.get(position);
        itemHolder.tv_right_text.setText(searchText);
        // Comparing ordinals gives the same result as comparing the enum constants directly.
        if (ADAPTER_TYPE.RANKING.ordinal() == type.ordinal()) {
            // For example, with 12 items, positions 0 to 9 show icons 1 to 10, and positions 10
            // and 11 take the else branch.
            if (position < rankIcons.length) {
                itemHolder.imgv_left_picture.setVisibility(View.VISIBLE);
                itemHolder.imgv_left_picture.setBackground(mContext.getResources().getDrawable(rankIcons[position]));
            } else {
                // INVISIBLE keeps the picture's space, so unranked text lines up with ranked rows.
                // The GONE used in RESULT mode collapses that space instead.
                itemHolder.imgv_left_picture.setVisibility(View.INVISIBLE);
            }
        } else if (ADAPTER_TYPE.RESULT.ordinal() == type.ordinal()) {
            itemHolder.imgv_left_picture.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up the three child views once, when the row is created, so binds do not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_right_text;
        ImageView imgv_left_picture;
        LinearLayout ll_lirt_container;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_lirt_container = itemView.findViewById(R.id.ll_lirt_container);
            imgv_left_picture = itemView.findViewById(R.id.imgv_left_picture);
            tv_right_text = itemView.findViewById(R.id.tv_right_text);
        }
    }


}
