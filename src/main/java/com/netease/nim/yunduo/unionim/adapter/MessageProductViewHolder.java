/*
 * Draws a product card row for item type 401 in the shared chat layout and makes it open the
 * product when tapped. initView resets the body views, applies the shared five-minute time header
 * rule and picks a side by recipient. setItem parses the product card from the message body and
 * fills the name, price and image. It then sets or clears the click listener, depending on whether
 * the card has an id.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.utils.DateUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemMessageTextChatBinding;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.unionim.entity.CustomMessageUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.utils.Logs;

class MessageProductViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    private final ItemMessageTextChatBinding dataBinding;

    public MessageProductViewHolder(View itemView) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * Every body view is hidden first, as the recycled layout may still show an order or product
     * card from its last bind.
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
                // This call moves the shared showTime whenever it returns true, so headers depend
                // on the order in which rows bind.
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
                setItem(mContext, messageDataEntity, dataBinding.leftHeadImg, dataBinding.formNameText, dataBinding.leftMessageBodyProduct);
            } else {//发送消息
                dataBinding.leftLl.setVisibility(View.GONE);
                dataBinding.rightLl.setVisibility(View.VISIBLE);
                // Sent products show the current user's head URL, which is written into the entity
                // itself before setItem reads it.
                messageDataEntity.setAvatar(IMSImpl.getHeadUrl());

                setItem(mContext, messageDataEntity, dataBinding.rightHeadImg, null, dataBinding.rightMessageBodyProduct);
            }
        }
    }

    /**
     * The name, price and image views are null-checked, so a product body lacking any of them is
     * still filled as far as it can be.
     */
    private void setItem(Context mContext, MessageDataEntity data, ImageView head, TextView nameText, LinearLayout layout) {
        if (nameText != null) {
            nameText.setText(TextUtils.isEmpty(data.getNick()) ? "" : data.getNick());
        }
        layout.setVisibility(View.VISIBLE);
        ImageUtils.setHeadImage(mContext, data.getAvatar(), head);
        ImageView ivImage = layout.findViewById(R.id.product_image);
        TextView tvProductName = layout.findViewById(R.id.product_name);
        TextView tvMarketPrice = layout.findViewById(R.id.product_price);
        // getProductCard's result is used directly, so it must not be null for a product message
        // body.
        ProductCard productCard = CustomMessageUtil.getProductCard(data.getMessageBody());
        Logs.w("productCard = " + productCard.getName());
        if (tvProductName != null) {
            tvProductName.setText(productCard.getName());
        }
        if (tvMarketPrice != null) {
            // Currency and market price are joined with no separator. For example, '¥' and '99.00'
            // give '¥99.00'.
            tvMarketPrice.setText(productCard.getCurrency() + productCard.getMarketprice());
        }

        if (ivImage != null) {
            ImageUtils.setRoundCornerImage(mContext, productCard.getImageurl(), ivImage);
        }
        // Without an id, no listener is attached in this bind. A listener attached by an earlier
        // bind of this view is cleared.
        if (productCard.getId() == null) {
            layout.setOnClickListener(null);
            layout.setClickable(false);
            return;
        }
        // The ids are held in final locals, so the anonymous listener keeps the values from this
        // bind.
        final String productUuid = productCard.getId();
        final String orgUuid = productCard.getOrgUuid();

        // Setting a listener makes the layout clickable again, undoing setClickable(false) from an
        // earlier bind that had no id.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler's work runs between the onClickEventEnter and onClickEventEnd calls,
                // so each path through it reaches the end call.
                MethodInfo.onClickEventEnter(v, MessageProductViewHolder.class);
                // products of a supplier store open as an H5 page, others in the native detail screen
                if (orgUuid != null && !orgUuid.isEmpty()) {
                    // The page address is built from the product id and the organisation id, with
                    // orgType passed as a fixed value.
                    String url = "https://shop.example/api/front/supplierStore/toStoreProduct/" + productUuid + "?orgType=300&orgUuid=" + orgUuid;
                    GoToH5PageUtils.startWithReferer(mContext, url, "1");
                } else {
                    ProductDetailActivity.startProductDetailActivity(mContext, productUuid);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
