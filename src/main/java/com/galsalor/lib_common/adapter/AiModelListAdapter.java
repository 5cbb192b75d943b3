/*
 * Fills each grid cell from an ItemBean whose object is an AiModelBean, using a cell inflated from
 * item_ai_model. onCreateViewHolder ignores viewType and always builds an AiModelViewHolder, so
 * the casts in onInitView hold for every row. The marked state is not kept in the adapter; each
 * bind reads it again from the bean's check flag.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.ai.AiModelBean;
import com.galsalor.lib_common.databinding.ItemAiModelBinding;
import com.galsalor.lib_common.utils.ImageUtils;

/**
 * Grid of AI models to talk to: each cell shows the model's icon and name, the chosen one marked.
 * Items are ItemBeans holding an AiModelBean.
 */
public class AiModelListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public AiModelListAdapter(Context context) {
        super(context);
    }

    /**
     * Throws ClassCastException if an item's object is not an AiModelBean.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        ((AiModelViewHolder) holder).bind((AiModelBean) bean.getObject());
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell view itself.
        ItemAiModelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_ai_model, parent, false);
        return new AiModelViewHolder(binding);
    }

    class AiModelViewHolder extends BaseRecyclerViewHolder<ItemAiModelBinding> {

        AiModelViewHolder(ItemAiModelBinding binding) {
            super(binding);
        }

        void bind(AiModelBean bean) {
            ImageUtils.setImage(mContext, bean.getIcon(), dataBinding.ivIcon);
            dataBinding.tvName.setText(bean.getName());
            // Text color and icon selection are set on every bind, in both branches, so a recycled
            // holder never keeps the previous model's mark: checked gives red_d6000f, unchecked
            // night_33.
            dataBinding.tvName.setTextColor(ContextCompat.getColor(mContext, bean.isCheck() ? R.color.red_d6000f : R.color.night_33));
            dataBinding.ivIcon.setSelected(bean.isCheck());
        }
    }
}
