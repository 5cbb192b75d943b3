/*
 * Fills the author detail header from the AuthorBean held in the item: avatar, name, introduction,
 * tags, collapse and expand labels, and a follow button. Label text comes from
 * LocalCacheUtils.getLanguageKVSName in the common group and falls back to string resources when
 * that lookup is empty. A follow click works on shared state in the view model fetched from
 * ViewModelBus under AuthorDetailsActivity.TAG. It reads the author stored under "success" in that
 * view model's detail data, flips its follow flag, restyles the button and sends requestFollow.
 * The view model therefore has to be registered on the bus before this holder is constructed.
 */
package com.galsalor.lib_author.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.databinding.LayoutDetailHeaderBinding;
import com.galsalor.lib_author.view_model.IAuthorDetailViewModel;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.AuthorTagsUtils;
import com.evrevex.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthorDetailHeaderViewHolder extends BaseViewHolder<LayoutDetailHeaderBinding> {
    private IAuthorDetailViewModel viewModel;

    public AuthorDetailHeaderViewHolder(LayoutDetailHeaderBinding viewDataBinding) {
        super(viewDataBinding);
        // Resolved once, at construction, so the activity must already have put its view model on
        // the bus under this tag.
        viewModel = (IAuthorDetailViewModel) ViewModelBus.getInstance().get(AuthorDetailsActivity.TAG);

    }

    @Override
    public void init(Context context, ItemBean item, int position) {

        //作者信息
        AuthorBean authorBean  = (AuthorBean) item.getObject();
        // With no author, the method returns before touching any view, so the views and click
        // listeners keep whatever an earlier bind set.
        if(authorBean ==null){
            return;
        }

        String upStr = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        dataBinding.tvUp.setText(TextUtils.isEmpty(upStr)?context.getString(R.string.text_common_collapse):upStr);
        String moreStr = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
        dataBinding.tvMore.setText(TextUtils.isEmpty(moreStr)?context.getString(R.string.text_common_expand):moreStr);

        ImageUtils.setHeadImage(context, authorBean.getImageUrl(), dataBinding.headImage);

        dataBinding.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorDetailHeaderViewHolder.class);
                // A tap opens the zoom viewer at index 0 of a one-element list that holds the
                // avatar URL. When the URL is empty, the tap does nothing apart from the
                // click-event hooks.
                if(!TextUtils.isEmpty(authorBean.getImageUrl())) {
                    List<String> urls = new ArrayList<>();
                    urls.add(authorBean.getImageUrl());
                    ImageZoom.show(context, 0, urls);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvReadName.setText(authorBean.getName());

        dataBinding.tvAuthorIntroduction.setText(authorBean.getIntroduce());

        // An isFocusOn of 1 means followed: grey stroke, the fan-count colour and the "followed"
        // label. Any other value gets the red stroke and the "follow" label. The click handler
        // repeats both branches, so a style change has to be made in both places.
        if(authorBean.getIsFocusOn() == 1){
            dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);
            dataBinding.tvAuthorFollow.setTextColor(context.getResources().getColor(R.color.color_author_item_fans_count));
            String followStr = LocalCacheUtils.getLanguageKVSName("common", "common_followed");
            dataBinding.tvAuthorFollow.setText(TextUtils.isEmpty(followStr)?context.getString(R.string.text_common_followed):followStr);
        }else{
            dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
            dataBinding.tvAuthorFollow.setTextColor(context.getResources().getColor(R.color.red_color));
            String followStr = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
            dataBinding.tvAuthorFollow.setText(TextUtils.isEmpty(followStr)?context.getString(R.string.text_common_follow):followStr);
        }
        // setTextSize(float) uses sp units, so Chinese locales get 14sp and all other locales get
        // 11sp.
        if(LocalCacheUtils.isChinese(context)){
            dataBinding.tvAuthorFollow.setTextSize(14);
        }else{
            dataBinding.tvAuthorFollow.setTextSize(11);
        }

        dataBinding.tvAuthorFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickEventEnter and onClickEventEnd bracket the click, and both exit paths
                // below, the early return and the normal end, call onClickEventEnd.
                MethodInfo.onClickEventEnter(v, AuthorDetailHeaderViewHolder.class);
                // When checkUserIsTourists returns true, the click ends without toggling the flag
                // or sending a request.
                if(SystemCheckUtils.checkUserIsTourists()){
                    MethodInfo.onClickEventEnd();
                    return;
                }
                //作者详情
                AuthorBean author = (AuthorBean) ((Map) viewModel.getAuthorDeatilData().getValue()).get("success");
                //设置关注
                author.setIsFocusOn(author.getIsFocusOn()==1?0:1);
                // The toggle is applied to the view model's author object, not to the bound
                // authorBean. For example, a flag of 1 becomes 0, the button switches to the red
                // "follow" style, and requestFollow is sent with 0.
                if(author.getIsFocusOn() == 1){
                    dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);
                    dataBinding.tvAuthorFollow.setTextColor(context.getResources().getColor(R.color.color_author_item_fans_count));
                    String followStr = LocalCacheUtils.getLanguageKVSName("common", "common_followed");
                    dataBinding.tvAuthorFollow.setText(TextUtils.isEmpty(followStr)?context.getString(R.string.text_common_followed):followStr);
                }else{
                    dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
                    dataBinding.tvAuthorFollow.setTextColor(context.getResources().getColor(R.color.red_color));
                    String followStr = LocalCacheUtils.getLanguageKVSName("common", "common_follow");
                    dataBinding.tvAuthorFollow.setText(TextUtils.isEmpty(followStr)?context.getString(R.string.text_common_follow):followStr);
                }
                //发送关注请求
                viewModel.requestFollow(author.getId(), author.getAuthorId(), author.getIsFocusOn());
                MethodInfo.onClickEventEnd();
            }
        });
        //作者标签
        AuthorTagsUtils.setTag(context, dataBinding.authorTagLl, authorBean.getTags());
    }

}
