/*
 * Binds date title chips from CommonBean items. Each chip shows the bean's title in bold and is
 * styled red when the bean is selected or white otherwise, using ActionColorUtil under the
 * "article" key. The binding is kept in the root view's tag between creation and binding.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsMultiDateTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class ActionDetailsPicDateAdapter extends BaseRecyclerAdapter<ItemBean> {

    public ActionDetailsPicDateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // This cast relies on onCreateViewHolder having stored the binding in the root view's tag.
        ItemActionDetailsMultiDateTitleBinding binding = (ItemActionDetailsMultiDateTitleBinding) holder.itemView.getTag();
        // Objects that are not CommonBean are skipped, and their recycled view keeps its previous
        // content.
        if (itemBean.getObject() instanceof CommonBean) {
            CommonBean data = (CommonBean) itemBean.getObject();
            binding.tvTitle.setText(data.getTitle());
            binding.tvTitle.getPaint().setFakeBoldText(true);

            // Any compound drawables are removed, so only the text color styling marks selection.
            binding.tvTitle.setCompoundDrawables(null, null, null, null);
            // isSelect alone chooses the style; the bind position plays no part.
            if (data.isSelect()) {
                ActionColorUtil.getInstance().setRedColor(mContext, binding.tvTitle, "article");
            } else {
                ActionColorUtil.getInstance().setWhiteColor(mContext, binding.tvTitle, "article");
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionDetailsMultiDateTitleBinding itemActionDetailsMultiDateTitleBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_action_details_multi_date_title, parent, false);
        itemActionDetailsMultiDateTitleBinding.getRoot().setTag(itemActionDetailsMultiDateTitleBinding);
        return new BaseRecyclerViewHolder<>(itemActionDetailsMultiDateTitleBinding);
    }
}
