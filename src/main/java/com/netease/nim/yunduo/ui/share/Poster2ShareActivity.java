/*
 * Displays a poster image full screen over a translucent backdrop and offers to share it to WeChat
 * friends, WeChat Moments, Weibo or DingTalk, or to save it to the photo album. doBusiness reads
 * the intent extras and uses the "type" extra ("2" short, "1" long, anything else the default
 * path) to pick which poster to load. loadImage fetches that poster with Glide into the shared
 * bitmap field, sizes the views once the bottom bar has been measured, and sets isDraw. The click
 * handlers from onListener read that bitmap, bitmapWx, bitmapPyq and sharedInfo. A WeChat or
 * DingTalk handoff sets isClose so onResume finishes the activity when the user returns, and
 * onDestroy unregisters from EventBus and recycles the bitmaps.
 */
package com.netease.nim.yunduo.ui.share;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.live.VideoShareEventBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.image.SaveUtils;
import com.galsalor.lib_shared.utils.umshare.DDShareUtils;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.galsalor.lib_shared.utils.umshare.WeiBoShareUtils;
import com.netease.nim.yunduo.ApiMainServiceImpl;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityPosterShareBinding;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CommonDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Poster2ShareActivity extends BaseActivity {
    /**
     * Bound in doBusiness before any other step; every view access in this class goes through it,
     * so doBusiness must run before the listeners, initLanguage or setOrientation.
     */
    private ActivityPosterShareBinding dataBinding;

    private Context mContext = null;

    /**
     * Poster that postImage shows. Each load path first sets it to a 1x1 ARGB_8888 bitmap, and
     * loadImage's Glide callback then replaces it. Every doBusiness path assigns it, so it is
     * non-null afterwards, and setOrientation relies on that.
     */
    private Bitmap bitmap = null;
    /**
     * Full-size copy of the short poster, filled asynchronously only when type is "2"; the WeChat
     * friend share prefers it over bitmap.
     */
    private Bitmap bitmapWx = null;
    /**
     * Full-size copy of the long poster, filled asynchronously only when type is "1"; the Moments
     * share prefers it over bitmap.
     */
    private Bitmap bitmapPyq = null;
    /**
     * Localized toast texts read in initLanguage; when empty, each toast falls back to its string
     * resource at the moment it is shown.
     */
    private String saveSuccess;
    private String saveFail;

    /**
     * WeChat API created and registered in doBusiness; sharedImage sends its requests through it.
     */
    private IWXAPI api;
    /**
     * Starts as the "posterUrl" extra; loadImage overwrites it with whichever non-empty URL it
     * actually loads.
     */
    private String url = "";
    /**
     * Selects the poster variant: "2" short, "1" long, any other value the default posterImgPath.
     * It is compared with equals wherever sharedInfo is set, so it is expected to be present then.
     */
    private String type;

    /**
     * Copied from the sharedInfo extra and sent by addForwardingCount; newsId is also echoed back
     * in the posted share event.
     */
    private String newsId = "";
    private String fileId = "";

    /**
     * Set after a WeChat or DingTalk request is sent so that onResume closes the screen when the
     * user comes back from the other app.
     */
    private boolean isClose = false;

    /**
     * False until loadImage's Glide callback has stored the real poster. Share and save handlers
     * that fall back to bitmap check it so the initial 1x1 bitmap is not shared or saved.
     */
    private boolean isDraw = false;
    /**
     * Either deserialized from the "sharedInfo" extra or built from the "tittle", "con" and
     * "toUrl" extras with form "Product". If both extras are present, the second branch replaces
     * the first.
     */
    private SharedInfo sharedInfo;

    /**
     * Measured pixel height of the llBo action bar. It stays 0 until a layout pass gives llBo a
     * nonzero height, and every image-fit calculation subtracts it.
     */
    private int bottomHeight = 0;
    /**
     * Created by the no-argument constructor while the activity is constructed, so it runs on that
     * thread's looper. Message 0 copies the current bitmap into postImage. It is sent once with
     * the 1x1 bitmap before each load and again when the loaded poster is ready.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Instrumentation calls bracket the message handling so the agent can time it.
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            if (msg.what == 0) {
                dataBinding.postImage.setImageBitmap(bitmap);
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    private int previousScrollY = 0;

    /**
     * Weibo title with escaped and real line breaks removed. Because it is a field, an empty title
     * text leaves the previous value, or "", in place.
     */
    private String title = "";

    /**
     * Receives every String posted on the default EventBus, on the main thread; only
     * "close_shared" has an effect. isClose is cleared before finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String position) {
        if (position.equals("close_shared")) {
            isClose = false;
            finish();
        }
    }

    /**
     * Entry point called with the inflated root view. It expects intent extras to exist, because
     * getExtras() is dereferenced directly. The order matters: bind, register, set mContext, then
     * localize, since initLanguage uses both dataBinding and mContext.
     */
    @Override
    public void doBusiness(Context context, View v) {
        dataBinding = DataBindingUtil.bind(v);

        EventBus.getDefault().register(this);
        this.mContext = this;

        initLanguage();

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // The Weibo entry is made visible only when the app-key literal is non-empty and the
        // cached "share_weibo" control state is on; otherwise it keeps its layout visibility.
        if (!TextUtils.isEmpty("YOUR_WEIBO_APP_ID")) {
            if (LocalCacheUtils.getControlState("share_weibo")) {
                dataBinding.llWb.setVisibility(View.VISIBLE);
            }
        }

        // Registers the app id with WeChat before any sendReq in sharedImage.
        api.registerApp("YOUR_WX_APP_ID");

        url = getIntent().getExtras().getString("posterUrl");
        type = getIntent().getExtras().getString("type");
        // Poster chosen by type. In each branch the 1x1 bitmap is shown first, then loadImage
        // fetches the real one. Types "2" and "1" also fetch the same URL a second time into
        // bitmapWx or bitmapPyq for the WeChat shares.
        if (getIntent().hasExtra("sharedInfo")) {
            sharedInfo = (SharedInfo) getIntent().getExtras().getSerializable("sharedInfo");

            newsId = sharedInfo.getNewsId();
            fileId = sharedInfo.getFileId();
            if (type.equals("2")) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                loadImage(sharedInfo.getPosterImgPathShort());

                Glide.with(mContext)
                        .asBitmap()
                        .load(sharedInfo.getPosterImgPathShort())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Keeps a bitmap of the downloaded resource at its own width and
                                // height for the WeChat friend share.
                                bitmapWx = Bitmap.createScaledBitmap(resource, resource.getWidth(), resource.getHeight(), true);
                            }
                        });
            } else if (type.equals("1")) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                loadImage(sharedInfo.getPosterImgPathLong());

                Glide.with(mContext)
                        .asBitmap()
                        .load(sharedInfo.getPosterImgPathLong())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Keeps the long poster at its own size for the Moments share.
                                bitmapPyq = Bitmap.createScaledBitmap(resource, resource.getWidth(), resource.getHeight(), true);
                            }
                        });
            } else {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                loadImage(sharedInfo.getPosterImgPath());
            }
        }

        // Product share: builds a SharedInfo from the title, content and target-URL extras, and
        // uses posterUrl as both the poster path and the image to load.
        if (getIntent().hasExtra("tittle")) {
            Intent intent = getIntent();
            sharedInfo = new SharedInfo();
            sharedInfo.setTitleText(intent.getStringExtra("tittle"));
            sharedInfo.setTitleCon(intent.getStringExtra("con"));
            sharedInfo.setToUrl(intent.getStringExtra("toUrl"));
            sharedInfo.setForm("Product");
            sharedInfo.setPosterImgPath(url);
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
            loadImage(url);
        }

        // Optional toast telling the user that poster generation succeeded.
        if (getIntent().getExtras().getBoolean("showTip")) {
            ToastUtils.showShort(mContext, "生成海报成功!");
        }

        // With neither a sharedInfo nor a title extra, only posterUrl is loaded, and sharedInfo
        // stays null, so the share handlers do nothing.
        if (!getIntent().hasExtra("tittle") && !getIntent().hasExtra("sharedInfo")) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
            loadImage(url);
        }

        // Expands the window to full width and height so the translucent backdrop covers the
        // screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // The DingTalk helper is initialized before its API is asked whether the app is installed;
        // the DingTalk entry is shown only when it is.
        DDShareUtils.getInstance().init(this);

        if (DDShareUtils.getInstance().getIddShareApi().isDDAppInstalled()) {
            dataBinding.llDd.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llDd.setVisibility(View.GONE);
        }

        // Backdrop alpha 180 of 255, about 71% opaque; the app bar background is made fully
        // transparent.
        dataBinding.rlLayout.getBackground().setAlpha(180);
        dataBinding.appBar.getBackground().setAlpha(0);

        onListener();
    }

    /**
     * Registers every click handler. Each handler wraps its body in the instrumentation enter and
     * end calls, and the share handlers act only when sharedInfo is non-null.
     */
    private void onListener() {
        dataBinding.llFriendcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Poster2ShareActivity.class);
                if (sharedInfo != null) {
                    // Video ("Vid") shares first report a forwarding to the server, and then the
                    // channel is reported through sharedChannel.
                    if (!TextUtils.isEmpty(sharedInfo.getForm()) && sharedInfo.getForm().equals("Vid")) {
                        addForwardingCount(newsId, fileId);
                    }
                    UmengShareUtils.sharedChannel(sharedInfo.getForm(), SHARE_MEDIA.WEIXIN_CIRCLE, sharedInfo.getToUrl());
                    // Uses the long poster loaded for type "1" when ready, else the displayed
                    // bitmap once loadImage has finished.
                    if (bitmapPyq != null) {
                        sharedImage(SHARE_MEDIA.WEIXIN_CIRCLE, bitmapPyq);
                    } else if (isDraw) {
                        sharedImage(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.llFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Poster2ShareActivity.class);
                if (sharedInfo != null) {
                    if (!TextUtils.isEmpty(sharedInfo.getForm()) && sharedInfo.getForm().equals("Vid")) {
                        addForwardingCount(newsId, fileId);
                    }
                    // Same reporting as Moments, but for the WeChat friend channel.
                    UmengShareUtils.sharedChannel(sharedInfo.getForm(), SHARE_MEDIA.WEIXIN, sharedInfo.getToUrl());
                    // Uses the short poster loaded for type "2" when ready, else the displayed
                    // bitmap once loadImage has finished.
                    if (bitmapWx != null) {
                        sharedImage(SHARE_MEDIA.WEIXIN, bitmapWx);
                    } else if (isDraw) {
                        sharedImage(SHARE_MEDIA.WEIXIN, bitmap);
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.llWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Poster2ShareActivity.class);
                // Weibo shares a web link rather than a bitmap. The image URL follows type, and
                // falls back to posterImgPath when the typed path is empty. The external
                // view-change listener is notified before the share.
                Log.w("ftx", "weibo");
                if (sharedInfo != null) {
                    if (!TextUtils.isEmpty(sharedInfo.getForm()) && sharedInfo.getForm().equals("Vid")) {
                        addForwardingCount(newsId, fileId);
                    }
                    if (ApiMainServiceImpl.getNewOnViewChangeListener() != null) {
                        ApiMainServiceImpl.getNewOnViewChangeListener().OnClick();
                    }
                    UmengShareUtils.sharedChannel(sharedInfo.getForm(), SHARE_MEDIA.SINA, sharedInfo.getToUrl());
                    if (type.equals("2") && !TextUtils.isEmpty(sharedInfo.getPosterImgPathShort())) {
                        if (!TextUtils.isEmpty(sharedInfo.getTitleText())) {
                            // Strips both the two-character sequences backslash-n and backslash-r
                            // and real CR/LF characters; for example "A\nB" (literal backslash) or
                            // "A" + newline + "B" both become "AB".
                            title = sharedInfo.getTitleText().replace("\\n", "").replace("\\r", "").replace("\n", "").replace("\r", "");
                        }
                        // The share result callback is empty, so the screen stays open after a
                        // Weibo share until onActivityResult or the user closes it.
                        UmengShareUtils.shareWeb(Poster2ShareActivity.this, sharedInfo.getToUrl(), title, sharedInfo.getTitleCon(), sharedInfo.getPosterImgPathShort(), R.mipmap.icon_placeholder_one, SHARE_MEDIA.SINA, new UmengShareUtils.OnResultListener() {
                            @Override
                            public void onResult(String result) {
                            }
                        });
                    } else if (type.equals("1") && !TextUtils.isEmpty(sharedInfo.getPosterImgPathLong())) {
                        if (!TextUtils.isEmpty(sharedInfo.getTitleText())) {
                            title = sharedInfo.getTitleText().replace("\\n", "").replace("\\r", "").replace("\n", "").replace("\r", "");
                        }
                        UmengShareUtils.shareWeb(Poster2ShareActivity.this, sharedInfo.getToUrl(), title, sharedInfo.getTitleCon(), sharedInfo.getPosterImgPathLong(), R.mipmap.icon_placeholder_one, SHARE_MEDIA.SINA, new UmengShareUtils.OnResultListener() {
                            @Override
                            public void onResult(String result) {
                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(sharedInfo.getTitleText())) {
                            title = sharedInfo.getTitleText().replace("\\n", "").replace("\\r", "").replace("\n", "").replace("\r", "");
                        }
                        UmengShareUtils.shareWeb(Poster2ShareActivity.this, sharedInfo.getToUrl(), title, sharedInfo.getTitleCon(), sharedInfo.getPosterImgPath(), R.mipmap.icon_placeholder_one, SHARE_MEDIA.SINA, new UmengShareUtils.OnResultListener() {
                            @Override
                            public void onResult(String result) {
                            }
                        });
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.llSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Poster2ShareActivity.class);
                // Below Android Q, writing to the album needs WRITE_EXTERNAL_STORAGE. Without it a
                // non-cancelable dialog appears: its positive button only dismisses, and its
                // negative button requests the permission with request code 0, which
                // onRequestPermissionsResult handles.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        && ContextCompat.checkSelfPermission(Poster2ShareActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    new CommonDialog.Builder(getActivity())
                            .setTitleContent("保存图片需要使用SD卡读写权限，是否允许申请权限")
                            .setPositiveButton("不允许", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("允许", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ActivityCompat.requestPermissions(Poster2ShareActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            0);
                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    // Runs only when sharedInfo has both long and short paths: the bar is shown and
                    // the image matching type is downloaded and saved. Any other type saves nothing in
                    // this branch.
                    if(sharedInfo != null && !TextUtils.isEmpty(sharedInfo.getPosterImgPathLong()) && !TextUtils.isEmpty(sharedInfo.getPosterImgPathShort())){
                        // Shows the action bar and then downloads the typed poster again. The
                        // local bitmapWx and bitmapPyq variables inside the callbacks shadow the
                        // fields, so this path leaves the fields unchanged.
                        dataBinding.llBo.setVisibility(View.VISIBLE);
                        if (type.equals("2")){
                            if (sharedInfo.getPosterImgPathShort() != null) {
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(sharedInfo.getPosterImgPathShort())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                Bitmap bitmapWx = Bitmap.createScaledBitmap(resource, resource.getWidth(), resource.getHeight(), true);
                                                // A successful save shows a toast and closes the
                                                // screen; a failed save shows a toast and keeps the
                                                // screen open for a retry.
                                                if (SaveUtils.saveBitmapToAlbum(mContext, bitmapWx)) {
                                                    ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveSuccess) ? getString(R.string.text_save_success) : saveSuccess);
                                                    finish();
                                                } else {
                                                    ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveFail) ? getString(R.string.text_save_fail) : saveFail);
                                                }
                                            }
                                        });
                            }
                        }else if (type.equals("1")){
                            if (sharedInfo.getPosterImgPathLong() != null) {
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(sharedInfo.getPosterImgPathLong())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                Bitmap bitmapPyq = Bitmap.createScaledBitmap(resource, resource.getWidth(), resource.getHeight(), true);
                                                if (SaveUtils.saveBitmapToAlbum(mContext, bitmapPyq)) {
                                                    ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveSuccess) ? getString(R.string.text_save_success) : saveSuccess);
                                                    finish();
                                                } else {
                                                    ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveFail) ? getString(R.string.text_save_fail) : saveFail);
                                                }
                                            }
                                        });
                            }
                        }

                    }else if (bitmap != null && isDraw) {
                        // Fallback for posters without both variants: saves the displayed bitmap
                        // only after loadImage has finished.
                        if (SaveUtils.saveBitmapToAlbum(mContext, bitmap)) {
                            ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveSuccess) ? getString(R.string.text_save_success) : saveSuccess);
                            finish();
                        } else {
                            ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveFail) ? getString(R.string.text_save_fail) : saveFail);
                        }
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Downloads and saves the long poster, finishing on success. sharedInfo is read without a
        // null check, so this entry assumes it is set.
        dataBinding.llLongImgSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Poster2ShareActivity.class);
                if ( sharedInfo.getPosterImgPathLong() != null && !TextUtils.isEmpty(sharedInfo.getPosterImgPathLong())) {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(sharedInfo.getPosterImgPathLong())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap bitmapPyq = Bitmap.createScaledBitmap(resource, resource.getWidth(), resource.getHeight(), true);
                                    if (SaveUtils.saveBitmapToAlbum(mContext, bitmapPyq)) {
                                        ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveSuccess) ? getString(R.string.text_save_success) : saveSuccess);
                                        finish();
                                    } else {
                                        ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveFail) ? getString(R.string.text_save_fail) : saveFail);
                                    }
                                }
                            });
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Downloads and saves the short poster, finishing on success. Like the long save, it
        // assumes sharedInfo is set.
        dataBinding.llShortImgSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Poster2ShareActivity.class);
                if ( sharedInfo.getPosterImgPathShort() != null && !TextUtils.isEmpty(sharedInfo.getPosterImgPathShort())) {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(sharedInfo.getPosterImgPathShort())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap bitmapWx = Bitmap.createScaledBitmap(resource, resource.getWidth(), resource.getHeight(), true);
                                    if (SaveUtils.saveBitmapToAlbum(mContext, bitmapWx)) {
                                        ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveSuccess) ? getString(R.string.text_save_success) : saveSuccess);
                                        finish();
                                    } else {
                                        ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveFail) ? getString(R.string.text_save_fail) : saveFail);
                                    }
                                }
                            });
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Hides the save panel and shows the action bar. After the next layout it sets the spacer
        // below the image to the bar height plus 10dp; the listener removes itself so it runs
        // once.
        dataBinding.saveRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Poster2ShareActivity.class);
                dataBinding.save.setVisibility(View.GONE);
                dataBinding.llBo.setVisibility(View.VISIBLE);
                dataBinding.llBo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        dataBinding.llBo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) dataBinding.bottomView.getLayoutParams();
                        bottomParams.height = dataBinding.llBo.getMeasuredHeight() + DensityUtil.dip2px(mContext, 10f);
                        dataBinding.bottomView.setLayoutParams(bottomParams);
                    }
                });
                MethodInfo.onClickEventEnd();
            }
        });

        // DingTalk receives the image by URL rather than by bitmap. The path follows type, falls
        // back to posterImgPath when the typed path is empty, and the channel is reported before
        // sending.
        dataBinding.llDd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Poster2ShareActivity.class);
                if (sharedInfo != null) {
                    if (!TextUtils.isEmpty(sharedInfo.getForm()) && sharedInfo.getForm().equals("Vid")) {
                        addForwardingCount(newsId, fileId);
                    }
                    UmengShareUtils.sharedChannelDD(sharedInfo.getForm(), "DD", sharedInfo.getToUrl());
                    if (ApiMainServiceImpl.getNewOnViewChangeListener() != null) {
                        ApiMainServiceImpl.getNewOnViewChangeListener().OnClick();
                    }
                    if (type.equals("2") && !TextUtils.isEmpty(sharedInfo.getPosterImgPathShort())) {
                        sharedDDImage(sharedInfo.getPosterImgPathShort());
                    } else if (type.equals("1") && !TextUtils.isEmpty(sharedInfo.getPosterImgPathLong())){
                        sharedDDImage(sharedInfo.getPosterImgPathLong());
                    } else {
                        sharedDDImage(sharedInfo.getPosterImgPath());
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Both the cancel text and a tap on the backdrop close the screen without sharing.
        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Poster2ShareActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Poster2ShareActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Every label uses the localized text cached under its group and key, or its string resource
     * when that text is empty. The one cancel text feeds two buttons. Share labels and the save
     * label use size 16 for Chinese and 14 otherwise; setTextSize(float) takes sp units.
     */
    private void initLanguage(){
        String shareTitle = LocalCacheUtils.getLanguageKVSName("share","shareTitle_poster");
        dataBinding.tvShare.setText(TextUtils.isEmpty(shareTitle)?getString(R.string.text_share_title_poster):shareTitle);

        String weChatName = LocalCacheUtils.getLanguageKVSName("share","weChat_name");
        dataBinding.tvWx.setText(TextUtils.isEmpty(weChatName)?getString(R.string.text_we_chat_name):weChatName);

        String momentsName = LocalCacheUtils.getLanguageKVSName("share","moments_name");
        dataBinding.tvPyq.setText(TextUtils.isEmpty(momentsName)?getString(R.string.text_moments_name):momentsName);

        String weiboName = LocalCacheUtils.getLanguageKVSName("share","weibo_name");
        dataBinding.tvWb.setText(TextUtils.isEmpty(weiboName)?getString(R.string.text_weibo_name):weiboName);

        String dingdingName = LocalCacheUtils.getLanguageKVSName("share","dingding_name");
        dataBinding.tvDd.setText(TextUtils.isEmpty(dingdingName)?getString(R.string.text_dingding_name):dingdingName);

        String saveImage = LocalCacheUtils.getLanguageKVSName("share","save_image");
        dataBinding.tvSaveImage.setText(TextUtils.isEmpty(saveImage)?getString(R.string.text_save_image):saveImage);

        String longPoster = LocalCacheUtils.getLanguageKVSName("share","save_longPoster");
        dataBinding.tvSaveLongPoster.setText(TextUtils.isEmpty(longPoster)?getString(R.string.text_save_long_poster):longPoster);

        String shortPoster = LocalCacheUtils.getLanguageKVSName("share","save_shortPoster");
        dataBinding.tvSaveShortPoster.setText(TextUtils.isEmpty(shortPoster)?getString(R.string.text_save_short_poster):shortPoster);

        String cancel = LocalCacheUtils.getLanguageKVSName("common","common_cancel");
        dataBinding.saveRemove.setText(TextUtils.isEmpty(cancel)?getString(R.string.text_common_cancel):cancel);
        dataBinding.tvCancel.setText(TextUtils.isEmpty(cancel)?getString(R.string.text_common_cancel):cancel);

        // Stored unresolved; each toast applies the fallback when it fires, so an empty value
        // means the resource string.
        saveSuccess = LocalCacheUtils.getLanguageKVSName("share","save_success");
        saveFail = LocalCacheUtils.getLanguageKVSName("share","save_fail");

        if(LocalCacheUtils.isChinese(mContext)){
            dataBinding.tvWx.setTextSize(16);
            dataBinding.tvPyq.setTextSize(16);
            dataBinding.tvWb.setTextSize(16);
            dataBinding.tvDd.setTextSize(16);
            dataBinding.tvSaveImage.setTextSize(16);
        }else {
            dataBinding.tvWx.setTextSize(14);
            dataBinding.tvPyq.setTextSize(14);
            dataBinding.tvWb.setTextSize(14);
            dataBinding.tvDd.setTextSize(14);
            dataBinding.tvSaveImage.setTextSize(14);
        }
    }

    /**
     * An empty URL returns at once, leaving the 1x1 bitmap and isDraw false. Otherwise the URL is
     * remembered and the poster fetched. The callback stores the bitmap, reads the optional
     * "style" query parameter, and defers sizing until llBo has a measured height.
     */
    public void loadImage(String imageUrl) {
        if(TextUtils.isEmpty(imageUrl)){
            return;
        }
        url = imageUrl;
        Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Replaces the 1x1 bitmap with a bitmap of the resource at its own pixel
                        // size; all later height comparisons use these pixels against display
                        // pixels.
                        bitmap = Bitmap.createScaledBitmap(resource, resource.getWidth(), resource.getHeight(), true);
                        Uri uri = Uri.parse(imageUrl);
                        CoordinatorLayout.LayoutParams scrollParams = (CoordinatorLayout.LayoutParams) dataBinding.scroll.getLayoutParams();
                        String style = uri.getQueryParameter("style");

                        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) dataBinding.postImage.getLayoutParams();
                        LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) dataBinding.bottomView.getLayoutParams();

                        // 布局通知方法 ViewTreeObserver的内部接口，当View树中的全局布局发生改变或View树中的某个View的可视状态发生改变时调用的回调函数
                        dataBinding.llBo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                bottomHeight = dataBinding.llBo.getMeasuredHeight(); //底部操作栏高度
                                if (bottomHeight > 0) {
                                    dataBinding.llBo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    return;
                                }

                                if (!TextUtils.isEmpty(style)) {
                                    // Compares the poster with the space left below the status bar
                                    // and above the action bar. For example, display 2340, bar 300
                                    // and status bar 80 leave 1960, so a 2400-pixel-tall poster
                                    // takes the tall branch.
                                    if (bitmap.getHeight() > (DensityUtil.getDisplayHeight(getActivity()) - bottomHeight - getStatueBarHeight2())) {
                                        // Style "1" keeps the app bar and the spacer visible, uses
                                        // 38dp side padding and sets the spacer to bar height plus
                                        // 10dp, so the tall poster scrolls.
                                        if (style.equals("1")) {
                                            dataBinding.appBar.setVisibility(View.VISIBLE);
                                            dataBinding.bottomView.setVisibility(View.VISIBLE);
                                            dataBinding.scroll.setPadding(DensityUtil.dip2px(mContext, 38.0f), 0, DensityUtil.dip2px(mContext, 38.0f), 0);
                                            bottomParams.height = (bottomHeight+DensityUtil.dip2px(mContext,10f));
                                        } else {
                                            dataBinding.appBar.setVisibility(View.GONE);
                                            dataBinding.bottomView.setVisibility(View.GONE);
                                            // Other styles fit the poster height to the free
                                            // space. At density 3, display 2340, status 80 and bar
                                            // 300 give height 2340-80-(300+60) = 1900. A 1080x2400
                                            // poster (ratio 0.45) then gives width 855, which is
                                            // not below 1080-360 = 720, so the params stay
                                            // unchanged.
                                            int imageHeight = DensityUtil.getDisplayHeight(getActivity()) - getStatueBarHeight2() - (bottomHeight+DensityUtil.dip2px(mContext,20f));
                                            dataBinding.scroll.setPadding(DensityUtil.dip2px(mContext, 60.0f), DensityUtil.dip2px(mContext, 40.0f), DensityUtil.dip2px(mContext, 60.0f), 0);
                                            int imageWidth = (int) (imageHeight * Poster2ShareActivity.getAspectRatio(bitmap.getWidth(), bitmap.getHeight()));
                                            if (imageWidth < DensityUtil.getDisplayWidth(getActivity()) - DensityUtil.dip2px(mContext, 120.0f)) {
                                                imgParams.height = imageHeight;
                                                imgParams.width = imageWidth;
                                            }
                                        }
                                    } else {
                                        // A short poster is pushed down by the leftover height
                                        // plus 64dp. For example, display 2340, bar 300, status 80
                                        // and poster height 1200 leave 760, and the top padding
                                        // becomes 760 + 64dp.
                                        int scrollMargin = DensityUtil.getDisplayHeight(getActivity()) - bottomHeight - (getStatueBarHeight2()) - bitmap.getHeight();
                                        dataBinding.scroll.setPadding(DensityUtil.dip2px(mContext, 60.0f), scrollMargin+DensityUtil.dip2px(mContext, 64f), DensityUtil.dip2px(mContext, 60.0f), 0);
                                    }
                                } else {
                                    // With no style parameter the layout follows the current
                                    // orientation. isCurOriPortrait returns true only in portrait,
                                    // which matches setOrientation's isPortrait.
                                    setOrientation(isCurOriPortrait(mContext));
                                }
                            }
                        });

                        // Reapplies the three params objects now; the layout listener later
                        // mutates these same instances.
                        dataBinding.bottomView.setLayoutParams(bottomParams);
                        dataBinding.postImage.setLayoutParams(imgParams);
                        dataBinding.scroll.setLayoutParams(scrollParams);
                        // Shows the real poster and only then marks it drawn, so the share and
                        // save handlers can use it; both run before the deferred sizing listener.
                        AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                        isDraw = true;
                    }
                });
    }

    /**
     * Passes results to Umeng so its share callbacks complete. The screen then closes whenever the
     * Weibo helper holds an API instance.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (WeiBoShareUtils.getInstance().getWbapi() != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters before recycling the three bitmaps; any of them may still be null if its
        // download never completed.
        EventBus.getDefault().unregister(this);

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        if (bitmapWx != null && !bitmapWx.isRecycled()) {
            bitmapWx.recycle();
        }
        if (bitmapPyq != null && !bitmapPyq.isRecycled()) {
            bitmapPyq.recycle();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 comes from the save dialog. On grant, only the displayed bitmap is saved,
        // and only if it has finished loading; a refusal, or an empty result, shows the denial
        // toast.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (null != bitmap && isDraw) {
                if (SaveUtils.saveBitmapToAlbum(mContext, bitmap)) {
                    ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveSuccess) ? getString(R.string.text_save_success) : saveSuccess);
                    finish();
                } else {
                    ToastUtils.showShort(Poster2ShareActivity.this, TextUtils.isEmpty(saveFail) ? getString(R.string.text_save_fail) : saveFail);
                }
            }
        } else {
            ToastUtils.showShort(Poster2ShareActivity.this, "已拒绝SD卡读写操作，无法保存照片到本地");
        }
    }

    /**
     * 分享图片到微信
     *
     * @param shareMedia 分享渠道（好友或朋友圈）
     * @param bitmap     要分享的图片
     */
    private void sharedImage(SHARE_MEDIA shareMedia, Bitmap bitmap) {
        // Returns quietly on null. Otherwise it shrinks the image below BITMAP_SIZE, builds the
        // WeChat image message with a thumbnail, and sends it to the chat for WEIXIN or to Moments
        // for any other media. It then sets isClose and notifies the external view-change
        // listener.
        if (bitmap == null) return;

        // 1. 处理图片（压缩）
        Bitmap optimizedBmp = getBitmap(bitmap);

        // 2. 构建微信图片对象
        WXImageObject imgObj = new WXImageObject(optimizedBmp);

        // 3. 构建 WXMediaMessage
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 4. 生成缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(optimizedBmp, 187, 215, true);
        // The thumbnail is always 187x215 pixels whatever the poster's aspect ratio, and it is
        // JPEG-encoded at quality 100. Only the thumbnail is recycled, because optimizedBmp may be
        // the caller's own bitmap when no shrinking was needed.
        msg.thumbData = bmpToByteArray(thumbBmp, true); // 参数 true 表示转换后回收缩略图

        // 5. 构建 SendMessageToWX 请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;

        // 6. 设置分享场景并发送请求
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            // WEIXIN goes to a chat session; every other SHARE_MEDIA value, including
            // WEIXIN_CIRCLE, goes to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession; // 会话（朋友）
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
        }

        api.sendReq(req);
        // The WeChat app takes the foreground; when the user returns, onResume finishes because
        // this flag is set.
        isClose = true;

        if (ApiMainServiceImpl.getNewOnViewChangeListener() != null) {
            ApiMainServiceImpl.getNewOnViewChangeListener().OnClick();
        }
    }

    /**
     * Sends only the image URL, so DingTalk fetches the image itself. isClose is set so that
     * returning from DingTalk closes the screen.
     */
    private void sharedDDImage(String imageUrl) {
        DDImageMessage image = new DDImageMessage();
        image.mImageUrl = imageUrl;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = image;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        DDShareUtils.getInstance().getIddShareApi().sendReq(req);
        isClose = true;
    }

    /**
     * Bitmap转byte
     *
     * @param bmp         原图
     * @param needRecycle 是否需要回收原图
     * @return JPEG 格式的字节数组
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // Encodes as JPEG at quality 100. The bytes are captured in the stream before the source
        // is recycled, so recycling does not affect the result. Closing a ByteArrayOutputStream
        // has no effect, so the catch is never expected to fire.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到output中
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Byte threshold compared with getAllocationByteCount in getBitmap; it is a public mutable
     * instance field.
     */
    public int BITMAP_SIZE = 6144000;

    /**
     * 将分享的bitmap压缩到BITMAP_SIZE以内
     *
     * @param bitmap
     * @return
     */
    public Bitmap getBitmap(Bitmap bitmap) {
        // Shrinks in stages until the allocation is under the threshold. A 1080x2400 ARGB_8888
        // bitmap uses 10,368,000 bytes, so the first stage halves it to 540x1200, or 2,592,000
        // bytes, which is returned. Under-limit input comes back as the same object.
        Log.w("ftx", "getBitmapSize(bitmap) 2 = " + getBitmapSize(bitmap));
        //小于BITMAP_SIZE无需压缩
        if (getBitmapSize(bitmap) < BITMAP_SIZE) {
            return bitmap;
        }
        bitmap = compressMatrix(bitmap);
        Log.w("ftx", "getBitmapSize(bitmap) 3 = " + getBitmapSize(bitmap));
        if (getBitmapSize(bitmap) < BITMAP_SIZE) {
            return bitmap;
        }
        // Each pass rescales the previous result by 5/i, so the shrink compounds: 5/6, then 5/7 of
        // that, and so on. After 94 passes that still exceed the limit, a final one-fifth
        // reduction is applied without checking.
        for (int i = 6; i < 100; i++) {
            bitmap = compressScaleBitmap(bitmap, i);
            Log.w("ftx", "getBitmapSize(bitmap) 5 = " + getBitmapSize(bitmap));
            if (getBitmapSize(bitmap) < BITMAP_SIZE) {
                return bitmap;
            }
        }
        bitmap = compressScaleBitmap(bitmap);
        Log.w("ftx", "getBitmapSize(bitmap) 6 = " + getBitmapSize(bitmap));
        return bitmap;
    }

    /**
     * 获取bitmap在内存中的大小(字节)
     *
     * @param bmp 位图
     * @return bitmap在内存中大小
     */
    public static int getBitmapSize(Bitmap bmp) {
        // Uses the allocated buffer size rather than the pixel byte count; for reused bitmaps the
        // allocated size can be larger.
        return bmp.getAllocationByteCount();
    }

    /**
     * 通过压缩图片质量比例，图片尺寸不变
     *
     * @param bitmap 源图片
     * @return bitmap 压缩后的图片
     */
    private static Bitmap compressQuality(Bitmap bitmap) {
        // Round-trips through JPEG at quality 50. The pixel dimensions are unchanged; only detail
        // is lost to the encoding. Decoding goes through the instrumentation wrapper around
        // BitmapFactory.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，这里50(0-100)表示压缩50%，如果不压缩是100，把压缩后的数据存放到baos中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] bitmapByte = baos.toByteArray();
        // 把压缩后的数据ByteArray再生成图片
        bitmap = BitmapFactoryInstrumentation.decodeByteArray(bitmapByte, 0, bitmapByte.length);
        return bitmap;
    }

    /**
     * 通过压缩图片尺寸来压缩，这里只是缩小其尺寸，看起来像素不是很好
     *
     * @param bitmap 源图片
     * @return bitmap 压缩后的图片
     */
    private static Bitmap compressMatrix(Bitmap bitmap) {
        // Halves both sides with filtering, which quarters the pixel count; for example 1080x2400
        // becomes 540x1200.
        Matrix matrix = new Matrix();
        // 缩小图片的尺寸
        matrix.setScale(0.5f, 0.5f);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * 通过压缩图片尺寸来压缩，这里只是缩小其尺寸，看起来像素不是很好
     *
     * @param bitmap 源图片
     * @return bitmap 压缩后的图片
     */
    private static Bitmap compressScaleBitmap(Bitmap bitmap) {
        // Integer division by 5 on each side; for example 540x1200 becomes 108x240. A side shorter
        // than 5 pixels becomes 0, which createScaledBitmap rejects.
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        // 缩小图片的尺寸
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth / 5, bitmapHeight / 5, true);
        return bitmap;
    }

    /**
     * 通过压缩图片尺寸来压缩，这里只是缩小其尺寸，看起来像素不是很好
     *
     * @param bitmap 源图片
     * @return bitmap 压缩后的图片
     */
    private static Bitmap compressScaleBitmap(Bitmap bitmap, int index) {
        // Multiplies before dividing to keep integer precision; for example, width 1080 with index
        // 6 gives 1080*5/6 = 900.
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        // 缩小图片的尺寸
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth * 5 / index, bitmapHeight * 5 / index, true);
        return bitmap;
    }


    /**
     * Looks up the system status-bar dimension by name and returns it in pixels, or 0 when the
     * platform has no such resource.
     */
    public static int getStatueBarHeight2() {
        int statusBarHeight = 0;
        // 获得状态栏高度
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Empty override of the base class hook.
     */
    @Override
    public void onDestroyView() {

    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();

        // Closes the screen when the user comes back from WeChat or DingTalk after a share request
        // was sent.
        if (isClose) {
            finish();
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * Reports a single forwarding for the item to the server. On success, and only for video
     * shares, it reads "count" from the JSON data and posts the count with newsId on EventBus.
     * Failures are ignored.
     */
    public void addForwardingCount(String id, String fileId) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("count", "1");
        map.put("fileId", fileId);
        map.put("type", "forwarding");
        baseHttpRequest.sendPostData("https://api.service.example/api/CTerminalStudio/v0/amountOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String msg, String code) {
                if (sharedInfo != null && !TextUtils.isEmpty(sharedInfo.getForm()) && sharedInfo.getForm().equals("Vid")) {
                    String count = JSONObject.parseObject(result.getData()).getString("count");

                    VideoShareEventBean videoShareEventBean = new VideoShareEventBean();
                    videoShareEventBean.setCount(count);
                    videoShareEventBean.setNewsId(newsId);
                    // The posted entity carries the share count and news id for subscribers that
                    // filter on this event code.
                    EventBus.getDefault().post(new MessageEventEntity(true, videoShareEventBean, 19200));
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Anything other than landscape, including an undefined orientation, is treated as
        // portrait.
        setOrientation(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);

    }

    /**
     * Recomputes the layout from the current bitmap and bottomHeight. Before the real poster
     * arrives it uses the 1x1 bitmap, and before llBo is measured it uses a bar height of 0.
     */
    private void setOrientation(boolean isPortrait) {
        CoordinatorLayout.LayoutParams scrollParams = (CoordinatorLayout.LayoutParams) dataBinding.scroll.getLayoutParams();

        LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) dataBinding.bottomView.getLayoutParams();
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) dataBinding.postImage.getLayoutParams();

        if (isPortrait) {
            dataBinding.appBar.setVisibility(View.GONE);
            dataBinding.bottomView.setVisibility(View.GONE);
            // Portrait: a poster taller than the free space gets a fixed 40dp top padding. A
            // shorter one is offset by the leftover minus 40dp; for example 2340-300-80-1200 =
            // 760, so the padding is 760 - 40dp.
            if (bitmap.getHeight() > (DensityUtil.getDisplayHeight(getActivity()) - bottomHeight - getStatueBarHeight2())) {
                dataBinding.scroll.setPadding(DensityUtil.dip2px(mContext, 60.0f), DensityUtil.dip2px(mContext, 40.0f), DensityUtil.dip2px(mContext, 60.0f), 0);

            } else {
                int scrollMargin = DensityUtil.getDisplayHeight(getActivity()) - bottomHeight - (getStatueBarHeight2()) - bitmap.getHeight() - DensityUtil.dip2px(mContext, 40.0f);
                dataBinding.scroll.setPadding(DensityUtil.dip2px(mContext, 60.0f), scrollMargin, DensityUtil.dip2px(mContext, 60.0f), 0);

            }
            // In portrait the image view fills its parent in both directions, and any fitted size
            // from loadImage is discarded.
            imgParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            imgParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            // Landscape shows the spacer at bar height plus 10dp, pads the top by the status-bar
            // height, and sizes the image view to the poster's pixel width and height.
            dataBinding.appBar.setVisibility(View.GONE);
            dataBinding.bottomView.setVisibility(View.VISIBLE);
            bottomParams.height = bottomHeight+DensityUtil.dip2px(mContext,10f);
            dataBinding.scroll.setPadding(DensityUtil.dip2px(mContext, 60.0f), getStatueBarHeight2(), DensityUtil.dip2px(mContext, 60.0f), DensityUtil.dip2px(mContext, 0));

            imgParams.width = bitmap.getWidth();
            imgParams.height = bitmap.getHeight();
        }

        dataBinding.bottomView.setLayoutParams(bottomParams);
        dataBinding.postImage.setLayoutParams(imgParams);
        dataBinding.scroll.setLayoutParams(scrollParams);
    }

    /**
     * 判断当前屏幕是否为竖屏
     */
    public static boolean isCurOriPortrait(Context context) {
        // True only for ORIENTATION_PORTRAIT; landscape, undefined or any exception while reading
        // the configuration yields false.
        boolean flag = false;
        int curOrientation;
        try {
            curOrientation = context.getResources().getConfiguration().orientation;
            if (curOrientation == Configuration.ORIENTATION_PORTRAIT) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public static float getAspectRatio(int width, int height) {
        // Returns width over height, for example 1080/2400 = 0.45. A non-positive side returns 0,
        // which makes the fitted width in loadImage 0.
        if (width > 0 && height > 0) {
            return (float) width / (float) height;
        } else {
            return 0;
        }
    }

    @Override
    public int bindLayout() {
        // The layout whose generated binding class is ActivityPosterShareBinding, which doBusiness
        // binds.
        return R.layout.activity_poster_share;
    }
}
