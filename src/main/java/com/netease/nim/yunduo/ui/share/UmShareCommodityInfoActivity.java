/*
 * Shows a bottom share panel whose channel buttons depend on the "action" extra, then shares a web
 * link through the Umeng share SDK or hands the work to a presenter. doBusiness reads the intent
 * extras into fields, shows the channels for that action, and calls onClick to attach listeners
 * that read those fields when tapped. Coupon-like actions go through couponShare, which builds a
 * UMWeb, loads a thumbnail when one is given, and on share start sends a server update for that
 * action. Product actions ask UmSharePresenter for data, which comes back through getProductInfo
 * or getPostInfo. Most successful paths end by finishing the activity.
 */
package com.netease.nim.yunduo.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.order.VipCardShareBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.UrlUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.MembershipIncreaseDialog;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.galsalor.lib_shared.utils.umshare.WeiBoShareUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ShareMoreAuthorBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.databinding.ActivityAccountCommodityshareBinding;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's View: getPostInfo and getProductInfo are the callbacks UmSharePresenter
 * delivers to after a getPostInfo or getProductInfo request started from the listeners below.
 */
public class UmShareCommodityInfoActivity extends BaseActivity implements UmShareContract.View {
    private UmSharePresenter presenter;

    /**
     * 商品链接
     */
    private String url = "http://share.example/qcms/view/t/detail?id=3830367";
    /**
     * 分享标题
     */
    private String title = "";
    /**
     * 分享内容
     */
    private String content = "";
    /**
     * 分享图片链接
     */
    private String imageUrl = "";
    /**
     * Picks both which channels doBusiness shows and what each listener does; the values "1" to
     * "9" are handled, and any other value shows no channel.
     */
    private String action = "";
    /**
     * Parsed from paramStr only when it is non-empty and otherwise stays null; the product
     * branches read productUuid and toUrl from it, and the poster listener checks it for null
     * first.
     */
    private JSONObject jsonObject = null;

    /**
     * The same raw JSON is also turned into ShareMoreAuthorBean or VipCardShareBean for actions 6,
     * 7 and 8 when the share starts.
     */
    private String paramStr = "";

    /**
     * Both tips are filled by initLanguage before the action switch reads them for actions 8 and
     * 9, where an empty value falls back to a string resource.
     */
    private String validTip;
    private String validTip1;

    @Override
    public int bindLayout() {
        return R.layout.activity_account_commodityshare;
    }

    private ActivityAccountCommodityshareBinding dataBinding;

