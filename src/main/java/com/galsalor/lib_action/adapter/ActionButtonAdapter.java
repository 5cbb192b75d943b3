/*
 * Binds action buttons from ActionButtonBean items, each showing the bean's title. The rounded
 * background depends on the bean's key: "signup_already" gets its own drawable, and any other key,
 * or an empty one, gets the default drawable. No selection state is kept in this adapter.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.ActionButtonBean;
import com.galsalor.lib_action.databinding.ItemActionButtonBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;

public class ActionButtonAdapter extends BaseRecyclerAdapter<ActionButtonBean> {

    public ActionButtonAdapter(Context context) {
        super(context);
    }


    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ActionButtonBean itemBean, int position) {
        ItemButtonViewHolder viewHolder = (ItemButtonViewHolder) holder;
        // The cast holds because onCreateViewHolder only creates ItemButtonViewHolder.
        viewHolder.init(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_button, parent, false);
        return new ItemButtonViewHolder(binding);
    }

    class ItemButtonViewHolder extends BaseRecyclerViewHolder {

        ItemActionButtonBinding mBinding;

        public ItemButtonViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding);
            mBinding = (ItemActionButtonBinding) itemBinding;
        }

        /**
         * A null bean leaves the recycled holder showing the button it last bound.
         */
        public void init(ActionButtonBean itemBean, int position) {
            if (itemBean != null) {
                // A null or empty title shows as empty text.
                mBinding.itemText.setText(TextUtils.isEmpty(itemBean.getTitle()) ? "" : itemBean.getTitle());
                // The background is set on every bind. An empty key gets the default background.
                if (!TextUtils.isEmpty(itemBean.getKey())) {
                    // The key is compared exactly and is case-sensitive; every other non-empty key
                    // falls through to the default drawable.
                    if (itemBean.getKey().equals("signup_already")) {
                        mBinding.itemText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_4cd6000f_22));
                    } else {
                        mBinding.itemText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_22));
                    }
                } else {
                    mBinding.itemText.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_22));
                }

            }
        }
    }
}
