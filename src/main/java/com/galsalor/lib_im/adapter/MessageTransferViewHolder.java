/*
 * Fills one transfer row from a MessageDataEntity. It shows the send time, a sentence naming the
 * receiving team taken from the supplier info in the message body, and a card with a name and
 * image. Item type 502 reads an order card and shows its product; every other type is read as a
 * product card. Rows whose object is not a MessageDataEntity are left as they were.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_common.utils.DateUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.databinding.ItemImMessageTransferChatBinding;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.dalrevex.im.database.MessageDataEntity;

/**
 * Row of a transfer message (501 product, 502 order): who the chat was handed on to, and the card
 * it was about. The customer (role "1") reads that they were handed on; the service side reads
 * that the chat went to the other team. Tapping the row opens the handed-on chat's history.
 */
class MessageTransferViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    private final ItemImMessageTransferChatBinding mBinding;
    /**
     * Compared with "1" to pick the sentence shown; any other value, including null, gets the
     * other-team wording.
     */
    private final String myselfRole;

    public MessageTransferViewHolder(ViewDataBinding binding, String myselfRole) {
        super(binding);
        mBinding = (ItemImMessageTransferChatBinding) binding;
        this.myselfRole = myselfRole;
    }

    public void initView(Context mContext, ItemBean itemBean, int position) {
        // Returns early without resetting the views, so a recycled row keeps its earlier content.
        if (!(itemBean.getObject() instanceof MessageDataEntity)) {
            return;
        }
        MessageDataEntity entity = (MessageDataEntity) itemBean.getObject();
        // Without a send time, the time label is hidden rather than left showing a previous row's
        // time.
        if (entity.getSendTime() != null) {
            mBinding.timeText.setText(DateUtil.getTimeString(mContext, entity.getSendTime()));
            mBinding.timeText.setVisibility(View.VISIBLE);
        } else {
            mBinding.timeText.setVisibility(View.GONE);
        }

        SupplierInfoBean supplier = CustomMessageUtil.getSupplierInfoBean(entity.getMessageBody());
        // Missing supplier info or an empty nick gives an empty team name, which is still
        // formatted into the sentence.
        String team = supplier == null || TextUtils.isEmpty(supplier.getNick()) ? "" : supplier.getNick();
        mBinding.transferText.setText(mContext.getString(
                "1".equals(myselfRole) ? R.string.text_im_transfer_to_me : R.string.text_im_transfer_to_other, team));

        String name = null;
        String image = null;
        // The image comes from the product's getImage for an order card but from getImageurl for a
        // product card.
        if (itemBean.getItem_type() == 502) {
            OrderCard order = CustomMessageUtil.getOrderCard(entity.getMessageBody());
            if (order != null && order.getProduct() != null) {
                name = order.getProduct().getName();
                image = order.getProduct().getImage();
            }
        } else {
            ProductCard product = CustomMessageUtil.getProductCard(entity.getMessageBody());
            if (product != null) {
                name = product.getName();
                image = product.getImageurl();
            }
        }
        // The card is shown only when a name was found; an image alone is not enough.
        if (TextUtils.isEmpty(name)) {
            mBinding.cardLl.setVisibility(View.GONE);
        } else {
            mBinding.cardLl.setVisibility(View.VISIBLE);
            mBinding.cardNameText.setText(name);
            ImageUtils.setImage(mContext, image, mBinding.cardImage);
        }
    }
}
