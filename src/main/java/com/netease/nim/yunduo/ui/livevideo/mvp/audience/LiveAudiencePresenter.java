/*
 * Drives the audience side of a live or recorded video screen: it turns view events into HTTP
 * POSTs through BaseHttpRequest, keeps the parsed results in LiveAudienceModel and pushes them
 * back to the view contract. initInfo must run before most requests, because they read the room,
 * group and author ids from the model's start bean. A Handler message chain sends a visit
 * heartbeat every unitTime seconds between onResume and onPause. onDestroy nulls the view, model
 * and handler, so late callbacks that check for null do nothing. The presenter also owns the
 * anchor, coupon, product and comment popups and routes their clicks back into its own requests.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.audience;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.FunctionItemBean;
import com.galsalor.lib_common.bean.live.SubtitleConfigBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.CommentPopupWindow;
import com.galsalor.lib_details.adapter.ItemClickListener;
import com.galsalor.lib_details.adapter.SpaceItemDecoration;
import com.galsalor.lib_details.adapter.VideoComplaintMorefunctionAdapter;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.product.ProductDetailBean;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.widget.AnchorInfoPopupWindow;
import com.netease.nim.yunduo.ui.livevideo.widget.CouponListPopupWindow;
import com.netease.nim.yunduo.ui.livevideo.widget.ProductListPopupWindow;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.NetUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LiveAudiencePresenter extends BasePresenter implements LiveAudienceContract.presenter {
    /**
     * Kind codes that the product list popup passes to goProductDetail. ITEM opens the product in
     * the live channel, while CART and BUY both open the plain product detail screen.
     */
    public static final int ITEM = 0;
    public static final int CART = 1;
    public static final int BUY = 2;

    private LiveAudienceContract.view mView;
    private LiveAudienceModel mModel;
    private AnchorInfoPopupWindow anchorInfoPopupWindow;
    private CouponListPopupWindow couponListPopupWindow;
    private ProductListPopupWindow productListPopupWindow;
    private CommentPopupWindow commentPopupWindow;
    protected BaseHttpRequest baseHttpRequest;
    private Context context;
    /**
     * Playback mode stored by setState; it stays -1 until then. Values 0 and 2 also choose the
     * product list channel. requestShare and requestSharePoster use 0 to choose the live endpoint
     * over the appointment one.
     */
    private int state = -1;
    /**
     * Visit record id returned by createLiveVisitHistory and sent with each heartbeat. It stays
     * empty until the first successful create.
     */
    private String uuid = "";
    /**
     * Latest comment visibility, open flag and total reported by the comment popup's listener.
     * They are public so the view can read them back.
     */
    public String isShow = "-1";
    public String isOpen = "0";
    public String totals = "0";
    /**
     * Heartbeat period in seconds, which the server may replace in createLiveVisitHistory. The
     * delay posted to the handler is unitTime * 1000 ms, so the default 10 gives 10000 ms.
     */
    private int unitTime = 10;
    /**
     * Heartbeat callbacks check for 2, so a response that arrives after onPause does not restart
     * the chain.
     */
    private int presenterState = 0; //0 初始 1 onResume 2 onPause
    /**
     * Sent as the page size of the coupon and product list requests, so one page can hold up to
     * 5000 entries.
     */
    private static final String pageSize = "5000";
    /**
     * Passed to the product popup adapter together with each product list; only setOrientation
     * changes it.
     */
    private boolean orientation = true;

    public void setOrientation(boolean orientation) {
        this.orientation = orientation;
    }


    /**
     * Message 1 triggers one heartbeat. The heartbeat's success callback posts the next message 1,
     * so the chain continues only while requests succeed and the presenter is not paused.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                LiveAudiencePresenter.this.updLiveVisitHistoryHeartbeat();
            }

        }
    };


    /**
     * Builds the model first, so onCreate only has to create the HTTP helper. It then creates the
     * four popups and wires their callbacks. A coupon click claims that coupon, and a product
     * click opens its detail by kind. The comment popup's show and open events are stored in the
     * public fields and forwarded to the view while it exists.
     */
    public LiveAudiencePresenter(LiveAudienceContract.view mainView, Context context) {
        this.mView = mainView;
        this.context = context;
        mModel = new LiveAudienceModel();
        onCreate();
        anchorInfoPopupWindow = new AnchorInfoPopupWindow(context, this);
        couponListPopupWindow = new CouponListPopupWindow(context);
        productListPopupWindow = new ProductListPopupWindow(context);
        commentPopupWindow = new CommentPopupWindow(context);
        couponListPopupWindow.setViewOnChangeListener(new CouponListPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String id) {
                collectCoupon(id);
            }
        });
        productListPopupWindow.setViewOnChangeListener(new ProductListPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String id, int kind) {
                goProductDetail(id, kind);
            }
        });
        commentPopupWindow.setViewOnChangeListener(new CommentPopupWindow.OnViewChangeListener() {
            @Override
            public void OnShow(String show, String total) {
                Log.w("ftx", "isShow = " + show);
                isShow = show;
                totals = total;
                if (mView != null)
                    mView.showComment(show, total);
            }

            @Override
            public void OnOpen(String open) {
                isOpen = open;

                if (mView != null)
                    mView.openComment(open);
            }

            @Override
            public void OnClick(String id) {

            }
        });

    }

    /**
     * Creates the model and HTTP helper only when they are missing, so calling it again keeps the
     * existing instances.
     */
    @Override
    public void onCreate() {
        if (mModel == null)
            mModel = new LiveAudienceModel();

        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();

    }

    /**
     * Drops the view, model and HTTP helper, clears every pending handler message and then nulls
     * the handler. Callbacks that test handler or mView for null then stop the heartbeat and skip
     * UI work.
     */
    @Override
    public void onDestroy() {
        if (baseHttpRequest != null)
            baseHttpRequest = null;

        if (mView != null)
            mView = null;

        if (mModel != null)
            mModel = null;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    /**
     * Marks the presenter paused before clearing messages, so a heartbeat response already in
     * flight sees state 2 and does not post another message. It also tells the server that the
     * audience left the room.
     */
    public void onPause() {
        presenterState = 2;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        createQuitLiveRoom();
        Log.e("ftx", "onPause--presenterState = " + presenterState);
    }

    /**
     * Opens a new visit record, which in turn restarts the heartbeat, and rechecks the black list
     * each time the screen returns.
     */
    public void onResume() {
        presenterState = 1;
        createLiveVisitHistory();
        checkBlackList();
        Log.e("ftx", "onResume--presenterState = " + presenterState);
    }

    /**
     * Stores the start bean that most requests read their ids from, so it must be called before
     * them. The view is initialised from the stored bean, and the black list is checked once here.
     */
    @Override
    public void initInfo(LiveStartAudienceBean audienceBean) {
        mModel.setStartInfoBean(audienceBean);
        mView.setInitView(mModel.getStartInfoBean());
        checkBlackList();

    }

    /**
     * Stores the group id that the enter and quit room requests send, and that the live status
     * request sends as the stream name. The call is ignored until initInfo has stored a start
     * bean.
     */
    @Override
    public void setLiveId(String groupId) {
        if (mModel.getStartInfoBean() != null) {
            mModel.getStartInfoBean().setmGroupId(groupId);
        }
    }

    /**
     * State 0 points the product popup at the live room id with channel LIVE, and state 2 at the
     * video id with channel VIDEO. Any other value is only stored.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case 0:
                productListPopupWindow.setChannel("LIVE", mModel.getStartInfoBean().getLiveRoomId());
                break;
            case 2:
                productListPopupWindow.setChannel("VIDEO", mModel.getStartInfoBean().getVideoId());
                break;
        }
    }

    public int getState() {
        return state;
    }

    /**
     * These getters return an empty string before a start bean is stored or once the model is
     * gone, so view code can call them after onDestroy.
     */
    public String getLiveRoomId() {
        if (mModel != null && mModel.getStartInfoBean() != null) {
            return mModel.getStartInfoBean().getLiveRoomId();
        }
        return "";
    }

    public String getLiveId() {
        if (mModel != null && mModel.getStartInfoBean() != null) {
            return mModel.getStartInfoBean().getLiveId();
        }
        return "";
    }

    public String getFrom() {
        if (mModel != null && mModel.getStartInfoBean() != null) {
            return mModel.getStartInfoBean().getFrom();
        }
        return "";
    }

    public String getFromId() {
        if (mModel != null && mModel.getStartInfoBean() != null) {
            return mModel.getStartInfoBean().getFromId();
        }
        return "";
    }

    public String getFileId() {
        if (mModel != null && mModel.getStartInfoBean() != null) {
            return mModel.getStartInfoBean().getFileId();
        }
        return "";
    }

    /**
     * The endpoint depends on two inputs. mediaType VIDEO picks the video share. Otherwise state 0
     * picks the live share and any other state the appointment share. For example, mediaType LIVE
     * with state 1 takes the appointment endpoint. The room id is sent in every case.
     */
    @Override
    public void requestShare(String mediaType) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mModel.getStartInfoBean().getLiveRoomId());
        String url = mediaType.equals("VIDEO") ? "https://api.media.example/api/CTerminalStudio/v1/toVideoShare/app" :
                state == 0 ? "https://api.media.example/api/CTerminalStudio/v1/toLiveShare/app" : "https://api.media.example/api/CTerminalStudio/v1/toAppointmentShare/app";
        baseHttpRequest.sendPostData(url, paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // Code 0 means success. The share data is parsed into the model and shown from
                // there; any other code shows the server message.
                if (code.equals("0")) {
                    mModel.setSharedInfo(responseData.getData());
                    mView.setShowShare(mModel.getSharedInfo());
                } else {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    /**
     * Posts the media id and type to the comment list endpoint; only failures are logged.
     */
    @Override
    public void requestComment(String uuid, String type) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", uuid);
        paramMap.put("mediaType", type);
        baseHttpRequest.sendPostData("https://api.media.example/api/comments/v0/list/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
            }

            @Override
            public void requestFail(String message, String code) {
                Log.e("fail", message);
            }
        });
    }


    /**
     * Opens a visit record for the room and learns its uuid and heartbeat period. On success it
     * starts the heartbeat chain unless the presenter is paused.
     */
    @Override
    public void createLiveVisitHistory() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("liveId", mModel.getStartInfoBean().getLiveRoomId());
        paramMap.put("source", "APP");
        paramMap.put("device", "Android");
        baseHttpRequest.sendPostData("https://api.media.example/api/visit/v0/createLiveVisitHistory/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    // Both keys are optional. A missing unitTime keeps the previous value, so a
                    // response with only a uuid still schedules the first beat after the default
                    // 10 s.
                    JSONObject jsonObject = JSONObject.parseObject(responseData.getData());
                    if (jsonObject.containsKey("uuid")) {
                        uuid = jsonObject.getString("uuid");
                    }
                    if (jsonObject.containsKey("unitTime")) {
                        unitTime = jsonObject.getInteger("unitTime");
                    }
                    if (handler != null && presenterState != 2) {
                        // Removing any queued message 1 first keeps a single pending heartbeat,
                        // even when onResume runs twice before a beat fires.
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, unitTime * 1000);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * Announces entry into the group stored in the start bean. requestLiveInfo calls it before the
     * live data request and does not wait for its answer.
     */
    @Override
    public void createIntoLiveRoom() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("groupId", mModel.getStartInfoBean().getmGroupId());
        baseHttpRequest.sendPostData("https://api.media.example/api/media/v0/intoLiveRoom/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {

            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    @Override
    public void createQuitLiveRoom() {
        // Nothing is sent when the model or its start bean is missing. A failure reaches the view
        // only while the view still exists.
        if (mModel != null && mModel.getStartInfoBean() != null) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("groupId", mModel.getStartInfoBean().getmGroupId());
            baseHttpRequest.sendPostData("https://api.media.example/api/media/v0/quitLiveRoom/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData responseData, String message, String code) {
                    if (code.equals("0")) {
                    } else {
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    if (mView != null)
                        mView.onError(message);
                }
            });
        }
    }

    /**
     * Reports the visit uuid and period. On code 0 the next beat is posted after unitTime seconds,
     * so with unitTime 10 a beat goes out about every 10 s plus the request time. A failed or
     * non-zero response ends the chain until createLiveVisitHistory runs again.
     */
    @Override
    public void updLiveVisitHistoryHeartbeat() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("uuid", uuid);
        paramMap.put("unitTime", unitTime + "");
        baseHttpRequest.sendPostData("https://api.media.example/api/visit/v0/updLiveVisitHistoryHeartbeat/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    if (handler != null && presenterState != 2) {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, unitTime * 1000);
                    }

                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null)
                    mView.onError(message);
            }
        });
    }

    /**
     * Kind 1 sends the id with publishChannels to the article share endpoint. Kind 2 sends the id
     * under the uuid key to the activity share endpoint. action 2 is added in both cases.
     */
    @Override
    public void requestShare(String id, int kind) {
        Map<String, Object> paramMap = new HashMap<>();
        String url = "";
        switch (kind) {
            case 1:
                paramMap.put("id", id);
                paramMap.put("publishChannels", "JG");
                url = "https://api.media.example/api/homePage/v0/toArticleShare/app";
                break;
            case 2:
                paramMap.put("uuid", id);
                url = "https://api.media.example/api/topicAndActive/v0/activityShare/app";
                break;
        }
        paramMap.put("action", "2");
        baseHttpRequest.sendPostData(url, paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView != null && mModel != null) {
                    if (code.equals("0")) {
                        mModel.setSharedInfo(responseData.getData());
                        mView.setShowShare(mModel.getSharedInfo());
                    } else {
                        mView.onError(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    /**
     * Without a network connection the view gets onErrorPull with the text error, and no request
     * is made. The group id is sent as streamName.
     */
    @Override
    public void requestLiveStatus() {
        if (!NetUtils.isConnected(AppGlobals.getsApplication())) {
            mView.onErrorPull("error");
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("streamName", mModel.getStartInfoBean().getmGroupId());
        baseHttpRequest.sendPostData("https://api.media.example/api/media/v0/liveStatus/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // A non-zero code and a missing model or view all lead to the error branch, which
                // still reports the error when the view exists.
                if (code.equals("0") && mModel != null && mView != null) {
                    mModel.setLiveState(responseData.getData());
                    mView.setLiveState(mModel.getLiveState());
                } else {
                    if (mView != null) {
                        mView.onErrorPull(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null) {
                    mView.onErrorPull(message);
                }
            }
        });
    }

    /**
     * Loads video data for uuid and adds the stored inviter id as shareId when one is present. On
     * success it sets the comment popup target, the sign-up and relation views, a play count, the
     * product list probe and the like state. On failure it requests the anchor info instead and
     * shows the error.
     */
    @Override
    public void requestVideoInfo(String uuid, String type) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", uuid);
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(shareId)) paramMap.put("shareId", shareId);
        baseHttpRequest.sendPostData("https://api.media.example/api/CTerminalStudio/v0/getVideoDataById/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mModel == null || mView == null) {
                    return;
                }
                if (code.equals("0") && responseData.getData() != null) {
                    mModel.setVideoInfoBean(responseData.getData());
                    if (mModel.getVideoInfoBean() != null) {
                        // The comment target id depends on videoType. Type 4 uses the video uuid,
                        // 3 the object uuid and 2 the live id; any other type uses the uuid that
                        // was requested.
                        if (mModel.getVideoInfoBean().getVideoType() == 4) {
                            commentPopupWindow.initUuid(mModel.getVideoInfoBean().getVideoUuid(), mModel.getVideoInfoBean().getVideoType() + "", mModel.getVideoInfoBean().getAuthorId(), mModel.getVideoInfoBean().getLiveId());
                        } else if (mModel.getVideoInfoBean().getVideoType() == 3) {
                            commentPopupWindow.initUuid(mModel.getVideoInfoBean().getObjectUuid(), mModel.getVideoInfoBean().getVideoType() + "", mModel.getVideoInfoBean().getAuthorId(), mModel.getVideoInfoBean().getLiveId());
                        } else if (mModel.getVideoInfoBean().getVideoType() == 2) {
                            commentPopupWindow.initUuid(mModel.getVideoInfoBean().getLiveId(), mModel.getVideoInfoBean().getVideoType() + "", mModel.getVideoInfoBean().getAuthorId(), mModel.getVideoInfoBean().getLiveId());
                        } else {
                            commentPopupWindow.initUuid(uuid, mModel.getVideoInfoBean().getVideoType() + "", mModel.getVideoInfoBean().getAuthorId(), mModel.getVideoInfoBean().getLiveId());
                        }
                    }
                    if (mModel.getVideoInfoBean() != null) {
                        // Type 2 is labelled Playback for the sign-up view, and every other type
                        // is labelled Vid.
                        mView.showApplyView(uuid, mModel.getVideoInfoBean().getSignUp(), mModel.getVideoInfoBean().getSignUpStatus(), mModel.getVideoInfoBean().getVideoType() == 2 ? "Playback" : "Vid", mModel.getVideoInfoBean().getSignUpFields(), mModel.getVideoInfoBean().getDisAgree(), mModel.getVideoInfoBean().getSignMethod(), mModel.getVideoInfoBean().getOnlineSignup());
                    }
                    // Only the first collection entry is shown. An empty or missing collection
                    // passes null.
                    if (mModel.getVideoInfoBean().getCollection() != null && mModel.getVideoInfoBean().getCollection().size() > 0) {
                        mView.showRelationView(uuid, mModel.getVideoInfoBean().getObjectType(), mModel.getVideoInfoBean().getCollection().get(0), mModel.getVideoInfoBean().getPlayInfo());
                    } else {
                        mView.showRelationView(uuid, mModel.getVideoInfoBean().getObjectType(), null, mModel.getVideoInfoBean().getPlayInfo());
                    }
                    addPlayCount();
                    // Only a call with type 1 hands the whole bean to the view;
                    // requestVideoInfo(uuid) always passes 1.
                    if (type.equals("1")) {
                        mView.setVideoInfoBean(mModel.getVideoInfoBean());
                    }
                    // A pageNo of -1 makes the product request a probe that only updates the
                    // product icon; see getRoomProduct.
                    getRoomProduct(-1, mModel.getVideoInfoBean().getVideoType());
                    mView.showPopupView(null);
                    mView.showUnionView(uuid, mModel.getVideoInfoBean().getVideoType());
                    if (mModel.getAnchorData() != null && mView != null)
                        mView.setAnchorInfo(mModel.getAnchorData());
                    mView.setVideoLike(mModel.getVideoInfoBean().getPraiseState(), mModel.getVideoInfoBean().getPraiseAmount());
                } else {
                    requestAnchorInfo();
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                requestAnchorInfo();
                mView.onError(message);
            }
        });

    }

    /**
     * Runs the full video load with type 1 and requests the subtitle settings at the same time, so
     * the two responses can arrive in either order.
     */
    @Override
    public void requestVideoInfo(String uuid) {
        requestVideoInfo(uuid, "1");
        subtitleSettings(uuid);
    }

    /**
     * Enters the room first, then loads the live data with the same optional shareId rule as
     * requestVideoInfo. It pushes the pull url, sign-up, relation, anchor and online state to the
     * view.
     */
    @Override
    public void requestLiveInfo(String uuid) {
        createIntoLiveRoom();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", uuid);
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(shareId)) paramMap.put("shareId", shareId);
        baseHttpRequest.sendPostData("https://api.media.example/api/CTerminalStudio/v0/getLiveDataById/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mModel == null || mView == null) {
                    return;
                }
                if (code.equals("0") && responseData.getData() != null) {
                    mModel.setVideoLiveInfoBean(responseData.getData());
                    if (mModel.getVideoLiveInfoBean() != null) {
                        mView.setLiveInfo(mModel.getVideoLiveInfoBean());
                    }
                    if (mModel.getVideoLiveInfoBean() != null) {
                        mView.setHlspullUrl(mModel.getVideoLiveInfoBean().getHlspullUrl());
                        mView.showApplyView(uuid, mModel.getVideoLiveInfoBean().getSignUp(), mModel.getVideoLiveInfoBean().getSignUpStatus(), "Live", mModel.getVideoLiveInfoBean().getSignUpFields(), mModel.getVideoLiveInfoBean().getDisAgree(), mModel.getVideoLiveInfoBean().getSignMethod(), mModel.getVideoLiveInfoBean().getOnlineSignup());
                        if (mModel.getVideoLiveInfoBean().getCollection() != null && mModel.getVideoLiveInfoBean().getCollection().size() > 0) {
                            mView.showRelationView(uuid, mModel.getVideoLiveInfoBean().getObjectType(), mModel.getVideoLiveInfoBean().getCollection().get(0), null);
                        } else {
                            mView.showRelationView(uuid, mModel.getVideoLiveInfoBean().getObjectType(), null, null);
                        }
                    }
                    if (mModel.getAnchorData() != null) {
                        mView.setAnchorInfo(mModel.getAnchorData());
                    }
                    if (mModel.getVideoLiveInfoBean() != null) {
                        // Only the value 0 calls setonLine with true and the server message. An
                        // empty or any other value passes false and an empty text.
                        if (!TextUtils.isEmpty(mModel.getVideoLiveInfoBean().getOnline()) && mModel.getVideoLiveInfoBean().getOnline().equals("0")) {
                            mView.setonLine(true, mModel.getVideoLiveInfoBean().getMessage());
                        } else {
                            mView.setonLine(false, "");
                        }
                    }
                } else {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    @Override
    public void requestSharePoster(String mediaType, String url) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mModel.getStartInfoBean().getLiveRoomId());
        paramMap.put("toUrl", url);
        // The mediaType argument is compared to "VIDEO" to choose the endpoint. The id that is
        // sent is the live room id.
        String requestUrl = mediaType.equals("VIDEO") ? "https://api.media.example/api/CTerminalStudio/v0/doAppVideoShare/app" :
                state == 0 ? "https://api.media.example/api/CTerminalStudio/v0/doAppLiveShare/app" : "https://api.media.example/api/CTerminalStudio/v0/doAppAppointmentShare/app";
        // On code 0 the poster data replaces the model's shared info and goes to
        // setShowSharePoster rather than setShowShare.
        baseHttpRequest.sendPostData(requestUrl, paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView != null && mModel != null) {
                    if (code.equals("0")) {
                        mModel.setSharedInfo(responseData.getData());
                        mView.setShowSharePoster(mModel.getSharedInfo());
                    } else {
                        mView.onError(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    /**
     * Sends uuid under both the id and uuid keys. Kind 1 uses the article poster endpoint and adds
     * action 2; kind 2 uses the activity poster endpoint.
     */
    @Override
    public void requestSharePoster(String uuid, String url, int kind) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", uuid);
        paramMap.put("uuid", uuid);
        paramMap.put("toUrl", url);
        paramMap.put("publishChannels", "JG");
        paramMap.put("shareType", "articlePosterShare");
        String requestUrl = "";
        switch (kind) {
            case 1:
                requestUrl = "https://api.media.example/api/homePage/v0/doAppArticleShare/app";
                paramMap.put("action", "2");
                break;
            case 2:
                requestUrl = "https://api.media.example/api/topicAndActive/v0/activityPoster/app";
                break;
        }

        baseHttpRequest.sendPostData(requestUrl, paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView != null && mModel != null) {
                    if (code.equals("0")) {
                        mModel.setSharedInfo(responseData.getData());
                        mView.setShowSharePoster(mModel.getSharedInfo());
                    } else {
                        mView.onError(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    /**
     * Loads author details for the start bean's author id. The parsed data stays in the model,
     * where requestVideoInfo, requestLiveInfo, showAnchorInfo and requestAttentionAnchor read it.
     */
    @Override
    public void requestAnchorInfo() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("authorId", mModel.getStartInfoBean().getAuthorId());
        baseHttpRequest.sendPostData("https://api.media.example/api/author/v0/authorDetails/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0") && mModel != null && mView != null) {
                    LogUtil.d("result = " + responseData.getData());
                    mModel.setAnchorData(responseData.getData());
                    mView.setAnchorInfo(mModel.getAnchorData());
                } else {
                    if (mView != null) {
                        mView.onError(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    /**
     * Needs anchor data to be loaded first; otherwise it only logs. The type sent is the reverse
     * of the current follow state, taken from the model.
     */
    @Override
    public void requestAttentionAnchor() {
        LogUtil.d("requestAttentionAnchor");
        if (mModel != null && mModel.getAnchorData() != null) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("type", mModel.getReverseFocusOn());
            // Column authors are sent as dataType 1 with the id key; all other authors are sent as
            // dataType 0 with authorId.
            if (mModel.getAnchorData().getAuthorType().equals("column")) {
                paramMap.put("dataType", "1");
                paramMap.put("id", mModel.getAnchorData().getAuthorId());
            } else {
                paramMap.put("dataType", "0");
                paramMap.put("authorId", mModel.getAnchorData().getAuthorId());
            }
            baseHttpRequest.sendPostData("https://api.media.example/api/author/v0/isfocusOperation/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData responseData, String message, String code) {
                    if (mView != null && mModel != null) {
                        if (code.equals("0")) {
                            if (mView != null) {
                                LogUtil.d("result = " + responseData.getData());
                                // Flips the model's follow flag locally and pushes it to the view
                                // as a value. It also copies the flag onto the video bean when one
                                // exists and pushes that bean.
                                mModel.setFocusOn();
                                mView.setAttentionAnchorInfo(mModel.getAnchorData().getIsFocusOn());
                                if (mModel.getVideoInfoBean() != null) {
                                    mModel.getVideoInfoBean().setIsFocusOn(mModel.getAnchorData().getIsFocusOn());
                                }
                                mView.setAttentionAnchorInfo(mModel.getVideoInfoBean());
                            }
                        } else {
                            if (mView != null) {
                                mView.onError(message);
                            }
                        }
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    mView.onError(message);
                }
            });
        } else {
            LogUtil.d("作者信息获取错误");
        }
    }

    @Override
    public void showAnchorInfo(View view) {
        anchorInfoPopupWindow.showAsDropDown(view);
    }

    /**
     * Opens the anchor's page according to authorType. column and companyColumn each open their
     * own screen. author, brand, guest, observer and economist open the author screen with codes
     * 0, 5, 2, 3 and 4. org only logs, and any other type opens the author screen without a code.
     * Nothing happens without anchor data, a type and an author id.
     */
    @Override
    public void showAnchorInfo() {
        if (mModel.getAnchorData() != null && mModel.getAnchorData().getAuthorType() != null && !TextUtils.isEmpty(mModel.getAnchorData().getAuthorId())) {
            switch (mModel.getAnchorData().getAuthorType()) {
                case "author":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context, mModel.getAnchorData().getAuthorId(), "0");
                    break;
                case "brand":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context, mModel.getAnchorData().getAuthorId(), "5");
                    break;
                case "column":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startSpecialDetailsActivity(context, mModel.getAnchorData().getAuthorId());
                    break;
                case "companyColumn":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startCompanyDetailsActivity(context, mModel.getAnchorData().getAuthorId());
                    break;
                case "guest":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context, mModel.getAnchorData().getAuthorId(), "2");
                    break;
                case "org":
                    Log.w("ftx", "org事业部");

                    break;
                case "observer":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context, mModel.getAnchorData().getAuthorId(), "3");
                    break;
                case "economist":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context, mModel.getAnchorData().getAuthorId(), "4");
                    break;
                default:
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(context, mModel.getAnchorData().getAuthorId());
                    break;
            }
        }
    }

    @Override
    public void showCouponList(View view) {
        couponListPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showProductList(View view) {
        productListPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Loads the room's coupons for page pageNo, fills the coupon popup and asks the view to show
     * the coupons.
     */
    @Override
    public void getRoomCoupon(int pageNo) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mModel.getStartInfoBean().getLiveRoomId());
        paramMap.put("pageNum", String.valueOf(pageNo));
        paramMap.put("pageSize", pageSize);
        baseHttpRequest.sendPostData("https://api.media.example/api/CTerminalStudio/v0/couponList/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    if (mView != null) {
                        LogUtil.d("result = " + responseData.getData());
                        mModel.setCouponData(responseData.getData());
                        couponListPopupWindow.setAdapterData(mModel.getCouponData());
                        mView.showCoupon();
                    }
                } else {
                    if (mView != null) {
                        mView.onError(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    /**
     * A pageNo of -1 is a probe: it asks for page 0 and only calls showProductIcon, passing true
     * when the list is null or empty. Any other page fills the popup and opens it through
     * showProduct. For example, getRoomProduct(-1) returning 3 products calls
     * showProductIcon(false).
     */
    @Override
    public void getRoomProduct(int pageNo) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mModel.getStartInfoBean().getLiveRoomId());
        paramMap.put("pageNum", pageNo == -1 ? "0" : String.valueOf(pageNo));
        paramMap.put("pageSize", pageSize);
        paramMap.put("type", "0");
        baseHttpRequest.sendPostData("https://api.media.example/api/CTerminalStudio/v1/popupWindow/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    if (mView != null) {
                        LogUtil.d("result = " + responseData.getData());
                        // The model is checked here because onDestroy can clear it while the
                        // request is pending.
                        if (mModel == null) {
                            return;
                        }
                        mModel.setPopupListData(responseData.getData());
                        productListPopupWindow.setAdapterData(mModel.getProductData(), orientation);
                        if (pageNo == -1) {
                            mView.showProductIcon(mModel.getProductData() == null || mModel.getProductData().size() == 0);
                        } else {
                            mView.showProduct();
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.onError(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    /**
     * Uses the same probe rule for pageNo -1 as getRoomProduct(int), but for recorded video. It
     * reads videoType from the loaded video bean and sends nothing until that bean exists.
     */
    @Override
    public void getRoomProduct(int pageNo, int type) {
        if (mModel != null && mModel.getVideoInfoBean() != null) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("videoUuid", mModel.getStartInfoBean().getLiveRoomId());
            paramMap.put("pageNum", pageNo == -1 ? "0" : String.valueOf(pageNo));
            paramMap.put("keyWords", "");
            paramMap.put("videoType", mModel.getVideoInfoBean().getVideoType());
            paramMap.put("pageSize", pageSize);
            paramMap.put("type", "0");
            baseHttpRequest.sendPostData("https://api.media.example/api/video/recommendProduct/v1/getAlreadyRecommendProducts/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData responseData, String message, String code) {
                    if (code.equals("0")) {
                        LogUtil.d("result = " + responseData.getData());
                        if (mModel == null || mView == null) {
                            return;
                        }
                        mModel.setPopupListData(responseData.getData());
                        productListPopupWindow.setAdapterData(mModel.getProductData(), orientation);
                        if (pageNo == -1) {
                            mView.showProductIcon(mModel.getProductData() == null || mModel.getProductData().size() == 0);
                        } else {
                            mView.showProduct();
                        }
                    } else {
                        if (mView != null)
                            mView.onError(message);
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    if (mView != null)
                        mView.onError(message);
                }
            });
        }
    }

    /**
     * Claims a coupon of the room by its cash coupon number. On code 0 it shows the localized
     * text, or the string resource when the cache has none. It then marks the coupon in the popup
     * and closes the dialog.
     */
    @Override
    public void collectCoupon(String id) {
        LogUtil.d("collectCoupon");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mModel.getStartInfoBean().getLiveRoomId());
        paramMap.put("cashCouponNo", id);
        baseHttpRequest.sendPostData("https://api.media.example/api/CTerminalStudio/v0/couponRedemption/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView == null) {
                    return;
                }
                if (code.equals("0")) {
                    LogUtil.d("result = " + responseData.getData());
                    String msg = LocalCacheUtils.getLanguageKVSName("videoLive", "successfully_claimed");
                    ToastUtil.showToast(TextUtils.isEmpty(msg) ? context.getString(R.string.text_successfully_claimed) : msg);
                    couponListPopupWindow.setNotifyData(id);
                    mView.dismissDialog();
                } else {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    /**
     * Loads the popup detail for a product in the room. The view is updated only when the model's
     * parsed popup bean is non-null.
     */
    @Override
    public void getCashProduct(String productUuid) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mModel.getStartInfoBean().getLiveRoomId());
        paramMap.put("productUuid", productUuid);
        baseHttpRequest.sendPostData("https://api.media.example/api/CTerminalStudio/v0/popupWindowDetails/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView == null || mModel == null) {
                    return;
                }
                if (code.equals("0")) {
                    LogUtil.d("result = " + responseData.getData());
                    mModel.setPopupData(responseData.getData());
                    if (mModel.getPopupBeanData() != null) {
                        mView.showPopupView(mModel.getPopupBeanData());
                    }
                } else {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView == null) {
                    return;
                }
                mView.onError(message);
            }
        });
    }

    /**
     * Loads the product currently explained in the video with the given uuid. The result is shown
     * the same way as in getCashProduct(productUuid), but parsed through the model's two-argument
     * setPopupData.
     */
    @Override
    public void getCashProduct(String videoUuid, String str) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("videoUuid", videoUuid);
        baseHttpRequest.sendPostData("https://api.media.example/api/video/recommendProduct/v0/getLiveVideoExplainProduct/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mModel == null || mView == null) {
                    return;
                }
                if (code.equals("0")) {
                    LogUtil.d("result = " + responseData.getData());
                    mModel.setPopupData(responseData.getData(), "");
                    if (mModel.getPopupBeanData() != null) {
                        mView.showPopupView(mModel.getPopupBeanData());
                    }
                } else {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView == null) {
                    return;
                }
                mView.onError(message);
            }
        });
    }

    /**
     * Reads the product from the popup bean that getCashProduct loads, so that data must be loaded
     * first. Nothing opens when the bean has no product.
     */
    @Override
    public void goProductDetail(int kind) {
        if (mModel.getPopupBeanData().getProduct() != null)
            goProductDetail(mModel.getPopupBeanData().getProduct().getProductUuid(), kind);
    }

    /**
     * Opening the comment popup switches the activity to portrait, and the context must be an
     * Activity for the cast. The bottom offset equals the navigation bar height, so the popup sits
     * above the bar.
     */
    @Override
    public void showComment(View view) {
        //强制竖屏弹出评论
        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        commentPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getNavigationBarHeight(context));
    }

    /**
     * ITEM opens the product in the live channel of the current room; an unknown kind opens
     * nothing.
     */
    @Override
    public void goProductDetail(String id, int kind) {
        switch (kind) {
            case ITEM:
                ProductDetailActivity.startChannelProductDetailActivity(context, id, "LIVE", mModel.getStartInfoBean().getLiveRoomId());
                break;
            case CART:
                LogUtil.d("cart");
                ProductDetailActivity.startProductDetailActivity(context, id);
                break;
            case BUY:
                LogUtil.d("buy");
                ProductDetailActivity.startProductDetailActivity(context, id);
                break;
        }
    }

    /**
     * Returns the system navigation_bar_height dimension in pixels. It returns 0 when hasNavBar
     * reports no bar or the dimension is not found.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //获取NavigationBar的高度
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * 检查是否存在虚拟按键栏
     *
     * @param context 设备上下文
     * @return true 存在，false 不存在
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // Reads the framework's config_showNavigationBar flag when it exists. The qemu.hw.mainkeys
        // property can override it: 1 forces no bar, 0 forces a bar, and null or any other value
        // keeps the flag. Without the flag, a device that lacks a permanent menu key is taken to
        // have a bar.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * 判断虚拟按键栏是否重写
     *
     * @return 系统属性 qemu.hw.mainkeys 的值，读取失败时为 null
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. Any
            // failure is swallowed and null is returned, which leaves hasNavBar on the resource
            // value.
            Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }

    /**
     * Claims the coupon that handleCashCouponMsg stored last, so that message must have arrived
     * first.
     */
    @Override
    public void collectCoupon() {
        collectCoupon(mModel.getCouponBeanData().getCashCouponNo());
    }

    @Override
    public void handleGoodsMsg(String msg) {
        // The goods message body is used as the product uuid and passed to getCashProduct.
        LogUtil.d("商品 = " + msg);
        getCashProduct(msg);
    }

    @Override
    public void handleCashCouponMsg(String msg) {
        LogUtil.d("代金券 = " + msg);
        mModel.setCouponBeanData(msg);
        mView.showDialog(mModel.getCouponBeanData().getMoney());
    }

    @Override
    public void handleCashGoodsOverMsg(String msg) {
        mView.dismissPopupView();
    }

    /**
     * Toggles the like on the given uuid, or on the room id when uuid is empty. Objects of type
     * Vid also send dataType video and mediaType 2. type is 1 when the start bean's praiseState is
     * 0 and 0 otherwise, so a liked item is unliked.
     */
    @Override
    public void likeVideo(String uuid) {
        Map<String, Object> paramMap = new HashMap<>();
        if (StringUtil.isNotNull(uuid)) {
            paramMap.put("id", uuid);
        } else {
            paramMap.put("id", mModel.getStartInfoBean().getLiveRoomId());
        }
        if (mModel.getVideoInfoBean() != null && StringUtil.isNotNull(mModel.getVideoInfoBean().getObjectType()) && mModel.getVideoInfoBean().getObjectType().equals("Vid")) {
            paramMap.put("dataType", "video");
            paramMap.put("mediaType", "2");
        }
        paramMap.put("type", String.valueOf(mModel.getStartInfoBean().getPraiseState() == 0 ? 1 : 0));
        baseHttpRequest.sendPostData("https://api.media.example/api/homePage/v0/identityOperation/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    LogUtil.d("result = " + responseData.getData());
                    JSONObject jsonObject = JSONObject.parseObject(responseData.getData());
                    // The server's count replaces the praise amount on both the start bean and the
                    // video bean. The model's praise state is then updated, and both view forms
                    // are refreshed.
                    String praiseCount = jsonObject.getString("count");
                    mModel.getStartInfoBean().setPraiseAmount(praiseCount);
                    mModel.getVideoBean().setPraiseAmount(praiseCount);
                    mModel.setPraise();
                    mView.setVideoLike(mModel.getStartInfoBean().getPraiseState(), mModel.getStartInfoBean().getPraiseAmount());
                    mView.setVideoLike(mModel.getVideoBean());
                } else {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    /**
     * Adds one play for the room id and file id; only failures reach the view.
     */
    @Override
    public void addPlayCount() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mModel.getStartInfoBean().getLiveRoomId());
        paramMap.put("count", "1");
        paramMap.put("fileId", mModel.getStartInfoBean().getFileId());
        paramMap.put("type", "play");
        baseHttpRequest.sendPostData("https://api.media.example/api/CTerminalStudio/v0/amountOperation/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView == null) {
                    return;
                }
                mView.onError(message);
            }
        });
    }

    /**
     * Adds one forwarding count, keyed by the video id rather than the room id that addPlayCount
     * uses.
     */
    @Override
    public void addForwardingCount() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mModel.getStartInfoBean().getVideoId());
        paramMap.put("count", "1");
        paramMap.put("fileId", mModel.getStartInfoBean().getFileId());
        paramMap.put("type", "forwarding");
        baseHttpRequest.sendPostData("https://api.media.example/api/CTerminalStudio/v0/amountOperation/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
            }

            @Override
            public void requestFail(String message, String code) {
                mView.onError(message);
            }
        });
    }

    /**
     * Shared by likeLikePost and likeLikeGet: a call within 500 ms of the last request sent by
     * either method sends nothing. count holds the likes tapped during that window.
     */
    private long lastClickTime = 0;
    private int count = 0;


    @Override
    public void likeLikePost() {
        // Taps within 500 ms of the last send are only counted, and the next tap after the window
        // sends the stored count and resets it. For example, a send at 0 ms goes out with count 0.
        // Taps at 200 and 400 ms make count 2, and a tap at 700 ms sends count 2 and resets count
        // to 0.
        if (System.currentTimeMillis() - lastClickTime <= 500) {
            ++count;
            return;
        } else {
            lastClickTime = System.currentTimeMillis();
            Map<String, String> headMap = new HashMap<>();
            headMap.put("module", "live-center");
            headMap.put("real-path", "/public/mediaLike/like");
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("mediaType", "2");
            paramMap.put("mediaUuid", mModel.getStartInfoBean().getLiveRoomId()); //媒体id
            paramMap.put("type", "1");
            paramMap.put("count", "" + count);//点赞次数
            count = 0;
            // Goes through the proxy endpoint, where the module and real-path headers select the
            // backend route. The raw response data, or an empty string on failure, becomes the
            // view's like display.
            baseHttpRequest.sendPostDataAddHeader("https://api.media.example/api/api-proxy/call/app", paramMap, headMap, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData responseData, String message, String code) {
                    if (mView != null) {
                        if (responseData != null) {
                            mView.setLiveLike(responseData.getData());
                        } else {
                            mView.setLiveLike("");
                        }
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    if (mView != null)
                        mView.setLiveLike("");
                }
            });
        }

    }

    @Override
    public void likeLikeGet() {
        // Skipped within 500 ms of the last like or count request. A request sent here also
        // restarts that window for likeLikePost.
        if (System.currentTimeMillis() - lastClickTime <= 500) {
            return;
        } else {
            lastClickTime = System.currentTimeMillis();
            Map<String, String> headMap = new HashMap<>();
            headMap.put("module", "live-center");
            headMap.put("real-path", "/public/mediaLike/likeCount");
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("mediaType", "2");
            paramMap.put("mediaUuid", mModel.getStartInfoBean().getLiveRoomId()); //媒体id
            baseHttpRequest.sendPostDataAddHeader("https://api.media.example/api/api-proxy/call/app", paramMap, headMap, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData responseData, String message, String code) {
                    if (mView != null) {
                        if (responseData != null) {
                            mView.setLiveLike(responseData.getData());
                        } else {
                            mView.setLiveLike("");
                        }
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    if (mView != null)
                        mView.setLiveLike("");
                }
            });
        }

    }

    /**
     * Fetches subtitle settings through the proxy. The parsed bean is stamped with the requested
     * id before it goes to the view, and failures are silent.
     */
    @Override
    public void subtitleSettings(String uuid) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "video-center");
        headMap.put("real-path", "/public/subtitle/settings");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", uuid);
        baseHttpRequest.sendPostDataAddHeader("https://api.media.example/api/api-proxy/call/app", paramMap, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView != null) {
                    SubtitleConfigBean subtitleConfigBean = GsonUtil.changeGsonToBean(responseData.getData(), SubtitleConfigBean.class);
                    if (subtitleConfigBean != null) {
                        subtitleConfigBean.setId(uuid);
                        mView.setSubtitleConfig(subtitleConfigBean);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void subtitleGet() {

    }

    /**
     * Checks the author against the signed-in customer uuid from preferences, sent as From_Account
     * and To_Account. The raw response data goes to setBlack. initInfo calls it once and onResume
     * calls it on every resume.
     */
    @Override
    public void checkBlackList() {
        String customerUUID = com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("From_Account", mModel.getStartInfoBean().getAuthorId());
        paramMap.put("To_Account", customerUUID);
        baseHttpRequest.sendPostData("https://api.media.example/api/media/v0/black_list_check/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView != null && responseData != null) {
                    mView.setBlack(responseData.getData());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null)
                    mView.onError(message);
            }
        });
    }

    @Override
    public boolean checkProduct(ProductInfo info) {
        if (mModel != null && mModel.getProductData() != null) {
            for (int i = 0; i < mModel.getProductData().size(); i++) {
                if (mModel.getProductData().get(i).getProduct() != null && info.getProductName().equals(mModel.getProductData().get(i).getProduct().getProductName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public LiveAnchorBean getLiveAnchorBean() {
        return mModel.getAnchorData();
    }

    /**
     * Adds the product with the given sku as division and isQuick false. A success with response
     * data shows a toast; a failure is silent.
     */
    @Override
    public void requestAddToCart(String productUuid, String sku) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("product", productUuid);
        paramMap.put("isQuick", "false");
        paramMap.put("division", sku);
        baseHttpRequest.sendPostData("https://api.media.example/api/interface/front/product/details/addOrBuyProduct", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView != null && responseData != null) {
                    ToastUtil.showToast("添加成功，在购物车等你");
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    /**
     * Fetches product details to derive the sku, then adds the product to the cart. The sku is
     * empty when the details cannot be parsed.
     */
    @Override
    public void getProductData(String productUuid) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("productUuid", productUuid);
        paramMap.put("doctorFlag", "");
        paramMap.put("backUrl", "");
        paramMap.put("key", "system.terminal");
        baseHttpRequest.sendPostData("https://api.media.example/api/interface/front/productData/details/getProductData", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView != null && responseData != null) {
                    ProductDetailBean productDetailBean = GsonUtil.changeGsonToBean(responseData.getData(), ProductDetailBean.class);
                    requestAddToCart(productUuid, getProductSku(productDetailBean));
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    public int getstate() {
        return state;
    }

    /**
     * Keeps the part after the first dash, so A100-B200 becomes B200 and A-B-C becomes B. A number
     * without a dash is returned whole, and a missing or empty one gives an empty string.
     */
    private String getProductSku(ProductDetailBean bean) {
        if (bean != null) {
            String skuNo = bean.getSkuNo();
            //sku处理：取“-”后的部分
            if (!TextUtils.isEmpty(skuNo)) {
                if (skuNo.contains("-")) {
                    skuNo = skuNo.split("-")[1];
                }
                return skuNo;
            }
        }
        return "";
    }

    /**
     * 直接弹出底部popwindow样式
     */
    public void initFunctionGoStraightWindow(View view, List<FunctionItemBean> data, String type) {
        // Each call builds a new full-screen popup with a four-column grid of function items. The
        // popup is a local variable, so only the listeners below can close it.
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_top_title_bottom_list3, null);
        RecyclerView rlv_lttbl_list = popView.findViewById(R.id.rlv_lttbl_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rlv_lttbl_list.setLayoutManager(gridLayoutManager);
        PopupWindow FunStraightPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        VideoComplaintMorefunctionAdapter adapter = new VideoComplaintMorefunctionAdapter(context, data);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object data) {
                //更多功能里的操作
                FunctionItemBean itemBean = (FunctionItemBean) data;
                if (!TextUtils.isEmpty(itemBean.getId())) {
                    switch (itemBean.getId()) {
                        // For a visitor, checkUser posts the login event, and the popup stays open
                        // because the return skips the dismiss below. Video type 2 is reported as
                        // Live with its live id, and other videos use the given type and the video
                        // id. Without video data the live info bean is used, and with neither bean
                        // nothing opens.
                        case "report":
                            //举报
                            if (checkUser()) return;
                            if (mModel != null && mModel.getVideoInfoBean() != null) {
                                if (mModel.getVideoInfoBean().getVideoType() == 2) {
                                    JGServiceFactory.getInstance().getService(IMainService.class).startComplaintActivity(context, "Live", mModel.getVideoInfoBean().getLiveId(), mModel.getVideoInfoBean().getTitle(), mModel.getVideoInfoBean().getCoverUrl());
                                } else {
                                    JGServiceFactory.getInstance().getService(IMainService.class).startComplaintActivity(context, type, mModel.getVideoInfoBean().getId(), mModel.getVideoInfoBean().getTitle(), mModel.getVideoInfoBean().getCoverUrl());
                                }
                            } else if (mModel != null && mModel.getVideoLiveInfoBean() != null) {
                                JGServiceFactory.getInstance().getService(IMainService.class).startComplaintActivity(context, type, mModel.getVideoLiveInfoBean().getId(), mModel.getVideoLiveInfoBean().getTitle(), mModel.getVideoLiveInfoBean().getCoverUrl());
                            }
                            break;
                        case "subtitle":
                            Log.w("ftx", "subtitle");
                            if (mView != null) {
                                mView.showSubtitleConfig();
                            }
                            break;
                    }
                }
                // Every other click closes the popup, whether or not its id is known.
                FunStraightPopupWindow.dismiss();

            }

            @Override
            public void onLongClick(int position, Object data) {

            }
        });
        rlv_lttbl_list.setAdapter(adapter);
        //设置item之间的间距
        SpaceItemDecoration decoration = new SpaceItemDecoration(32, 32, 4);
        rlv_lttbl_list.addItemDecoration(decoration);
        FunStraightPopupWindow.setTouchable(true);
        FunStraightPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置popupWindow里的按钮的事件
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //抬起位置低于固定的 800 像素时直接消失
                int y = (int) popView.findViewById(R.id.cl_lttbl_container).getY();
                int e_y = (int) event.getY();
                // Only ACTION_UP is checked, using the y position relative to the popup root. The
                // listener returns true, so the root consumes every touch it receives.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final int topMargin = 800;
                    if (e_y > topMargin) {
                        FunStraightPopupWindow.dismiss();
                    }
                }
                return true;
            }
        });
        // The close icon always dismisses the popup.
        popView.findViewById(R.id.imgv_lttbl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunStraightPopupWindow.dismiss();
            }
        });
    }

    public ProductListPopupWindow getProductListPopupWindow() {
        return productListPopupWindow;
    }

    public CouponListPopupWindow getCouponListPopupWindow() {
        return couponListPopupWindow;
    }

    /**
     * 判断是否为游客
     */
    public boolean checkUser() {
        // A customer uuid that contains tourists counts as a visitor. For a visitor, an event with
        // code 55000 is posted on the default EventBus, and true tells the caller to stop.
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String customerUUID = spUtils.getString("sp_customerUuid");
        if (customerUUID.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        } else {
            return false;
        }
    }
}