    @Override
    public void doBusiness(Context context, View view) {
        // Binding comes first because initLanguage and the action switch write straight into the
        // bound views.
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        // Maps the platform name the share utility reports to a channel code, for example
        // "WEIXIN_CIRCLE" gives "MOMENTS"; any other name sends an empty channel. It reads the url
        // field when the callback runs, so it sees the value set from the intent below. The QQ,
        // QZONE and Sina listeners pass it on.
        onResultListener = new UmengShareUtils.OnResultListener() {
            @Override
            public void onResult(String result) {
                String channel = "";
                if (result.equals(SHARE_MEDIA.WEIXIN_CIRCLE.name())) {
                    channel = "MOMENTS";
                } else if (result.equals(SHARE_MEDIA.WEIXIN.name())) {
                    channel = "FRIENDS";
                } else if (result.equals(SHARE_MEDIA.SINA.name())) {
                    channel = "WEIBO";
                }
                UmengShareUtils.sharedChannel(UrlUtil.getUrl(CommonNet.SHARE_URL + url, "id"), channel);
            }
        };
        // The presenter must exist before onClick attaches listeners, since the product and poster
        // branches call it.
        presenter = new UmSharePresenter(this);
        presenter.onCreate();
        // A null or empty extra falls back to the field's initial value.
        url = getIntent().getStringExtra("url");
        if (StringUtil.isNull(url)) {
            url = "http://share.example/qcms/view/t/detail?id=3830367";
        }

        title = getIntent().getStringExtra("title");
        // Title and content are made non-null for UMWeb, while imageUrl and action keep whatever
        // the intent held; couponShare handles a missing imageUrl with StringUtil.isNull.
        if (StringUtil.isNull(title)) title = "";

        content = getIntent().getStringExtra("content");
        if (StringUtil.isNull(content)) content = "";

        imageUrl = getIntent().getStringExtra("imageUrl");

        action = getIntent().getStringExtra("action");

        // 用于分享其他类型的数据
        paramStr = getIntent().getStringExtra("paramStr");
        // An empty or missing paramStr leaves jsonObject null, so only actions that send JSON get
        // the product fields.
        if (!StringUtil.isEmpty(paramStr)) {
            jsonObject = JSONObject.parseObject(paramStr);
        }
        // Full width and wrap-content height let the panel size itself to the channel rows made
        // visible below.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置灰色透明度
        dataBinding.rlLayout.getBackground().setAlpha(80);
        //根据分享类型显示对应的分享渠道
        switch (action) {
            // Action 1 shows only the friend channel and swaps the heading for the cached language
            // text, or the string resource when that is empty.
            case "1":
                String shareTitle = LocalCacheUtils.getLanguageKVSName("headline", "shareTitle_djqlq");
                dataBinding.tvShare.setText(TextUtils.isEmpty(shareTitle) ? mContext.getString(R.string.text_share_title_djqlq) : shareTitle);
                dataBinding.llFriend.setVisibility(View.VISIBLE);
                break;
            // Actions 2 and 3 show the same three entries; they differ only in the type string
            // later sent to the presenter.
            case "2":
                dataBinding.llFriend.setVisibility(View.VISIBLE);
                dataBinding.llFriendcircle.setVisibility(View.VISIBLE);
                dataBinding.shareHb.setVisibility(View.VISIBLE);
                break;
            case "3":
                dataBinding.llFriend.setVisibility(View.VISIBLE);
                dataBinding.llFriendcircle.setVisibility(View.VISIBLE);
                dataBinding.shareHb.setVisibility(View.VISIBLE);
                break;
            // Action 4 shows friend and circle; both lead to couponShare with different platforms.
            case "4":
                dataBinding.llFriend.setVisibility(View.VISIBLE);
                dataBinding.llFriendcircle.setVisibility(View.VISIBLE);
                break;
            // Action 5 offers only Sina, which shares the url field as given.
            case "5":
                dataBinding.llSina.setVisibility(View.VISIBLE);
                break;
            // Actions 6 and 7 share through the friend channel; their server update runs in
            // couponShare's onStart.
            case "6":
            case "7":
                dataBinding.llFriend.setVisibility(View.VISIBLE);
                break;
            // Actions 8 and 9 add the phone entry, which opens MembershipIncreaseDialog instead of
            // sharing.
            case "8":
                dataBinding.tvShare.setText(TextUtils.isEmpty(validTip) ? getString(R.string.text_valid_tip) : validTip);
                dataBinding.llFriend.setVisibility(View.VISIBLE);
                dataBinding.llPhone.setVisibility(View.VISIBLE);
                break;
            case "9":
                dataBinding.tvShare.setText(TextUtils.isEmpty(validTip1) ? getString(R.string.text_valid_tip_1) : validTip1);
                dataBinding.llFriend.setVisibility(View.VISIBLE);
                dataBinding.llPhone.setVisibility(View.VISIBLE);
                break;
        }
        // Listeners are attached after every field is filled, and each one reads action and the
        // other fields again at click time.
        onClick();
    }

    /**
     * Each label reads a cached language entry by group and key and uses the string resource when
     * it is empty; the two tips are only stored, for the action switch to use.
     */
    private void initLanguage() {
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        dataBinding.tvCancel.setText(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel);
        validTip = LocalCacheUtils.getLanguageKVSName("orders", "valid_tip");
        String weChatName = LocalCacheUtils.getLanguageKVSName("share", "weChat_name");
        dataBinding.tvWeChatName.setText(TextUtils.isEmpty(weChatName) ? getString(R.string.text_we_chat_name) : weChatName);
        String addressPhone = LocalCacheUtils.getLanguageKVSName("address", "address_phone");
        dataBinding.tvAddressPhone.setText(TextUtils.isEmpty(addressPhone) ? getString(R.string.text_address_phone) : addressPhone);
        validTip1 = LocalCacheUtils.getLanguageKVSName("orders", "valid_tip1");
    }


