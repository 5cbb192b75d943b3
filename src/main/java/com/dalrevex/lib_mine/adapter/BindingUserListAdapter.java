/*
 * Binds a list of ItemBean rows for bound users and companies, taking each row's view type from
 * the item itself through getItem_type. onCreateViewHolder builds a data-bound holder from
 * item_binding_user for type 1 (a user) and type 2 (a company), and hands every other type to the
 * base adapter. onInitView then casts the holder by the same type number and calls its initView.
 * Both holder kinds share one layout; the company holder also shows the description text. A click
 * listener can be stored through setViewOnChangeListener.
 */
package com.dalrevex.lib_mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.mine.BindingUserBean;
import com.galsalor.lib_common.bean.mine.InvoiceListBean;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.databinding.ItemBindingUserBinding;

public class BindingUserListAdapter extends BaseRecyclerAdapter<ItemBean> {

    private RecyclerView recyclerView;
    private OnViewChangeListener mOnViewChangeListener;

    public BindingUserListAdapter(Context mContext, RecyclerView recyclerView) {
        super(mContext);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item_obj, int position) {
        // These type checks must match the cases in onCreateViewHolder, or the casts below throw
        // ClassCastException. The -1 cast expects the base adapter to have created an
        // EmptyViewHolder for that type.
        if (getItemViewType(position) == 1) {
            ViewBindingUser viewBindingUser = (ViewBindingUser) holder;
            viewBindingUser.initView(item_obj, position);
        } else if (getItemViewType(position) == 2) {
            ViewBindingCompany viewBindingCompany = (ViewBindingCompany) holder;
            viewBindingCompany.initView(item_obj, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.initView(item_obj, position);
        } else if (getItemViewType(position) == position) {
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            noDataViewHolder.initView(item_obj, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Types 1 and 2 inflate the same layout and differ only in the holder class that
                // fills it.
                ItemBindingUserBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_binding_user, parent, false);
                return new ViewBindingUser(itemBinding);
            case 2:
                ItemBindingUserBinding itemCompanyBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_binding_user, parent, false);
                return new ViewBindingCompany(itemCompanyBinding);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is whatever the item carries, so the list must be built with item_type set
        // to the number of the row layout wanted.
        return getItem(position).getItem_type();
    }

    class ViewBindingUser extends BaseRecyclerViewHolder {

        ItemBindingUserBinding mBinding;

        public ViewBindingUser(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemBindingUserBinding) binding;
        }

        private void initView(ItemBean item_obj, int position) {
            // Rows whose payload is not a BindingUserBean are not bound, so the views keep their
            // inflated or previously bound text.
            if (item_obj.getObject() instanceof BindingUserBean) {
                BindingUserBean bindingUserBean = (BindingUserBean) item_obj.getObject();
                if (bindingUserBean != null) {
                    // Shows the real name, then the mobile number, or the ID card number when the
                    // mobile is empty. For example, realName "A", mobile "" and idCard "123" give
                    // "A 123".
                    mBinding.nameText.setText(bindingUserBean.getRealName() + " " + (TextUtils.isEmpty(bindingUserBean.getMobile()) ? bindingUserBean.getIdCard() : bindingUserBean.getMobile()));
                }
            }
        }
    }

    class ViewBindingCompany extends BaseRecyclerViewHolder {
        ItemBindingUserBinding mBinding;

        public ViewBindingCompany(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemBindingUserBinding) binding;
        }

        private void initView(ItemBean item_obj, int position) {
            if (item_obj.getObject() instanceof InvoiceListBean.Company) {
                InvoiceListBean.Company company = (InvoiceListBean.Company) item_obj.getObject();
                if (company != null) {
                    // The shared layout holds desText for the company code, so it is made visible
                    // here before the code is written into it.
                    mBinding.desText.setVisibility(View.VISIBLE);
                    mBinding.nameText.setText(company.name);
                    mBinding.desText.setText(company.code);
                }
            }
        }
    }

    /**
     * 接口回调
     */
    public interface OnViewChangeListener {
        /**
         * Receives the row position and a type value from the caller.
         */
        public void OnClick(int position, int type);
    }

    public void setViewOnChangeListener(OnViewChangeListener mOnViewChangeListener) {
        this.mOnViewChangeListener = mOnViewChangeListener;
    }

}
