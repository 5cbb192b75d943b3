/*
 * Binds title chips from MultiTitleBean items: each shows the bean's name in bold and is styled
 * red when selected or white otherwise, using ActionColorUtil under the "article" key. When flag
 * is 1, the chip's root view wraps its content and the title gets 15dp of horizontal padding.
 * Chinese locales get left padding only; other languages get padding on both sides. setFlag does
 * not refresh the list, so it must be called before binding or followed by a notify.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.MultiTitleBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsMultiTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class ActionDetailsMultiTitleAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * 1 selects the wrap-content, padded layout; any other value leaves the inflated layout size
     * and padding unchanged.
     */
    private int flag = 0;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public ActionDetailsMultiTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        ItemActionDetailsMultiTitleBinding binding = (ItemActionDetailsMultiTitleBinding) holder.itemView.getTag();
        // Items whose object is not a MultiTitleBean are skipped, so their recycled view keeps
        // whatever it showed before.
        if (itemBean.getObject() instanceof MultiTitleBean) {
            MultiTitleBean data = (MultiTitleBean) itemBean.getObject();
            binding.tvTitle.setText(data.getName());
            binding.tvTitle.getPaint().setFakeBoldText(true);

            if (flag == 1) {
                // The width is changed on the existing params object, without calling
                // setLayoutParams.
                binding.root.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (LocalCacheUtils.isChinese(mContext)) {
                    binding.tvTitle.setPadding(SystemUtil.dp2px(mContext, 15), 0, 0, 0);
                } else {
                    binding.tvTitle.setPadding(SystemUtil.dp2px(mContext, 15), 0,
                            SystemUtil.dp2px(mContext, 15), 0);
                }
            }

            // Clears compound drawables before the color styling is applied.
            binding.tvTitle.setCompoundDrawables(null, null, null, null);
            if (data.isSelect()) {
                ActionColorUtil.getInstance().setRedColor(mContext, binding.tvTitle, "article");
            } else {
                ActionColorUtil.getInstance().setWhiteColor(mContext, binding.tvTitle, "article");
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionDetailsMultiTitleBinding itemActionDetailsMultiTitleBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_action_details_multi_title, parent, false);
        // The binding is stored as the tag so onInitView can fetch it from holder.itemView.
        itemActionDetailsMultiTitleBinding.getRoot().setTag(itemActionDetailsMultiTitleBinding);
        return new BaseRecyclerViewHolder<>(itemActionDetailsMultiTitleBinding);
    }
}
