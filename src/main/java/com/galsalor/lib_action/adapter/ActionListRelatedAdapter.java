/*
 * Binds related action cards. The cover comes from the bean's visual image through the banner
 * image loader, and an "applied" image and label are shown only when signUpStatus is 1. The label
 * text comes from the language cache under the "activity"/"applied" key, with a string resource as
 * fallback.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_action.databinding.ActionItemActionListReleatedBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class ActionListRelatedAdapter extends BaseRecyclerAdapter<ItemBean> {

    public ActionListRelatedAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        ActionItemActionListReleatedBinding binding = (ActionItemActionListReleatedBinding) holder.itemView.getTag();
        // Items whose object is not an ActionBean are skipped, and their recycled view keeps its
        // previous state.
        if (itemBean.getObject() instanceof ActionBean) {
            ActionBean data = (ActionBean) itemBean.getObject();
            // signUpStatus 1 shows the image here and the label container below; any other value
            // hides both.
            binding.alreadyApplyImg.setVisibility(data.getSignUpStatus() == 1 ? View.VISIBLE : View.GONE);
            ImageUtils.setBannerImage(mContext, data.getVisualImg(), binding.ivCover);
            String applyStr = LocalCacheUtils.getLanguageKVSName("activity", "applied");
            // TextUtils.isEmpty is true for null or empty, so a missing cache entry falls back to
            // R.string.text_applied.
            binding.tvAlreadyApply.setText(TextUtils.isEmpty(applyStr) ? mContext.getString(R.string.text_applied) : applyStr);
            binding.rlAlreadyApply.setVisibility(data.getSignUpStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActionItemActionListReleatedBinding itemActionDetailsActionNumBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.action_item_action_list_releated, parent, false);
        // The binding is stored as the tag so onInitView can fetch it from holder.itemView.
        itemActionDetailsActionNumBinding.getRoot().setTag(itemActionDetailsActionNumBinding);
        return new BaseRecyclerViewHolder<>(itemActionDetailsActionNumBinding);
    }
}
