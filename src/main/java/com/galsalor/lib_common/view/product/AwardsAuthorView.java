/*
 * Shows a product's award authors row and award time, and routes a tap on the authors row to a
 * detail or list screen. The constructor stores the author list, time text, product uuid and
 * channel label. setData then fills the bound layout, showing the author row and its divider only
 * when the channel label is non-empty. onListener attaches the click handler, which reads the same
 * author list and uuid, so these fields must be set before either of them runs.
 */
package com.galsalor.lib_common.view.product;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.databinding.ViewAwardsAuthorBinding;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.product.bean.AwardsAuthorBean;

import java.util.List;

public class AwardsAuthorView extends BaseCustomView<ViewAwardsAuthorBinding> {

    private List<AwardsAuthorBean> awardsAuthorBeans;
    private String time;
    private String uuid;
    private String channel;

    /**
     * channel serves both as the row's label and as its on/off switch; uuid is only used to open
     * the full author list.
     */
    public AwardsAuthorView(Context context, LinearLayout container, List<AwardsAuthorBean> awardsAuthorBeans,String time,String uuid,String channel) {
        super(context, container);
        this.awardsAuthorBeans = awardsAuthorBeans;
        this.time = time;
        this.uuid = uuid;
        this.channel = channel;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_awards_author;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    public void setData() {
        String authorNames = "";
        if(!TextUtils.isEmpty(channel)){
            if(awardsAuthorBeans != null){
                // join all author names with "、"
                for (AwardsAuthorBean awardsAuthorBean : awardsAuthorBeans){
                    // Each name is prefixed with the separator, so ["A", "B"] builds "、A、B".
                    authorNames += "、" + awardsAuthorBean.getName();
                }
                // Drops the leading separator, turning "、A、B" into "A、B"; a null or empty list
                // leaves the text empty.
                authorNames = authorNames.replaceFirst("、","");
            }
            dataBinding.awardAuthorLl.setVisibility(View.VISIBLE);
            dataBinding.line.setVisibility(View.VISIBLE);
            dataBinding.awardAuthorText.setText(authorNames);
            dataBinding.awardAuthorNameText.setText(channel + "：");
        }else {
            dataBinding.awardAuthorLl.setVisibility(View.GONE);
            dataBinding.line.setVisibility(View.GONE);
        }

        dataBinding.awardTimeText.setText(time);

        String text = LocalCacheUtils.getLanguageKVSName("mall","shop_title6");
        // A cached label gets "：" appended here, while the string resource fallback is used as it
        // is.
        dataBinding.tvShopTitle6.setText(TextUtils.isEmpty(text) ? mContext.getString(R.string.text_shop_title6) : text+"：");
    }

    @Override
    protected void onListener() {
        dataBinding.awardAuthorLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AwardsAuthorView.class);
                Log.w("ftx", "awardAuthorLl");
                // Only a single author opens a detail screen; a null list, an empty list or two or
                // more authors open the author list for this view's uuid instead.
                if(awardsAuthorBeans != null && awardsAuthorBeans.size() == 1){
                    // A single author with an empty uuid leads nowhere, so the tap does nothing.
                    if(!TextUtils.isEmpty(awardsAuthorBeans.get(0).getUuid())){
                        // infoType 1 marks a company, which is opened together with its works
                        // uuid; otherwise the author flag picks between the details screen and the
                        // introduce screen.
                        if(awardsAuthorBeans.get(0).getInfoType() == 1){
                            JGServiceFactory.getInstance().getService(IActionService.class).startCompanyDetailActivity(mContext,awardsAuthorBeans.get(0).getUuid(),awardsAuthorBeans.get(0).getWorksUuid());
                        }else {
                            if(awardsAuthorBeans.get(0).getAuthor() == 1){
                                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, awardsAuthorBeans.get(0).getUuid());
                            }else {
                                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorIntroduceActivity(mContext, awardsAuthorBeans.get(0).getUuid());
                            }
                        }
                    }
                }else {
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(mContext, uuid);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
