/*
 * Builds a banner of VideoBean items once per view holder. The first init with a non-null list
 * creates the adapter, wires the click and page listeners, and picks the starting page and
 * auto-loop from selectPosition. Every later init returns at once because the adapter exists, so
 * new data is not rebound. Clicks open the live or video player through IMainService. Page changes
 * keep exactly one item marked selected.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.galsalor.lib_action.adapter.AwardsLiveBannerAdapter;
import com.galsalor.lib_action.bean.VideoBean;
import com.galsalor.lib_action.databinding.ItemDetailsVideoNewBannerBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.RepeatClickUtils;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.youth.banner2.listener.OnBannerListener;
import com.youth.banner2.listener.OnPageChangeListener;

import java.util.List;

public class DetailsVideoNewBannerViewHolder extends BaseViewHolder<ItemDetailsVideoNewBannerBinding> {



    public AwardsLiveBannerAdapter adapter;
    /**
     * Start page index. It must be a valid index into the list, or get throws when the list is not
     * empty.
     */
    public int selectPosition=0;
    ItemDetailsVideoNewBannerBinding mBinging;
    public DetailsVideoNewBannerViewHolder(ItemDetailsVideoNewBannerBinding dataBinding) {
        super(dataBinding);
        this.mBinging=dataBinding;
    }

   @Override
   public void init(final Context mContext, ItemBean data, int position) {
       // This guard runs before the null check, so once built, the row is never hidden or refilled
       // by later binds.
       if(adapter!=null){
           return;
       }

       if(data.getObject()==null){
           mBinging.getRoot().setVisibility(View.GONE);
           return;
       }else{
           if( mBinging.getRoot().getVisibility()==View.GONE){
               mBinging.getRoot().setVisibility(View.VISIBLE);
           }
       }

       // This is an unchecked cast, so a payload that is not a List throws here. The same list
       // instance is kept by the adapter and by the page listener below.
       final List<VideoBean>  bannerlist = (List<VideoBean>)data.getObject() ;
       adapter=new AwardsLiveBannerAdapter(mContext,bannerlist);
       dataBinding.liveBanner
               .setAdapter(adapter,false)
               .setOnBannerListener(new OnBannerListener() {
                   @Override
                   public void OnBannerClick(Object object, int position) {
                       VideoBean item = (VideoBean) object;


                           // The action runs only when RepeatClickUtils.isFastClick() returns
                           // true.
                           if (RepeatClickUtils.isFastClick()) {
                               // A live item with any status other than 2 opens the live room and
                               // unmutes it. The type "img" only logs. Every other case, including
                               // a live item with status 2, plays as a video. getVideoType must
                               // not return null.
                               if(item.getVideoType().equals("live")&& item.getStatus()!=2){

                                   JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(mContext,item.getUuid());
                                   MLVBLiveRoom.sharedInstance(mContext).setMute(false);
                               }else{
                                   if(item.getVideoType().equals("img")){
                                       Log.w("ftx","点击了图片");
                                   }else{
                                       JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, item.getUuid());
                                   }
                               }
                           }
                   }
               })
               .addOnPageChangeListener(new OnPageChangeListener() {

                   @Override
                   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                   }

                   @Override
                   public void onPageSelected(int position) {

                       // All flags are cleared before the new page is set. For example, with three
                       // items, selecting page 2 leaves only index 2 selected.
                       for (VideoBean item : bannerlist) {
                           item.setSelected(false);
                       }

                       bannerlist.get(position).setSelected(true);
                       adapter.notifyDataSetChanged();
                   }

                   @Override
                   public void onPageScrollStateChanged(int state) {
                   }
               });

       dataBinding.liveBanner.setBannerRound(4);

       if  (bannerlist.size()>0) {

           // If the start item has status 1, auto-loop is turned off and that item is marked
           // selected. Otherwise the banner loops. For an empty list, neither branch runs, but
           // setCurrentItem still receives selectPosition.
           if(bannerlist.get(selectPosition).getStatus()==1){
               dataBinding.liveBanner.isAutoLoop(false);
               bannerlist.get(selectPosition).setSelected(true);
           }else{
               dataBinding.liveBanner.isAutoLoop(true);
           }
       }
       dataBinding.liveBanner.setCurrentItem(selectPosition);

   }

    /**
     * This takes effect only if it is called before the first init, because later init calls
     * return before selectPosition is read.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
