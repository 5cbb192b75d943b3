package com.galsalor.lib_im.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_common.bean.im.TransferDataBean;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.bean.content.PbImageMessage;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.processor.bean.content.PbTextMessage;
import com.dalrevex.im.protobuf.MessageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stored JSON bodies of chat messages and sorts messages into list rows. Row types:
 * 1 text, 6 image, 9 chat record, 401 product card, 402 order card, 501 product transfer, 502
 * order transfer (custom messages; a transfer's body is a TransferDataBean of type 101 / 102);
 * any other message keeps its message type and shows as an unreadable row.
 */
public class CustomMessageUtil {

    /** Custom-message kinds, as getCustomType tells them. */
    public static final int CUSTOM_PRODUCT = 1;
    public static final int CUSTOM_ORDER = 2;

    /** Transfer types of a TransferDataBean. */
    private static final int TRANSFER_PRODUCT = 101;
    private static final int TRANSFER_ORDER = 102;

    /** Team type of the platform's own service team, the only one that hands chats on. */
    private static final String TEAM_TYPE_PLATFORM = "1";

    public static ItemBean getMessageItem(MessageDataEntity entity) {
        ItemBean itemBean = new ItemBean();
        itemBean.setObject(entity);
        int messageType = entity.getMessageType() == null ? 0 : entity.getMessageType();
        if (messageType == MessageType.MessageContentType.CUSTOM.getMsgContentType()) {
            itemBean.setItem_type(getCustomItemType(entity.getMessageBody()));
        } else {
            itemBean.setItem_type(messageType);
        }
        return itemBean;
    }

    private static int getCustomItemType(String body) {
        JSONObject json = custom(body);
        if (json == null) {
            return MessageType.MessageContentType.CUSTOM.getMsgContentType();
        }
        if (json.containsKey("supplierInfo")) {
            int type = json.getIntValue("type");
            if (type == TRANSFER_PRODUCT) {
                return 501;
            }
            if (type == TRANSFER_ORDER) {
                return 502;
            }
        }
        switch (getCustomType(body)) {
            case CUSTOM_PRODUCT:
                return 401;
            case CUSTOM_ORDER:
                return 402;
            default:
                return MessageType.MessageContentType.CUSTOM.getMsgContentType();
        }
    }

    /**
     * 1 for a product card body, 2 for an order card body, 0 for anything else.
     */
    public static int getCustomType(String body) {
        JSONObject json = custom(body);
        if (json == null) {
            return 0;
        }
        if (json.containsKey("orderId") || json.containsKey("orderCode")) {
            return CUSTOM_ORDER;
        }
        if (json.containsKey("marketprice") || (json.containsKey("id") && json.containsKey("name"))) {
            return CUSTOM_PRODUCT;
        }
        return 0;
    }

    /**
     * The product card of a product-card body, or of a product transfer's body.
     */
    public static ProductCard getProductCard(String body) {
        JSONObject json = custom(body);
        if (json == null) {
            return null;
        }
        if (json.containsKey("productInfo")) {
            return json.getObject("productInfo", ProductCard.class);
        }
        return json.toJavaObject(ProductCard.class);
    }

    /**
     * The order card of an order-card body, or of an order transfer's body.
     */
    public static OrderCard getOrderCard(String body) {
        JSONObject json = custom(body);
        if (json == null) {
            return null;
        }
        if (json.containsKey("orderInfo")) {
            return json.getObject("orderInfo", OrderCard.class);
        }
        return json.toJavaObject(OrderCard.class);
    }

    public static SupplierInfoBean getSupplierInfoBean(String body) {
        JSONObject json = custom(body);
        TransferDataBean transfer = json == null ? null : json.toJavaObject(TransferDataBean.class);
        return transfer == null ? null : transfer.getSupplierInfo();
    }

    public static PbRecordMessage getPbRecordMessage(String body) {
        PbRecordMessage record = parseBean(body, PbRecordMessage.class);
        return record == null ? new PbRecordMessage() : record;
    }

    public static String getText(String body) {
        PbTextMessage text = parseBean(body, PbTextMessage.class);
        return text == null ? "" : text.getText();
    }

    /**
     * The first image's URL, or "" when the body holds none.
     */
    public static String getPicUrl(String body) {
        PbImageMessage image = parseBean(body, PbImageMessage.class);
        if (image == null || image.getImageArry() == null || image.getImageArry().isEmpty()) {
            return "";
        }
        return image.getImageArry().get(0).getUrl();
    }

    /**
     * The service teams a product or order card message lists (empty for any other message).
     */
    public static List<AllCustSvcBean> getSelectAllCustSvc(MessageDataEntity entity) {
        List<AllCustSvcBean> list = null;
        ItemBean item = getMessageItem(entity);
        if (item.getItem_type() == 401) {
            ProductCard card = getProductCard(entity.getMessageBody());
            list = card == null ? null : card.getAllCustSvc();
        } else if (item.getItem_type() == 402) {
            OrderCard card = getOrderCard(entity.getMessageBody());
            list = card == null ? null : card.getAllCustSvc();
        }
        return list == null ? new ArrayList<AllCustSvcBean>() : list;
    }

    /**
     * Whether the chat offers handing on to another team: 1 when a product or order card lists
     * teams to hand on to and the chat is with the platform's team, -1 once the chat was handed on
     * (a transfer message), 0 when this message does not tell.
     */
    public static int getShowTransfer(MessageDataEntity entity, String typeTeam) {
        int itemType = getMessageItem(entity).getItem_type();
        if (itemType == 501 || itemType == 502) {
            return -1;
        }
        if ((itemType == 401 || itemType == 402) && TEAM_TYPE_PLATFORM.equals(typeTeam)
                && !getSelectAllCustSvc(entity).isEmpty()) {
            return 1;
        }
        return 0;
    }

    private static JSONObject parse(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            Object parsed = JSON.parse(body);
            return parsed instanceof JSONObject ? (JSONObject) parsed : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The JSON a custom message carries: MessageBuilder sends it as the text of a text body.
     */
    private static JSONObject custom(String body) {
        JSONObject json = parse(body);
        return json != null && json.size() == 1 && json.get("text") instanceof String ? parse(json.getString("text")) : json;
    }

    private static <T> T parseBean(String body, Class<T> type) {
        JSONObject json = parse(body);
        return json == null ? null : json.toJavaObject(type);
    }
}
