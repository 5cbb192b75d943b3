/*
 * Shows a share panel that sends the app's site link, name and recommendation text to one of five
 * platforms, then closes; tapping cancel or the blank area closes it without sharing.
 */
package com.netease.nim.yunduo.ui.share;

import android.content.Context;
import android.view.View;

import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonNet;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 推荐给好友：底部分享面板，把应用（网站首页链接、应用名和推荐语）分享到微信、朋友圈、QQ、QQ空间或微博；分享后或点空白处、取消时关闭。
 */
public class UmShareInfoActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_share_info;
    }

    @Override
    public void doBusiness(Context context, View view) {
        // Each option passes its platform to share; the five rows differ only in the SHARE_MEDIA
        // value.
        view.findViewById(R.id.ll_share_info_wechat).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        view.findViewById(R.id.ll_share_info_moments).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        view.findViewById(R.id.ll_share_info_qq).setOnClickListener(v -> share(SHARE_MEDIA.QQ));
        view.findViewById(R.id.ll_share_info_qzone).setOnClickListener(v -> share(SHARE_MEDIA.QZONE));
        view.findViewById(R.id.ll_share_info_weibo).setOnClickListener(v -> share(SHARE_MEDIA.SINA));
        view.findViewById(R.id.tv_share_info_cancel).setOnClickListener(v -> finish());
        view.findViewById(R.id.v_share_info_blank).setOnClickListener(v -> finish());
    }

    private void share(SHARE_MEDIA platform) {
        // The callback calls finish whatever result it receives, so the panel closes once the
        // share call reports back.
        UmengShareUtils.shareWeb(this, CommonNet.SHARE_URL, getString(R.string.app_name),
                getString(R.string.text_share_app_content), "", R.mipmap.icon_logo, platform, result -> finish());
    }

    /**
     * Nothing to release: the page keeps no fields of its own.
     */
    @Override
    public void onDestroyView() {
    }
}
