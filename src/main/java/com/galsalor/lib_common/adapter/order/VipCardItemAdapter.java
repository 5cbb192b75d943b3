/*
 * Shows a mixed list of four row kinds: a header of column labels, card entries (order number,
 * code, amount, head image), a count line and an expand/collapse toggle. Each ItemBean's item_type
 * is a VipCardItemEnum ordinal: getItemViewType returns it, onCreateViewHolder inflates the
 * matching binding, and onInitView casts the holder and calls its init. Each kind has a FALSE and
 * a TRUE constant sharing one holder class, whose init branches on the constant. Labels come from
 * LocalCacheUtils language text, falling back to string resources, and card-row taps go to one
 * registered OnViewChangeListener.
 */
package com.galsalor.lib_common.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.OrderVipCardBean;
import com.galsalor.lib_common.databinding.ItemVipCardItemBinding;
import com.galsalor.lib_common.databinding.ItemVipCardMoreBinding;
import com.galsalor.lib_common.databinding.ItemVipCardNumBinding;
import com.galsalor.lib_common.databinding.ItemVipCardTitleBinding;
import com.galsalor.lib_common.enums.VipCardItemEnum;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

@SuppressWarnings("rawtypes")
public class VipCardItemAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Null until setViewOnChangeListener is called; the click lambdas read it at tap time, so a
     * listener set after binding still receives taps from rows already shown.
     */
    private OnViewChangeListener mOnViewChangeListener;

    public VipCardItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(@NonNull BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // The view type is the enum ordinal, so an item_type outside the enum's range throws here.
        // The cast is sound because onCreateViewHolder built the same holder class for the same
        // view type.
        VipCardItemEnum vipCardItemEnum = VipCardItemEnum.values()[getItemViewType(position)];
        switch (vipCardItemEnum) {
            case ITEM_TITLE_FALSE:
            case ITEM_TITLE_TRUE:
                TittleViewHolder tittleViewHolder = (TittleViewHolder) holder;
                tittleViewHolder.init(mContext, itemBean, position);
                break;
            case ITEM_FALSE:
            case ITEM_TRUE:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.init(mContext, itemBean, position);
                break;
            case ITEM_NUM_FALSE:
            case ITEM_NUM_TRUE:
                NumViewHolder numViewHolder = (NumViewHolder) holder;
                numViewHolder.init(mContext, itemBean, position);
                break;
            case ITEM_MORE_FALSE:
            case ITEM_MORE_TRUE:
                MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
                moreViewHolder.init(mContext, itemBean, position);
                break;
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each FALSE/TRUE pair inflates one shared layout; the variants differ only in what the
        // holder's init does with the data.
        BaseRecyclerViewHolder holder = null;
        VipCardItemEnum hopAdapterItemEnum = VipCardItemEnum.values()[viewType];
        switch (hopAdapterItemEnum) {
            case ITEM_TITLE_FALSE:
            case ITEM_TITLE_TRUE:
                ItemVipCardTitleBinding vipCardTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_vip_card_title, parent, false);
                holder = new TittleViewHolder(vipCardTitleBinding);
                break;
            case ITEM_FALSE:
            case ITEM_TRUE:
                ItemVipCardItemBinding vipCardItemBinding =  DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_vip_card_item, parent, false);
                holder = new ItemViewHolder(vipCardItemBinding);
                break;
            case ITEM_NUM_FALSE:
            case ITEM_NUM_TRUE:
                ItemVipCardNumBinding vipCardNumBinding =  DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_vip_card_num, parent, false);
                holder = new NumViewHolder(vipCardNumBinding);
                break;
            case ITEM_MORE_FALSE:
            case ITEM_MORE_TRUE:
                ItemVipCardMoreBinding vipCardMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_vip_card_more, parent, false);
                holder = new MoreViewHolder(vipCardMoreBinding);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Both onCreateViewHolder and onInitView index VipCardItemEnum.values() with this value,
        // so every item must carry a valid enum ordinal.
        return getItem(position).getItem_type();
    }

    /**
     * Header row that ignores its item and position and only fills four column labels.
     */
    private class TittleViewHolder extends BaseViewHolder<ItemVipCardTitleBinding> {

        public TittleViewHolder(ItemVipCardTitleBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            // Each label takes the cached "orders" language text for its key and falls back to the
            // bundled string when that text is null or empty, as TextUtils.isEmpty treats both
            // alike.
            String tvActionStr = LocalCacheUtils.getLanguageKVSName("orders", "action");
            dataBinding.tvAction.setText(TextUtils.isEmpty(tvActionStr) ? mContext.getString(R.string.text_action) : tvActionStr);

            String tvAmountStr = LocalCacheUtils.getLanguageKVSName("orders", "amount");
            dataBinding.tvAmount.setText(TextUtils.isEmpty(tvAmountStr) ? mContext.getString(R.string.text_amount) : tvAmountStr);

            String tvCardNumberStr = LocalCacheUtils.getLanguageKVSName("orders", "card_number");
            dataBinding.tvCardNumber.setText(TextUtils.isEmpty(tvCardNumberStr) ? mContext.getString(R.string.text_card_number) : tvCardNumberStr);

            String tvNumStr = LocalCacheUtils.getLanguageKVSName("orders", "num");
            dataBinding.tvNum.setText(TextUtils.isEmpty(tvNumStr) ? mContext.getString(R.string.text_num) : tvNumStr);

        }
    }

    /**
     * Count row whose object is the count as a String.
     */
    private class NumViewHolder extends BaseViewHolder<ItemVipCardNumBinding> {

        public NumViewHolder(ItemVipCardNumBinding binding) {
            super(binding);
        }

        @SuppressLint("StringFormatMatches")
        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            // A non-String object leaves the row untouched, so a recycled holder keeps its
            // previous text. The value "-1" hides the whole count layout instead of showing a
            // number.
            if (itemBean.getObject() instanceof String) {
                String num = (String) itemBean.getObject();
                if ("-1".equals(num))
                    dataBinding.numLl.setVisibility(View.GONE);
                else {
                    dataBinding.numLl.setVisibility(View.VISIBLE);
                    // The FALSE variant labels the count as unused and the TRUE variant as used.
                    // For example, num "3" gives the label, then a full-width colon, then "3".
                    if (itemBean.getItem_type() == VipCardItemEnum.ITEM_NUM_FALSE.ordinal()) {
                        String unusedQuantityStr = LocalCacheUtils.getLanguageKVSName("orders", "unused_quantity");
                        dataBinding.numText.setText(String.format((TextUtils.isEmpty(unusedQuantityStr) ? context.getString(R.string.text_unused_quantity) : unusedQuantityStr) + "：%s", num));
                    } else {
                        String usedQuantityStr = LocalCacheUtils.getLanguageKVSName("orders", "used_quantity");
                        dataBinding.numText.setText(String.format((TextUtils.isEmpty(usedQuantityStr) ? context.getString(R.string.text_used_quantity) : usedQuantityStr) + "：%s", num));
                    }
                }
            }
        }
    }

    /**
     * Toggle row whose object is the text to display.
     */
    private class MoreViewHolder extends BaseViewHolder<ItemVipCardMoreBinding> {

        public MoreViewHolder(ItemVipCardMoreBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof String) {

                // The arrow depends on the text: if it equals the localized collapse label the up
                // arrow is shown, otherwise the down arrow, so the item's text alone decides the
                // arrow direction.
                String text = String.valueOf(itemBean.getObject());
                dataBinding.moreText.setText(text);

                String commonCollapseStr = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
                Drawable drawable = null;
                if(text.equals(TextUtils.isEmpty(commonCollapseStr) ? mContext.getString(R.string.text_common_collapse) : commonCollapseStr)){
                    drawable = context.getResources().getDrawable(R.drawable.ic_arrow_up_33);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.ic_arrow_down_33);
                }
                // setCompoundDrawables does not size the drawable itself, so bounds are set to its
                // intrinsic minimum size; without them it would draw with empty bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                dataBinding.moreText.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * Card row bound from an OrderVipCardBean.
     */
    private class ItemViewHolder extends BaseViewHolder<ItemVipCardItemBinding> {

        public ItemViewHolder(ItemVipCardItemBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {
            // A different object type leaves the row untouched. Null or empty bean fields are
            // shown as an empty string.
            if (itemBean.getObject() instanceof OrderVipCardBean) {
                OrderVipCardBean orderVipCardBean = (OrderVipCardBean) itemBean.getObject();

                dataBinding.orderNumberText.setText(TextUtils.isEmpty(orderVipCardBean.getOrderNumber()) ? "" : orderVipCardBean.getOrderNumber());
                dataBinding.codeText.setText(TextUtils.isEmpty(orderVipCardBean.getCode()) ? "" : orderVipCardBean.getCode());
                dataBinding.amountText.setText(TextUtils.isEmpty(orderVipCardBean.getAmount()) ? "" : orderVipCardBean.getAmount());
                // Hidden first so a recycled holder that showed cancel for a SENDING row doesn't
                // keep it; only the TRUE branch with SENDING status shows it again.
                dataBinding.chancelText.setVisibility(View.GONE);

                String sendFriendsStr = LocalCacheUtils.getLanguageKVSName("orders", "send_friends");
                dataBinding.tvSendFriends.setText(TextUtils.isEmpty(sendFriendsStr) ? mContext.getString(R.string.text_send_friends) : sendFriendsStr);

                String selfClaimStr = LocalCacheUtils.getLanguageKVSName("orders", "self_claim");
                // This self-claim label stays for FALSE rows; the TRUE branch overwrites it with
                // the status name.
                dataBinding.headText.setText(TextUtils.isEmpty(selfClaimStr) ? mContext.getString(R.string.text_self_claim) : selfClaimStr);

                String orderQxzzStr = LocalCacheUtils.getLanguageKVSName("orders", "order_qxzz");
                dataBinding.chancelText.setText(TextUtils.isEmpty(orderQxzzStr) ? mContext.getString(R.string.text_order_qxzz) : orderQxzzStr);

                // FALSE rows use the darker colour, show the share area and the owner's image, and
                // report taps on the share and head areas as actions "1" and "2" with the bean's
                // id.
                if (itemBean.getItem_type() == VipCardItemEnum.ITEM_FALSE.ordinal()) {
                    dataBinding.orderNumberText.setTextColor(context.getResources().getColor(R.color.night_33));
                    dataBinding.codeText.setTextColor(context.getResources().getColor(R.color.night_33));
                    dataBinding.amountText.setTextColor(context.getResources().getColor(R.color.night_33));
                    dataBinding.headText.setTextColor(context.getResources().getColor(R.color.night_33));
                    dataBinding.shareLl.setVisibility(View.VISIBLE);
                    dataBinding.headImg.setVisibility(View.VISIBLE);
                    ImageUtils.setHeadImage(context, orderVipCardBean.getOwnerImageUrl(), dataBinding.headImg);

                    dataBinding.shareLl.setOnClickListener(view -> {
                        if (mOnViewChangeListener != null) {
                            mOnViewChangeListener.OnClick(orderVipCardBean.getId(), "1");
                        }
                    });
                    dataBinding.headLl.setOnClickListener(view -> {
                        if (mOnViewChangeListener != null) {
                            mOnViewChangeListener.OnClick(orderVipCardBean.getId(), "2");
                        }
                    });
                } else {
                    // TRUE rows use the lighter colour and hide the share area; clearing the head
                    // listener stops a holder recycled from a FALSE row from still reporting
                    // action "2".
                    dataBinding.orderNumberText.setTextColor(context.getResources().getColor(R.color.night_99_E6));
                    dataBinding.codeText.setTextColor(context.getResources().getColor(R.color.night_99_E6));
                    dataBinding.amountText.setTextColor(context.getResources().getColor(R.color.night_99_E6));
                    dataBinding.headText.setTextColor(context.getResources().getColor(R.color.night_99_E6));
                    dataBinding.shareLl.setVisibility(View.GONE);
                    dataBinding.headLl.setOnClickListener(null);
                    // A missing status or any status other than "SENDING" shows the receiver's
                    // image. "SENDING" hides the image and shows cancel, whose tap reports action
                    // "3".
                    if (TextUtils.isEmpty(orderVipCardBean.getStatus()) || !("SENDING".equals(orderVipCardBean.getStatus()))) {
                        dataBinding.headImg.setVisibility(View.VISIBLE);
                        ImageUtils.setHeadImage(context, orderVipCardBean.getReceiverImageUrl(), dataBinding.headImg);
                    }else {
                        dataBinding.headImg.setVisibility(View.GONE);
                        dataBinding.chancelText.setVisibility(View.VISIBLE);
                        dataBinding.chancelText.setOnClickListener(view -> {
                            if (mOnViewChangeListener != null) {
                                mOnViewChangeListener.OnClick(orderVipCardBean.getId(), "3");
                            }
                        });
                    }

                    // An empty status name blanks the text rather than leaving the self-claim
                    // label set above.
                    dataBinding.headText.setText(!TextUtils.isEmpty(orderVipCardBean.getStatusName()) ? orderVipCardBean.getStatusName() : "");
                }
            }
        }
    }


    /**
     * Replaces any earlier listener; passing null silences all row taps.
     */
    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        mOnViewChangeListener = onViewChangeListener;
    }

    /**
     * Receives the card's id and a string action code: "1" from the share area, "2" from the head
     * area of FALSE rows, "3" from cancel on SENDING TRUE rows.
     */
    public interface OnViewChangeListener {
        /**
         * OnClick
         *
         * @param action type - 1.send_friend 2.claim 3.cancel
         */
        void OnClick(String orderId, String action);
    }
}
