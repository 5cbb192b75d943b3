/*
 * Binds an article, video or report detail row. The item type picks the key ActionColorUtil uses
 * to colour the title. A CommonBean payload then fills the cover, the title and the video icon;
 * the icon is always shown for type 125.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsArticleBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;

public class DeatilsArticleAndReportViewHolder extends BaseViewHolder<ItemActionDetailsArticleBinding> {
    public DeatilsArticleAndReportViewHolder(ItemActionDetailsArticleBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        int item_type = item.getItem_type();
        // 106 maps to "article" and 125 to "video"; every other type, including unknown ones, uses
        // "report".
        switch (item_type) {
            case 106:
                ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvTitle, "article");
                break;
            case 125:
                ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvTitle, "video");
                break;
            default:
                ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvTitle, "report");
                break;
        }
        // For any payload that is not a CommonBean, only the title colour is applied.
        if (item.getObject() instanceof CommonBean) {
            CommonBean mCommonBean = (CommonBean) item.getObject();
            if (TextUtils.isEmpty(mCommonBean.getImage())) {
                dataBinding.coverLl.setVisibility(View.GONE);
            } else {
                dataBinding.coverLl.setVisibility(View.VISIBLE);
                ImageUtils.setRoundCorner4Image(context,mCommonBean.getImage(), dataBinding.ivCover);
            }
            dataBinding.tvTitle.setText(mCommonBean.getTitle());
            // The icon is hidden when there are no articles or the type is "video". For example,
            // articleCount 3 with type "article" shows it, and articleCount 0 hides it.
            if (mCommonBean.getArticleCount()==0||(!TextUtils.isEmpty(mCommonBean.getType())&&mCommonBean.getType().equals("video"))){
                dataBinding.iconVideoStatus.setVisibility(View.GONE);
            }else {
                dataBinding.iconVideoStatus.setVisibility(View.VISIBLE);
            }
            // For type 125 this overrides the check above, so the icon shows even when it was just
            // hidden.
            if (item.getItem_type() == 125) {
                dataBinding.iconVideoStatus.setVisibility(View.VISIBLE);
            }
        }
    }
}
