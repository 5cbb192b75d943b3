/*
 * Keeps the latest data for the anchor start screen. String setters parse a JSON body into a bean
 * with GsonUtil and store it, bean setters store the object they are given, and getters return
 * what was stored last. Only one value of each kind is kept, so every set replaces the previous
 * one. Before its setter runs, a getter returns null, except getLiveState and the like count,
 * which have defaults.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor;

import com.galsalor.lib_common.bean.SharedInfo;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveMoreAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartRoomBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStateBean;
import com.netease.nim.yunduo.utils.GsonUtil;

public class LiveStartModel implements LiveStartContract.model {
    private LiveStartInfoBean startInfoBean;
    private LiveAnchorBean liveAnchorBean;
    private LiveMoreAnchorBean liveMoreAnchorBean;
    private LiveStartRoomBean startRoomBean;
    private SharedInfo sharedInfo;
    private LiveStateBean liveStateBean;
    /**
     * Holds "0" until getLiveLike parses a body.
     */
    private String liveLike="0";

    @Override
    public void setStartInfo(String chatRoomId, String lvbName, String masterTag, String masterName, String masterUrl,
                             int listenNum) {
        // Builds a new bean from the six fields and replaces any start info stored earlier,
        // including one stored through setStartInfoBean.
        startInfoBean = new LiveStartInfoBean(chatRoomId, lvbName, masterTag, masterName, masterUrl, listenNum);
    }

    @Override
    public LiveStartInfoBean getStartInfo() {
        return startInfoBean;
    }

    @Override
    public void setAnchorData(String msg) {
        liveAnchorBean = GsonUtil.changeGsonToBean(msg, LiveAnchorBean.class);
    }
    @Override
    public void setLiveMoreAnchorBean(String msg) {
        liveMoreAnchorBean = GsonUtil.changeGsonToBean(msg, LiveMoreAnchorBean.class);
    }

    @Override
    public LiveAnchorBean getAnchorData() {
        return liveAnchorBean;
    }

    @Override
    public LiveMoreAnchorBean getLiveMoreAnchorBean() {
        return liveMoreAnchorBean;
    }

    public LiveStartRoomBean getStartRoomBean() {
        return startRoomBean;
    }

    /**
     * Overloaded with the bean form below: this form parses JSON, while the other stores the given
     * object as is.
     */
    public void setStartRoomBean(String msg) {
        startRoomBean = GsonUtil.changeGsonToBean(msg, LiveStartRoomBean.class);
    }

    public void setStartInfoBean(LiveStartInfoBean startInfoBean) {
        this.startInfoBean = startInfoBean;
    }

    public void setStartRoomBean(LiveStartRoomBean startRoomBean) {
        this.startRoomBean = startRoomBean;
    }

    public void setLiveAnchorBean(LiveAnchorBean liveAnchorBean) {
        this.liveAnchorBean = liveAnchorBean;
    }

    @Override
    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    @Override
    public void setSharedInfo(String body) {
        sharedInfo = GsonUtil.changeGsonToBean(body, SharedInfo.class);
    }

    @Override
    public void setLiveState(String body) {
        liveStateBean = GsonUtil.changeGsonToBean(body, LiveStateBean.class);
    }

    @Override
    public int getLiveState() {
        // A null bean means no status body has been stored yet.
        if(liveStateBean!=null){
            return  liveStateBean.getStatus();
        }
        // default state while no status has been received
        return  7;
    }

    @Override
    public String getLiveLike(String body) {
        // Parses the body as a plain String, writes it into liveLike and returns the same value,
        // so this getter also works as a setter and replaces the "0" default.
        return liveLike = GsonUtil.changeGsonToBean(body,String.class);
    }
}
