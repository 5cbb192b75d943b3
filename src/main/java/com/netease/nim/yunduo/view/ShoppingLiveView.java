/*
 * Builds the home-page live block: getLiveDelivery inflates the layout, keeps its tab views in
 * fields and starts four background requests, one for the cover images and one per content type
 * through requestLiveList. Each per-type reply writes into the shared liveMap flags and then
 * redraws all three tabs through setState, using the highest-priority type found so far (live,
 * then appointment, then replay). The click handler reads the same flags when it opens the live
 * list. requestLiveList and setState use the view fields, so getLiveDelivery must run first on the
 * same instance.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.LogUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.gson.Gson;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.HomeLiveInfo;
import com.netease.nim.yunduo.ui.livevideo.LiveListActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class ShoppingLiveView {
    /**
     * Bound by getLiveDelivery; the request callbacks and setState read them later, after that
     * method has returned.
     */
    private LinearLayout home_live_ll;
    private ImageView live3,live2,live,iv_live_tab3,iv_live_tab1,iv_live_tab2;
    private LinearLayout ll_live_tab1,ll_live_tab2,ll_live_tab3;
    private TextView tvLive,tvLive2,tvLive3;

    /**
     * Flags for "live", "replay" and "appointment" that only move from false to true as replies
     * arrive; all three keys are put before any request, so the Boolean unboxing in the callbacks
     * and click handler always finds a value.
     */
    private Map<String, Boolean> liveMap = new HashMap<>();// <类型，是否有数据>

    public View getLiveDelivery(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_delivery, null);
        TextView live_title = view.findViewById(R.id.live_title);

        live_title.setText(LocalCacheUtils.getSwitchDesc("home_live"));

        home_live_ll = view.findViewById(R.id.home_live_ll);
        ll_live_tab1 = view.findViewById(R.id.ll_live_tab);
        ll_live_tab2 = view.findViewById(R.id.ll_live_tab2);
        ll_live_tab3 = view.findViewById(R.id.ll_live_tab3);

        iv_live_tab1 = view.findViewById(R.id.iv_live_tab);
        iv_live_tab2 = view.findViewById(R.id.iv_live_tab2);
        iv_live_tab3 = view.findViewById(R.id.iv_live_tab3);

        live = view.findViewById(R.id.iv_live);
        live2 = view.findViewById(R.id.iv_live2);
        live3 = view.findViewById(R.id.iv_live3);

        tvLive = view.findViewById(R.id.tv_live);
        tvLive2 = view.findViewById(R.id.tv_live2);
        tvLive3 = view.findViewById(R.id.tv_live3);

        ImageView ivLiveCover = view.findViewById(R.id.iv_live_cover);
        ImageView ivLiveCover2 = view.findViewById(R.id.iv_live_cover2);
        ImageView ivLiveCover3 = view.findViewById(R.id.iv_live_cover3);

        // Each status icon starts as the live icon; setState replaces it once a reply has found
        // data.
        ImageUtils.setImage(context, R.mipmap.icon_liveing, live);
        ImageUtils.setImage(context, R.mipmap.icon_liveing, live2);
        ImageUtils.setImage(context, R.mipmap.icon_liveing, live3);

        //直播
        BasePostRequest basePostRequest = new BasePostRequest();
        Map<String, Object> params = new HashMap<>();
        params.put("size", "3");
        // A fresh map on each build clears flags left by an earlier build before the three new
        // requests can set them.
        liveMap = new HashMap<>();
        liveMap.put("live", false);
        liveMap.put("replay", false);
        liveMap.put("appointment", false);
        // The three requests run independently and may finish in any order; each reply re-renders
        // the tabs from all flags seen so far. Example: if the replay reply lands first with data,
        // the tabs show state 3; a later live reply with data switches them to state 0.
        requestLiveList(context, "live");
        requestLiveList(context, "replay");
        requestLiveList(context, "appointment");


        home_live_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LiveListActivity.class);
                // Same priority as the tab rendering, so the list opens on the type the tabs show;
                // with no flag set it falls back to live.
                if (liveMap.get("live")){
                    intent.putExtra("video_live", "live");
                }else if(liveMap.get("appointment")){
                    intent.putExtra("video_live", "appointment");
                }else if (liveMap.get("replay")){
                    intent.putExtra("video_live", "replay");
                }else{
                    intent.putExtra("video_live", "live");
                }

                context.startActivity(intent);
            }
        });

        // Separate from the per-type requests: it only fills the three cover images and never
        // touches liveMap.
        basePostRequest.requestPost(
                "https://api.example/api/index/v0/liveNavigate/app",
                params,
                new BasePostRequest.CallBackString() {

                    @Override
                    public void requestSuccess(String response, String msg, String code) {
                        try {
                            // Fewer than two product images make get(0) or get(1) throw, which the
                            // catch absorbs; covers already set before the throw stay in place.
                            HomeLiveInfo homeLiveInfo = new Gson().fromJson(response, HomeLiveInfo.class);
                            ImageUtils.setRoundCornerImage(context, homeLiveInfo.getLiveImage(), ivLiveCover);
                            ImageUtils.setRoundCornerImage(context, homeLiveInfo.getProductImages().get(0), ivLiveCover2);
                            ImageUtils.setRoundCornerImage(context, homeLiveInfo.getProductImages().get(1), ivLiveCover3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        // A failure leaves the covers as the layout defines them and is only
                        // logged.
                        LogUtil.i(msg);
                    }
                });
        return view;
    }

    //请求直播数据
    public void requestLiveList(Context context, String queryType) {

        // Asks for the first page (pageNum 0) of up to 20 entries of one queryType; only whether
        // each entrance list is non-empty is used.
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> params = new HashMap<>();
        params.put("queryType", queryType);
        params.put("pageNum", 0);
        params.put("pageSize", 20);

        baseHttpRequest.sendPostData("https://api.example/api/CTerminalStudio/v1/liveRelatedEntrance/app", params, new BaseHttpRequest.HttpCallBackData() {
            // Failures are ignored, so that type's flag simply stays false.
            @Override
            public void requestFail(String message, String code) {
            }

            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // Only code "0" counts as success; any other code leaves the flags and tabs as
                // they were.
                if (code.equals("0")) {
                    LiveBean liveBean = GsonUtil.changeGsonToBean(responseData.getData(), LiveBean.class);
                    if (liveBean!= null) {
                        // One reply can set more than one flag, since every entrance list is
                        // checked regardless of the queryType that was sent.
                        if (liveBean.getLiveEntrance()!= null && liveBean.getLiveEntrance().size()>0) {
                            liveMap.put("live", true);
                        }
                        if (liveBean.getVideoEntrance()!= null && liveBean.getVideoEntrance().size()>0) {
                            liveMap.put("replay", true);
                        }
                        if (liveBean.getAppointmentEntrance()!= null && liveBean.getAppointmentEntrance().size()>0) {
                            liveMap.put("appointment", true);
                        }

                        // Shown up front so that a branch which finds data leaves them visible;
                        // only the no-data branch hides them again.
                        iv_live_tab1.setVisibility(View.VISIBLE);
                        iv_live_tab2.setVisibility(View.VISIBLE);
                        iv_live_tab3.setVisibility(View.VISIBLE);
                        // All three tabs get the same state, chosen by priority live over
                        // appointment over replay.
                        if(liveMap.get("live")){
                            home_live_ll.setVisibility(View.VISIBLE);
                            setState(0,context,ll_live_tab1,live,tvLive);
                            setState(0,context,ll_live_tab2,live2,tvLive2);
                            setState(0,context,ll_live_tab3,live3,tvLive3);
                        }else if (liveMap.get("appointment")){
                            home_live_ll.setVisibility(View.VISIBLE);
                            setState(2,context,ll_live_tab1,live,tvLive);
                            setState(2,context,ll_live_tab2,live2,tvLive2);
                            setState(2,context,ll_live_tab3,live3,tvLive3);
                        }else if (liveMap.get("replay")){
                            home_live_ll.setVisibility(View.VISIBLE);
                            setState(3,context,ll_live_tab1,live,tvLive);
                            setState(3,context,ll_live_tab2,live2,tvLive2);
                            setState(3,context,ll_live_tab3,live3,tvLive3);
                        }else{
                            // Hides the tabs only while no type has been found yet. A later
                            // response that finds data shows them again.
                            ll_live_tab1.setVisibility(View.GONE);
                            ll_live_tab2.setVisibility(View.GONE);
                            ll_live_tab3.setVisibility(View.GONE);
                            iv_live_tab1.setVisibility(View.GONE);
                            iv_live_tab2.setVisibility(View.GONE);
                            iv_live_tab3.setVisibility(View.GONE);
                        }
                    }



                }
            }
        });
    }

    /**
     * Styles one tab for state 0 (live), 2 (appointment) or 3 (replay); any other value only makes
     * the tab visible. Returns before touching any view when ImageUtils.isDestroy reports the
     * context destroyed, since replies can arrive after the screen has closed.
     */
    private void setState(int state, Context context, LinearLayout iv_live_tab,ImageView live,TextView tvLive) {
        if(ImageUtils.isDestroy(context)){
            return;
        }
        iv_live_tab.setVisibility(View.VISIBLE);
        switch (state){
            case 0://直播
                iv_live_tab.setBackgroundResource(R.drawable.bg_corners_d6000f_8);
                ImageUtils.setImage(context, R.mipmap.icon_liveing, live);
                // Prefers the cached translated label and falls back to the bundled string
                // resource when the cache gives an empty or null text.
                String text = LocalCacheUtils.getLanguageKVSName("videoLive","liveNow");
                tvLive.setText(TextUtils.isEmpty(text) ? context.getString(R.string.text_live_now): text);
                break;
            case 2://预约
                iv_live_tab.setBackgroundResource(R.drawable.bg_corners_008489_8);
                ImageUtils.setImage(context, R.mipmap.icon_live_order, live);
                String text2 = LocalCacheUtils.getLanguageKVSName("videoLive","reserve");
                tvLive.setText(TextUtils.isEmpty(text2) ? context.getString(R.string.text_reserve) : text2);
                break;
            case 3://回放
                iv_live_tab.setBackgroundResource(R.drawable.bg_corners_ed874f_8);
                ImageUtils.setImage(context, R.mipmap.icon_live_playback, live);
                String text3 = LocalCacheUtils.getLanguageKVSName("videoLive","replay");
                tvLive.setText(TextUtils.isEmpty(text3) ? context.getString(R.string.text_replay) : text3);
                break;
        }
    }
}
