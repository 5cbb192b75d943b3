/*
 * Shows a conversation history list with three row kinds chosen by each item's item_type: 1 is a
 * date heading carried as a String, 2 is a conversation entry showing an AiDialogHistoryBean's
 * title, and 3 is a divider line. Binding only sets text and theme colors on the inflated
 * data-binding layouts; nothing here handles clicks. Items of other types are neither created nor
 * bound.
 */
package com.netease.nim.yunduo.ui.ai.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.ai.AiDialogHistoryBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemAiDialogContentBinding;
import com.netease.nim.yunduo.databinding.ItemAiDialogDividerBinding;
import com.netease.nim.yunduo.databinding.ItemAiDialogTimeBinding;

public class AiDialogHistoryAdapter extends BaseRecyclerAdapter<ItemBean> {

    public AiDialogHistoryAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Dispatch relies on the holder type matching the view type, since onCreateViewHolder
        // built it from the same item_type; types other than 1 to 3 are left unbound.
        if (getItemViewType(position) == 1) {
            ((AiDialogTimeViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 2) {
            ((AiDialogContentViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 3) {
            ((DividerViewHolder) holder).init(mContext, itemBean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        // Only types 1, 2 and 3 create a holder; any other viewType returns null.
        switch (viewType) {
            case 1:
                ItemAiDialogTimeBinding timeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_ai_dialog_time, parent, false);
                viewHolder = new AiDialogTimeViewHolder(timeBinding);
                break;
            case 2:
                ItemAiDialogContentBinding contentBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_ai_dialog_content, parent, false);
                viewHolder = new AiDialogContentViewHolder(contentBinding);
                break;
            case 3:
                ItemAiDialogDividerBinding dividerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_ai_dialog_divider, parent, false);
                viewHolder = new DividerViewHolder(dividerBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's item_type decides both which holder is created and how it is bound.
        return getItem(position).getItem_type();
    }

    public class AiDialogTimeViewHolder extends BaseViewHolder<ItemAiDialogTimeBinding> {
        public AiDialogTimeViewHolder(ItemAiDialogTimeBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context mContext, ItemBean itemBean, int position) {
            // The object of a type-1 item is the heading text; on null or empty the reused view
            // keeps its previous text and color.
            String date = (String) itemBean.getObject();
            if (TextUtils.isEmpty(date)) {
                return;
            }
            dataBinding.tvName.setTextColor(AiDialogHistoryAdapter.this.mContext.getResources().getColor(R.color.night_99_66));
            dataBinding.tvName.setText(date);
        }
    }

    public class AiDialogContentViewHolder extends BaseViewHolder<ItemAiDialogContentBinding> {
        public AiDialogContentViewHolder(ItemAiDialogContentBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context mContext, ItemBean itemBean, int position) {
            // The object of a type-2 item is an AiDialogHistoryBean; on null the reused view is
            // left unchanged.
            AiDialogHistoryBean aiDialogHistoryBean = (AiDialogHistoryBean) itemBean.getObject();
            if (aiDialogHistoryBean == null) {
                return;
            }
            dataBinding.tvContent.setTextColor(AiDialogHistoryAdapter.this.mContext.getResources().getColor(R.color.night_33));
            // Only the bean's title is shown in the row.
            dataBinding.tvContent.setText(aiDialogHistoryBean.getTitle());
        }

        private Dialog dialog;

    }

    public class DividerViewHolder extends BaseViewHolder<ItemAiDialogDividerBinding> {
        public DividerViewHolder(ItemAiDialogDividerBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context mContext, ItemBean itemBean, int position) {
            // The divider ignores the item's object and only recolors the line with the themed
            // color.
            dataBinding.view.setBackgroundColor(AiDialogHistoryAdapter.this.mContext.getResources().getColor(R.color.night_F0_35));

        }
    }
}
