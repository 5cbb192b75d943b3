/*
 * Shows a header advertisement: it loads the ad image, labels it with a localized tag, and on tap
 * sends the user either to a destination inside the app or to an external browser. The AdsBean is
 * kept in a field that the click listener reads when the image is tapped. The tap therefore acts
 * on the bean from the latest bind that carried a non-null object.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.databinding.ItemTopicTypeHeaderAdvBinding;

/**
 * @Description: 主题类型 顶部广告
 */
public class TopicTypeHeaderAdvViewHolder extends BaseViewHolder<ItemTopicTypeHeaderAdvBinding> {
    private AdsBean headads;

    public TopicTypeHeaderAdvViewHolder(ItemTopicTypeHeaderAdvBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        // A null object leaves headads as an earlier bind of this holder set it, or null if there
        // was none.
        if (itemBean.getObject() != null) {
            headads = (AdsBean) itemBean.getObject();
        }
        // An ad without an image path leaves advIcon showing whatever it held before.
        if (headads != null && StringUtil.isNotNull(headads.getImagePath()))
            ImageUtils.setImage(mContext, headads.getImagePath(), dataBinding.advIcon);

        // The tag text comes from the local language cache under "headline"/"advertisement". If
        // that text is empty, it falls back to text_advertisement.
        String localShowTag = LocalCacheUtils.getLanguageKVSName("headline", "advertisement");
        dataBinding.tvAdvShowtag.setText(TextUtils.isEmpty(localShowTag) ? mContext.getString(R.string.text_advertisement) : localShowTag);
        dataBinding.advIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and end calls wrap the whole handler. The end call runs even when no
                // ad is set.
                MethodInfo.onClickEventEnter(v, TopicTypeHeaderAdvViewHolder.class);
                if (headads != null && StringUtil.isNotNull(headads.getInside())) {
                    // An inside value of "1" routes through JumpUtils with the link type, id,
                    // image path and title. Any other non-empty value opens the image URL and uuid
                    // in an external browser. An empty or null value does nothing.
                    if (headads.getInside().equals("1")) {
                        JumpUtils.adJump(mContext, headads.getAdLinkType(), headads.getId(), headads.getImagePath(), headads.getTitle());
                    } else {
                        JGServiceFactory.getInstance().getService(IMainService.class).startBrowserExternal(mContext, headads.getImageUrl(), headads.getUuid());
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

}
