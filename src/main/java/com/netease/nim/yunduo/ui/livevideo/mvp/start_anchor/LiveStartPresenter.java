/*
 * Drives the anchor's live-start screen. It reads the launch Intent into the model's start-info
 * bean and builds the H5 page URLs for products, coupons, sharing and settings. It then asks the
 * backend for single-anchor details, or for the multi-anchor role when the scene is "MANY". The
 * other methods send POST or GET requests through BaseHttpRequest to start, end, check, share and
 * mix the stream. Results are stored in mModel and pushed to the view. initInfo or initLiveInfo
 * must fill the start info first, because nearly every request reads its ids from it. After
 * onDestroy, callbacks that null-check mView or mModel drop late responses.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveMoreAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartRoomBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.NetUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.URLEncoded;
import com.tencent.liteav.tuiroom.ui.UserInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveStartPresenter extends BasePresenter implements LiveStartContract.presenter {

    /**
     * Holds the start info, anchor data, multi-anchor bean, room bean, shared info and live state.
     * Each callback writes its result here before handing it to the view.
     */
    protected LiveStartModel mModel;
    protected LiveStartContract.view mView;
    /**
     * A single helper carries every request in this class. It is created in onCreate and nulled in
     * onDestroy.
     */
    protected BaseHttpRequest baseHttpRequest;

    /**
     * Both coordinates stay empty until setLocation is called, and requestUploadLocation sends
     * nothing while either one is empty.
     */
    private String longitude = "";//经度
    private String latitude = "";//纬度

    /**
     * definition and closeChat are only read by showSet, which appends them as query parameters to
     * the settings URL. Both default to "0".
     */
    private String definition = "0";//高标清
    private String closeChat = "0";//聊天关闭设置
    /**
     * Chooses the share endpoints in requestShare and requestSharePoster: 0 picks the live share
     * endpoints and any other value picks the appointment ones.
     */
    private int state = 0;//分享状态 0直播，1预约

    /**
     * Calls onCreate right away so the model and request helper exist before the view can trigger
     * any request.
     */
    public LiveStartPresenter(LiveStartContract.view view) {
        mView = view;
        onCreate();
    }

    @Override
    public void onCreate() {
        // The null checks keep existing instances if onCreate runs more than once, so stored model
        // data is not lost.
        if (mModel == null) {
            mModel = new LiveStartModel();
        }

        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Drops the view, model and request helper. Methods that dereference mModel or baseHttpRequest
     * directly must not run after this.
     */
    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }

        if (mView != null) {
            mView = null;
        }

        if (mModel != null) {
            mModel = null;
        }
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    /**
     * Stores the coordinates that requestUploadLocation sends later. Either value may be empty,
     * which suppresses the upload.
     */
    public void setLocation(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public void requestAnchorInfo() {
        Map<String,Object> map = new HashMap<>();
        map.put("authorId", mModel.getStartInfo().getAuthorId());
        baseHttpRequest.sendPostData("https://service.example/api/author/v0/authorDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Responses that arrive after onDestroy are ignored here, because both references
                // are null by then.
                if (mModel == null || mView == null) {
                    return;
                }
                if (code.equals("0")) {
                    mModel.setAnchorData(data.getData());
                    mView.setAnchorInfo(mModel.getAnchorData(), mModel.getStartInfo());
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mView != null) {
                    mView.onError(msg);
                }
            }
        });
    }

    @Override
    public void requestMoreAnchorInfo() {
        Map<String,Object> map = new HashMap<>();
        map.put("liveId", mModel.getStartInfo().getLiveId());
        map.put("anchor", mModel.getStartInfo().getUserId());
        baseHttpRequest.sendPostData("https://service.example/api/media/v0/getRoleInfo/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {

                // Reads the code from the response object rather than the code argument. It
                // reports onAuthorError with an empty message before the null guard and does not
                // return, so the branches below still run.
                if(data.getCode().equals("500")){
                    if(mView!=null){
                        mView.onAuthorError("");
                    }
                }

                if(mModel==null||mView==null){
                    return;
                }
                if (code.equals("0")) {
                    mModel.setLiveMoreAnchorBean(data.getData());
                    // Replaces the start-info id with the media id. requestStartLive,
                    // requestEndLive and requestInitLive send this id later, so in this scene the
                    // role lookup must succeed before those calls.
                    mModel.getStartInfo().setId(mModel.getLiveMoreAnchorBean().getMediaId());
                    LiveMoreAnchorBean bean = mModel.getLiveMoreAnchorBean();
                    // The contains check appends the role only once, even when the lookup repeats.
                    // For example, role ANCHOR turns "...&pushType=P" into
                    // "...&pushType=P&role=ANCHOR", and a second call leaves it unchanged.
                    if (!mModel.getStartInfo().getSetUrl().contains("&role=")) {
                        mModel.getStartInfo().setSetUrl(mModel.getStartInfo().getSetUrl() + "&role=" + bean.getRole());
                    }
                    // REMOVED and NO_PERMISSION go to removeUser, ANCHOR and DEPUTY_ANCHOR go to
                    // onMoreAnchor, and any other role goes to onAuthorError. The first
                    // onMoreAnchor argument is true only for ANCHOR.
                    if (bean.getRole().equals("REMOVED") || bean.getRole().equals("NO_PERMISSION")) {
                        mView.removeUser(bean.getMessage());
                    } else if (bean.getRole().equals("DEPUTY_ANCHOR") || bean.getRole().equals("ANCHOR")) {
                        mView.onMoreAnchor(bean.getRole().equals("ANCHOR"), bean.getRoomId(), bean.getStreamId(),
                                bean.getLiveWorkUserId(), bean.getLiveWorkUserName(), bean.getLiveWorkUserHeadImg(),bean.getUserSign());
                    }else{
                        mView.onAuthorError(bean.getMessage());
                    }
                }else{
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mView != null) {
                    mView.onError(msg);
                }
            }
        });
    }

    @Override
    public void startMCUMixTranscode(String topUserInfos, String centerUserInfos) {
        Map<String,Object> map = new HashMap<>();
        map.put("liveId", mModel.getStartInfo().getLiveId());
        map.put("roomId", mModel.getLiveMoreAnchorBean().getRoomId());
        map.put("streamName", mModel.getLiveMoreAnchorBean().getStreamName());
        map.put("template", mModel.getLiveMoreAnchorBean().getLayOutTemplate());
        map.put("customizeManyTopUserInfos", URLEncoded.toURLEncoded(topUserInfos));
        map.put("customizeManyCenterUserInfos", URLEncoded.toURLEncoded(centerUserInfos));
        baseHttpRequest.sendPostData("https://service.example/api/media/v0/startMCUMixTranscode/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });
    }

    //地理位置上传
    @Override
    public void requestUploadLocation() {
        // The live id goes in under the key "id", unlike most other requests, which use "liveId".
        Map<String,Object> map = new HashMap<>();
        map.put("id", mModel.getStartInfo().getLiveId());
        // With a missing coordinate no request is made and the view gets no callback.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            map.put("longitude", longitude);
            map.put("latitude", latitude);
            baseHttpRequest.sendPostData("https://service.example/api/CTerminalStudio/v0/uploadLocation/app", map, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData data, String msg, String code) {
                    // Only a non-"0" code is reported, and a successful upload is silent.
                    if (!code.equals("0")) {
                        mView.onError(msg);
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    mView.onError(msg);
                }
            });
        }
    }

    //开始直播
    @Override
    public void requestStartLive() {
        // Sends getId rather than getLiveId. That is the intent "id", or the media id after a
        // multi-anchor role lookup. On code "0" the room bean's push URL, stream name and media
        // status start pushing.
        Map<String,Object> map = new HashMap<>();
        map.put("liveId", mModel.getStartInfo().getId());
        baseHttpRequest.sendPostData("https://service.example/api/media/v0/createLiveStream/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0")) {
                    mModel.setStartRoomBean(data.getData());
                    // When code is "0" but the payload yields no room bean, the view is not called
                    // and a toast shows instead.
                    if (mModel.getStartRoomBean() != null) {
                        mView.startPush(mModel.getStartRoomBean().getPushUrl(), mModel.getStartRoomBean().getStreamName(),
                                mModel.getStartRoomBean().getMediaStatus());
                    } else {
                        ToastUtil.showToast("数据异常");
                    }
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });
    }

    //请求点赞信息
    @Override
    public void requestLiveStatistics() {
        // Posts the live id and forwards the payload to setLiveLike only for code "0" with a live
        // view and non-null data.
        Map<String,Object> map = new HashMap<>();
        map.put("liveId", mModel.getStartInfo().getLiveId());
        baseHttpRequest.sendPostData("https://service.example/api/media/v0/liveStatistics/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0") && mView!=null&&data!=null) {
                    mView.setLiveLike(data.getData());
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });

    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void requestShare(String params) {
        Map<String,Object> map = new HashMap<>();
        map.put("id", mModel.getStartInfo().getLiveId());
        baseHttpRequest.sendPostData(state == 0 ? "https://service.example/api/CTerminalStudio/v1/toLiveShare/app"
                        : "https://service.example/api/CTerminalStudio/v1/toAppointmentShare/app",
                map, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String msg, String code) {
                        if (code.equals("0")) {
                            mModel.setSharedInfo(data.getData());
                            if (mModel.getSharedInfo() == null) {
                                mView.onError(msg);
                            } else {
                                mView.setShowShare(mModel.getSharedInfo());
                            }
                        } else {
                            mView.onError(msg);
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        mView.onError(msg);
                    }
                });
    }

    //校验直播状态
    @Override
    public void requestLiveStatus() {
        // When the device is offline the view gets "error" and no request is sent.
        if(!NetUtils.isConnected(AppGlobals.getsApplication())){
            mView.onError("error");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        // The stream name sent here is the start info's groupId, which initInfo took from the
        // "groupId" extra.
        map.put("streamName", mModel.getStartInfo().getGroupId());
        baseHttpRequest.sendPostData("https://service.example/api/media/v0/liveStatus/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // The live state is stored only when the code is "0" and both references are still
                // set. Otherwise the view, if present, gets msg.
                if (code.equals("0") && mModel != null && mView != null) {
                    mModel.setLiveState(data.getData());
                    mView.setLiveState(mModel.getLiveState(), mModel.getStartInfo());
                } else if (mView != null) {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });
    }

    @Override
    public void requestSharePoster(String id, String toUrl) {
        Map<String,Object> map = new HashMap<>();
        map.put("id", id);
        map.put("toUrl", toUrl);
        baseHttpRequest.sendPostData(state == 0 ? "https://service.example/api/CTerminalStudio/v0/doAppLiveShare/app"
                : "https://service.example/api/CTerminalStudio/v0/doAppAppointmentShare/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0")) {
                    mModel.setSharedInfo(data.getData());
                    mView.setShowSharePoster(mModel.getSharedInfo());
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });
    }

    //结束直播
    @Override
    public void requestEndLive() {
        // Ends the stream using the same getId value as requestStartLive. The view's endLive runs
        // only on code "0".
        Map<String,Object> map = new HashMap<>();
        map.put("liveId", mModel.getStartInfo().getId());
        baseHttpRequest.sendPostData("https://service.example/api/media/v0/endLiveStream/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0")) {
                    mView.endLive();
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });
    }

    //初始化直播设置
    @Override
    public void requestInitLive() {
        // Sends the start-info id as liveRoomId. Only failures are reported.
        Map<String,Object> map = new HashMap<>();
        map.put("liveRoomId", mModel.getStartInfo().getId());
        baseHttpRequest.sendPostData("https://service.example/api/CTerminalStudio/v0/initSetting/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });
    }

    // 获取直播信息
    @Override
    public void initInfo(Intent intent) {
        // Each extra is read as a string, so a missing extra becomes null and is concatenated as
        // "null" in the URLs below.
        String id = intent.getStringExtra("id");
        String liveId = intent.getStringExtra("liveId");
        String authorId = intent.getStringExtra("authorId");
        String thumbnailUrl = intent.getStringExtra("thumbnailUrl");
        String title = intent.getStringExtra("title");
        String roomType = intent.getStringExtra("roomType");
        String token = intent.getStringExtra("token");
        String pushType = intent.getStringExtra("pushType");
        String groupId = intent.getStringExtra("groupId");
        String pushUrl = intent.getStringExtra("pushUrl");
        String userId = intent.getStringExtra("userId");
        String customerUuid = intent.getStringExtra("customerUuid");
        String rtmppullUrl = intent.getStringExtra("rtmppullUrl");
        String scene = intent.getStringExtra("scene");
        // When a bizid extra exists, txTime and bizid are appended to the pull URL. For example,
        // "u?a=1" becomes "u?a=1&txTime=T&bizid=B".
        if(intent.hasExtra("bizid")) {
            rtmppullUrl = rtmppullUrl + "&txTime=" + intent.getStringExtra("txTime") + "&bizid=" + intent.getStringExtra("bizid");
        }

        String userType = intent.getStringExtra("userType");
        int haveProduct = intent.getIntExtra("haveProduct",0);

        // The token read back by the URL builders below comes from this call, so it must run
        // before them.
        mModel.setStartInfo(id, authorId, thumbnailUrl, title, token,haveProduct);
        // The user's small id comes from the "sp_user" preferences rather than from the Intent.
        mModel.getStartInfo().setUserSmallId(SPUtils.getInstance("sp_user").getString("sp_customerUuid"));

        // Meeting rooms get info, document-list and colleague-share pages keyed by meetingUUid.
        // Other rooms get product and coupon pages keyed by liveId, and this branch sets no share
        // URL.
        if (!TextUtils.isEmpty(roomType) && roomType.equals("meeting")) {
            String meetingUUid = intent.getStringExtra("meetingUUid");
            intent.getStringExtra("showMettingTimeText");
            String coupon = "https://h5.example/meeting/meetingInfo?token=" +
                    mModel.getStartInfo().getToken() + "&uuid=" + meetingUUid + "&customerUuid=" + customerUuid;
            String product = "https://h5.example/meeting/docList?token=" +
                    mModel.getStartInfo().getToken() + "&uuid=" + meetingUUid + "&customerUuid=" + customerUuid +
                    "&acttype=u&mettingStatus=7&getShareScreenStatus=";
            String share = "https://h5.example/work/log/colleagueList?m_title=同事录&pageType=meeting&acttype=u&btnType=share&token="
                    + mModel.getStartInfo().getToken() + "&meetingUUid=" + meetingUUid + "&customerUuid=" + customerUuid;
            mModel.getStartInfo().setProductUrl(product);
            mModel.getStartInfo().setShareUrl(share);
            mModel.getStartInfo().setCouponUrl(coupon);
        } else {
            // The URL ends with an empty "&liveState=", so showProduct can append the state value
            // directly. For example, params "1" yields "...&liveState=1".
            String product = "https://h5.example/live/liveProducts?token=" +
                    mModel.getStartInfo().getToken() + "&liveRoomId=" + liveId + "&customerUuid=" +
                    customerUuid + "&userType=" + userType+"&liveState=";
            String coupon = "https://h5.example/live/couponList?token=" +
                    mModel.getStartInfo().getToken() + "&liveRoomId=" + liveId + "&userType=" +
                    userType + "&backPopup=true";
            mModel.getStartInfo().setProductUrl(product);
            mModel.getStartInfo().setCouponUrl(coupon);
        }

        // The settings URL is built for every room type. requestMoreAnchorInfo may add "&role=",
        // and showSet adds the mirror, chat and definition flags.
        String set = "https://h5.example/live/liveSet?token=" + mModel.getStartInfo().getToken() +
                "&userId=" + authorId + "&scene=" + scene + "&liveRoomId=" + liveId +
                "&liveChatId=" + groupId + "&userType=" + userType + "&pushType=" + pushType;
        mModel.getStartInfo().setSetUrl(set);

        Log.w("live_log","rtmppullUrl = " + rtmppullUrl);
        Log.w("live_log","scene = " + scene);

        mModel.getStartInfo().setUserId(userId);
        mModel.getStartInfo().setLiveId(liveId);
        mModel.getStartInfo().setPushType(pushType);
        mModel.getStartInfo().setGroupId(groupId);
        mModel.getStartInfo().setPushUrl(pushUrl);
        mModel.getStartInfo().setRtmppullUrl(rtmppullUrl);
        // The view receives the start info before any anchor data, so it can render the basic room
        // fields first.
        mView.setStartInfo(mModel.getStartInfo());
        // In the MANY scene the view is first given a null anchor, and the role lookup fills it in
        // later. All other scenes fetch single-anchor details.
        if (!TextUtils.isEmpty(scene) && scene.equals("MANY")) {
            mView.setAnchorInfo(null, mModel.getStartInfo());
            requestMoreAnchorInfo();
        } else {
            requestAnchorInfo();
        }
    }

    @Override
    public void initLiveInfo(Intent intent) {
        if (intent.hasExtra("anchor")) {
            mModel.setLiveAnchorBean((LiveAnchorBean) intent.getSerializableExtra("anchor"));
            mView.setAnchorInfo(mModel.getAnchorData(), mModel.getStartInfo());
        }
        if (intent.hasExtra("roomBean")) {
            mModel.setStartRoomBean((LiveStartRoomBean) intent.getSerializableExtra("roomBean"));
        }
        if (intent.hasExtra("info")) {
            mModel.setStartInfoBean((LiveStartInfoBean) intent.getSerializableExtra("info"));
            mView.setStartInfo(mModel.getStartInfo());
        }
    }

    //直播公用HTML
    //跳转商品
    @Override
    public void showProduct(String params) {
        // The caller's params are appended directly to the product URL prepared in initInfo.
        mView.showProduct(mModel.getStartInfo().getProductUrl() + params);
    }

    /**
     * Exposes the model's start-info bean to the caller directly.
     */
    public LiveStartInfoBean getLiveStartInfoBean(){
        return mModel.getStartInfo();
    }

    //优惠券
    @Override
    public void showCoupon() {
        // Passes the coupon URL prepared in initInfo to the view unchanged.
        mView.showCoupon(mModel.getStartInfo().getCouponUrl());
    }

    //跳转设置
    @Override
    public void showSet(boolean isMirror) {
        // With isMirror true and both fields at their defaults, the settings URL gains
        // "&isMirror=true&closeChat=0&definition=0".
        mView.showSet(mModel.getStartInfo().getSetUrl() + "&isMirror=" + isMirror+"&closeChat="+closeChat+"&definition="+definition);
    }

    @Override
    public void setCloseChat(String close) {
        this.closeChat = close;
    }

    //开始推流
    @Override
    public void startMCUMixTranscode() {
        Map<String,Object> map = new HashMap<>();
        map.put("liveId", mModel.getStartInfo().getLiveId());
        baseHttpRequest.sendPostData("https://service.example/api/media/v0/startLivePushStream/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });
    }

    @Override
    public void stopMCUMixTranscode() {
    }

    @Override
    public void deleteUser(String liveWorkUserId) {
        Map<String,Object> map = new HashMap<>();
        map.put("roomId", mModel.getLiveMoreAnchorBean().getRoomId());
        map.put("userId", liveWorkUserId);
        baseHttpRequest.sendPostData("https://service.example/api/media/v0/removeUser/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    //查询显示用户名
    @Override
    public void getUserInfo(String showParam) {
        // Goes through the proxy endpoint, where the "module" and "real-path" headers choose the
        // backend call. The payload is parsed by GsonUtil into a list of UserInfoEntity for the
        // view.
        Map<String,String> head = new HashMap<>();
        head.put("module", "api-oa");
        head.put("real-path", "/work/v0/videoMettingManager/findUserMettingFlag");
        Map<String,Object> params = new HashMap<>();
        params.put("videoMettingOrLiveMainUuid", mModel.getStartInfo().getLiveId());
        params.put("handleCustomerUuids", showParam);
        baseHttpRequest.sendPostDataAddHeader("https://service.example/api/api-proxy/call/app", params, head, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if(mView!=null&&data!=null){
                    List<UserInfoEntity> list = GsonUtil.changeGsonToList(data.getData(),UserInfoEntity.class);
                    mView.UpdateUserInfoList(list);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    //请求会议信息
    public void getMeetingShareInfo(){
        // Sends a GET through the proxy with the live id. On data it reuses setShowShare, just
        // like requestShare, so both paths fill the same share dialog.
        Map<String,String> head = new HashMap<>();
        head.put("module", "api-oa");
        head.put("real-path", "/work/v0/videoMettingShare/getViedoMettingShareInfo");
        Map<String,Object> params = new HashMap<>();
        params.put("id", mModel.getStartInfo().getLiveId());
        baseHttpRequest.sendGetDataAddHeader("https://service.example/api/api-proxy/call/app", params, head, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if(mView!=null&&data!=null){
                    Log.w("live_log", "test data");
                    mModel.setSharedInfo(data.getData());
                    mView.setShowShare(mModel.getSharedInfo());
                }else{
                    Log.w("live_log","test data");
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Log.w("live_log","test data requestFail");
            }
        });
    }

    //获取点赞数
    @Override
    public void likeLikeGet(){
        // Whenever a response is missing or the request fails, the view still gets an empty
        // string, so the like count is always reset.
        Map<String,String> head = new HashMap<>();
        head.put("module", "live-center");
        head.put("real-path", "/public/mediaLike/likeCount");
        Map<String,Object> params= new HashMap<>();
        params.put("mediaType", "2");
        params.put("mediaUuid", mModel.getStartInfo().getLiveId());
        baseHttpRequest.sendGetDataAddHeader("https://service.example/api/api-proxy/call/app",
                params, head, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String msg, String code) {
                        if(mView!=null&&data!=null){
                            mView.setLiveLike(data.getData());
                        }else if(mView!=null){
                            mView.setLiveLike("");
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        if (mView != null) {
                            mView.setLiveLike("");
                        }
                    }
                });
    }

    @Override
    public void transferRoomMaster(String customerUuid) {
        Map<String,String> head = new HashMap<>();
        head.put("module", "api-oa");
        head.put("real-path", "/work/v0/videoMettingManager/saveNewCompereCustomerInfo");
        Map<String,Object> params= new HashMap<>();
        params.put("videoMettingOrLiveMainUuid", mModel.getStartInfo().getLiveId());
        params.put("newCompereCustomerUuid", customerUuid);
        baseHttpRequest.sendPostDataAddHeader("https://service.example/api/api-proxy/call/app",
                params,head, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String msg, String code) {

                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        if (mView != null) {
                            mView.onError(msg);
                        }
                    }
                });
    }

    //获取直播id
    public String getLiveId() {
        return mModel.getStartInfo().getLiveId();
    }

    @Override
    public void getQuitLink() {
        Map<String,Object> map = new HashMap<>();
        map.put("fromLiveId", mModel.getStartInfo().getLiveId());
        map.put("toLiveId", "");
        baseHttpRequest.sendPostData("https://service.example/api/media/v0/quitLink/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
}
