/*
 * Shows a share sheet as a dialog activity that shares a link to WEIXIN, WEIXIN_CIRCLE, SINA or
 * DD, copies it to the clipboard, or opens a poster screen, and it previews poster images. Callers
 * start it through one of the startSharedDialog overloads, which pass ids, URLs and an optional
 * SharedInfo as intent extras. initData reads these extras and then either applies the SharedInfo
 * at once through setData or asks SharedViewModel for one with requestShared. The asynchronous
 * answer arrives in the getShareReuslt observer, which repeats setData's field-filling and
 * poster-loading steps. The button handlers set media and the flags isPic, isDDShare and isCopy
 * before a request, and these decide whether a result only fills the preview or goes on to share,
 * copy or send to DD.
 */
package com.galsalor.lib_shared.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.live.VideoShareEventBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.dialog.BaseDialogActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_shared.R;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.databinding.DialogSharedBinding;
import com.galsalor.lib_shared.utils.umshare.DDShareUtils;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.galsalor.lib_shared.utils.umshare.WeiBoShareUtils;
import com.galsalor.lib_shared.view_model.SharedViewModel;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Every view reference below goes through the inherited dataBinding field, which is typed on
 * DialogSharedBinding through the generic argument.
 */
public class SharedActivity extends BaseDialogActivity<DialogSharedBinding> {
    /**
     * Key under which initData puts the activity's SharedViewModel into ViewModelBus.
     */
    public static final String mTag = "SharedActivity";
    /**
     * url, title, content and imageUrl are written only by setData and the share-result observer
     * and are read by every share and copy call. When sharedUrl is empty, the handlers share with
     * whatever these fields hold at that moment, which is null if no result has been applied yet.
     */
    protected String url, title, content, posterUrl, newsId, imageUrl;
    /**
     * Filled from intent extras in initData. An extra that the chosen starter did not put reads as
     * null; for example, dataType and param are set only by the seven-argument overload, and
     * fileId only by the overload that takes it.
     */
    protected String channelId, sharedUrl, shareType, dataType, param, fileId;
    /**
     * Created in initData and handed to every shareWeb call. On a result it notifies the shared
     * view-change listener, if one is registered, and then closes the sheet.
     */
    protected UmengShareUtils.OnResultListener onResultListener;
    /**
     * Null until a WEIXIN, WEIXIN_CIRCLE or SINA button is tapped, and never reset afterwards, so
     * a later result still uses the last chosen channel. The DD and copy buttons leave it
     * unchanged.
     */
    protected SHARE_MEDIA media;
    /**
     * Non-null only when the caller used the overload that passes a SharedInfo. In that case the
     * handlers apply it directly with setData instead of sending a network request.
     */
    protected SharedInfo sharedInfo;

    /**
     * Obtained in initData with an activity-scoped ViewModelProvider. Its LiveData is observed in
     * onListener, so initData must run first or the observers would dereference null.
     */
    protected SharedViewModel model;
    /**
     * Poster layout chosen from the last applied SharedInfo: 0 means only the plain poster path, 1
     * means both long and short, 2 means long only (shown in the short image slot), and 3 means
     * short only. llShort maps this value to the "type" extra it sends.
     */
    protected int posterType = 0;
    String channel = "";
    /**
     * While true, the next SharedInfo result is used only to fill the preview and store the info
     * in the model; no share is started. Set in initData and by the poster button, and cleared
     * once such a result has been handled.
     */
    private boolean isPic = false;
    /**
     * Set by the DD button so that the next applied result goes to shareDD instead of shareWeb.
     */
    private boolean isDDShare = false;
    /**
     * Set by the copy button so that a fetched result is copied to the clipboard; only the
     * observer clears it, setData does not.
     */
    private boolean isCopy = false;
    /**
     * Localized toast text, kept raw; the bundled string is substituted at toast time when it is
     * empty.
     */
    private String copySuccess;

