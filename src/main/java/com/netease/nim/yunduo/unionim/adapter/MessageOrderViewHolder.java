/*
 * Draws an order card row for item type 402. initView resets the shared chat layout, decides on
 * the time header through ChatMessageListAdapter.showView and picks the left or right side.
 * setItem then parses the order card from the message body and fills its product, count, price,
 * status, time and order number fields. Each label comes from the localized cache under a message
 * or orders key and falls back to a string resource when that is empty.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.utils.DateUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemMessageTextChatBinding;
import com.netease.nim.yunduo.unionim.entity.CustomMessageUtil;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.Logs;

class MessageOrderViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    private final ItemMessageTextChatBinding dataBinding;

    public MessageOrderViewHolder(View itemView) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * The eight body views are hidden first because the layout is shared and recycled with the
     * product and fallback holders.
     */
    public void initView(Context mContext, ItemBean data, int position) {
        dataBinding.leftMessageBodyProduct.setVisibility(View.GONE);
        dataBinding.leftMessageBodyOrder.setVisibility(View.GONE);
        dataBinding.rightMessageBodyProduct.setVisibility(View.GONE);
        dataBinding.rightMessageBodyOrder.setVisibility(View.GONE);
        dataBinding.leftMessageBodyText.setVisibility(View.GONE);
        dataBinding.leftMessageBodyImg.setVisibility(View.GONE);
        dataBinding.rightMessageBodyText.setVisibility(View.GONE);
        dataBinding.rightMessageBodyImg.setVisibility(View.GONE);
        if (data.getObject() instanceof MessageDataEntity) {
            MessageDataEntity messageDataEntity = (MessageDataEntity) data.getObject();
            //时间显示
            if (messageDataEntity.getSendTime() != null) {
                // Only a row more than five minutes from the last shown time gets a header.
                // showView also moves the shared showTime, so a second call for the same row would
                // return false.
                if (ChatMessageListAdapter.showView(messageDataEntity.getSendTime())) {
                    dataBinding.timeText.setText(DateUtil.getTimeString(mContext, messageDataEntity.getSendTime()));
                    dataBinding.timeText.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.timeText.setVisibility(View.GONE);
                }
            } else {
                dataBinding.timeText.setVisibility(View.GONE);
            }

            if (messageDataEntity.getToUser().equals(IMSImpl.getAccount())) {//接收消息
                dataBinding.leftLl.setVisibility(View.VISIBLE);
                dataBinding.rightLl.setVisibility(View.GONE);
                setItem(mContext, messageDataEntity, dataBinding.leftHeadImg, dataBinding.formNameText, dataBinding.leftMessageBodyOrder);
            } else {//发送消息
                dataBinding.leftLl.setVisibility(View.GONE);
                dataBinding.rightLl.setVisibility(View.VISIBLE);
                // For sent messages, the entity's avatar is replaced with the current user's head
                // URL before drawing. This changes the object held in the ItemBean, not just the
                // view.
                messageDataEntity.setAvatar(IMSImpl.getHeadUrl());

                setItem(mContext, messageDataEntity, dataBinding.rightHeadImg, null, dataBinding.rightMessageBodyOrder);
            }
        }
    }

    /**
     * nameText is null on the sent side, so only received orders show a nickname. The order views
     * are looked up inside the given layout, so both the left and right order bodies need these
     * ids.
     */
    private void setItem(Context mContext, MessageDataEntity data, ImageView head, TextView nameText, LinearLayout layout) {
        if (nameText != null) {
            nameText.setText(TextUtils.isEmpty(data.getNick()) ? "" : data.getNick());
        }
        layout.setVisibility(View.VISIBLE);
        ImageUtils.setHeadImage(mContext, data.getAvatar(), head);
        ImageView ivImage = layout.findViewById(R.id.product_image);
        TextView productName = layout.findViewById(R.id.product_name);
        TextView customOrderInfoText = layout.findViewById(R.id.order_info);
        TextView customOrderTime = layout.findViewById(R.id.create_time);
        TextView customOrderNumber = layout.findViewById(R.id.order_number);
        TextView customOrderType = layout.findViewById(R.id.create_status);
        TextView customOrderPrice = layout.findViewById(R.id.order_info_price);
        TextView orderInfoTotalText = layout.findViewById(R.id.tv_order_info_total);
        TextView customTitle = layout.findViewById(R.id.title);
        String language = LocalCacheUtils.getLanguageKVSName("message", "orderInfo");
        customTitle.setText(TextUtils.isEmpty(language) ? mContext.getString(R.string.text_orderInfo) : language);
        // The card is used without a null check, so getOrderCard must return an object for every
        // order message body.
        OrderCard orderCard = CustomMessageUtil.getOrderCard(data.getMessageBody());
        Logs.w("orderCard = " + orderCard.getStatus());
        // With no product, the image is loaded from an empty path and the name is cleared, so a
        // recycled row does not keep the previous product.
        if (orderCard.getProduct() != null) {
            ImageUtils.setRoundCornerImage(mContext, orderCard.getProduct() == null ? "" : orderCard.getProduct().getImage(), ivImage);
            productName.setText(TextUtils.isEmpty(orderCard.getProduct() == null ? "" : orderCard.getProduct().getName()) ? "" : orderCard.getProduct().getName());

        } else {
            ImageUtils.setRoundCornerImage(mContext, "", ivImage);
            productName.setText("");
        }

        // A missing count, price or status becomes an empty string, so that row shows only its
        // label.
        String productNum = TextUtils.isEmpty(orderCard.getDetailNum()) ? "" : orderCard.getDetailNum();
        String price = TextUtils.isEmpty(orderCard.getOrderPrice()) ? "" : orderCard.getOrderPrice();
        String status = TextUtils.isEmpty(orderCard.getStatus()) ? "" : orderCard.getStatus();

        String order_info_items = LocalCacheUtils.getLanguageKVSName("message", "orderInfo_items");
        String order_pcs = LocalCacheUtils.getLanguageKVSName("orders", "order_pcs");
        // Label, count and unit are joined as they are, so a '%' in a localized label is shown.
        // For example, label "Items: ", count "3" and unit " pcs" give "Items: 3 pcs".
        customOrderInfoText.setText(
                (TextUtils.isEmpty(order_info_items) ? mContext.getString(R.string.text_orderInfo_items) : order_info_items) + productNum +
                        (TextUtils.isEmpty(order_pcs) ? mContext.getString(R.string.text_order_pcs) : order_pcs));

        // Formatting with %s yields the price string unchanged, and an empty price leaves the
        // field blank.
        customOrderPrice.setText(String.format("%s", price));
        String orderInfoTotal = LocalCacheUtils.getLanguageKVSName("message", "orderInfo_total");
        orderInfoTotalText.setText(TextUtils.isEmpty(orderInfoTotal) ? mContext.getString(R.string.text_orderInfo_total) : orderInfoTotal);
        String orderInfoStatus = LocalCacheUtils.getLanguageKVSName("message", "orderInfo_status");

        // Status, time and order number each join a localized label with the card value. For
        // example, the label 'Order No.: ' and the code 'A1' give 'Order No.: A1'.
        customOrderType.setText((TextUtils.isEmpty(orderInfoStatus) ? mContext.getString(R.string.text_orderInfo_status) : orderInfoStatus) + status);

        String orderInfoTime = LocalCacheUtils.getLanguageKVSName("message", "orderInfo_time");
        customOrderTime.setText(
                (TextUtils.isEmpty(orderInfoTime) ? mContext.getString(R.string.text_orderInfo_time) : orderInfoTime) +
                (TextUtils.isEmpty(orderCard.getTime()) ? "" : orderCard.getTime()));
        String orderInfoId = LocalCacheUtils.getLanguageKVSName("message", "orderInfo_id");
        customOrderNumber.setText(
                (TextUtils.isEmpty(orderInfoId) ? mContext.getString(R.string.text_orderInfo_id) : orderInfoId) + (TextUtils.isEmpty(orderCard.getOrderCode()) ? "" : orderCard.getOrderCode()));
    }
}
