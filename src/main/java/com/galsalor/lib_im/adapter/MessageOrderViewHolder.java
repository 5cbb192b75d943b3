/*
 * Binds an order-card chat message into the shared text-chat item layout. initView hides every
 * message body in the layout and shows or hides the timestamp. It then picks the right-hand column
 * when the message's myselfId equals the logged-in IM account, and the left-hand column otherwise.
 * setItem fills the chosen order body from the OrderCard parsed out of the message body. Every
 * label is looked up in the language cache and falls back to a string resource when the cache
 * returns empty.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.utils.DateUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.databinding.ItemImMessageTextChatBinding;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.Logs;

class MessageOrderViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

    /**
     * Typed binding cast from the constructor argument; the holder works only with the text-chat
     * item layout, because any other binding type makes the constructor's cast throw
     * ClassCastException.
     */
    ItemImMessageTextChatBinding mBinding;

    public MessageOrderViewHolder(ViewDataBinding binding) {
        super(binding);
        mBinding = (ItemImMessageTextChatBinding) binding;
    }


    /**
     * Called on each bind; position is not used here. Rows are reused, so state left by an earlier
     * bind has to be reset each time.
     */
    public void initView(Context mContext, ItemBean imMessageDataEntity, int position) {
        // All eight bodies (text, image, product and order on both sides) are hidden first, so a
        // body shown for an earlier message does not stay visible; setItem then makes only the
        // order body visible.
        mBinding.leftMessageBodyProduct.setVisibility(View.GONE);
        mBinding.leftMessageBodyOrder.setVisibility(View.GONE);
        mBinding.rightMessageBodyProduct.setVisibility(View.GONE);
        mBinding.rightMessageBodyOrder.setVisibility(View.GONE);
        mBinding.leftMessageBodyText.setVisibility(View.GONE);
        mBinding.leftMessageBodyImg.setVisibility(View.GONE);
        mBinding.rightMessageBodyText.setVisibility(View.GONE);
        mBinding.rightMessageBodyImg.setVisibility(View.GONE);

        // An item whose object is not a MessageDataEntity keeps every body hidden, and its
        // timestamp and columns stay as the previous bind left them.
        if (imMessageDataEntity.getObject() instanceof MessageDataEntity) {
            MessageDataEntity entity = (MessageDataEntity) imMessageDataEntity.getObject();
            // ChatMessageListAdapter.showView decides whether this send time gets a visible
            // separator; a null send time hides it.
            if (entity.getSendTime() != null) {
                if (ChatMessageListAdapter.showView(entity.getSendTime())){
                    mBinding.timeText.setText(DateUtil.getTimeString(mContext, entity.getSendTime()));
                    mBinding.timeText.setVisibility(View.VISIBLE);
                }else {
                    mBinding.timeText.setVisibility(View.GONE);
                }
            } else {
                mBinding.timeText.setVisibility(View.GONE);
            }

            // A message counts as sent by the current user only when myselfId is non-empty and
            // equals IMSImpl.getAccount(); an empty or different id is rendered as received, on
            // the left.
            if (!TextUtils.isEmpty(entity.getMyselfId()) && entity.getMyselfId().equals(IMSImpl.getAccount())) {

                mBinding.leftLl.setVisibility(View.GONE);
                mBinding.rightLl.setVisibility(View.VISIBLE);

                // The entity's avatar is overwritten with the current user's head URL, so setItem,
                // which reads entity.getAvatar(), shows the local user's picture.
                entity.setAvatar(IMSImpl.getHeadUrl());
                setItem(mContext, entity, mBinding.rightHeadImg, null, mBinding.rightMessageBodyOrder);

            } else {
                mBinding.leftLl.setVisibility(View.VISIBLE);
                mBinding.rightLl.setVisibility(View.GONE);

                setItem(mContext, entity, mBinding.leftHeadImg, mBinding.formNameText, mBinding.leftMessageBodyOrder);
            }

        }
    }


    //name = null  隐藏名称
    private void setItem(Context mContext, MessageDataEntity entity, ImageView img, TextView name, LinearLayout view) {
        // Null is passed here for own messages, so the nickname is written only for received ones;
        // an empty nick is written as an empty string.
        if (name != null) {
            name.setText(TextUtils.isEmpty(entity.getNick()) ? "" : entity.getNick());
        }
        view.setVisibility(View.VISIBLE);

        ImageUtils.setHeadImage(mContext, entity.getAvatar(), img);
        // The sub-views are looked up inside the order body that was passed in, so the same ids
        // resolve to the left or the right copy of the card.
        ImageView productImage = view.findViewById(R.id.product_image);
        TextView productName = view.findViewById(R.id.product_name);
        TextView orderInfo = view.findViewById(R.id.order_info);
        TextView createDate = view.findViewById(R.id.create_time);
        TextView order_number = view.findViewById(R.id.order_number);
        TextView create_Status = view.findViewById(R.id.create_status);
       TextView order_info_price = view.findViewById(R.id.order_info_price);
       TextView orderInfo_total = view.findViewById(R.id.tv_orderInfo_total);

       // The parsed card supplies every value below; each label is prefixed to the value it
       // describes.
       OrderCard orderCard =  CustomMessageUtil.getOrderCard(entity.getMessageBody());
       TextView order_title = view.findViewById(R.id.title);

       // Each label follows the same pattern: look up a section and key in the language cache, and
       // use the matching string resource when the result is empty.
       String cacheLanguageKVSName=LocalCacheUtils.getLanguageKVSName("message","orderInfo");

        order_title.setText(TextUtils.isEmpty(cacheLanguageKVSName)?mContext.getString(R.string.text_orderInfo):cacheLanguageKVSName);
        Logs.w("orderCard = " + orderCard.getStatus());
        // Without a product, the image is loaded from an empty path and the name is cleared, so a
        // recycled view does not keep the previous order's product.
        if (orderCard.getProduct() != null) {
            ImageUtils.setImage(mContext, orderCard.getProduct()==null?"":orderCard.getProduct().getImage(), productImage);
            productName.setText(TextUtils.isEmpty(orderCard.getProduct().getName()) ? "" : orderCard.getProduct().getName());
        } else {
            ImageUtils.setImage(mContext, "", productImage);
            productName.setText("");
        }
        // Missing or empty card fields become empty strings before they are appended to labels.
        String detailNum=TextUtils.isEmpty(orderCard.getDetailNum())?"":orderCard.getDetailNum();
        String orderPrice=TextUtils.isEmpty(orderCard.getOrderPrice())?"":orderCard.getOrderPrice();
        String status=TextUtils.isEmpty(orderCard.getStatus())?"":orderCard.getStatus();
        String cacheLanguageKVSName_1=LocalCacheUtils.getLanguageKVSName("message","orderInfo_items");
        String cacheLanguageKVSName_2=LocalCacheUtils.getLanguageKVSName("orders","order_pcs");
        // The item count sits between two labels; with detailNum "3" the text is the items label,
        // then "3", then the pieces label.
        orderInfo.setText((TextUtils.isEmpty(cacheLanguageKVSName_1)?mContext.getString(R.string.text_orderInfo_items):cacheLanguageKVSName_1)+detailNum+(TextUtils.isEmpty(cacheLanguageKVSName_2)?mContext.getString(R.string.text_order_pcs):cacheLanguageKVSName_2));
        // Formatting with %s gives the same string as orderPrice itself, which is empty when the
        // card has no price.
        order_info_price.setText(String.format("%s",orderPrice));
        String cacheLanguageKVSName_3=LocalCacheUtils.getLanguageKVSName("message","orderInfo_total");
        // The total row shows only its label; the amount is in the separate price view.
        orderInfo_total.setText(TextUtils.isEmpty(cacheLanguageKVSName_3)?mContext.getString(R.string.text_orderInfo_total):cacheLanguageKVSName_3);
        String cacheLanguageKVSName_4=LocalCacheUtils.getLanguageKVSName("message","orderInfo_status");
        // The status label is followed directly by the status text, with no separator added.
        create_Status.setText((TextUtils.isEmpty(cacheLanguageKVSName_4)?mContext.getString(R.string.text_orderInfo_status):cacheLanguageKVSName_4)+status);
        String cacheLanguageKVSName_5=LocalCacheUtils.getLanguageKVSName("message","orderInfo_time");
        createDate.setText((TextUtils.isEmpty(cacheLanguageKVSName_5)?mContext.getString(R.string.text_orderInfo_time):cacheLanguageKVSName_5)+
               (TextUtils.isEmpty(orderCard.getTime())?"":orderCard.getTime()));
        String cacheLanguageKVSName_6=LocalCacheUtils.getLanguageKVSName("message","orderInfo_id");
        // The order-number label is followed by the order code, or by nothing when the code is
        // empty.
        order_number.setText((TextUtils.isEmpty(cacheLanguageKVSName_6)?mContext.getString(R.string.text_orderInfo_id):cacheLanguageKVSName_6)+(TextUtils.isEmpty(orderCard.getOrderCode())?"":orderCard.getOrderCode()));
    }

}
