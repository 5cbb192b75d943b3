/*
 * Feeds ViewPager2 pages from ItemBean items, where each item's type picks a live-room holder (1)
 * or a video-player holder (2). The base class drives binding through onInitView. Attach and
 * detach callbacks act as page lifecycle: they dismiss any loading HUD, resume a live holder on
 * attach and pause it on detach. The last attached live holder and the last detached video holder
 * are kept in fields, so that setVideoStop and setLiveResume can act on them from outside.
 * relationView and first are handed to holders during binding, so they affect only pages bound
 * after they are set.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.view.video.RelationView;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.netease.nim.yunduo.R;

public class NewViewPageMvAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * The last live holder attached to the window, or null until one has been.
     */
    private NewRecyclerItemNormaMvlHolder recyclerItemNormalHolder;

    /**
     * The last video holder detached from the window, or null until one has been.
     */
    private RecyclerItemNormaMvVideolHolder videolHolder;

    private Handler handler;
    /**
     * Passed to each video holder at bind. setFirst changes only later binds.
     */
    private boolean first;
    private ViewPager2 viewPager2;


    private RelationView relationView;

    /**
     * Stored and handed to every holder bound after this call. Holders already bound keep what
     * they were given.
     */
    public void setIsRelationFlag(RelationView playerView) {
        this.relationView = playerView;
    }



    /**
     * viewPager2 and handler go to every video holder this adapter creates.
     */
    public NewViewPageMvAdapter(Context context,ViewPager2 viewPager2,Handler handler,boolean first) {
        super(context);
        this.viewPager2=viewPager2;
        this.handler=handler;
        this.first=first;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean videoBean, int position) {
        // item type 1 = live, 2 = video
        if (getItemViewType(position) == 1){
            NewRecyclerItemNormaMvlHolder mlHolder = ((NewRecyclerItemNormaMvlHolder) holder);

            mlHolder.setIsRelationFlag(relationView);
            mlHolder.initView(videoBean, position);
        }else if (getItemViewType(position) == 2) {
            RecyclerItemNormaMvVideolHolder mlVideoHolder = ((RecyclerItemNormaMvVideolHolder) holder);

            // With this set to false, RecyclerView will not recycle this video holder.
            mlVideoHolder.setIsRecyclable(false);

            mlVideoHolder.setIsRelationFlag(relationView);
            mlVideoHolder.initView(videoBean, position,first);

        }
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseRecyclerViewHolder recyclerViewHolder;
        // Any type other than 1 or 2 falls back to the base class's holder and is not bound in
        // onInitView.
        switch (viewType) {
            case 1:{
                recyclerViewHolder = new NewRecyclerItemNormaMvlHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.activity_live_audience, viewGroup, false), mContext);
                break;
            }
            case 2:
                recyclerViewHolder = new RecyclerItemNormaMvVideolHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.activity_video_new_player, viewGroup, false), mContext,viewPager2,handler);
                break;
            default:
                recyclerViewHolder = super.onCreateViewHolder(viewGroup, viewType);
                break;
        }
        return recyclerViewHolder;
    }


    @Override
    public int getItemViewType(int position) {
        // Reads the type from the item itself, so every item must report 1 or 2 to get a live or
        // video page.
        return getItem(position).getItem_type();
    }


    @Override
    public void onViewAttachedToWindow(BaseRecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.w("ftx","onViewAttachedToWindow position = "+"0000");
        if (holder == null) {
            return;
        }

        if (holder.getItemViewType() == 1){
            recyclerItemNormalHolder = ((NewRecyclerItemNormaMvlHolder) holder);
            // Passes the holder's current layout position to the live page before it resumes.
            recyclerItemNormalHolder.setDlnaIndex(recyclerItemNormalHolder.getLayoutPosition());
            if(recyclerItemNormalHolder.kProgressHUD!=null){
                AlertViewUtils.loadingDismiss(recyclerItemNormalHolder.kProgressHUD);
                recyclerItemNormalHolder.kProgressHUD.cancel();
            }
            // Resumes the page that just came on screen. The field keeps this holder for
            // setLiveResume.
            recyclerItemNormalHolder.onResume();
        }else  if (holder.getItemViewType() == 2){
            RecyclerItemNormaMvVideolHolder mlVideoHolder = ((RecyclerItemNormaMvVideolHolder) holder);
            if(mlVideoHolder.kProgressHUD!=null){
                AlertViewUtils.loadingDismiss(mlVideoHolder.kProgressHUD);
                mlVideoHolder.kProgressHUD.cancel();
            }
        }
    }

    /**
     * Does nothing until a video holder has been detached. Otherwise it closes that holder's HUD,
     * stops its countdown and stops its player. The parameter is not read.
     */
    public void setVideoStop(boolean first ){
        if(videolHolder!=null) {

            if (videolHolder.kProgressHUD != null) {
                AlertViewUtils.loadingDismiss(videolHolder.kProgressHUD);
                videolHolder.kProgressHUD.cancel();
            }
            videolHolder.stopCountDown();
            videolHolder.onStop();
        }
    }

    public void setLiveResume(){
        // Acts only after both a video holder has been detached and a live holder attached, then
        // resumes the remembered live page with its current layout position.
        if(videolHolder!=null && recyclerItemNormalHolder!=null){
            recyclerItemNormalHolder.setDlnaIndex(recyclerItemNormalHolder.getLayoutPosition());
            recyclerItemNormalHolder.onResume();
        }
    }


    public void setFirst(boolean first) {
        this.first = first;
    }

    @Override
    public void onViewDetachedFromWindow(BaseRecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.w("ftx","onViewDetachedFromWindow position = "+"0000");
        if (holder == null) {
            return;
        }
        if (holder.getItemViewType() == 1){
            NewRecyclerItemNormaMvlHolder mlHolder = ((NewRecyclerItemNormaMvlHolder) holder);
            if(	mlHolder.kProgressHUD!=null){
                AlertViewUtils.loadingDismiss(mlHolder.kProgressHUD);
                mlHolder.kProgressHUD.cancel();
            }

            // Records the layout position and pauses the live page leaving the screen.
            mlHolder.setDlnaIndex(mlHolder.getLayoutPosition());
            mlHolder.onPause();
        } else if (holder.getItemViewType() == 2){
            // remember the detached video holder for setVideoStop / setLiveResume
            videolHolder = ((RecyclerItemNormaMvVideolHolder) holder);
            // The video HUD is closed here, but the player is stopped only through setVideoStop.
            if(videolHolder.kProgressHUD!=null){
                AlertViewUtils.loadingDismiss(videolHolder.kProgressHUD);
                videolHolder.kProgressHUD.cancel();
            }
        }
    }
}
