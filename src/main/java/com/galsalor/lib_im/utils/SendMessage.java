/*
 * Builds outgoing IM messages and shows a pending product or order card above the chat input,
 * which the user can send or dismiss. The card methods inflate one shared layout into a
 * caller-supplied LinearLayout. They fill it with localized labels that fall back to string
 * resources when the cached entry is empty. The send button reports the card to the registered
 * OnViewChangeListener before clearing the container. The text, image, card, forward, record and
 * read-receipt methods read the stored SendBaseInfo, so they depend on setSendBaseInfo having been
 * called; cards and forwarded messages travel as JSON in CUSTOM content.
 */
package com.galsalor.lib_im.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_common.bean.im.TransferDataBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.MessageBuilder;
import com.dalrevex.im.processor.SendBaseInfo;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.protobuf.MessageType;

import java.util.List;

public class SendMessage {
    /**
     * Sender and conversation context handed to every MessageBuilder.createMessage call and read
     * for the read receipt; null until setSendBaseInfo is called.
     */
    private SendBaseInfo sendBaseInfo;
    /**
     * Optional; when null, the send button only removes the card without reporting it.
     */
    private OnViewChangeListener mOnViewChangeListener;


    public SendBaseInfo getSendBaseInfo() {
        return sendBaseInfo;
    }

    public void setSendBaseInfo(SendBaseInfo sendBaseInfo) {
        this.sendBaseInfo = sendBaseInfo;
    }

