/*
 * Binds a cycling banner of video items through LiveCycleViewPager. A null payload hides the row.
 * The indicator drawable is tinted with the videoLive border colour. The indicator is hidden for a
 * single item and right-aligned otherwise. The listener builds each page view and handles clicks.
 * Each page shows a cover and a status badge chosen by video type and status. The badge text comes
 * from LocalCacheUtils under "videoLive", falling back to string resources when that value is
 * empty.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.databinding.ItemDetailsVideoNewBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.IVideoBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RepeatClickUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.LiveCycleViewPager;
import com.galsalor.lib_common.view.live.LiveView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DetailsVideoNewViewHolder extends BaseViewHolder<ItemDetailsVideoNewBinding> {

    /**
     * These view fields are overwritten on every getView call, so they refer only to the page
     * built most recently.
     */
    private LinearLayout beginTimeLl; //开播时间
    private TextView replayText;
    private RelativeLayout llVideo;
    private TextView beginTimeShowText; //开播时间
    private LiveView liveView;

    private ImageView ivStart,ivCover;
    ItemDetailsVideoNewBinding mBinging;
    public DetailsVideoNewViewHolder(ItemDetailsVideoNewBinding dataBinding) {
        super(dataBinding);
        this.mBinging=dataBinding;
    }
    public ItemDetailsVideoNewBinding getmBinging() {
        return dataBinding;
    }
    @Override
    public void init(Context mContext, ItemBean data, int position) {

        if(data.getObject()==null){
            mBinging.getRoot().setVisibility(View.GONE);
            return;
        }else{
            if( mBinging.getRoot().getVisibility()==View.GONE){
                mBinging.getRoot().setVisibility(View.VISIBLE);
            }
        }

        // The drawable resource must be a GradientDrawable, or this cast throws
        // ClassCastException.
        GradientDrawable normal = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.new_banner_selector_indicator);
        ActionColorUtil.getInstance().setBorderColor(mContext,normal,"videoLive");

        // This is a raw list. Its elements are handed to the pager, which passes them back as
        // IVideoBean in the callbacks.
        final List bannerlist = (List)data.getObject() ;

        mBinging.liveBanner .setIsIndicators(true);
        mBinging.liveBanner .setCycle(true);
        mBinging.liveBanner.setGravity(1);
        // A one-item list hides the indicator. Every other size, including zero, places it on the
        // right.
        if (bannerlist.size() == 1) {
            mBinging.liveBanner.setHideIndicator();
        } else {
            mBinging.liveBanner.setRight();
        }


        mBinging.liveBanner.setData(bannerlist, new LiveCycleViewPager.LiveCycleViewListener() {
            @Override
            public void onItemClick(IVideoBean videoBean, int position,View view) {
                if (RepeatClickUtils.isFastClick()) {
                    // This follows the same routing as the banner holder: live and not status 2
                    // opens live, "img" only logs, anything else plays the video. No unmute
                    // happens here.
                    if(videoBean.getVideoType().equals("live")&& videoBean.getStatus()!=2){
                        JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(mContext,videoBean.getUuid());
                    }else{
                        if(videoBean.getVideoType().equals("img")){
                            Log.w("ftx","点击了图片");
                        }else{
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, videoBean.getUuid());
                        }
                    }
                }
            }

            @Override
            public View getView(IVideoBean videoBean) {
                // Each page is inflated fresh with no parent, so the root's layout_* attributes
                // are not applied.
                RelativeLayout ll  = (RelativeLayout) LayoutInflater.from(mContext).inflate(com.galsalor.lib_common.R.layout.news_live_banner, null);
                ivCover = ll.findViewById(com.galsalor.lib_common.R.id.iv_cover);
                ImageUtils.setRoundCorner4Image(mContext,videoBean.getImage(),ivCover);
                ivStart = ll.findViewById(R.id.iv_start);
                //直播和点播相关
                replayText=ll.findViewById(R.id.replay_text); //点播
                beginTimeLl=ll.findViewById(R.id.begin_time_ll);//直播开始时间
                llVideo = ll.findViewById(R.id.ll_video);
                LinearLayout llLiving = ll.findViewById(R.id.ll_liveing);
                ImageView ivLiving = ll.findViewById(R.id.iv_liveing);
                TextView tvStatus = ll.findViewById(R.id.tv_status);
                beginTimeShowText = ll.findViewById(R.id.begin_time_show_text);
                liveView = ll.findViewById(R.id.live_view);
                TextView tvLiveTips = ll.findViewById(R.id.tv_live_tips);

                // All badges and time views start hidden. Each branch below turns on only what its
                // state needs.
                ivCover.setVisibility(View.VISIBLE);
                replayText.setVisibility(View.GONE);//点播下显示
                beginTimeLl.setVisibility(View.GONE);//直播  预约状态下显示
                llLiving.setVisibility(View.GONE);
                liveView.setVisibility(View.GONE);


                // Status 2 is excluded here, so a live item with status 2 falls to the replay
                // branch below.
                if (videoBean.getVideoType().equals("live") && videoBean.getStatus()!=2) {

                    if (videoBean.getStatus() == 3) {
                        //预约  =3
                        String reserve = LocalCacheUtils.getLanguageKVSName("videoLive","reserve");
                        tvStatus.setText(TextUtils.isEmpty(reserve)? mContext.getString(R.string.text_reserve):reserve);
                        llLiving.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                        llLiving.setVisibility(View.VISIBLE);
                        ImageUtils.setImage(mContext,R.mipmap.icon_live_order,ivLiving);
                        String startTime2 = LocalCacheUtils.getLanguageKVSName("videoLive","start_time2");
                        tvLiveTips.setText(TextUtils.isEmpty(startTime2)? mContext.getString(R.string.text_start_time2):startTime2);
                        beginTimeLl.setVisibility(View.VISIBLE);
                        String newBeginTime=videoBean.getBeginTime();
                        // getBeginTime must not be null. When the part before the first space
                        // equals today's date as yyyy-MM-dd (default time zone), the value becomes
                        // 今天 plus the second space-separated part. Any further parts are dropped,
                        // and other values are shown unchanged.
                        if(newBeginTime.contains(" ")){
                            String[] arr = newBeginTime.split(" ");
                            if(arr.length>=2){
                                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                                String str=sdf.format(curDate);
                                if(arr[0].equals(str)){
                                    newBeginTime="今天 "+arr[1];
                                }
                            }
                        }
                        String startTime1 = LocalCacheUtils.getLanguageKVSName("videoLive","start_time1");
                        // The start_time1 text, or its resource fallback, is appended right after
                        // the time with no separator.
                        beginTimeShowText.setText(newBeginTime + (TextUtils.isEmpty(startTime1)? mContext.getString(R.string.text_start_time1):startTime1));
                        ivStart.setVisibility(View.GONE);
                    } else if (videoBean.getStatus() == 4) {//结束  =4
                        llLiving.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_878787_8));
                        String ended = LocalCacheUtils.getLanguageKVSName("videoLive","ended");
                        tvStatus.setText(TextUtils.isEmpty(ended)? mContext.getString(R.string.text_ended):ended);
                        llLiving.setVisibility(View.VISIBLE);
                        ImageUtils.setImage(mContext,R.mipmap.icon_live_overing,ivLiving);
                        ivStart.setVisibility(View.GONE);
                      }else {
                        llLiving.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                        String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive","liveNow");
                        tvStatus.setText(TextUtils.isEmpty(liveNow)? mContext.getString(R.string.text_live_now):liveNow);
                        llLiving.setVisibility(View.VISIBLE);
                        ImageUtils.setImage(mContext,R.mipmap.icon_liveing,ivLiving);
                        ivStart.setVisibility(View.GONE);
                      }
                } else {

                    // This path covers non-live items and live items with status 2. Images get no
                    // badge or play icon.
                    if(videoBean.getVideoType().equals("img")){
                        ivStart.setVisibility(View.GONE);

                    }else{
                        // Only status 2 gets the replay badge and the play icon. Other non-image
                        // statuses show no badge, and ivStart keeps its visibility from the
                        // layout.
                        if(videoBean.getStatus()==2){
                            llLiving.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                            String replay = LocalCacheUtils.getLanguageKVSName("videoLive","replay");
                            tvStatus.setText(TextUtils.isEmpty(replay)? mContext.getString(R.string.text_replay):replay);
                            llLiving.setVisibility(View.VISIBLE);
                            ImageUtils.setImage(mContext,R.mipmap.icon_live_playback,ivLiving);
                            ivStart.setVisibility(View.VISIBLE);
                        }
                    }
                }

                return ll;
            }
        });

    }


}
