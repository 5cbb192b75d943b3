/*
 * Bottom popup showing a live anchor's avatar, name, introduction and follow state. setAnchorInfo
 * fills the views from a LiveAnchorBean and copies it into an AuthorBean, which the learn-more
 * link passes to the author details screen. The follow button delegates to the audience presenter,
 * and setAttentionAnchorInfo can be called again later to switch the follow state shown. Labels
 * use cached language strings and fall back to bundled string resources when those are empty.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.qcloud.xiaozhibo.databinding.PopupAnchorInfoBinding;

import java.util.Locale;

/**
 * @description 主播信息页面
 */
public class AnchorInfoPopupWindow extends BaseBottomPopupWindow {


    private final PopupAnchorInfoBinding dataBinding;
    private LiveAudiencePresenter presenter;

    /**
     * Built by setAnchor; it stays null until setAnchorInfo has run, so a learn-more tap before
     * that passes a null itemBean.
     */
    private AuthorBean anchorInfo;

    public AnchorInfoPopupWindow(Context context, LiveAudiencePresenter presenter) {
        super(context, R.layout.popup_anchor_info);
        dataBinding = DataBindingUtil.bind(mMenuView);
        this.presenter = presenter;
        // Lets the popup take the soft keyboard and resize its window around it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        String learnMore = LocalCacheUtils.getLanguageKVSName("common", "learn_more");
        dataBinding.anchorMoreText.setText(TextUtils.isEmpty(learnMore) ? mContext.getString(R.string.text_learn_more) : learnMore);
        onListener();
    }

    private void onListener() {
        dataBinding.rlAnchorAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click tracking brackets the handler; the follow request itself is made by the
                // presenter.
                MethodInfo.onClickEventEnter(view, AnchorInfoPopupWindow.class);
                presenter.requestAttentionAnchor();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.anchorMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, AnchorInfoPopupWindow.class);
                Bundle bundle = new Bundle();
                // The AuthorBean goes in as a Serializable under "itemBean", and the router opens
                // the author details activity by its class name.
                bundle.putSerializable("itemBean", anchorInfo);
                ARouter.getInstance().jumpActivity("com.galsalor.lib_author.activity.AuthorDetailsActivity", bundle);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * 设置主播信息
     */
    public void setAnchorInfo(LiveAnchorBean bean) {
        // Must run first, so that the setAttentionAnchorInfo call at the end updates this new
        // AuthorBean rather than a previous one.
        setAnchor(bean);
        ImageUtils.setHeadImage(mContext, bean.getImageUrl(), dataBinding.anchorIvHeadIcon);
        String fans = LocalCacheUtils.getLanguageKVSName("headline", "fans");
        // With 12 fans and 3 favorites this reads "12", then the fans label, then "/3最爱". The text
        // is set, but the view is then made INVISIBLE, so it keeps its space without showing.
        dataBinding.anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%d" + (TextUtils.isEmpty(fans) ? mContext.getString(R.string.text_fans) : fans) + "/%d最爱", bean.getFansAmount(), bean.getFavoriteAmount()));
        dataBinding.anchorTvMemberCounts.setVisibility(View.INVISIBLE);

        dataBinding.anchorNameText.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        dataBinding.anchorIntroduceText.setText(!TextUtils.isEmpty(bean.getIntroduce()) ? bean.getIntroduce() : "");

        setAttentionAnchorInfo(bean.getIsFocusOn());
    }

    public void setAttentionAnchorInfo(int isFocus) {
        if (anchorInfo != null) {
            anchorInfo.setIsFocusOn(isFocus);
        }
        // 0 means not followed, which shows the follow button with its label; any other value
        // hides the button and shows the followed image instead.
        if (isFocus == 0) {
            dataBinding.llAnchorAttention.setVisibility(View.VISIBLE);
            dataBinding.anchorAttentionImg.setVisibility(View.GONE);
            String follow = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
            dataBinding.tvFollow.setText(TextUtils.isEmpty(follow) ? mContext.getString(R.string.text_common_follow) : follow);
        } else {
            dataBinding.llAnchorAttention.setVisibility(View.GONE);
            dataBinding.anchorAttentionImg.setVisibility(View.VISIBLE);
        }
    }

    private void setAnchor(LiveAnchorBean bean) {
        anchorInfo = new AuthorBean();
        anchorInfo.setAuthorId(bean.getAuthorId());
        anchorInfo.setName(bean.getName());
        anchorInfo.setFansAmount(bean.getFansAmount());
        anchorInfo.setId(bean.getId());
        anchorInfo.setImage(bean.getImageUrl());
        anchorInfo.setImageUrl(bean.getImageUrl());
        anchorInfo.setIntroduce(bean.getIntroduce());
        anchorInfo.setIsFavoriteOn(bean.getIsFavoriteOn());
        anchorInfo.setIsFocusOn(bean.getIsFavoriteOn());
        // The copied author is always marked as live.
        anchorInfo.setIsLive(1);
    }


}