    /**
     * The card is appended without clearing existing children, so two calls stack two cards until
     * a button clears them. Both buttons remove every child and hide the container, so the
     * container should hold nothing else. The price is the currency followed directly by the
     * market price, with no separator.
     */
    public void productCard(Context context, LinearLayout linearLayout, final ProductCard productCard) {
        View view = XMLParseInstrumentation.inflate(context, R.layout.item_message_send_product_card_layout, null);
        linearLayout.addView(view);
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView = view.findViewById(R.id.product_name);
        TextView product_price = view.findViewById(R.id.product_price);
        ImageView imageView = view.findViewById(R.id.product_image);
        ImageUtils.setImage(context, productCard.getImageurl(), imageView);
        textView.setText(productCard.getName());
        product_price.setText(productCard.getCurrency() + productCard.getMarketprice());
        Button send_btn = view.findViewById(R.id.send_btn);
        Button close_btn = view.findViewById(R.id.close_btn);

        // TextUtils.isEmpty covers both null and "", so a missing cached translation falls back to
        // the bundled resource string.
        String to_support = LocalCacheUtils.getLanguageKVSName("message", "to_support");
        send_btn.setText(TextUtils.isEmpty(to_support) ? context.getString(R.string.text_to_support) : to_support);

        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SendMessage.class);
                // The listener runs before the container is cleared; it receives the card captured
                // as a final parameter.
                if (mOnViewChangeListener != null) mOnViewChangeListener.OnClick(productCard);
                linearLayout.removeAllViews();
                linearLayout.setVisibility(View.GONE);
                MethodInfo.onClickEventEnd();
            }
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SendMessage.class);
                linearLayout.removeAllViews();
                linearLayout.setVisibility(View.GONE);
                MethodInfo.onClickEventEnd();
            }
        });
    }


    /**
     * Reuses the product card layout, but the title is a fixed order-inquiry label rather than a
     * name. An image is loaded only when the order carries a product, otherwise the ImageView
     * keeps its layout default.
     */
    public void orderCard(Context context, LinearLayout linearLayout, final OrderCard productCard) {
        View view = XMLParseInstrumentation.inflate(context, R.layout.item_message_send_product_card_layout, null);
        linearLayout.addView(view);
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView = view.findViewById(R.id.product_name);
        TextView product_price = view.findViewById(R.id.product_price);
        ImageView imageView = view.findViewById(R.id.product_image);
        if (productCard.getProduct() != null) {
            ImageUtils.setImage(context, productCard.getProduct().getImage(), imageView);
        }

        String order_inquiry = LocalCacheUtils.getLanguageKVSName("message", "order_inquiry");
        textView.setText(TextUtils.isEmpty(order_inquiry) ? context.getString(R.string.text_order_inquiry) : order_inquiry);


        String total_price = LocalCacheUtils.getLanguageKVSName("message", "total_price");
        String items_count2 = LocalCacheUtils.getLanguageKVSName("message", "items_count2");
        String items_count1 = LocalCacheUtils.getLanguageKVSName("message", "items_count1");
        // The parts are concatenated with one space before the total label. For example, labels
        // L1, L2 and LT with a detail count of 3 and an order price of 20 yield "L1" + "3" + "L2"
        // + " " + "LT" + "20".
        product_price.setText(
                (TextUtils.isEmpty(items_count1) ? context.getString(R.string.text_items_count1) : items_count1) +
                        productCard.getDetailNum() +
                        (TextUtils.isEmpty(items_count2) ? context.getString(R.string.text_items_count2) : items_count2) +
                        " " +
                        (TextUtils.isEmpty(total_price) ? context.getString(R.string.text_total_price) : total_price) +
                        productCard.getOrderPrice()
        );

        Button send_btn = view.findViewById(R.id.send_btn);
        Button close_btn = view.findViewById(R.id.close_btn);

        String to_support = LocalCacheUtils.getLanguageKVSName("message", "to_support");
        send_btn.setText(TextUtils.isEmpty(to_support) ? context.getString(R.string.text_to_support) : to_support);

        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SendMessage.class);
                // Overload resolution picks OnClick(OrderCard) here from the static type of the
                // captured card.
                if (mOnViewChangeListener != null) mOnViewChangeListener.OnClick(productCard);
                linearLayout.removeAllViews();
                linearLayout.setVisibility(View.GONE);
                MethodInfo.onClickEventEnd();
            }
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SendMessage.class);
                linearLayout.removeAllViews();
                linearLayout.setVisibility(View.GONE);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public void setViewOnChangeListener(OnViewChangeListener onViewContentChangeListener) {
        mOnViewChangeListener = onViewContentChangeListener;
    }


    /**
     * Callback for a card's send button; the two overloads are chosen at compile time by card
     * type.
     */
    public interface OnViewChangeListener {
        void OnClick(ProductCard productCard);

        void OnClick(OrderCard orderCard);

    }

    /**
     * 发送文字
     *
     * @param content
     */
    public MessageDataEntity sendMsg(String content) {
        // Content goes out unchanged as TEXT, addressed through sendBaseInfo.
        return MessageBuilder.createMessage(MessageType.MessageContentType.TEXT.getMsgContentType(), content, sendBaseInfo);
    }

    /**
     * 发送聊天室文字
     *
     * @param content
     */
    public MessageDataEntity sendChatRoomMsg(String content, String chat_room_id) {

        // Unlike the other send methods, this ignores sendBaseInfo; the room is identified only by
        // chat_room_id.
        return MessageBuilder.createChatRoomMessage(MessageType.MessageContentType.TEXT.getMsgContentType(), content, chat_room_id);
    }

    /**
     * 发送图片
     *
     * @param content
     */
    public MessageDataEntity sendPicMsg(String content) {
        // The string is passed through untouched with the IMAGE content type; its format is
        // whatever the caller supplies.
        return MessageBuilder.createMessage(MessageType.MessageContentType.IMAGE.getMsgContentType(), content, sendBaseInfo);
    }

    /**
     * 已读消息回执
     */
    public void sendReadMsg(String sequence_ids) {
        // Dereferences sendBaseInfo directly, so it throws NullPointerException if setSendBaseInfo
        // was never called. All sequence ids travel as one string.
        MessageBuilder.createReadMessage(sendBaseInfo.getMyselfRole(),
                sendBaseInfo.getConversationId(), sequence_ids);
    }

    /**
     * 进入聊天室
     *
     * @param chatId
     */
    public void sendJoinChatRoomMsg(String chatId) {
        MessageBuilder.createJoinChatRoomMessage(chatId);
    }

    /**
     * 离开聊天室
     *
     * @param chatId
     */
    public void sendLeaveChatRoomMsg(String chatId) {
        MessageBuilder.createLeaveChatRoomMessage(chatId);
    }

    /**
     * 重新生成一张product card
     * @param productCard
     */
    public MessageDataEntity sendMsg(ProductCard productCard) {
        // fastjson serializes the whole card, and it is sent as CUSTOM content.
        String content = JSONObject.toJSONString(productCard);
        return MessageBuilder.createMessage(MessageType.MessageContentType.CUSTOM.getMsgContentType(), content, sendBaseInfo);
    }

    /**
     * 重新生成一张 order cart
     * @param orderCard
     */
    public MessageDataEntity sendMsg(OrderCard orderCard) {
        String content = JSONObject.toJSONString(orderCard);
        return MessageBuilder.createMessage(MessageType.MessageContentType.CUSTOM.getMsgContentType(), content, sendBaseInfo);
    }

    /**
     * 转发消息
     *
     * @param messageDataEntity
     */
    public MessageDataEntity sendCustomMsg(MessageDataEntity messageDataEntity, SupplierInfoBean supplierInfoBean) {

        TransferDataBean transferDataBean = new TransferDataBean();

        transferDataBean.setSupplierInfo(supplierInfoBean);

        // Body type 2 becomes transfer type 102 with an order, and 1 becomes 101 with a product.
        // Any other value leaves the type and card unset, so only the supplier info is serialized.
        int type = CustomMessageUtil.getCustomType(messageDataEntity.getMessageBody());

        switch (type) {
            case 2:
                transferDataBean.setType(102);
                transferDataBean.setOrderInfo(CustomMessageUtil.getOrderCard(messageDataEntity.getMessageBody()));

                break;
            case 1:
                transferDataBean.setType(101);
                transferDataBean.setProductInfo(CustomMessageUtil.getProductCard(messageDataEntity.getMessageBody()));
                break;
        }

        String content = JSONObject.toJSONString(transferDataBean);
        return MessageBuilder.createMessage(MessageType.MessageContentType.CUSTOM.getMsgContentType(), content, sendBaseInfo);
    }

    /**
     * Builds the body for sendRecordMsg without sending it, and returns null for a null list.
     * Every message adds its sequence id, but only the first two add a "nick:description" line.
     * For example, three messages with ids 5, 6 and 7 give ids ["5","6","7"] and two record lines;
     * an empty list gives just the title.
     */
    public String getRecodeMsg(List<MessageDataEntity> messageDataEntity, String title, Context context) {
        if (messageDataEntity == null) return null;

        PbRecordMessage recordMessage = new PbRecordMessage();

        recordMessage.setTitle(title);
        for (int i = 0; i < messageDataEntity.size(); i++) {
            recordMessage.getIds().add(String.valueOf(messageDataEntity.get(i).getSequenceId()));
            // only the first two messages are shown as a preview
            if (i < 2) {
                recordMessage.getRecords().add(
                        String.format("%s:%s", messageDataEntity.get(i).getNick(), getSimpleDes(messageDataEntity.get(i), context))
                );
            }
        }
        // Serialized through the instrumented fastjson wrapper.
        return FastJsonInstrumentation.toJSONString(recordMessage);
    }

    public MessageDataEntity sendRecordMsg(String content) {
        // Expects the JSON produced by getRecodeMsg and sends it as RECORD content.
        return MessageBuilder.createMessage(MessageType.MessageContentType.RECORD.getMsgContentType(), content, sendBaseInfo);
    }

    private String getSimpleDes(MessageDataEntity messageDataEntity, Context context) {
        // Item type 1 shows the message text; the other known types show a bracketed label. An
        // unknown type yields "", which leaves the preview as "nick:".
        int itemType = CustomMessageUtil.getMessageItem(messageDataEntity).getItem_type();
        String des;
        switch (itemType) {
            case 1:
                des = CustomMessageUtil.getText(messageDataEntity.getMessageBody());
                break;
            case 6:
                String image = LocalCacheUtils.getLanguageKVSName("videoLive", "image");
                des = "[" + (TextUtils.isEmpty(image) ? context.getString(R.string.text_image) : image) + "]";
                break;
            case 401:
                String goods = LocalCacheUtils.getLanguageKVSName("message", "goods");

                des = "[" + (TextUtils.isEmpty(goods) ? context.getString(R.string.text_goods) : goods) + "]";
                break;
            case 9:
                String chat_history = LocalCacheUtils.getLanguageKVSName("message", "chat_history");

                des = "[" + (TextUtils.isEmpty(chat_history) ? context.getString(R.string.text_chat_history) : chat_history) + "]";
                break;
            case 402:
                String order = LocalCacheUtils.getLanguageKVSName("message", "order");
                des = "[" + (TextUtils.isEmpty(order) ? context.getString(R.string.text_message_order) : order) + "]";
                break;
            case 501:
                // Types 501 and 502 use fixed labels that bypass the language cache.
                des = "[商品转接]";
                break;
            case 502:
                des = "[订单转接]";
                break;
            default:
                des = "";
        }
        return des;
    }
}
