/*
 * Turns a list of video channel beans into grid cards, each showing a fixed icon for a known
 * channel id or, otherwise, the generic background with the channel name written over it. A click
 * on a card is passed to every registered item listener with the row position and the item at that
 * index in mItems. Listeners are kept in registration order, and one already present is not added
 * twice.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoChannelBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影分类的适配器
 */
public class VideoClassifyAdapter extends BaseAdapter {
    /**
     * Listeners are called in registration order on each card click and leave the list only
     * through removeOnItemClickListener.
     */
    private List<ItemClickListener<VideoChannelBean>> itemClickListeners = new ArrayList<>();
    /**
     * contains() compares with equals, so registering the same listener twice leaves a single
     * entry and it is called once per click.
     */
    public void addOnItemClickListener( ItemClickListener<VideoChannelBean> itemClickListener ){
        if( !itemClickListeners.contains(itemClickListener) ){
            itemClickListeners.add( itemClickListener );
        }
    }

    /**
     * List.remove drops one occurrence and leaves the list unchanged when the listener was never
     * added.
     */
    public void removeOnItemClickListener(ItemClickListener itemClickListener){
        itemClickListeners.remove( itemClickListener );
    }



    /**
     * Looks up the card's three views once per inflated layout so that each later bind reuses
     * them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cv_cardview_container;
        TextView tv_cardview_centre_text;
        ImageView imgv_carview_bg;
        MyViewHolder(View itemView) {
            super(itemView);
            cv_cardview_container = itemView.findViewById( R.id.cv_cardview_container );
            tv_cardview_centre_text = itemView.findViewById( R.id.tv_cardview_centre_text );
            imgv_carview_bg = itemView.findViewById( R.id.imgv_carview_bg );
        }
    }

    public VideoClassifyAdapter(Context context){
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself and the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardview_center_text, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A new click listener is set on every bind, replacing the one left from the row this
        // recycled card showed before.
        myViewHolder.cv_cardview_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( itemClickListeners != null ){
                    for( ItemClickListener itemClickListener : itemClickListeners ){
                        // Each listener gets the position captured at bind time and the item read
                        // from mItems at that index when the click happens.
                        itemClickListener.onClick(position, mItems.get(position));
                    }
                }
            }
        });
        // A null channel id makes the string switch throw, and a bean of another type fails the
        // cast. Both are caught here, and that row is reset to the generic background with no
        // text.
        try {
            VideoChannelBean movieClassifyBean = (VideoChannelBean) mItems.get(position);
            // The generic background is the starting value, so case "007" breaks without changing
            // it and ends up exactly like the default case.
            int image = R.mipmap.ic_common_bg;
            switch (movieClassifyBean.getChannelId()) {
                case "001":
                    image = R.mipmap.icon_movie;
                    break;
                case "002":
                    image = R.mipmap.icon_television;
                    break;
                case "003":
                    image = R.mipmap.icon_cartoon;
                    break;
                case "004":
                    image = R.mipmap.icon_show;
                    break;
                case "005":
                    image = R.mipmap.icon_children;
                    break;
                case "006":
                    image = R.mipmap.icon_music;
                    break;
                case "007":
                    break;
                default:
                    image = R.mipmap.ic_common_bg;
                    break;
            }
            // The channel name is shown only over the generic background: id "003" selects the
            // cartoon icon and hides the text, while "007" or an unknown id keeps ic_common_bg and
            // shows getChannel().
            if(R.mipmap.ic_common_bg == image){
                myViewHolder.tv_cardview_centre_text.setVisibility(View.VISIBLE);
                myViewHolder.tv_cardview_centre_text.setText(movieClassifyBean.getChannel());
            }else{
                myViewHolder.tv_cardview_centre_text.setVisibility(View.GONE);
            }
            // Set on every bind so a recycled card never keeps the previous row's icon.
            myViewHolder.imgv_carview_bg.setBackgroundResource(image);
        } catch (Exception e) {
            e.printStackTrace();
            myViewHolder.tv_cardview_centre_text.setVisibility(View.GONE);
            myViewHolder.imgv_carview_bg.setBackgroundResource(R.mipmap.ic_common_bg);
        }
    }



}