    /**
     * Starts the sheet with posterUrl, newsId, sharedUrl, dataType, param and shareType as extras.
     * There is no channelId or SharedInfo, so initData takes the requestShared path.
     */
    public static void startSharedDialog(Context context, String newsId, String sharedUrl,
                                         String posterUrl, String dataType, String param, String shareType) {
        Intent intent = new Intent(context, SharedActivity.class);
        intent.putExtra("posterUrl", posterUrl);
        intent.putExtra("newsId", newsId);
        intent.putExtra("sharedUrl", sharedUrl);
        intent.putExtra("dataType", dataType);
        intent.putExtra("param", param);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    /**
     * Minimal starter that passes only posterUrl, newsId, sharedUrl and shareType; every other
     * extra reads as null in initData.
     */
    public static void startSharedDialog(
            Context context, String newsId, String sharedUrl,
            String posterUrl, String shareType) {
        Intent intent = new Intent(context, SharedActivity.class);
        intent.putExtra("posterUrl", posterUrl);
        intent.putExtra("newsId", newsId);
        intent.putExtra("sharedUrl", sharedUrl);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    /**
     * The only starter that passes channelId and a SharedInfo. The SharedInfo lets initData call
     * setData immediately instead of waiting for a request to return.
     */
    public static void startSharedDialog(
            Context context, String newsId, String channelId, String sharedUrl,
            String posterUrl, String shareType, SharedInfo sharedInfo) {
        Intent intent = new Intent(context, SharedActivity.class);
        intent.putExtra("posterUrl", posterUrl);
        intent.putExtra("newsId", newsId);
        intent.putExtra("channelId", channelId);
        intent.putExtra("sharedUrl", sharedUrl);
        intent.putExtra("shareType", shareType);
        intent.putExtra("sharedInfo", sharedInfo);
        context.startActivity(intent);
    }

    /**
     * Same as the four-string starter but also passes fileId, which the "Vid" share type sends to
     * addForwardingCount and which the preview path copies into the SharedInfo.
     */
    public static void startSharedDialog(Context context, String newsId, String fileId, String sharedUrl,
                                         String posterUrl, String shareType) {
        Intent intent = new Intent(context, SharedActivity.class);
        intent.putExtra("posterUrl", posterUrl);
        intent.putExtra("newsId", newsId);
        intent.putExtra("sharedUrl", sharedUrl);
        intent.putExtra("shareType", shareType);
        intent.putExtra("fileId", fileId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_shared;
    }

    @Override
    protected void initData() {
        // Scoped to this activity, so the model and its LiveData survive for the activity's
        // lifetime. The observers registered in onListener depend on this instance.
        model = new ViewModelProvider(this).get(SharedViewModel.class);
        // Publishes this model under mTag so that code holding the bus can reach the same
        // instance.
        ViewModelBus.getInstance().put(mTag, model);
        shareType = getIntent().getStringExtra("shareType");
        posterUrl = getIntent().getStringExtra("posterUrl");
        newsId = getIntent().getStringExtra("newsId");
        channelId = getIntent().getStringExtra("channelId");
        sharedUrl = getIntent().getStringExtra("sharedUrl");
        dataType = getIntent().getStringExtra("dataType");
        param = getIntent().getStringExtra("param");
        fileId = getIntent().getStringExtra("fileId");
        // The cast yields null when the extra is absent; that null selects the request path below
        // and in every click handler.
        sharedInfo = (SharedInfo) getIntent().getSerializableExtra("sharedInfo");
        //初始化DD 检测DD
        DDShareUtils.getInstance().init(this);
        initLanguage();
        // The DD button is shown only when that app is installed on the device, so its handler can
        // assume an install exists.
        if (DDShareUtils.getInstance().getIddShareApi().isDDAppInstalled()){
            dataBinding.llDd.setVisibility(View.VISIBLE);
        }else {
            dataBinding.llDd.setVisibility(View.GONE);
        }
        //是否有微博分享
        if (!TextUtils.isEmpty("YOUR_WEIBO_APP_KEY") && LocalCacheUtils.getControlState("share_weibo")) {
            dataBinding.llWb.setVisibility(View.VISIBLE);
        }
        // Receives the outcome of shareWeb. It notifies the registered view-change listener, if
        // there is one, and then finishes the sheet after any WEIXIN, WEIXIN_CIRCLE or SINA share
        // that returns a result.
        onResultListener = new UmengShareUtils.OnResultListener() {
            @Override
            public void onResult(String uMediaObject) {
                if (ApiSharedServiceImpl.getInstance().getNewOnViewChangeListener()!=null){
                    ApiSharedServiceImpl.getInstance().getNewOnViewChangeListener().OnClick();
                }
                finish();
            }
        };
        // With no posterUrl, both poster rows are hidden; the poster button's handler also returns
        // at once in this case. Both paths below still load poster images into the preview slots.
        if (TextUtils.isEmpty(posterUrl)) {
            dataBinding.llBottomPoster.setVisibility(View.GONE);
            dataBinding.llPoster.setVisibility(View.GONE);
        }
        // getChannelName returns null when no INewsService is registered, and that null is what
        // the model receives.
        model.setChannelName(getChannelName());
        // Both branches set isPic, so the first SharedInfo applied, whether passed in or fetched,
        // only fills the poster preview and the model and does not launch a share.
        if (sharedInfo == null) {
            isPic = true;
            model.requestShared(sharedUrl, newsId, channelId, dataType, param);
        } else {
            isPic = true;
            setData(sharedInfo);
        }
        // As in onConfigurationChanged, any non-landscape orientation counts as portrait.
        setOrientation(isCurOriPortrait(this));
    }

    /**
     * Each label takes the cached string for its key in the "share" group, or in the "common"
     * group for cancel. A null or empty value falls back to the bundled string resource.
     */
    private void initLanguage() {
        String title = LocalCacheUtils.getLanguageKVSName("share",
                "share_title");
        dataBinding.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.text_share_title) : title);
        String text_we_chat_name = LocalCacheUtils.getLanguageKVSName("share",
                "weChat_name");
        dataBinding.tvWx.setText(TextUtils.isEmpty(text_we_chat_name) ? getString(R.string.text_we_chat_name) : text_we_chat_name);
        String text_moments_name = LocalCacheUtils.getLanguageKVSName("share",
                "moments_name");
        dataBinding.tvPyq.setText(TextUtils.isEmpty(text_moments_name) ? getString(R.string.text_moments_name) : text_moments_name);
        String text_weibo_name = LocalCacheUtils.getLanguageKVSName("share",
                "weibo_name");
        dataBinding.tvWb.setText(TextUtils.isEmpty(text_weibo_name) ? getString(R.string.text_weibo_name) : text_weibo_name);
        String text_dingding_name = LocalCacheUtils.getLanguageKVSName("share",
                "dingding_name");
        dataBinding.tvDd.setText(TextUtils.isEmpty(text_dingding_name) ? getString(R.string.text_dingding_name) : text_dingding_name);
        String text_poster = LocalCacheUtils.getLanguageKVSName("share",
                "poster");
        dataBinding.tvPoster.setText(TextUtils.isEmpty(text_poster) ? getString(R.string.text_poster) : text_poster);
        String text_copy = LocalCacheUtils.getLanguageKVSName("share",
                "copy");
        dataBinding.tvCopy.setText(TextUtils.isEmpty(text_copy) ? getString(R.string.text_copy) : text_copy);
        String cancel = LocalCacheUtils.getLanguageKVSName("common",
                "common_cancel");
        dataBinding.tvCancel.setText(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel);
        // Stored without a fallback; the copy handlers check it for emptiness at the moment they
        // show the toast.
        copySuccess = LocalCacheUtils.getLanguageKVSName("share",
                "copy_Success");
        String select_poster = LocalCacheUtils.getLanguageKVSName("share",
                "select_poster");
        dataBinding.tvSelectPoster.setText(TextUtils.isEmpty(select_poster) ? getString(R.string.text_select_poster) : select_poster);
        String shortPoster = LocalCacheUtils.getLanguageKVSName("share",
                "shortPoster");
        dataBinding.tvShort.setText(TextUtils.isEmpty(shortPoster) ? getString(R.string.text_short_poster) : shortPoster);
        String longPoster = LocalCacheUtils.getLanguageKVSName("share",
                "longPoster");
        dataBinding.tvLong.setText(TextUtils.isEmpty(longPoster) ? getString(R.string.text_long_poster) : longPoster);
    }

    /**
     * Empty. All view setup happens in initData and in onListener.
     */
    @Override
    protected void initView() {

    }

    /**
     * Wires every button and the three LiveData observers. The observers are bound to this
     * activity's lifecycle, so results are delivered only while the sheet is started and they stop
     * when it is destroyed.
     */
    @Override
    protected void onListener() {
        // A tap on the dimmed background closes the sheet without sharing.
        dataBinding.bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler brackets its work between onClickEventEnter and onClickEventEnd.
                // Early returns call the end method first so every enter stays matched.
                MethodInfo.onClickEventEnter(view, SharedActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SharedActivity.class);
                // media must be set before the request or setData below, because content and
                // imageUrl are chosen by channel when a result is applied.
                media = SHARE_MEDIA.WEIXIN;
                // Only the "Vid" share type reports a forward. The answer arrives later in the
                // getAddForwardingCount observer, separately from the share itself.
                if (!TextUtils.isEmpty(shareType) && shareType.equals("Vid")) {
                    model.addForwardingCount(newsId, fileId);
                }
                // A non-empty sharedUrl means the share data must be applied first, either from
                // the passed SharedInfo or fetched again, and the share starts from setData or the
                // observer. An empty sharedUrl shares the current fields at once.
                if (!TextUtils.isEmpty(sharedUrl)) {
                    if (sharedInfo != null) {
                        setData(sharedInfo);
                    } else
                        model.requestShared(sharedUrl, newsId, channelId, dataType, param);
                } else {
                    // Reports the channel with the current media and url before handing the share
                    // to shareWeb.
                    sharedChannel();
                    UmengShareUtils.shareWeb(
                            SharedActivity.this, url, title, content,
                            imageUrl, R.mipmap.icon_logo, media, onResultListener);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Reloads the share data with isPic set, so the result only refreshes the poster previews
        // and the model's SharedInfo without sharing.
        dataBinding.llPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SharedActivity.class);
                // Without a posterUrl there is no poster to refresh, so the tap does nothing.
                if (TextUtils.isEmpty(posterUrl)) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                isPic = true;
                if (sharedInfo != null) {
                    setData(sharedInfo);
                } else
                    model.requestShared(sharedUrl, newsId, channelId, dataType, param);
                MethodInfo.onClickEventEnd();
            }
        });
        // Unlike WEIXIN, SINA notifies the view-change listener up front, before the share data is
        // applied, so the listener fires even if the request later fails.
        dataBinding.llWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SharedActivity.class);
                media = SHARE_MEDIA.SINA;
                if (!TextUtils.isEmpty(shareType) && shareType.equals("Vid")) {
                    model.addForwardingCount(newsId, fileId);
                }
                if (ApiSharedServiceImpl.getInstance().getNewOnViewChangeListener()!=null){
                    ApiSharedServiceImpl.getInstance().getNewOnViewChangeListener().OnClick();
                }
                if (!TextUtils.isEmpty(sharedUrl)) {
                    if (sharedInfo != null) {
                        setData(sharedInfo);
                    } else
                        model.requestShared(sharedUrl, newsId, channelId, dataType, param);
                } else {
                    sharedChannel();
                    UmengShareUtils.shareWeb(
                            SharedActivity.this, url, title, content,
                            imageUrl, R.mipmap.icon_logo, media, onResultListener);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Same flow as the WEIXIN button, with the WEIXIN_CIRCLE channel.
        dataBinding.llWxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SharedActivity.class);
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                if (!TextUtils.isEmpty(shareType) && shareType.equals("Vid")) {
                    model.addForwardingCount(newsId, fileId);
                }
                if (!TextUtils.isEmpty(sharedUrl)) {
                    if (sharedInfo != null) {
                        setData(sharedInfo);
                    } else
                        model.requestShared(sharedUrl, newsId, channelId, dataType, param);
                } else {
                    sharedChannel();

                    UmengShareUtils.shareWeb(
                            SharedActivity.this, url, title, content,
                            imageUrl, R.mipmap.icon_logo, media, onResultListener);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // DD does not set media. The flag routes the applied result to shareDD, and the listener
        // is notified before the share data is loaded.
        dataBinding.llDd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SharedActivity.class);
                // Stays true until setData or the observer consumes it. If a result arrives while
                // isPic is still true, that result only refreshes the preview and the flag is left
                // for the next result.
                isDDShare = true;
                if (!TextUtils.isEmpty(shareType) && shareType.equals("Vid")) {
                    model.addForwardingCount(newsId, fileId);
                }
                if (ApiSharedServiceImpl.getInstance().getNewOnViewChangeListener()!=null){
                    ApiSharedServiceImpl.getInstance().getNewOnViewChangeListener().OnClick();
                }
                if (!TextUtils.isEmpty(sharedUrl)) {
                    if (sharedInfo != null) {
                        setData(sharedInfo);
                    } else
                        model.requestShared(sharedUrl, newsId, channelId, dataType, param);
                } else {

                    // With no sharedUrl, the DD share goes out at once with the current fields and
                    // the sheet closes; it does not wait for a result callback.
                    UmengShareUtils.sharedChannelDD(shareType, "DD", url);
                    UmengShareUtils.shareDD(
                            SharedActivity.this, url, title, content,
                            imageUrl, R.mipmap.icon_logo);
                    finish();
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Copies the link and closes. With a sharedUrl but no SharedInfo, the copy waits for the
        // fetched result, which the observer copies because isCopy is set.
        dataBinding.llCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SharedActivity.class);
                isCopy = true;
                if (!TextUtils.isEmpty(sharedUrl)) {
                    if (sharedInfo != null){
                        clearClipboard();
                        // Copies the SharedInfo's toUrl directly rather than the url field, so
                        // this works even before any result has filled url.
                        copyToClipboard(AppGlobals.getsApplication(),  sharedInfo.getToUrl());
                        Toast.makeText(SharedActivity.this, TextUtils.isEmpty(copySuccess)
                                ?getString(R.string.text_copy_success):copySuccess, Toast.LENGTH_SHORT).show();
                        finish();
                    }else
                        model.requestShared(sharedUrl, newsId,channelId, dataType, param);
                }else{
                    clearClipboard();
                    copyToClipboard(AppGlobals.getsApplication(), url);
                    Toast.makeText(SharedActivity.this, TextUtils.isEmpty(copySuccess)
                            ?getString(R.string.text_copy_success):copySuccess, Toast.LENGTH_SHORT).show();
                    finish();
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SharedActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Needs a SharedInfo already stored in the model by a preview result; until then the tap
        // does nothing.
        dataBinding.llShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SharedActivity.class);
                if (model.getSharedInfo() == null) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("sharedInfo", model.getSharedInfo());
                // Maps posterType to the screen's "type" value: 1 (both posters) and 3 (short
                // only) send "2", 2 (long only) sends "1", and 0 sends "3". For example, a
                // SharedInfo with only a long poster path gives posterType 2 and therefore "1".
                if (posterType == 1) {
                    bundle.putString("type", "2");
                } else if (posterType == 2) {
                    bundle.putString("type", "1");
                } else if (posterType == 3) {
                    bundle.putString("type", "2");
                } else {
                    bundle.putString("type", "3");
                }
                // Opens the poster screen by class name through the router with the stored
                // SharedInfo, then closes this sheet.
                ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity", bundle);
                finish();
                MethodInfo.onClickEventEnd();
            }

        });

        // Only visible when both poster paths exist (posterType 1), and it always sends type "1".
        dataBinding.llLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, SharedActivity.class);
                if (model.getSharedInfo() == null) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("sharedInfo", model.getSharedInfo());
                bundle.putString("type", "1");
                ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity", bundle);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });


        // Applies a fetched SharedInfo. It mirrors setData, except that the preview branch also
        // stores fileId and newsId and requests the poster whenever posterUrl is set, and a copy
        // branch is added.
        model.getShareReuslt().observe(this, new Observer<Map<String, SharedInfo>>() {
            @Override
            public void onChanged(Map<String, SharedInfo> stringSharedInfoMap) {
                // A map without a "success" key is ignored, so a failed request leaves the sheet
                // open and the flags unchanged.
                if (stringSharedInfoMap.containsKey("success")) {
                    // This local shadows the field; the field stays null, so later taps on the
                    // share buttons request the data again.
                    SharedInfo sharedInfo = stringSharedInfoMap.get("success");
                    url = sharedInfo.getToUrl();
                    title = sharedInfo.getTitleText();
                    if (!TextUtils.isEmpty(title)) {
                        // Removes both the two-character escape sequences and real line breaks;
                        // for example, "Top\\nStory" becomes "TopStory".
                        title = title.replace("\\n", "").replace("\\r", "")
                                .replace("\n", "").replace("\r", "");
                    }
                    // The long-form content is used only for a SINA share of a "flash" item; for
                    // example, WEIXIN with type "flash" still gets getTitleCon().
                    if (sharedInfo.getType() != null && !TextUtils.isEmpty(sharedInfo.getType())) {
                        if (media != null && media.equals(SHARE_MEDIA.SINA) &&
                                sharedInfo.getType().equals("flash")) {
                            content = sharedInfo.getContent();
                        } else {
                            content = sharedInfo.getTitleCon();
                        }
                    } else {
                        content = sharedInfo.getTitleCon();
                    }
                    if (media != null) {
                        // SINA prefers the dedicated Weibo poster path and falls back to
                        // getImgUrl() when that path is empty.
                        if (media.equals(SHARE_MEDIA.SINA) && !TextUtils.isEmpty(sharedInfo.getPosterImgPathWeibo())) {
                            imageUrl = sharedInfo.getPosterImgPathWeibo();
                        } else {
                            imageUrl = sharedInfo.getImgUrl();
                        }
                    } else
                        imageUrl = sharedInfo.getImgUrl();
                    // Branch order matters: both-empty is checked first and both-present second,
                    // so the two single-path branches are reached only when exactly one path is
                    // set.
                    if (TextUtils.isEmpty(sharedInfo.getPosterImgPathLong()) && TextUtils.isEmpty(sharedInfo.getPosterImgPathShort())) {
                        posterType = 0;
                        Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPath())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The preview keeps the bitmap's aspect ratio at a fixed
                                        // 210dp height. For a 1080x1920 bitmap, scale is 0.5625;
                                        // if dip2px gives 420px, the width is (int)(0.5625 * 420)
                                        // = 236px.
                                        float scale = (float) resource.getWidth() / (float) resource.getHeight();
                                        int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                                dataBinding.ivShortPoster.getLayoutParams();
                                        layoutParams.height = dp210;
                                        layoutParams.width = (int) (scale * dp210);
                                        dataBinding.ivShortPoster.setLayoutParams(layoutParams);
                                        dataBinding.ivShortPoster.setImageBitmap(resource);
                                        dataBinding.ivShortPoster.setBackground(getResources()
                                                .getDrawable(R.drawable.bg_corner_e8e8e8));
                                    }
                                });
                    } else if (!TextUtils.isEmpty(sharedInfo.getPosterImgPathLong()) && !TextUtils.isEmpty(sharedInfo.getPosterImgPathShort())) {
                        // Both posters are set: the short one goes to the short slot and shows its
                        // label, and the long one goes to the long slot below.
                        Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPathShort())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        float scale = (float) resource.getWidth() / (float) resource.getHeight();
                                        int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                                dataBinding.ivShortPoster.getLayoutParams();
                                        layoutParams.height = dp210;
                                        layoutParams.width = (int) (scale * dp210);
                                        dataBinding.ivShortPoster.setLayoutParams(layoutParams);
                                        dataBinding.ivShortPoster.setImageBitmap(resource);
                                        dataBinding.ivShortPoster.setBackground(getResources()
                                                .getDrawable(R.drawable.bg_corner_e8e8e8));
                                        dataBinding.tvShort.setVisibility(View.VISIBLE);
                                    }
                                });

                        Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPathLong())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        float scale = (float) resource.getWidth() / (float) resource.getHeight();
                                        int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                                dataBinding.ivLongPoster.getLayoutParams();
                                        layoutParams.height = dp210;
                                        layoutParams.width = (int) (scale * dp210);
                                        dataBinding.ivLongPoster.setLayoutParams(layoutParams);
                                        dataBinding.ivLongPoster.setImageBitmap(resource);
                                        dataBinding.ivLongPoster.setBackground(getResources()
                                                .getDrawable(R.drawable.bg_corner_e8e8e8));
                                        dataBinding.tvLong.setVisibility(View.VISIBLE);
                                    }
                                });
                        // The long row becomes visible immediately, before either image finishes
                        // loading.
                        dataBinding.llLong.setVisibility(View.VISIBLE);
                        posterType = 1;
                    } else if (!TextUtils.isEmpty(sharedInfo.getPosterImgPathLong())) {
                        // A long-only poster is drawn in the short slot, and the long row stays
                        // hidden.
                        posterType = 2;
                        Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPathLong())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        float scale = (float) resource.getWidth() / (float) resource.getHeight();
                                        int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                                dataBinding.ivShortPoster.getLayoutParams();
                                        layoutParams.height = dp210;
                                        layoutParams.width = (int) (scale * dp210);
                                        dataBinding.ivShortPoster.setLayoutParams(layoutParams);
                                        dataBinding.ivShortPoster.setImageBitmap(resource);
                                        dataBinding.ivShortPoster.setBackground(getResources()
                                                .getDrawable(R.drawable.bg_corner_e8e8e8));
                                    }
                                });
                    } else if (!TextUtils.isEmpty(sharedInfo.getPosterImgPathShort())) {
                        // A short-only poster uses the short slot; its label is not made visible
                        // here.
                        posterType = 3;
                        Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPathShort())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        float scale = (float) resource.getWidth() / (float) resource.getHeight();
                                        int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                                dataBinding.ivShortPoster.getLayoutParams();
                                        layoutParams.height = dp210;
                                        layoutParams.width = (int) (scale * dp210);
                                        dataBinding.ivShortPoster.setLayoutParams(layoutParams);
                                        dataBinding.ivShortPoster.setImageBitmap(resource);
                                        dataBinding.ivShortPoster.setBackground(getResources()
                                                .getDrawable(R.drawable.bg_corner_e8e8e8));
                                    }
                                });
                    }
                    // Preview path: the SharedInfo is tagged with shareType, fileId and newsId and
                    // stored in the model for the poster buttons, and then the method returns so
                    // nothing is shared.
                    if (isPic) {
                        sharedInfo.setForm(shareType);
                        sharedInfo.setFileId(fileId);
                        sharedInfo.setNewsId(newsId);
                        model.setSharedInfo(sharedInfo);
                        // Asks for a generated poster whenever posterUrl is set; its answer
                        // arrives in the getShareReusltPoster observer.
                        if (!TextUtils.isEmpty(posterUrl))
                            model.sharedPoster(posterUrl, newsId, url, dataType, getChannelName());
                        isPic = false;
                        return;
                    } else if (isDDShare) {
                        // DD share with the freshly applied fields; the sheet closes without a
                        // result callback.
                        UmengShareUtils.sharedChannelDD(shareType, "DD", url);
                        UmengShareUtils.shareDD(
                                SharedActivity.this, url, title, content,
                                imageUrl, R.mipmap.icon_logo);
                        finish();
                    } else  if (isCopy) {
                        // The copy result uses a fixed literal for its toast rather than
                        // copySuccess.
                        clearClipboard();
                        copyToClipboard(AppGlobals.getsApplication(), url);
                        Toast.makeText(SharedActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // Default path for WEIXIN, WEIXIN_CIRCLE and SINA. shareWeb's listener
                        // closes the sheet later, so it is not closed here.
                        sharedChannel();
                        UmengShareUtils.shareWeb(
                                SharedActivity.this, url, title, content,
                                imageUrl, R.mipmap.icon_logo, media, onResultListener);
                    }
                    // All three flags are cleared after each successful non-preview result. The next result is
                    // then treated as a plain channel share unless a tap sets a flag again.
                    isPic = false;
                    isDDShare = false;
                    isCopy =false;
                }
            }
        });
        // A poster result overrides the earlier preview choice: posterType returns to 0 and the
        // short slot shows the plain poster image, so llShort will then send type "3".
        model.getShareReusltPoster().observe(this, new Observer<Map<String, SharedInfo>>() {
            @Override
            public void onChanged(Map<String, SharedInfo> stringSharedInfoMap) {
                if (stringSharedInfoMap.containsKey("success")) {
                    SharedInfo sharedInfo = stringSharedInfoMap.get("success");
                    posterType = 0;
                    Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPath())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    float scale = (float) resource.getWidth() / (float) resource.getHeight();
                                    int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                            dataBinding.ivShortPoster.getLayoutParams();
                                    layoutParams.height = dp210;
                                    layoutParams.width = (int) (scale * dp210);
                                    dataBinding.ivShortPoster.setLayoutParams(layoutParams);
                                    dataBinding.ivShortPoster.setImageBitmap(resource);
                                    dataBinding.ivShortPoster.setBackground(getResources()
                                            .getDrawable(R.drawable.bg_corner_e8e8e8));
                                }
                            });
                }
            }
        });
        // Forward-count answers for the "Vid" share type.
        model.getAddForwardingCount().observe(this, new Observer<Map<String, VideoShareEventBean>>() {
            @Override
            public void onChanged(Map<String, VideoShareEventBean> stringVideoShareEventBeanMap) {
                if (stringVideoShareEventBeanMap.containsKey("success")) {
                    VideoShareEventBean sharedEventBean = stringVideoShareEventBeanMap.get("success");
                    // The current newsId is filled into the answer bean before the bean is posted,
                    // so subscribers receive it together with the count.
                    sharedEventBean.setNewsId(newsId);
                    EventBus.getDefault().post(new MessageEventEntity(true, sharedEventBean, 19200));
                }
            }
        });
    }

    /**
     * Looks up the service twice; when no INewsService is registered, it returns null rather than
     * an empty string.
     */
    private String getChannelName() {
        if (JGServiceFactory.getInstance().getService(INewsService.class) != null) {
            return JGServiceFactory.getInstance().getService(INewsService.class).getChannelName(channelId);
        }
        return null;
    }

    /**
     * Passes the result first to UMShareAPI and then, if the Weibo api object exists, to its
     * result handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (WeiBoShareUtils.getInstance().getWbapi() != null) {
            // Only onComplete logs; error and cancel do nothing here.
            WeiBoShareUtils.getInstance().getWbapi().doResultIntent(data, new WbShareCallback() {
                @Override
                public void onComplete() {
                    Log.e("WeiboShare", "onComplete");
                    finish();
                }

                @Override
                public void onError(UiError error) {

                }

                @Override
                public void onCancel() {

                }
            });
            // Whenever the Weibo api object exists, the sheet finishes right after handing over
            // the intent, whichever callback the handler fires.
            finish();
        }

    }

    /**
     * Applies a SharedInfo synchronously: it fills the share fields and poster previews the same
     * way as the result observer, and then previews, sends to DD, or shares according to the
     * flags.
     */
    private void setData(SharedInfo sharedInfo) {
        url = sharedInfo.getToUrl();
        title = sharedInfo.getTitleText();
        if (!TextUtils.isEmpty(title)) {
            title = title.replace("\\n", "").replace("\\r", "")
                    .replace("\n", "").replace("\r", "");
        }
        if (sharedInfo.getType() != null && !TextUtils.isEmpty(sharedInfo.getType())) {
            if (media != null && media.equals(SHARE_MEDIA.SINA) &&
                    sharedInfo.getType().equals("flash")) {
                content = sharedInfo.getContent();
            } else {
                content = sharedInfo.getTitleCon();
            }
        } else {
            content = sharedInfo.getTitleCon();
        }
        if (media != null) {
            if (media.equals(SHARE_MEDIA.SINA) && !TextUtils.isEmpty(sharedInfo.getPosterImgPathWeibo())) {
                imageUrl = sharedInfo.getPosterImgPathWeibo();
            } else {
                imageUrl = sharedInfo.getImgUrl();
            }
        } else
            imageUrl = sharedInfo.getImgUrl();

        // Same poster branch choice as in the observer, with the same posterType values.
        if (TextUtils.isEmpty(sharedInfo.getPosterImgPathLong()) && TextUtils.isEmpty(sharedInfo.getPosterImgPathShort())) {
            posterType = 0;
            Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPath())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            float scale = (float) resource.getWidth() / (float) resource.getHeight();
                            int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                    dataBinding.ivShortPoster.getLayoutParams();
                            layoutParams.height = dp210;
                            layoutParams.width = (int) (scale * dp210);
                            dataBinding.ivShortPoster.setLayoutParams(layoutParams);
                            dataBinding.ivShortPoster.setImageBitmap(resource);
                            dataBinding.ivShortPoster.setBackground(getResources()
                                    .getDrawable(R.drawable.bg_corner_e8e8e8));
                        }
                    });
        } else if (!TextUtils.isEmpty(sharedInfo.getPosterImgPathLong()) && !TextUtils.isEmpty(sharedInfo.getPosterImgPathShort())) {
            Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPathShort())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            float scale = (float) resource.getWidth() / (float) resource.getHeight();
                            int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                    dataBinding.ivShortPoster.getLayoutParams();
                            layoutParams.height = dp210;
                            layoutParams.width = (int) (scale * dp210);
                            dataBinding.ivShortPoster.setLayoutParams(layoutParams);
                            dataBinding.ivShortPoster.setImageBitmap(resource);
                            dataBinding.ivShortPoster.setBackground(getResources()
                                    .getDrawable(R.drawable.bg_corner_e8e8e8));
                            dataBinding.tvShort.setVisibility(View.VISIBLE);
                        }
                    });

            Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPathLong())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            float scale = (float) resource.getWidth() / (float) resource.getHeight();
                            int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                    dataBinding.ivLongPoster.getLayoutParams();
                            layoutParams.height = dp210;
                            layoutParams.width = (int) (scale * dp210);
                            dataBinding.ivLongPoster.setLayoutParams(layoutParams);
                            dataBinding.ivLongPoster.setImageBitmap(resource);
                            dataBinding.ivLongPoster.setBackground(getResources()
                                    .getDrawable(R.drawable.bg_corner_e8e8e8));
                            dataBinding.tvLong.setVisibility(View.VISIBLE);
                        }
                    });
            dataBinding.llLong.setVisibility(View.VISIBLE);
            posterType = 1;
        } else if (!TextUtils.isEmpty(sharedInfo.getPosterImgPathLong())) {
            posterType = 2;
            Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPathLong())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            float scale = (float) resource.getWidth() / (float) resource.getHeight();
                            int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                    dataBinding.ivShortPoster.getLayoutParams();
                            layoutParams.height = dp210;
                            layoutParams.width = (int) (scale * dp210);
                            dataBinding.ivShortPoster.setLayoutParams(layoutParams);
                            dataBinding.ivShortPoster.setImageBitmap(resource);
                            dataBinding.ivShortPoster.setBackground(getResources()
                                    .getDrawable(R.drawable.bg_corner_e8e8e8));
                        }
                    });
        } else if (!TextUtils.isEmpty(sharedInfo.getPosterImgPathShort())) {
            posterType = 3;
            Glide.with(SharedActivity.this).asBitmap().load(sharedInfo.getPosterImgPathShort())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            float scale = (float) resource.getWidth() / (float) resource.getHeight();
                            int dp210 = DensityUtil.dip2px(SharedActivity.this, 210);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                    dataBinding.ivShortPoster.getLayoutParams();
                            layoutParams.height = dp210;
                            layoutParams.width = (int) (scale * dp210);
                            dataBinding.ivShortPoster.setLayoutParams(layoutParams);
                            dataBinding.ivShortPoster.setImageBitmap(resource);
                            dataBinding.ivShortPoster.setBackground(getResources()
                                    .getDrawable(R.drawable.bg_corner_e8e8e8));
                        }
                    });
        }
        // This preview does not set fileId or newsId on the SharedInfo, and it requests a poster
        // only when posterType is 0, meaning neither the long nor the short path was set.
        if (isPic) {
            sharedInfo.setForm(shareType);
            model.setSharedInfo(sharedInfo);
            if (!TextUtils.isEmpty(posterUrl) && posterType == 0)
                model.sharedPoster(posterUrl, newsId, url, dataType, getChannelName());
        } else if (isDDShare) {
            UmengShareUtils.sharedChannelDD(shareType, "DD", url);
            UmengShareUtils.shareDD(
                    SharedActivity.this, url, title, content,
                    imageUrl, R.mipmap.icon_logo);
            finish();
        } else {
            // Default share through shareWeb, whose listener closes the sheet.
            sharedChannel();
            UmengShareUtils.shareWeb(
                    SharedActivity.this, url, title, content,
                    imageUrl, R.mipmap.icon_logo, media, onResultListener);
        }
        // isCopy is not cleared here; the copy handler closes the sheet itself when it has a
        // SharedInfo.
        isPic = false;
        isDDShare = false;
    }

    /**
     * 分享渠道
     */
    protected void sharedChannel() {
        // Reports the channel with the current media and url, so it must run after a WEIXIN,
        // WEIXIN_CIRCLE or SINA button has set media.
        UmengShareUtils.sharedChannel(shareType, media, url);
    }

    /**
     * Static and tied to the application context, so it can be called without an activity. Any
     * exception is swallowed, and a missing ClipboardManager makes the call a no-op.
     */
    public static void clearClipboard() {
        ClipboardManager cm = (ClipboardManager) AppGlobals.getsApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            try {
                // Writes the current clip back and then sets null text, leaving the clipboard with
                // empty text before copyToClipboard writes the link.
                cm.setPrimaryClip(cm.getPrimaryClip());
                cm.setText(null);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Puts the text on the clipboard as an unlabelled plain-text clip; failures are swallowed, so
     * the caller's success toast appears either way.
     */
    public static void copyToClipboard(Context context, CharSequence content){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            try {
                cm.setPrimaryClip(ClipData.newPlainText( null, content));
                if ( cm.hasPrimaryClip()) {
                    cm.getPrimaryClip().getItemAt(0).getText();
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every orientation except landscape, including undefined, is treated as portrait here.
        setOrientation(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * A true value means portrait: the bottom panel sits flush with no top margin and ignores
     * touches. A false value means landscape: the panel is pushed down 66dp and receives touches
     * normally.
     */
    private void setOrientation(boolean state) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                dataBinding.nsBottom.getLayoutParams();
        if (state) {
            layoutParams.topMargin = DensityUtil.dip2px(this, 0);
            // Returning true consumes every touch before the view's own handling, so in portrait
            // the panel does not scroll or react to touch itself.
            dataBinding.nsBottom.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        } else {
            // Removing the listener gives the panel back its normal touch and scroll handling in
            // landscape.
            layoutParams.topMargin = DensityUtil.dip2px(this,66);
            dataBinding.nsBottom.setOnTouchListener(null);
        }
        dataBinding.nsBottom.setLayoutParams(layoutParams);
    }

    /**
     * Returns true only when the current orientation is portrait.
     */
    public static boolean isCurOriPortrait(Context activity) {
        // If reading the configuration throws, the method returns false, so initData then applies
        // the landscape layout.
        boolean isPortrait = false;
        try {
            int orientation = activity.getResources().getConfiguration().orientation;
            isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPortrait;
    }

}
