/*
 * Starts shares of images and web links to social platforms, mostly through Umeng's ShareAction,
 * and reports share channels to a backend. shareWeb sends SINA to shareWeiBoWeb, which uses the
 * Weibo handle held by WeiBoShareUtils, and gives other platforms a UMWeb whose thumbnail is a
 * drawable id or a Glide-loaded URL. With a URL thumbnail the share starts only from Glide's ready
 * callback, after shareWeb has returned. getBitmap shrinks Weibo thumbnails below BITMAP_SIZE
 * before JPEG encoding. Each sharedChannel variant ends in the three-argument overload that posts
 * the form fields.
 */
package com.galsalor.lib_shared.utils.umshare;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;

import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.UrlUtil;
import com.galsalor.lib_shared.R;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UmengShareUtils {

    public UmengShareUtils(Activity context, String activity) {
    }

    /**
     * Shares a single image through Umeng, using the same path both as the shared image and as its
     * own thumbnail; the outcome is only reported as a toast, and nothing is returned to the
     * caller.
     */
    public static void sharePoster(Activity activity, String path, SHARE_MEDIA platForm) {
        UMImage image = new UMImage( activity, path);
        image.setThumb( new UMImage(activity, path));
        new ShareAction(activity).withMedia(image)
                .setPlatform(platForm).setCallback(new UMShareListener() {
            /**
             * @descrption 分享开始的回调
             * @param platform 平台类型
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            /**
             * @descrption 分享成功的回调
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // The toast is posted through runOnUiThread so it is shown on the activity's main
                // thread whichever thread delivers the Umeng callback.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong("分享成功");
                    }
                });
            }

            /**
             * @descrption 分享失败的回调
             * @param platform 平台类型
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, final Throwable t) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-null Throwable is only written to the log; the failure toast is
                        // shown just in the case where the SDK reports an error without a
                        // Throwable.
                        if(t!=null){
                            Log.d("throw", "throw:" + t.getMessage());
                        }else {
                            ToastUtils.showLong("分享失败");
                        }
                    }
                });
            }

            /**
             * @descrption 分享取消的回调
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong("分享取消");
                    }
                });
            }
        }).share();
    }

    /**
     * Limit in bytes of pixel memory, 3 * 1024 * 1000 = 3,072,000, compared in getBitmap against
     * getAllocationByteCount. A 1080x1920 bitmap at 4 bytes per pixel holds 8,294,400 bytes and so
     * would be shrunk.
     */
    public static final int BITMAP_SIZE = 3 * 1024 * 1000;

    /**
     * Shares a web page link; the listener, when given, hears the platform name once the share
     * starts, not when it succeeds, so it cannot be used as a success signal.
     */
    public static void shareWeb(final Activity activity, String url, final String title, final String
            description, String thumb, final int localThumb, final SHARE_MEDIA
                                        platform, final OnResultListener listener) {
        // Weibo bypasses Umeng entirely; if WeiBoShareUtils was never initialised or its
        // registration failed, shareWeiBoWeb returns without sharing or notifying the listener.
        if (platform == SHARE_MEDIA.SINA) {
            shareWeiBoWeb(activity, url, title, description, thumb, localThumb, platform, listener);
        } else {
            final UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            // A null or empty description is replaced by a single space instead of being passed to
            // UMWeb as is.
            web.setDescription(TextUtils.isEmpty(description) ? " " : description);
            // Without a thumbnail URL the drawable resource id localThumb is used and the share
            // starts at once, synchronously within this call.
            if (StringUtil.isNull(thumb)) {
                web.setThumb(new UMImage(activity, localThumb));
                new ShareAction(activity).setPlatform(platform).withMedia(web)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                if (listener != null) {
                                    // Passes the enum constant's name, for example "WEIXIN" or
                                    // "WEIXIN_CIRCLE", which is what OnResultListener receives.
                                    listener.onResult(share_media.name());
                                }
                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                Log.d("ftx",
                                        "throw:" + platform.name());

                                }

                            @Override
                            public void onError(SHARE_MEDIA platform, final Throwable t) {
                                if (t != null) {
                                    Log.d("ftx", "throw:" + t.getMessage());
                                } else {
                                    ToastUtils.showLong("分享失败");
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                                }
                            }).share();
            } else {
                    // The remote thumbnail is fetched asynchronously; the ShareAction is only
                    // built in onResourceReady, so the share begins after Glide delivers the
                    // bitmap and does not begin if that callback is never called.
                    Glide.with(activity).asBitmap()
                            .load(thumb)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource,
                                                            Transition<? super Bitmap> transition) {

                                    // web is captured from the enclosing call and gets its
                                    // thumbnail here, before the ShareAction reads it.
                                    web.setThumb(new UMImage(activity, resource));
                                    new ShareAction(activity).setPlatform(platform).withMedia(web)
                                            .setCallback(new UMShareListener() {
                                                @Override
                                                public void onStart(SHARE_MEDIA share_media) {
                                                    if (listener != null) {
                                                        listener.onResult(share_media.name());
                                                    }
                                                }

                                                @Override
                                                public void onResult(SHARE_MEDIA platform) {
                                        Log.d("throw", "throw:" + platform.name());

                                    }

                                                @Override
                                                public void onError(SHARE_MEDIA platform, final Throwable t) {
                                                    if (t != null) {
                                                        Log.d("throw", "throw:" + t.getMessage());
                                                    } else {
                                                        ToastUtils.showLong("分享失败");
                                                    }
                                                }

                                                @Override
                                                public void onCancel(SHARE_MEDIA platform) {
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                        }
                                                    });
                                                }
                                            }).share();
                                }
                            });
                    }
                }
    }

    /**
     * Shares a link straight to WEIXIN with no result handling; an empty thumb falls back to the
     * bundled R.mipmap.icon_logo, otherwise the thumb string itself is handed to UMImage.
     */
    public static void autoShare(Activity activity, String url, String title, String desc, String thumb) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        // Same empty-description rule as shareWeb: the description is never left null or empty.
        if (TextUtils.isEmpty(desc)) {
            desc = " ";
        }
        web.setDescription(desc);//描述
        if (StringUtil.isNull(thumb)) {
            web.setThumb(new UMImage(activity, R.mipmap.icon_logo));
        } else {
            web.setThumb(new UMImage(activity, thumb));
        }
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        }).share();
    }


    /**
     * 获取分享渠道
     */
    public static void sharedChannel(String type, SHARE_MEDIA shareMedia, String url) {
        // Reports which channel a share went through: WEIXIN becomes FRIENDS, WEIXIN_CIRCLE
        // becomes MOMENTS and SINA becomes WEIBO, while any other platform is still reported but
        // with an empty channel name.
        String shareName = "";
        // A null platform stops here, so no request is sent at all.
        if (shareMedia == null) {
            return;
        }
        switch (shareMedia) {
            case WEIXIN:
                shareName = "FRIENDS";
                break;
            case WEIXIN_CIRCLE:
                shareName = "MOMENTS";
                break;
            case SINA:
                shareName = "WEIBO";
                break;
        }
        // The sharer's uuid comes from the shared URL; recommendCustomerUuid takes priority, and
        // "from" is only read when the first key is absent. contains is a plain substring test, so
        // any URL with "from" anywhere in it takes the second branch.
        String fromMemberUuid = "";
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("recommendCustomerUuid")) {
                //获取recommendCustomerUuid
                fromMemberUuid = UrlUtil.getUrl(url, "recommendCustomerUuid");
            } else if (url.contains("from")) {
                fromMemberUuid = UrlUtil.getUrl(url, "from");
            }
        }
        // Argument order changes here: the extracted uuid goes first, then type, then the channel
        // name.
        sharedChannel(fromMemberUuid, type, shareName);
    }


    /**
     * 获取分享渠道
     */
    public static void sharedChannelDD(String type, String shareName, String webUrl) {
        // Same uuid extraction as the SHARE_MEDIA variant, but the channel name is passed in
        // ready-made by the caller instead of being derived from a platform.
        String fromMemberUuid = "";
        if (!TextUtils.isEmpty(webUrl)) {
            if (webUrl.contains("recommendCustomerUuid")) {
                //获取recommendCustomerUuid
                fromMemberUuid = UrlUtil.getUrl(webUrl, "recommendCustomerUuid");
            } else if (webUrl.contains("from")) {
                fromMemberUuid = UrlUtil.getUrl(webUrl, "from");
            }
        }
        sharedChannel(fromMemberUuid, type, shareName);
    }

    /**
     * 获取分享渠道
     */
    public static void sharedChannel(String uuid, String shareName) {
        // Shorthand for the three-argument overload with the share type fixed to "StoreProduct".
        sharedChannel(uuid, "StoreProduct", shareName);
    }

    /**
     * Sends the binding request as a string map: source is always "APP", a null or empty type
     * becomes "", and uuid and shareChannel go in unchanged, so an empty uuid is still sent.
     */
    public static void sharedChannel(String uuid, String type, String shareName) {
        BaseHttpRequest request = new BaseHttpRequest();
        Map<String, String> map = new HashMap<>();
        map.put("source", "APP");
        map.put("shareType", TextUtils.isEmpty(type) ? "" : type);
        map.put("uuid", uuid);
        map.put("shareChannel", shareName);
        request.requestString("https://channel.example/api/marketing/v1/bindChannel/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("200")) {
                } else {
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }

    /**
     * Callback used by shareWeb; it receives SHARE_MEDIA.name() from the share's onStart callback.
     */
    public interface OnResultListener {
        void onResult(String platform);
    }

    /**
     * Builds a Weibo multi-message with text, image and web page parts and hands it to the IWBAPI
     * kept by WeiBoShareUtils.
     */
    public static void shareWeiBoWeb(final Activity activity, String url, final String title,
                                     final String description, String thumb,
                                     final int localThumb, final SHARE_MEDIA platform,
                                     final OnResultListener listener) {
        // No handle when init has not run or the SDK registration failed.
        if (WeiBoShareUtils.getInstance().getWbapi() == null) {
            return;
        }
        final WeiboMultiMessage message = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        // The text part joins title and description with three spaces, e.g. title "Sale" and
        // description "Today" give "Sale   Today".
        textObject.text = title + "   " + description;
        message.textObject = textObject;
        final WebpageObject webpageObject = new WebpageObject();
        // A fresh random UUID identifies each web page object, so two shares of the same URL get
        // different identifiers.
        webpageObject.identify = UUID.randomUUID().toString();
        webpageObject.description = TextUtils.isEmpty(description) ? " " : description;
        webpageObject.actionUrl = url;

        // Local branch: the drawable behind localThumb is converted to a bitmap, used as the
        // image, and its JPEG at quality 85 becomes the web page thumbnail; the share starts
        // synchronously.
        if (TextUtils.isEmpty(thumb)) {
            Bitmap bitmap = SystemUtil.drawableToBitmap(activity.getResources().getDrawable(localThumb));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG , 85 , byteArrayOutputStream);
            final ImageObject imageObject = new ImageObject();
            imageObject.setImageData(bitmap);
            message.imageObject = imageObject;
            webpageObject.thumbData = byteArrayOutputStream.toByteArray();

            message.mediaObject = webpageObject;

            WeiBoShareUtils.getInstance().getWbapi().shareMessage(activity , message , true);

        } else {
            Glide.with(activity).asBitmap()
                    .load(thumb)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Remote branch: the downloaded bitmap is first reduced by getBitmap
                            // so its pixel memory is below BITMAP_SIZE, then it serves as the
                            // image and is JPEG-encoded at quality 85 for the thumbnail.
                            final Bitmap bitmap = getBitmap(resource);
                            final ImageObject imageObject = new ImageObject();
                            imageObject.setImageData(bitmap);
                            message.imageObject = imageObject;
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG , 85 , byteArrayOutputStream);
                            Log.w("ftx" , "byteArrayOutputStream.toByteArray().length 1 = " + byteArrayOutputStream.toByteArray().length);
                            // 压缩后超过400KB则不分享
                            if (byteArrayOutputStream.toByteArray().length > 1024 * 400){
                                ToastUtil.showToast("您的图片过大，无法微博分享");
                                return;
                            }
                            webpageObject.thumbData = byteArrayOutputStream.toByteArray();

                            message.mediaObject = webpageObject;

                            WeiBoShareUtils.getInstance().getWbapi().shareMessage(activity , message , true);
                        }
                    });
        }
    }

    /**
     * Shares a link to DingTalk: a web page message carrying only the URL, wrapped in a media
     * message with title, content and a thumbnail, then sent as a request through the API object
     * returned by DDShareUtils.
     */
    public static void shareDD(Activity activity, String mUrl, String mTitle, String mContent, String mThumbUrl, int localThumb) {

        DDWebpageMessage webpageMessage = new DDWebpageMessage();
        webpageMessage.mUrl = mUrl;

        // 2、初始化一个DDMediaMessage并填充网页的缩略图、标题、描述以及多媒体数据对象
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webpageMessage;
        mediaMessage.mTitle = mTitle;
        mediaMessage.mContent = mContent;
        // The thumbnail is either a bitmap decoded from the localThumb resource or, when a URL is
        // given, just that URL string; both are never set together.
        if (TextUtils.isEmpty(mThumbUrl)) {
            mediaMessage.setThumbImage(BitmapFactoryInstrumentation.decodeResource(activity.getResources(), localThumb));
        } else {
            mediaMessage.mThumbUrl = mThumbUrl;
        }
        //3、初始化SendMessageToDD.Req并填充DDMediaMessage
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        //4、调用IDDShareApi的sendReq方法给钉钉发送消息分享请求
        DDShareUtils.getInstance().getIddShareApi().sendReq(req);
    }

    /*
     * @descrption 压缩图片
     * @param  [bitmap]
     * @return android.graphics.Bitmap
     */
    public static Bitmap getBitmap(Bitmap bitmap) {
        // Returns the input bitmap itself when it is already small enough; otherwise it halves the
        // size, then repeatedly rescales. Example at 4 bytes per pixel: 2000x2000 holds 16,000,000
        // bytes, halving gives 1000x1000 with 4,000,000 bytes, and the first loop step gives
        // 833x833 with 2,775,556 bytes, which is returned.
        Bitmap b; // 返回的数据
        Log.w("ftx" , "getBitmapSize(bitmap) 2 = " + getBitmapSize(bitmap));
        // 如果原始大小小于BITMAP_SIZE ,直接返回原Bitmap
        if (getBitmapSize(bitmap) < BITMAP_SIZE) {
            return bitmap;
        }
        // 首先进行矩阵缩放（宽高各减半）
        b = compressMatrix(bitmap);
        Log.w("ftx" , "getBitmapSize(bitmap) 3 = " + getBitmapSize(b));

        // 如果缩放后仍然过大 进行尺寸压缩
        if (getBitmapSize(b) < BITMAP_SIZE) {
            return b;
        }
        // Each pass rescales the result of the previous pass, so the factors compound: 5/6, then
        // 5/7 of that, and so on up to 5/99.
        for (int i = 6; i < 100; i++) {
            b = compressScaleBitmap(b, i);
            Log.w("ftx" , "getBitmapSize(bitmap) 5 = " + getBitmapSize(b));
            // 如果尺寸压缩后仍然过大 继续尺寸压缩
            if (getBitmapSize(b) < BITMAP_SIZE) {
                return b;
            }
        }
        // Only reached if 94 compounded rescales still leave the bitmap too large; it then takes a
        // final cut to one fifth of each side.
        b = compressScaleBitmap(b);
        Log.w("ftx" , "getBitmapSize(bitmap) 6 = " + getBitmapSize(b));
        return b;
    }

    /*
     * @descrption 获取bitmap大小
     * @param  [bitmap]
     * @return int
     */
    public static int getBitmapSize(Bitmap bitmap) {
        // Measures the bytes allocated for the bitmap's pixels, which can be larger than the bytes
        // the current width and height need when the pixel buffer was reused.
        return bitmap.getAllocationByteCount();
    }

    /*
     * @descrption 质量压缩方法
     * 通过压缩图片的质量，达到降低图片占用空间大小的目的
     * @param  [image]
     * @return android.graphics.Bitmap
     */
    private static Bitmap compressQuality(Bitmap image) {

        // Round-trips the image through JPEG at quality 50 and decodes it again, so the returned
        // bitmap keeps the same dimensions but carries the lossy pixels.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩方法，这里50表示压缩质量，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] bytes = baos.toByteArray();
        // 将压缩后的字节数组重新解码为Bitmap
        Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
        return bitmap;
    }

    /*
     * @descrption
     * @param  [image]
     * @return android.graphics.Bitmap
     */
    private static Bitmap compressMatrix(Bitmap bm) {
        // 获得图片的宽高
        int w = bm.getWidth();
        int h = bm.getHeight();
        // Scaling by 0.5 on both axes leaves a quarter of the pixels, e.g. 1000x800 becomes
        // 500x400; filtering is turned on for smoother results.
        Matrix matrix = new Matrix();
        //缩放图像
        matrix.setScale(0.5f, 0.5f);
        //向获得的bitmap发出下一个matrix转换列表。
        bm = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);
        return bm;
    }

    /*
     * @descrption 尺寸压缩（bitmap1/5）
     * @param  [bitmap]
     * @return android.graphics.Bitmap
     */

    private static Bitmap compressScaleBitmap(Bitmap bitmap) {
        // Divides each side by five with integer division before the float cast, so 1234 becomes
        // 246 and fractions are dropped.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // 缩放图片的尺寸
        float scaleWidth = (float) (bitmapWidth / 5);
        float scaleHeight = (float) (bitmapHeight / 5);
        // 产生resize后的Bitmap对象
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) scaleWidth,
                (int) scaleHeight, true);
        return bitmap;
    }

    /*
     * @descrption 尺寸压缩（5/i）
     * @param  [bitmap, i]
     * @return android.graphics.Bitmap
     */
    private static Bitmap compressScaleBitmap(Bitmap bitmap, int i) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // 缩放图片的尺寸
        float scaleWidth = (float) (bitmapWidth * 5 / i);
        float scaleHeight = (float) (bitmapHeight * 5 / i);
        // 产生resize后的Bitmap对象
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) scaleWidth,
                (int) scaleHeight, true);
        return bitmap;
    }
}
