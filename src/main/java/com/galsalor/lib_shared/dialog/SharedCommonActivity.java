/*
 * Shows a share sheet whose WeChat, WeChat Circle and Weibo entries each report a code to the
 * optional listener held by ApiSharedServiceImpl, record the chosen SHARE_MEDIA, and then share a
 * web page through UmengShareUtils. When sharedUrl is set, the share data is first requested
 * through model, and the share happens later in the observer of getShareReuslt. Otherwise the
 * inherited url, title, content and imageUrl are used right away. Because the server path is
 * asynchronous, media must be stored before the request so that the observer shares to the channel
 * that was tapped.
 */
package com.galsalor.lib_shared.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.databinding.DialogSharedBinding;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SharedCommonActivity extends SharedActivity {
    /**
     * Codes passed to the listener's OnClick: 0 for cancel, 1 for WeChat, 2 for WeChat Circle and
     * 3 for the Weibo entry.
     */
    public static final int WX_CANCEL = 0;
    public static final int WX = 1;
    public static final int WX_CIRCLE = 2;
    public static final int WX_SINA = 3;

    /**
     * Starts this activity with the three values as string extras; mContext should be an Activity,
     * because no new-task flag is added to the intent.
     */
    public static void startSharedDialog(Context mContext, String newsId, String sharedUrl, String shareType) {
        Intent i = new Intent(mContext, SharedCommonActivity.class);
        i.putExtra("newsId", newsId);
        i.putExtra("sharedUrl", sharedUrl);
        i.putExtra("shareType", shareType);
        mContext.startActivity(i);
    }

    @Override
    protected void onListener() {

        ((DialogSharedBinding) dataBinding).llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies the external listener before the share starts, and only when one is
                // registered.
                if (ApiSharedServiceImpl.getInstance().getmOnViewChangeListener() != null) {
                    ApiSharedServiceImpl.getInstance().getmOnViewChangeListener().OnClick(WX);
                }
                media = SHARE_MEDIA.WEIXIN;
                // An empty or null sharedUrl skips the network request, runs sharedChannel(), and
                // shares the fields already held.
                if (!TextUtils.isEmpty(sharedUrl)) {
                    model.requestShared(sharedUrl, newsId, "", dataType, param);
                } else {
                    sharedChannel();
                    UmengShareUtils.shareWeb(SharedCommonActivity.this, url, title, content, imageUrl, com.galsalor.lib_shared.R.mipmap.icon_logo, media, onResultListener);
                }
            }
        });

        ((DialogSharedBinding) dataBinding).llPoster.setVisibility(View.GONE);

        ((DialogSharedBinding) dataBinding).llWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ApiSharedServiceImpl.getInstance().getmOnViewChangeListener() != null) {
                    ApiSharedServiceImpl.getInstance().getmOnViewChangeListener().OnClick(WX_SINA);
                }
                media = SHARE_MEDIA.SINA;
                if (!TextUtils.isEmpty(sharedUrl)) {
                    model.requestShared(sharedUrl, newsId, "", dataType, param);
                } else {
                    sharedChannel();
                    UmengShareUtils.shareWeb(SharedCommonActivity.this, url, title, content, imageUrl, com.galsalor.lib_shared.R.mipmap.icon_logo, media, onResultListener);
                }
            }
        });

        ((DialogSharedBinding) dataBinding).llWxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ApiSharedServiceImpl.getInstance().getmOnViewChangeListener() != null) {
                    ApiSharedServiceImpl.getInstance().getmOnViewChangeListener().OnClick(WX_CIRCLE);
                }
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                if (!TextUtils.isEmpty(sharedUrl)) {
                    model.requestShared(sharedUrl, newsId, "", dataType, param);
                } else {
                    sharedChannel();
                    UmengShareUtils.shareWeb(SharedCommonActivity.this, url, title, content, imageUrl, com.galsalor.lib_shared.R.mipmap.icon_logo, media, onResultListener);
                }

            }
        });

        ((DialogSharedBinding) dataBinding).tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the close, so the listener call below still runs with
                // WX_CANCEL.
                finish();
                if (ApiSharedServiceImpl.getInstance().getmOnViewChangeListener() != null) {
                    ApiSharedServiceImpl.getInstance().getmOnViewChangeListener().OnClick(WX_CANCEL);
                }
            }
        });

        // Share once the server has returned the share info for sharedUrl
        model.getShareReuslt().observe(SharedCommonActivity.this, new Observer<Map<String, SharedInfo>>() {
            @Override
            public void onChanged(Map<String, SharedInfo> map) {
                // Only a "success" entry triggers a share; any other map content is ignored here.
                if (map.containsKey("success")) {
                    SharedInfo sharedInfo = map.get("success");


                    url = sharedInfo.getToUrl();
                    title = sharedInfo.getTitleText();
                    if (!TextUtils.isEmpty(title)) {
                        // Removes both escaped sequences and real line breaks, so the text
                        // Hi\nthere, with a literal backslash and n followed by a real carriage
                        // return, becomes Hithere.
                        title = title.replace("\\n", "").replace("\\r", "").replace("\n", "").replace("\r", "");
                    }
                    content = sharedInfo.getTitleCon();

                    imageUrl = sharedInfo.getImgUrl();

                    // Follows the same sequence as the direct path: sharedChannel() and then
                    // shareWeb, using the fields just filled from the response.
                    sharedChannel();
                    UmengShareUtils.shareWeb(SharedCommonActivity.this, url, title, content, imageUrl, com.galsalor.lib_shared.R.mipmap.icon_logo, media, onResultListener);
                }
            }
        });
    }

    /**
     * Opens the poster screen by class name with the poster image path, type "3" and showTip true,
     * then closes this sheet. A null sharedInfo only shows a short toast and returns, leaving the
     * sheet open.
     */
    public void showPoster(SharedInfo sharedInfo) {
        if (sharedInfo == null) {
            ToastUtils.showShort("网络连接失败");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("posterUrl", sharedInfo.getPosterImgPath());
        bundle.putString("type", "3");
        bundle.putBoolean("showTip", true);
        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity", bundle);
        finish();
    }
}
