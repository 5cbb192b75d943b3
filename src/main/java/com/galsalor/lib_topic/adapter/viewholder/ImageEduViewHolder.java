/*
 * Fills an image-detail row from an ImageDetailBean: a title, a labelled introduction block and a
 * creation-date line. Each part is hidden when its text is empty. A row whose object is not an
 * ImageDetailBean returns before any view is touched.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_topic.bean.ImageDetailBean;
import com.galsalor.lib_topic.databinding.ItemImageEduListBinding;

public class ImageEduViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemImageEduListBinding> {

    public ImageEduViewHolder(ItemImageEduListBinding dataBinding) {
        super(dataBinding);
    }

    public void init(Context mContext, ItemBean itemBean, int position) {
        ImageDetailBean model;
        // instanceof is also false for null, so both a null object and a wrong type leave the
        // views as the previous bind set them.
        if (itemBean.getObject() instanceof ImageDetailBean) {
            model = (ImageDetailBean) itemBean.getObject();
        }else {
            return;
        }
        if (model == null) {
            return;
        }

        // Each field sets its visibility in both branches, so a recycled holder shows no stale
        // title, introduction or date.
        if (TextUtils.isEmpty(model.getTitle())) {
            dataBinding.tvTitle.setVisibility(View.GONE);
        } else {
            dataBinding.tvTitle.setVisibility(View.VISIBLE);
            dataBinding.tvTitle.setText(model.getTitle());
        }
        // The label and the introduction text are toggled together, so the label never appears
        // without its body.
        if (TextUtils.isEmpty(model.getVideoIntroduced())) {
            dataBinding.tvTitleEdu.setVisibility(View.GONE);
            dataBinding.tvEdu.setVisibility(View.GONE);
        } else {
            dataBinding.tvTitleEdu.setVisibility(View.VISIBLE);
            dataBinding.tvEdu.setVisibility(View.VISIBLE);
            dataBinding.tvEdu.setText(model.getVideoIntroduced());
        }
        if (TextUtils.isEmpty(model.getCreationDate())) {
            dataBinding.tvTime.setVisibility(View.GONE);
        } else {
            dataBinding.tvTime.setVisibility(View.VISIBLE);
            // The line reads "<creation-date title>: <date>". Visibility depends only on the date
            // being non-empty.
            dataBinding.tvTime.setText(model.getCreationDateTitle()+": "+ model.getCreationDate());
        }
    }
}
