/*
 * Adapter for the user's sign-up list, built on BaseRecyclerAdapter with ItemBean entries whose
 * item_type selects the row kind: 0 is a sign-up row, -1 an empty row and -2 a no-data row. Type 0
 * rows show a MineSignBean's supplier, product name, status, image, a localized badge and a row of
 * action buttons. Two button codes are reported to OnViewClickListener: "Im" passes the supplier
 * uuid with type 1, and "Cancel" passes the sign-up uuid with type 0. View types other than 0 are
 * created by the base class.
 */
package com.netease.nim.yunduo.ui.mine.signup;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemListMineSignBinding;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderButtonAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.util.List;

public class MineSignListAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Optional; button taps are dropped while it is null.
     */
    protected MineSignListAdapter.OnViewClickListener mOnViewClickListener;

    public MineSignListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // Only types 0, -1 and -2 are initialized here; a row of any other type is left as
        // created.
        if (this.getItemViewType(position) == 0) {
            ((MineSignListAdapter.SignViewHolder)holder).initView(itemBean, position);
        } else if (this.getItemViewType(position) == -1) {
            ((BaseRecyclerAdapter.EmptyViewHolder)holder).initView(itemBean, position);
        } else if (this.getItemViewType(position) == -2) {
            ((BaseRecyclerAdapter.NoDataViewHolder)holder).initView(itemBean, position);
        }

    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MineSignListAdapter.SignViewHolder holder = null;
        // Only type 0 gets its own holder; every other type falls through to the base class's
        // holder creation.
        switch(viewType) {
            case 0:
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), R.layout.item_list_mine_sign, parent, false);
                holder = new MineSignListAdapter.SignViewHolder(binding);
        }

        if (holder == null) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            return holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from the ItemBean's item_type, so the values must be among
        // those handled above.
        return this.getItem(position).getItem_type();
    }

    public void setOnViewClickListener(MineSignListAdapter.OnViewClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }

    public interface OnViewClickListener {
        void onItemClick(Object object, int position, int type);
    }

    class SignViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        ItemListMineSignBinding mBinding = null;

        public SignViewHolder(final ViewDataBinding binding) {
            super(binding);
            this.mBinding = (ItemListMineSignBinding)binding;
        }

        private void initView(ItemBean itemBean, final int position) {
            // If the object is not a MineSignBean, nothing is set, and a recycled row keeps its
            // earlier content.
            if (itemBean.getObject() instanceof MineSignBean) {
                final MineSignBean mineSignBean = (MineSignBean)itemBean.getObject();
                // Null or empty texts are replaced by "", so a reused row does not keep the
                // previous item's text.
                this.mBinding.titleText.setText(TextUtils.isEmpty(mineSignBean.getSupplierName()) ? "" : mineSignBean.getSupplierName());
                this.mBinding.productNameText.setText(TextUtils.isEmpty(mineSignBean.getObjectName()) ? "" : mineSignBean.getObjectName());
                this.mBinding.awardStatusText.setText(!TextUtils.isEmpty(mineSignBean.getSignStatusName()) ? mineSignBean.getSignStatusName() : "");
                ImageUtils.setImage(MineSignListAdapter.this.mContext, mineSignBean.getObjectImage(), this.mBinding.productImg);
                final List<OrderButton> orderButtonList = mineSignBean.getButtons();
                // The cast requires signImg to sit inside a RelativeLayout. Its width is 64 dp
                // when LocalCacheUtils.isChinese is true and 96 dp otherwise, converted to pixels
                // by dip2px.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.mBinding.signImg.getLayoutParams();
                if (LocalCacheUtils.isChinese(MineSignListAdapter.this.mContext)) {
                    layoutParams.width = DensityUtil.dip2px(MineSignListAdapter.this.mContext, 64.0F);
                } else {
                    layoutParams.width = DensityUtil.dip2px(MineSignListAdapter.this.mContext, 96.0F);
                }

                this.mBinding.signImg.setLayoutParams(layoutParams);
                // The badge text is the cached "mall"/"book_Drive" entry, with the string resource
                // used when that entry is null or empty.
                String str =  LocalCacheUtils.getLanguageKVSName("mall","book_Drive");
                this.mBinding.signImg.setBackgroundResource(R.mipmap.ic_order_vip);
               this.mBinding.signImg.setText(TextUtils.isEmpty(str)? MineSignListAdapter.this.mContext.getString(R.string.text_book_drive):str);

                // Both a null and an empty button list hide the button container.
                if (orderButtonList != null) {
                    if (orderButtonList.size() != 0) {
                        this.mBinding.buttonContainer.setVisibility(View.VISIBLE);
                        // The span count equals the number of buttons, so all of them sit in one
                        // row; for example, two buttons give two columns. A new OrderButtonAdapter
                        // is created on each bind.
                        this.mBinding.buttonRecycler.setLayoutManager(new GridLayoutManager(MineSignListAdapter.this.mContext, orderButtonList.size()));
                        OrderButtonAdapter adapter = new OrderButtonAdapter(MineSignListAdapter.this.mContext, orderButtonList);
                        this.mBinding.buttonRecycler.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        adapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                // Codes are compared exactly; any code other than "Im" or "Cancel"
                                // does nothing.
                                String code = orderButtonList.get(index).getCode();
                                if (code.equals("Im")) {
                                    Log.w("ftx", "SIGN_IM");
                                    // "Im" is reported only when the supplier uuid is non-empty,
                                    // with type 1 and the position captured at bind time.
                                    if (MineSignListAdapter.this.mOnViewClickListener != null && !TextUtils.isEmpty(mineSignBean.getSupplierUuid())) {
                                        MineSignListAdapter.this.mOnViewClickListener.onItemClick(mineSignBean.getSupplierUuid(), position, 1);
                                    }
                                } else if (code.equals("Cancel")) {
                                    Log.w("ftx", "SIGN_CANCEL");
                                    if (MineSignListAdapter.this.mOnViewClickListener != null) {
                                        // "Cancel" reports the sign-up's own uuid with type 0,
                                        // with no check on whether it is empty.
                                        MineSignListAdapter.this.mOnViewClickListener.onItemClick(mineSignBean.getUuid(), position, 0);
                                    }
                                }

                            }
                        });
                    } else {
                        this.mBinding.buttonContainer.setVisibility(View.GONE);
                    }
                } else {
                    this.mBinding.buttonContainer.setVisibility(View.GONE);
                }
            }

        }
    }
}
