/*
 * Holds the state of one live-audience screen: server JSON strings are parsed through GsonUtil
 * into beans and kept in fields, and getters hand those same objects back. Anchor data can come
 * from three setters, setAnchorData, setVideoInfoBean and setVideoLiveInfoBean, and whichever runs
 * last replaces liveAnchorBean wholesale. setVideoInfoBean also copies praise data into
 * startInfoBean, so setStartInfoBean must run first for that sync to happen. Products are held two
 * ways: a list for the product panel and a single bean for the popup.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.audience;

import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveCouponBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveProductBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStateBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveAudienceModel implements LiveAudienceContract.model {
    /**
     * The single product popup, set by either setPopupData overload; it becomes null when the
     * product list is empty.
     */
    private LivePopupBean livePopupBean;
    /**
     * Both lists start empty, so the getters return a list before any data arrives; the setters
     * replace them rather than append.
     */
    private List<LiveCouponBean> couponBeanList = new ArrayList<>();
    private List<LivePopupBean> popupBeanList = new ArrayList<>();
    private LiveCouponBean liveCouponBean;
    private LiveStartAudienceBean startInfoBean;
    private SharedInfo sharedInfo;
    private LiveAnchorBean liveAnchorBean;
    /**
     * Like count as text, which stays "0" until getLiveLike parses a server value.
     */
    private String liveLike="0";
    private VideoInfoBean videoInfoBean;
    private VideoLiveInfoBean videoLiveInfoBean;
    private LiveStateBean liveStateBean;

    @Override
    public LiveAnchorBean getAnchorData() {
        return liveAnchorBean;
    }

    @Override
    public void setAnchorData(String data) {
        // Replaces any anchor built by setVideoInfoBean or setVideoLiveInfoBean, and is itself
        // replaced if either of them runs later.
        liveAnchorBean = GsonUtil.changeGsonToBean(data,LiveAnchorBean.class);
    }

    @Override
    public void setCouponData(String data) {
        couponBeanList=GsonUtil.changeGsonToList(data,LiveCouponBean.class);
        LogUtil.d("data = "+data);
    }


    @Override
    public void setLiveState(String data) {
        liveStateBean=GsonUtil.changeGsonToBean(data,LiveStateBean.class);
    }

    @Override
    public String getLiveLike(String data) {
        // The response is parsed as a plain JSON string value, and the result is also kept in
        // liveLike.
        liveLike = GsonUtil.changeGsonToBean(data,String.class);
        return liveLike;
    }

    @Override
    public AuthorBean getAnchor(){
        // Always returns a fresh bean, so changing it does not touch liveAnchorBean; with no
        // anchor loaded it carries only the isLive flag.
        AuthorBean bean= new AuthorBean();
        if(liveAnchorBean!=null){
            bean.setAuthorId(liveAnchorBean.getAuthorId());
            bean.setName(liveAnchorBean.getName());
            bean.setFansAmount(liveAnchorBean.getFansAmount());
            bean.setId(liveAnchorBean.getId());
            // image and imageUrl both take the anchor's image URL.
            bean.setImage(liveAnchorBean.getImageUrl());
            bean.setImageUrl(liveAnchorBean.getImageUrl());
            bean.setIntroduce(liveAnchorBean.getIntroduce());
            bean.setIsFavoriteOn(liveAnchorBean.getIsFavoriteOn());
            bean.setIsFocusOn(liveAnchorBean.getIsFocusOn());
        }
        // isLive is set to 0 whether or not an anchor is loaded.
        bean.setIsLive(0);
        return bean;
    }

    @Override
    public int getLiveState() {
        if(liveStateBean!=null){
            return liveStateBean.getStatus();
        }else{
            // Fallback status returned when no state has been parsed yet.
            return 7;
        }
    }

    @Override
    public void setPopupListData(String data) {
        popupBeanList = GsonUtil.changeGsonToList(data,LivePopupBean.class);
    }

    @Override
    public void setPopupListData(String data, String idUUid) {
        // Builds a fresh list on each call, so earlier products are dropped rather than merged.
        popupBeanList=new ArrayList<>();
        List<LiveProductBean> list=GsonUtil.changeGsonToList(data,LiveProductBean.class);
        for(int i=0;i<list.size();i++){
            LivePopupBean bean = new LivePopupBean();
            // Sort numbers are one-based positions in the response: three products get "1", "2"
            // and "3".
            bean.setSortNo(String.valueOf(i+1));
            bean.setProduct(list.get(i));
            popupBeanList.add(bean);
        }
    }

    @Override
    public void setPopupData(String data) {
        livePopupBean = GsonUtil.changeGsonToBean(data,LivePopupBean.class);
    }

    @Override
    public void setPopupData(String data, String idUUid) {
        List<LiveProductBean> list=GsonUtil.changeGsonToList(data,LiveProductBean.class);
        // Only the first product becomes the popup; an empty list clears it to null so
        // getPopupBeanData reports no popup.
        if(list.size()>0){
            livePopupBean = new LivePopupBean();
            livePopupBean.setSortNo("");
            livePopupBean.setProduct(list.get(0));
        }else{
            livePopupBean = null;
        }
    }

    @Override
    public List<LiveCouponBean> getCouponData() {
        return couponBeanList;
    }

    @Override
    public void setCouponBeanData(String data) {
        liveCouponBean = GsonUtil.changeGsonToBean(data,LiveCouponBean.class);

    }

    @Override
    public LiveCouponBean getCouponBeanData() {
        return liveCouponBean;
    }

    @Override
    public LivePopupBean getPopupBeanData() {
        return livePopupBean;
    }

    @Override
    public List<LivePopupBean> getProductData() {
        return popupBeanList;
    }

    @Override
    public void setFocusOn() {
        // Toggles focus: 0 becomes 1 and any other value becomes 0. An anchor must be loaded
        // first, or this throws NullPointerException.
        liveAnchorBean.setIsFocusOn(liveAnchorBean.getIsFocusOn() == 0 ? 1 : 0);
    }

    @Override
    public String getReverseFocusOn() {
        // Reports the value the focus flag would flip to, without changing it; for example, a
        // current 0 gives "1". This also needs a loaded anchor.
        return liveAnchorBean.getIsFocusOn()==0?"1":"0";
    }

    @Override
    public LiveStartAudienceBean getStartInfoBean() {
        return startInfoBean;
    }

    @Override
    public void setStartInfoBean(LiveStartAudienceBean bean) {
        this.startInfoBean=bean;
    }

    @Override
    public void setPraise() {
        // Flips praise state the same way, 0 to 1 and anything else to 0; startInfoBean must
        // already be set.
        startInfoBean.setPraiseState(startInfoBean.getPraiseState() == 0?1:0);
        startInfoBean.setPraiseAmount(startInfoBean.getPraiseAmount());
    }

    @Override
    public VideoInfoBean getVideoBean() {
        // Needs startInfoBean to be set; focus is copied only when an anchor exists, and otherwise
        // keeps the new bean's default.
        VideoInfoBean bean = new VideoInfoBean();
        bean.setId(startInfoBean.getLiveRoomId());
        bean.setAuthorId(startInfoBean.getAuthorId());
        bean.setPraiseState(startInfoBean.getPraiseState());
        bean.setPraiseAmount(startInfoBean.getPraiseAmount());
        if(liveAnchorBean!=null){
            bean.setIsFocusOn(liveAnchorBean.getIsFocusOn());
        }
        return bean;
    }

    @Override
    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    @Override
    public void setSharedInfo(String data) {
        sharedInfo = GsonUtil.changeGsonToBean(data,SharedInfo.class);
    }

    @Override
    public VideoInfoBean getVideoInfoBean() {
        return videoInfoBean;
    }

    @Override
    public void setVideoInfoBean(String data) {
        videoInfoBean = GsonUtil.changeGsonToBean(data,VideoInfoBean.class);
        // Praise fields from the video response overwrite the start info only when start info is
        // already present.
        if(startInfoBean!=null){
            startInfoBean.setPraiseAmount(videoInfoBean.getPraiseAmount());
            startInfoBean.setPraiseState(videoInfoBean.getPraiseState());
        }
        // Builds a new anchor from the video response, so fields that only setAnchorData supplies,
        // such as fans amount and introduction, are not kept.
        liveAnchorBean = new LiveAnchorBean();
        // The author data id fills both authorId and id.
        liveAnchorBean.setAuthorId(videoInfoBean.getAuthorDataId());
        liveAnchorBean.setId(videoInfoBean.getAuthorDataId());
        // The video's own id is kept on the anchor as videoId.
        liveAnchorBean.setVideoId(videoInfoBean.getId());
        liveAnchorBean.setNickName(videoInfoBean.getNickName());
        liveAnchorBean.setImageUrl(videoInfoBean.getHeadPortrait());
        liveAnchorBean.setIsFocusOn(videoInfoBean.getIsFocusOn());
        liveAnchorBean.setAuthorType(videoInfoBean.getType());
        liveAnchorBean.setPlayAmount(videoInfoBean.getPlayAmount());
        liveAnchorBean.setAuthorTypeName(videoInfoBean.getTypeName());
        liveAnchorBean.setOnLine(videoInfoBean.getOnLine());
        liveAnchorBean.setCoverUrl(videoInfoBean.getFirstImage());
        liveAnchorBean.setMessage(videoInfoBean.getMessage());
    }

    @Override
    public VideoLiveInfoBean getVideoLiveInfoBean() {
        return videoLiveInfoBean;
    }

    @Override
    public void setVideoLiveInfoBean(String data) {
        videoLiveInfoBean = GsonUtil.changeGsonToBean(data,VideoLiveInfoBean.class);
        // Also replaces the anchor wholesale. Here the focus flag comes from focusStatus, and the
        // live id, pull URL and layout template are carried over.
        liveAnchorBean = new LiveAnchorBean();
        // authorId fills both authorId and id, as in setVideoInfoBean.
        liveAnchorBean.setAuthorId(videoLiveInfoBean.getAuthorId());
        liveAnchorBean.setId(videoLiveInfoBean.getAuthorId());
        liveAnchorBean.setNickName(videoLiveInfoBean.getNickName());
        liveAnchorBean.setImageUrl(videoLiveInfoBean.getImageUrl());
        liveAnchorBean.setCoverUrl(videoLiveInfoBean.getCoverUrl());
        liveAnchorBean.setIsFocusOn(videoLiveInfoBean.getFocusStatus());
        liveAnchorBean.setAuthorType(videoLiveInfoBean.getType());
        liveAnchorBean.setAuthorTypeName(videoLiveInfoBean.getTypeName());
        liveAnchorBean.setFansAmount(videoLiveInfoBean.getFansAmount());
        liveAnchorBean.setIntroduce(videoLiveInfoBean.getIntroduce());
        liveAnchorBean.setLiveId(videoLiveInfoBean.getLiveId());
        liveAnchorBean.setHlspullUrl(videoLiveInfoBean.getHlspullUrl());
        liveAnchorBean.setLayOutTemplate(videoLiveInfoBean.getLayOutTemplate());
    }
}