    /**
     * Passes the result on to UMShareAPI so Umeng share callbacks can fire, then to the Weibo API
     * object when one exists. Only a completed Weibo share finishes the panel; an error or a
     * cancel leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (WeiBoShareUtils.getInstance().getWbapi() != null) {
            WeiBoShareUtils.getInstance().getWbapi().doResultIntent(data, new WbShareCallback() {
                @Override
                public void onComplete() {
                    // 分享成功的业务处理
                    Log.e("WeiboShare", "onComplete");
                    finish();
                }

                @Override
                public void onError(UiError uiError) {}

                @Override
                public void onCancel() {}
            });
        }
    }


    /**
     * Attaches every button listener; none of them run until tapped, so all read the fields as
     * they are at that moment.
     */
    public void onClick() {
        dataBinding.llFriendcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Actions 2 and 3 request product info with the types "productShare" and
                // "newProductShare" for WEIXIN_CIRCLE, and the result comes back in
                // getProductInfo; action 4 shares the coupon to the circle directly.
                switch (action) {
                    // 产品分享
                    case "2":
                        presenter.getProductInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "productShare", SHARE_MEDIA.WEIXIN_CIRCLE, BrowserActivity.mContext);
                        break;
                    case "3"://商品分享
                        presenter.getProductInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "newProductShare", SHARE_MEDIA.WEIXIN_CIRCLE, BrowserActivity.mContext);
                        break;
                    case "4":// 优惠券分享
                        couponShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                }
            }
        });
        dataBinding.llFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Actions 1, 4 and 6 to 9 share through couponShare's default WEIXIN platform; 2
                // and 3 go through the presenter like the circle listener.
                switch (action) {
                    case "1": // 抵金券等分享
                    case "4":
                    case "6":
                    case "7":
                    case "8":
                    case "9": // 会员权益分享
                        couponShare();
                        break;
                    // 产品分享
                    case "2":
                        presenter.getProductInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "productShare", SHARE_MEDIA.WEIXIN, BrowserActivity.mContext);
                        break;
                    case "3"://商品分享
                        presenter.getProductInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "newProductShare", SHARE_MEDIA.WEIXIN, BrowserActivity.mContext);
                        break;

                }
            }
        });

        // This QQ share prefixes the url with CommonNet.SHARE_URL before passing it on.
        dataBinding.llQqfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengShareUtils.shareWeb(UmShareCommodityInfoActivity.this, CommonNet.SHARE_URL + url, title, content, imageUrl, R.mipmap.icon_logo, SHARE_MEDIA.QQ, onResultListener);
            }
        });

        // With no parsed JSON a toast asks the user to retry; otherwise action 2 asks for type
        // "productPosterShare" and action 3 for "newProductShare", and the result arrives in
        // getPostInfo.
        dataBinding.shareHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jsonObject == null) {
                    ToastUtils.showShort(mContext, "生成海报失败，请重试！");
                } else {
                    if (action.equals("2")) {
                        presenter.getPostInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "productPosterShare", BrowserActivity.mContext);
                    } else if (action.equals("3")) {
                        presenter.getPostInfo(jsonObject.getString("productUuid"), jsonObject.getString("toUrl"), "newProductShare", BrowserActivity.mContext);

                    }
                }
            }
        });

        dataBinding.llQqfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengShareUtils.shareWeb(UmShareCommodityInfoActivity.this, url, title, content, imageUrl, R.mipmap.icon_logo, SHARE_MEDIA.QZONE, onResultListener);
            }
        });

        // Shares the url field without the SHARE_URL prefix and reports the channel through
        // onResultListener.
        dataBinding.llSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengShareUtils.shareWeb(UmShareCommodityInfoActivity.this, url, title, content, imageUrl, R.mipmap.icon_logo, SHARE_MEDIA.SINA, onResultListener);
            }
        });

        // Action 8 takes the id from the VipCardShareBean parsed from paramStr and skips the
        // dialog when parsing gives null; action 9 reads the "id" query parameter, so a url ending
        // "?id=42" passes "42". The panel finishes for every action, once the dialog has been
        // started.
        dataBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (action) {
                    case "8":
                        VipCardShareBean vipCardShareBean = GsonUtil.changeGsonToBean(paramStr, VipCardShareBean.class);
                        if (vipCardShareBean != null) {
                            MembershipIncreaseDialog.startMembershipIncreaseDialog(mContext, MembershipIncreaseDialog.class, vipCardShareBean.getId(), action);
                        }
                        break;
                    case "9":
                        String id = Uri.parse(url).getQueryParameter("id");
                        MembershipIncreaseDialog.startMembershipIncreaseDialog(mContext, MembershipIncreaseDialog.class, id, action);
                        break;
                }
                finish();
            }
        });

        // The cancel label and the llKong view both just close the panel.
        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataBinding.llKong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * The friend channel's default, WEIXIN.
     */
    private void couponShare() {
        couponShare(SHARE_MEDIA.WEIXIN);
    }

    /**
     * Shares the url field as a web link to the given platform. The two thumbnail branches below
     * attach the same callbacks, so a change to one must be copied to the other.
     */
    private void couponShare(SHARE_MEDIA share_media) {
        // 查询该用户是否是游客，游客就不能进行操作
        String userId = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // A customer id containing "tourists" counts as a guest: a login event goes out on
        // EventBus and nothing is shared. A null or empty id passes the check.
        if (userId != null && !userId.isEmpty() && userId.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
            return;
        }

        // Built before the image may load asynchronously, so the Glide callback captures it. A url
        // with both "meeting/meetingInfo" and "roomType=meeting" also sets "meeting_share" to "1"
        // in shared preferences; nothing in this class clears it.
        UMWeb web = new UMWeb(url);
        // 判断是否是会议分享
        if (!TextUtils.isEmpty(url) && url.contains("meeting/meetingInfo") && url.contains("roomType=meeting")) {
            // 添加当前分享标识
            SharedPreferencesUtil.put(mContext, "meeting_share", "1");
        }
        web.setTitle(title);
        // An empty content becomes a single space, so the description is never empty.
        if (TextUtils.isEmpty(content)) {
            web.setDescription(" ");
        } else {
            web.setDescription(content);
        }
        // Without an image link the local logo is the thumbnail and the share starts at once.
        if (StringUtil.isNull(imageUrl)) {
            //没有图片链接时使用本地图标
            web.setThumb(new UMImage(this, R.mipmap.icon_logo));
            // onStart sends the action's server update as soon as the share starts, before any
            // result is known.
            new ShareAction(UmShareCommodityInfoActivity.this).setPlatform(share_media).withMedia(web).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    // Action 4 has no case here, so coupon shares to the circle send no update.
                    switch (action) {
                        // 抵金券
                        case "1":
                            // Reads the coupon number from the url, so "...?cashCouponNo=A1" gives
                            // "A1"; a missing parameter gives null, which is then sent as the
                            // value.
                            String url1 = Uri.parse(url).getQueryParameter("cashCouponNo");
                            updateCashCoupon(url1);
                            break;
                        case "6":
                            // A paramStr that does not parse gives a null bean, and the update is
                            // skipped.
                            ShareMoreAuthorBean shareAuthorBean = GsonUtil.changeGsonToBean(paramStr, ShareMoreAuthorBean.class);
                            if (shareAuthorBean != null) {
                                updateAuthor(shareAuthorBean.getUuid());
                            }
                            break;
                        case "7":
                            ShareMoreAuthorBean shareGuestBean = GsonUtil.changeGsonToBean(paramStr, ShareMoreAuthorBean.class);
                            if (shareGuestBean != null) {
                                updateGuest(shareGuestBean.getGuestUuid(), shareGuestBean.getActivityUuid());
                            }
                            break;
                        case "8":
                            VipCardShareBean vipCardShareBean = GsonUtil.changeGsonToBean(paramStr, VipCardShareBean.class);
                            if (vipCardShareBean != null) {
                                updateVipCardData(vipCardShareBean.getId());
                            }
                            break;
                        case "9":// 会员权益
                            String customerEquitiesId = Uri.parse(url).getQueryParameter("id");
                            shareCustomerEquities(customerEquitiesId);
                            break;
                    }
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // Saving to WEIXIN_FAVORITE shows a favorites toast with the cached text or
                    // its resource fallback; both outcomes close the panel.
                    if (share_media.name().equals("WEIXIN_FAVORITE")) {
                        String string = LocalCacheUtils.getLanguageKVSName("mall", "favorites_success");
                        ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(string) ? getString(R.string.text_favorites_success) : string);
                        finish();
                    } else {
                        finish();
                    }
                }

                // A non-null throwable is only logged and the toast shows only when it is null; in
                // both cases the panel stays open for another try.
                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    if (throwable != null) {
                        Log.d("throw", "throw:" + throwable.getMessage());
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "分享失败");
                    }
                }

                // A cancelled share shows a toast and closes the panel.
                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "分享取消");
                    finish();
                }
            }).share();
        } else {
            // With an image link the share starts only from onResourceReady, so it runs once Glide
            // has delivered the bitmap.
            Glide.with(mContext).
                    asBitmap().load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The loaded bitmap becomes the thumbnail; the callbacks that follow
                            // repeat the local-icon branch.
                            web.setThumb(new UMImage(mContext, bitmap));
                            new ShareAction(UmShareCommodityInfoActivity.this).setPlatform(share_media).withMedia(web).setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                    switch (action) {
                                        // 抵金券
                                        case "1":
                                            String url1 = Uri.parse(url).getQueryParameter("cashCouponNo");
                                            updateCashCoupon(url1);
                                            break;
                                        case "6":
                                            ShareMoreAuthorBean shareAuthorBean = GsonUtil.changeGsonToBean(paramStr, ShareMoreAuthorBean.class);
                                            if (shareAuthorBean != null) {
                                                updateAuthor(shareAuthorBean.getUuid());
                                            }
                                            break;
                                        case "7":
                                            ShareMoreAuthorBean shareGuestBean = GsonUtil.changeGsonToBean(paramStr, ShareMoreAuthorBean.class);
                                            if (shareGuestBean != null) {
                                                updateGuest(shareGuestBean.getGuestUuid(), shareGuestBean.getActivityUuid());
                                            }
                                            break;
                                        case "8":
                                            VipCardShareBean vipCardShareBean = GsonUtil.changeGsonToBean(paramStr, VipCardShareBean.class);
                                            if (vipCardShareBean != null) {
                                                updateVipCardData(vipCardShareBean.getId());
                                            }
                                            break;
                                        case "9":// 会员权益
                                            String customerEquitiesId = Uri.parse(url).getQueryParameter("id");
                                            shareCustomerEquities(customerEquitiesId);
                                            break;
                                    }
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                        String string = LocalCacheUtils.getLanguageKVSName("mall", "favorites_success");
                                        ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(string) ? getString(R.string.text_favorites_success) : string);
                                        finish();
                                    } else {
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    if (throwable != null) {
                                        Log.d("throw", "throw:" + throwable.getMessage());
                                    } else {
                                        ToastUtils.showLong(AppGlobals.getsApplication(), "分享失败");
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    ToastUtils.showLong(AppGlobals.getsApplication(), "分享取消");
                                    finish();
                                }
                            }).share();
                        }
                    });
        }
    }

    // 更新抵用券状态
    private void updateCashCoupon(String cashCouponNo) {
        // Posts the coupon number with fixed source and device values. Success sends a local
        // "countRefresh" broadcast and closes the panel; a failure is ignored, and closing then
        // depends on the share callback.
        HashMap<String, String> params = new HashMap<>();
        params.put("cashCouponNo", cashCouponNo);
        params.put("source", "APP");
        params.put("device", "Android");
        BasePostRequest requestNet = new BasePostRequest();
        //请求API
        requestNet.requestString("https://api.example/api/appcustomer/updateCashCoupon", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                Intent intent = new Intent("countRefresh");
                LocalBroadcastManager.getInstance(AppGlobals.getsApplication()).sendBroadcast(intent);
                finish();
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Posts the uuid from the parsed author bean and closes the panel on success; a failure does
     * nothing.
     */
    private void updateAuthor(String uuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        BasePostRequest requestNet = new BasePostRequest();
        //请求API
        requestNet.requestString("https://api.example/api/CTerminalStudio/v1/updateDeputyAnchorShare/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                finish();
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Posts the guest and activity uuids together; only success closes the panel.
     */
    private void updateGuest(String guestUuid, String activityUuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("guestUuid", guestUuid);
        params.put("activityUuid", activityUuid);
        BasePostRequest requestNet = new BasePostRequest();
        //请求API
        requestNet.requestString("https://api.example/api/topicAndActive/v1/updateGuestShare/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                finish();
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * Assigned in doBusiness and null before that; the QQ, QZONE and Sina listeners pass it to the
     * share utility.
     */
    UmengShareUtils.OnResultListener onResultListener;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }


    /**
     * Opens Poster2ShareActivity with the returned posterImgPath, type "3" and showTip set, then
     * closes this panel so the poster screen takes its place.
     */
    @Override
    public void getPostInfo(JSONObject jsonObject) {
        Intent intent = new Intent(mContext, Poster2ShareActivity.class);
        intent.putExtra("posterUrl", jsonObject.getString("posterImgPath"));
        intent.putExtra("type", "3");
        intent.putExtra("showTip", true);
        startActivity(intent);
        finish();
    }

    /**
     * The local url hides the field: posterImgPath wins when present, then productUrl, then "", so
     * {"productUrl":"p"} shares "p". The channel report reads recommendCustomerUuid from that same
     * local url, and the panel closes right after the share starts without waiting for a result.
     */
    @Override
    public void getProductInfo(JSONObject jsonObject, SHARE_MEDIA share_media) {
        // Prints before the key check, so an absent productUrl prints as null.
        System.out.println("---------------------productUrl:" + jsonObject.getString("productUrl"));
        String productUrl = jsonObject.containsKey("productUrl") ? jsonObject.getString("productUrl") : "";
        // 优先使用海报链接，没有海报链接时再用商品链接
        String url = jsonObject.containsKey("posterImgPath") ? jsonObject.getString("posterImgPath") : productUrl;
        UmengShareUtils.shareWeb(UmShareCommodityInfoActivity.this, url, title, content, imageUrl, R.mipmap.icon_logo, share_media, new UmengShareUtils.OnResultListener() {
            @Override
            public void onResult(String result) {
                String channel = "";
                // Compares literal platform names instead of SHARE_MEDIA names, giving the same
                // mapping as onResultListener.
                if (result.equals("WEIXIN_CIRCLE")) {
                    channel = "MOMENTS";
                } else if (result.equals("WEIXIN")) {
                    channel = "FRIENDS";
                } else if (result.equals("SINA")) {
                    channel = "WEIBO";
                }
                UmengShareUtils.sharedChannel(UrlUtil.getUrl(url, "recommendCustomerUuid"), channel);
            }
        });
        finish();
    }

    /**
     * Calls the proxy endpoint with module and real-path headers naming the VIP card share.
     * Success only reads the response data and does not close the panel, so closing is left to
     * couponShare's onResult.
     */
    private void updateVipCardData(String id) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "order-center");
        headMap.put("real-path", "v1/oder-center/vipCard/shareVipCard");
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, headMap,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData responseData, String msg, String code) {
                        if (null != responseData) {
                            responseData.getData();
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {

                    }
                });
    }

    /**
     * Same proxy call for member equities; success closes the panel only when the response and its
     * data are both non-null, and a failure is ignored.
     */
    private void shareCustomerEquities(String id) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module", "order-center");
        headMap.put("real-path", "v1/oder-center/customerrEquities/shareCustomerEquities");
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, headMap,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData responseData, String msg, String code) {
                        if (null != responseData) {
                            if (responseData.getData() != null) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {

                    }
                });
    }
}
