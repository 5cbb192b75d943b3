/*
 * Fills the text header of a detail page from one of two data types, each with its own layout
 * block. A VideoInfoBean fills the llExternal block with title, introduction and publish time. An
 * ImageCommunityBean fills the llDetails block with title, introduction, author and publish time.
 * In both branches a field is shown only when its text is non-empty. The other block is hidden, so
 * a recycled holder does not keep the block from its previous bind.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.ImageCommunityBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_details.databinding.ItemImageCommunityIntroduceBinding;

public class ImageCommunityIntroduceViewHolder extends BaseViewHolder<ItemImageCommunityIntroduceBinding> {


    public ImageCommunityIntroduceViewHolder(@NonNull ItemImageCommunityIntroduceBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(final Context context, ItemBean object, int position) {
        if (object.getObject() instanceof VideoInfoBean) {
            final VideoInfoBean videoInfoBean = (VideoInfoBean) object.getObject();
            if (videoInfoBean == null){
                dataBinding.getRoot().setVisibility(View.GONE);
                return;
            }
            // Both blocks get their visibility on every bind because the same holder can be bound
            // to either data type.
            dataBinding.llExternal.setVisibility(View.VISIBLE);
            dataBinding.llDetails.setVisibility(View.GONE);

            // Every field follows the same rule: null or empty text hides its view, otherwise the
            // view is shown and filled. This way, stale text from a previous bind never stays
            // visible.
            if(TextUtils.isEmpty(videoInfoBean.getTitle())){
                dataBinding.tvTitle.setVisibility(View.GONE);
            }else{
                dataBinding.tvTitle.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(videoInfoBean.getTitle());
            }
            if(TextUtils.isEmpty(videoInfoBean.getVideoIntroduced())){
                dataBinding.tvContent.setVisibility(View.GONE);
            }else{
                dataBinding.tvContent.setVisibility(View.VISIBLE);
                dataBinding.tvContent.setText(videoInfoBean.getVideoIntroduced());
            }
            if(TextUtils.isEmpty(videoInfoBean.getPublishTime())){
                dataBinding.tvTime.setVisibility(View.GONE);
            }else{
                dataBinding.tvTime.setVisibility(View.VISIBLE);
                dataBinding.tvTime.setText(videoInfoBean.getPublishTime());
            }
        }else if (object.getObject() instanceof ImageCommunityBean) {
            final ImageCommunityBean imageCommunityBean = (ImageCommunityBean) object.getObject();
            if (imageCommunityBean == null){
                dataBinding.getRoot().setVisibility(View.GONE);
                return;
            }
            // This branch mirrors the video branch with the two blocks swapped, and adds an author
            // line.
            dataBinding.llDetails.setVisibility(View.VISIBLE);
            dataBinding.llExternal.setVisibility(View.GONE);
            if(TextUtils.isEmpty(imageCommunityBean.getTitle())){
                dataBinding.detailsTitle.setVisibility(View.GONE);
            }else{
                dataBinding.detailsTitle.setVisibility(View.VISIBLE);
                dataBinding.detailsTitle.setText(imageCommunityBean.getTitle());
            }

            if(TextUtils.isEmpty(imageCommunityBean.getIntroduce())){
                dataBinding.detailsContent.setVisibility(View.GONE);
            }else{
                dataBinding.detailsContent.setVisibility(View.VISIBLE);
                dataBinding.detailsContent.setText(imageCommunityBean.getIntroduce());
            }
            // The time line's top margin depends on the author line above it. It is 0 when the
            // author is hidden and 4 dp when the author is shown, so the gap appears only below a
            // visible author.
            if (TextUtils.isEmpty(imageCommunityBean.getAuthor())) {
                dataBinding.detailsAuthor.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.detailsTime.getLayoutParams();
                layoutParams.topMargin = 0;
                dataBinding.detailsTime.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.detailsTime.getLayoutParams();
                layoutParams.topMargin = DensityUtil.dip2px(context,4);
                dataBinding.detailsTime.setLayoutParams(layoutParams);
                dataBinding.detailsAuthor.setVisibility(View.VISIBLE);
                dataBinding.detailsAuthor.setText(imageCommunityBean.getAuthor());
            }

            // The margin is set before this check, so it stays in place even while the time view
            // is hidden.
            if(TextUtils.isEmpty(imageCommunityBean.getPublishTime())){
                dataBinding.detailsTime.setVisibility(View.GONE);
            }else{
                dataBinding.detailsTime.setVisibility(View.VISIBLE);
                dataBinding.detailsTime.setText(imageCommunityBean.getPublishTime());
            }
        }
    }
}
