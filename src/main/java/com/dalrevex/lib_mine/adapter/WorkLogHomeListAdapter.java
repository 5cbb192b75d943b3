/*
 * Binds rows of work-dashboard buttons that are each wrapped in an ItemBean, whose item type picks
 * the row's layout. getItemViewType reads that type. onCreateViewHolder builds a ViewBindingUser
 * for type 1 and hands every other type to the base adapter. onInitView then casts the holder back
 * by the same type and fills it. Type-1 rows show a WorkDashButtonBean's name, icon and a
 * message-count badge. A click listener can be stored through setViewOnChangeListener.
 */
package com.dalrevex.lib_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.mine.InvoiceListBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.view.CommonBadgeView;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.bean.WorkDashButtonBean;
import com.dalrevex.lib_mine.databinding.ItemBindingUserBinding;
import com.dalrevex.lib_mine.databinding.ItemWorkLogHomeBinding;

public class WorkLogHomeListAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Listener for click callbacks, stored by setViewOnChangeListener; it stays null until that is
     * called.
     */
    private OnViewChangeListener mOnViewChangeListener;


    public WorkLogHomeListAdapter(Context context) {
        super(context);
    }

    /**
     * Dispatch must match onCreateViewHolder: type 1 was built as a ViewBindingUser, so that cast
     * holds, and type -1 is cast to EmptyViewHolder. Any other type is filled only when the holder
     * really is a NoDataViewHolder, so an unmatched holder is left untouched.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, final int position) {

        if (getItemViewType(position) == 1) {
            ViewBindingUser viewBinding = (ViewBindingUser) holder;
            viewBinding.initView(item, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.initView(item, position);
        } else if (holder instanceof NoDataViewHolder) {
            NoDataViewHolder viewHolder = (NoDataViewHolder) holder;
            viewHolder.initView(item, position);

        }
    }

    /**
     * Only type 1 is inflated here, from item_work_log_home with attachToParent false so the
     * RecyclerView does the attaching. Every other type, including -1, comes from the base
     * adapter.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        if (viewType == 1) {
            ItemWorkLogHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_work_log_home, parent, false);
            viewHolder = new ViewBindingUser(binding);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return viewHolder;

    }

    /**
     * The view type comes straight from the ItemBean at that position, so each item must carry a
     * type that both onCreateViewHolder and onInitView handle.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    /**
     * 各种需要回调点击事件
     */
    public interface OnViewChangeListener {
        /**
         * Reports a row position together with an action code.
         */
        void OnClick(int position, int action);
    }

    /**
     * Holder for type-1 rows; it keeps one badge per holder, so a recycled holder reuses its badge
     * instead of building another.
     */
    class ViewBindingUser extends BaseRecyclerViewHolder {
        ItemWorkLogHomeBinding mBinding;
        private CommonBadgeView badgeView;

        public ViewBindingUser(ViewDataBinding itemBinding) {
            super(itemBinding);
            mBinding = (ItemWorkLogHomeBinding) itemBinding;

        }

        private void initView(ItemBean item, final int position) {
            // Rows whose object is not a WorkDashButtonBean, including a null object, are skipped
            // entirely, so a recycled view keeps whatever the previous row put there.
            if (item.getObject() instanceof WorkDashButtonBean) {
                WorkDashButtonBean bean = (WorkDashButtonBean) item.getObject();
                if (bean != null) {
                    mBinding.buttonName.setText(bean.getButtonName());
                    ImageUtils.setImage(mContext, bean.getButtonIcon(), mBinding.buttonIcon);
                    // The badge is created lazily on the first bind, then re-targeted at the icon
                    // on every bind.
                    if (null == badgeView) {
                        badgeView = new CommonBadgeView(mContext);
                    }

                    badgeView.setTargetView(mBinding.buttonIcon);

// 获取 buttonIcon 的父布局
                    ViewGroup parent = (ViewGroup) mBinding.buttonIcon.getParent();
                    // Clipping is switched off on the icon's parent and grandparent so the badge,
                    // shifted by negative margins, can draw past the icon's bounds instead of
                    // being cut off.
                    if (parent != null) {
                        // 关闭父布局的裁剪
                        parent.setClipChildren(false);
                        parent.setClipToPadding(false);

                        // 如果有更上一层的布局也一起处理
                        ViewGroup grandParent = (ViewGroup) parent.getParent();
                        if (grandParent != null) {
                            grandParent.setClipChildren(false);
                            grandParent.setClipToPadding(false);
                        }
                    }
                    // 通过 setBadgeMargin 控制 Badge 位置
                    badgeView.setBadgeMargin(0, -5, -8, 0);

                    // Worked cases: "12" gives 12; null or "" skips parsing and keeps 0; "abc" or
                    // "99999999999" (past the int range) throws NumberFormatException and also
                    // leaves 0.
                    int messageCount = 0;
                    String messageCountNum = bean.getMessageCountNum();
                    if (messageCountNum != null && !messageCountNum.isEmpty()) {
                        try {
                            messageCount = Integer.parseInt(messageCountNum);
                        } catch (NumberFormatException e) {
                            // 无法解析时保持为 0
                        }
                    }
                    badgeView.setBadgeCount(messageCount);
                }

            }
        }


    }

    /**
     * Holder for ItemBindingUserBinding rows: for an InvoiceListBean.Company object it shows the
     * name, puts the code in desText and makes desText visible.
     */
    class ViewBindingCompany extends BaseRecyclerViewHolder {
        ItemBindingUserBinding mBinding;

        public ViewBindingCompany(ViewDataBinding itemBinding) {
            super(itemBinding);
            mBinding = (ItemBindingUserBinding) itemBinding;

        }

        private void initView(ItemBean item, final int position) {
            if (item.getObject() instanceof InvoiceListBean.Company) {
                InvoiceListBean.Company bean = (InvoiceListBean.Company) item.getObject();
                if (bean != null) {
                    mBinding.desText.setVisibility(View.VISIBLE);
                    mBinding.nameText.setText(bean.name);
                    mBinding.desText.setText(bean.code);
                }
            }
        }


    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setViewOnChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

}
