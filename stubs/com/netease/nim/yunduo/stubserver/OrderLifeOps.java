// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of a
// shop order's life after it is submitted (lists by state, details, cancelling, refunds, returns,
// deliveries and logistics, receipt, address change, invoice, the recycle bin).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An order of "orders" (made by {@link OrderOps#orderSubmit}, or seeded) holds its statusCode,
 * its lines (productInfo, each with its orderDetail id), its address (contactPerson, contactTel,
 * address), its deliveries (each shipping one line: id, lineId, quantity, received, logisCompany,
 * logisCode, sendAddress and receivedAddress {city, fullAddress, latitude, longitude}, routes
 * [{time, description, and where the parcel was: address, latitude, longitude}]), its invoice
 * and removed (in the recycle bin). States:
 * WAIT_PAY, WAIT_DELIVERY, WAIT_RECEIVE, COMPLETED, CANCELED; the buttons an order shows follow
 * from its state, and an unpaid order may be paid for 30 minutes after it was made. Payment never succeeds here, so an order leaves WAIT_PAY only by being
 * cancelled. A request for after-sales (cancelling a paid order, a refund, a return) is a record
 * of "afterSales" (orderMain, typeCode CANCEL/REFUND/RETURN, statusCode PENDING, reason,
 * description, productInfo).
 */
final class OrderLifeOps {

    private OrderLifeOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("orderList", OrderLifeOps::orderList);
        ops.put("orderNotice", OrderLifeOps::orderNotice);
        ops.put("orderDetails", OrderLifeOps::orderDetails);
        ops.put("orderCancel", OrderLifeOps::orderCancel);
        ops.put("orderRemove", OrderLifeOps::orderRemove);
        ops.put("cancelLines", OrderLifeOps::cancelLines);
        ops.put("cancelSubmit", OrderLifeOps::cancelSubmit);
        ops.put("refundLines", OrderLifeOps::refundLines);
        ops.put("refundSubmit", OrderLifeOps::refundSubmit);
        ops.put("returnLines", OrderLifeOps::returnLines);
        ops.put("returnSubmit", OrderLifeOps::returnSubmit);
        ops.put("afterSaleList", OrderLifeOps::afterSaleList);
        ops.put("afterSaleDetails", OrderLifeOps::afterSaleDetails);
        ops.put("deliveries", OrderLifeOps::deliveries);
        ops.put("deliveryDetail", OrderLifeOps::deliveryDetail);
        ops.put("deliveryReceive", OrderLifeOps::deliveryReceive);
        ops.put("logisticsList", OrderLifeOps::logisticsList);
        ops.put("logisticsRoute", OrderLifeOps::logisticsRoute);
        ops.put("orderAddress", OrderLifeOps::orderAddress);
        ops.put("orderAddressChange", OrderLifeOps::orderAddressChange);
        ops.put("invoiceApply", OrderLifeOps::invoiceApply);
        ops.put("invoiceDetail", OrderLifeOps::invoiceDetail);
        ops.put("saveOwned", OrderLifeOps::saveOwned);
        ops.put("orderArray", OrderLifeOps::orderArray);
        ops.put("subscribe", OrderLifeOps::subscribe);
    }

    private static final Map<String, String> LABELS = new LinkedHashMap<>();

    static {
        LABELS.put("WAIT_PAY", "待付款");
        LABELS.put("WAIT_DELIVERY", "待发货");
        LABELS.put("WAIT_RECEIVE", "待收货");
        LABELS.put("COMPLETED", "已完成");
        LABELS.put("CANCELED", "已取消");
        LABELS.put("EFFECTIVE", "生效中");
        LABELS.put("PENDING", "待处理");
        LABELS.put("PROCESSING", "处理中");
        LABELS.put("CANCEL", "取消订单");
        LABELS.put("REFUND", "退款");
        LABELS.put("RETURN", "退货");
    }

    /** The name of the state of an order (or of an after-sales request, or its type). */
    static String label(String code) {
        return LABELS.get(code);
    }

    private static JSONObject button(String code, String name, String url) {
        JSONObject b = new JSONObject(true);
        b.put("code", code);
        b.put("name", name);
        b.put("url", url);
        b.put("isSettingDisabled", "0");
        return b;
    }

    private static boolean hasAfterSales(Store store, JSONObject order) {
        return store.find("afterSales", "orderMain", order.getString("id")) != null;
    }

    /** What can be done with an order in its state; the details add changing the address. */
    private static JSONArray buttons(Store store, JSONObject order, boolean details) {
        String status = order.getString("statusCode");
        JSONArray out = new JSONArray();
        if (order.getBooleanValue("virtual")) {
            if ("WAIT_PAY".equals(status)) {
                out.add(button("cancel", "取消订单", ""));
                out.add(button("payment", "去支付", ""));
            } else if ("EFFECTIVE".equals(status)) {
                out.add(button("reSubscription", "续订", ""));
            }
            return out;
        }
        switch (status) {
            case "WAIT_PAY":
                out.add(button("cancel", "取消订单", ""));
                if (details) {
                    out.add(button("modifyAddress", "修改地址", ""));
                }
                out.add(button("payment", "去支付", ""));
                break;
            case "WAIT_DELIVERY":
                out.add(button("cancel", "取消订单", "cancelOrder"));
                if (details) {
                    out.add(button("modifyAddress", "修改地址", ""));
                }
                out.add(button("refund", "申请退款", ""));
                break;
            case "WAIT_RECEIVE":
                out.add(button("checkLogistics", "查看物流", ""));
                out.add(button("refund", "申请退款", ""));
                out.add(button("received", "确认收货", ""));
                break;
            case "COMPLETED":
                out.add(button("goEvaluation", "评价", ""));
                out.add(button("checkLogistics", "查看物流", ""));
                out.add(button("returnGoods", "申请退货", ""));
                if (order.getJSONObject("invoice") == null) {
                    out.add(button("applyInvoice", "申请开票", ""));
                } else {
                    out.add(button("showInvoice1", "查看发票", ""));
                }
                out.add(button("repurchase", "再次购买", ""));
                out.add(button("remove", "删除订单", ""));
                break;
            default:
                out.add(button("repurchase", "再次购买", ""));
                out.add(button("remove", "删除订单", ""));
        }
        if (hasAfterSales(store, order)) {
            out.add(0, button("checkAfterSale", "查看售后", ""));
        }
        return out;
    }

    /** How long an unpaid order may still be paid for. */
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    /** Milliseconds left to pay the order, at most PAY_WINDOW_MS after it was made. */
    static long payTimeLeft(JSONObject order) {
        try {
            long made = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.getString("createTime")).getTime();
            return made + PAY_WINDOW_MS - System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    /** Lines as the lists and details show them: the unit price in fen. */
    private static JSONArray linesInFen(JSONArray lines) {
        JSONArray out = new JSONArray();
        for (Object o : lines) {
            JSONObject copy = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            copy.put("productPrice", new BigDecimal(copy.getString("productPrice")).movePointRight(2).intValue());
            out.add(copy);
        }
        return out;
    }

    /** An order as the order list shows it. */
    static JSONObject present(Store store, JSONObject order) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"id", "code", "orderNo", "storeName", "storeUuid", "orderCategory", "createTime", "payAmt"}) {
            out.put(key, order.get(key));
        }
        String status = order.getString("statusCode");
        if ("WAIT_PAY".equals(status)) {
            long left = payTimeLeft(order);
            out.put("time", left > 0 ? String.valueOf(left) : "-1");
        }
        out.put("statusCode", status);
        out.put("statusLabel", LABELS.get(status));
        out.put("orderStatus", status);
        out.put("typeCode", "PURCHASE");
        out.put("productInfo", linesInFen(order.getJSONArray("productInfo")));
        out.put("buttons", buttons(store, order, false));
        return out;
    }

    static JSONObject order(Request req, Store store, String... params) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        JSONObject order = store.find("orders", "id", req.str(params));
        if (order == null || !customer.equals(order.getString("customerUuid"))) {
            throw new Fail("订单不存在");
        }
        return order;
    }

    private static List<JSONObject> mine(Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject order : store.items("orders")) {
            if (customer.equals(order.getString("customerUuid"))) {
                out.add(order);
            }
        }
        out.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return out;
    }

    /**
     * The signed-in user's orders, newest first, as {list, total}: those of state status (every
     * state for "ALL" or none), of orderCategory when named, the order centre's of the kind
     * orderType names (an order's orderType, "virtual" by default), holding search in a product name or
     * the order code when given; the recycle bin's (flags "10") are the removed ones, which the
     * other lists leave out. Pages of pageSize from pageNum 0.
     */
    static Object orderList(Route route, Request req, Store store) {
        String status = req.str("status", "codeType");
        String category = req.str("orderCategory");
        String search = req.str("search");
        boolean recycled = "10".equals(req.str("flags"));
        String kind = req.str("orderType");
        boolean virtual = kind != null;
        List<JSONObject> picked = new ArrayList<>();
        for (JSONObject order : mine(req, store)) {
            if (order.getBooleanValue("removed") != recycled || order.getBooleanValue("virtual") != virtual
                    || (virtual && !kind.equals(order.containsKey("orderType") ? order.getString("orderType") : "virtual"))
                    || (status != null && !status.isEmpty() && !"ALL".equals(status) && !status.equals(order.getString("statusCode")))
                    || (category != null && !category.equals(order.getString("orderCategory")))
                    || (search != null && !search.isEmpty() && !order.getString("code").contains(search)
                    && !order.getJSONArray("productInfo").toJSONString().contains(search))) {
                continue;
            }
            picked.add(order);
        }
        int size = intOf(req.str("pageSize"), 20);
        int page = intOf(req.str("pageNum"), 0);
        JSONArray list = new JSONArray();
        for (int i = page * size; i < Math.min(picked.size(), (page + 1) * size); i++) {
            list.add(present(store, picked.get(i)));
        }
        JSONObject out = new JSONObject(true);
        out.put("list", list);
        out.put("total", picked.size());
        return out;
    }

    /** [{code, value}]: how many of the signed-in user's orders wait in each state a user acts on. */
    static Object orderNotice(Route route, Request req, Store store) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        boolean virtual = "virtual".equals(req.str("moduleCode", "orderKind", "orderCategory"));
        for (JSONObject order : mine(req, store)) {
            String status = order.getString("statusCode");
            if (!order.getBooleanValue("removed") && order.getBooleanValue("virtual") == virtual && status.startsWith("WAIT_")) {
                counts.merge(status, 1, Integer::sum);
            }
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject n = new JSONObject(true);
            n.put("code", e.getKey());
            n.put("value", e.getValue());
            out.add(n);
        }
        return out;
    }

    /** The order id as its details page shows it: {orderData, productInfo, buttons, invoiceObject, selfList}. */
    static Object orderDetails(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "id");
        int quantity = 0;
        for (Object o : order.getJSONArray("productInfo")) {
            quantity += ((JSONObject) o).getIntValue("productDealQty");
        }
        JSONObject data = new JSONObject(true);
        data.put("id", order.getString("id"));
        data.put("orderId", order.getString("id"));
        data.put("code", order.getString("code"));
        data.put("status", order.getString("statusCode"));
        data.put("orderStatus", order.getString("statusCode"));
        data.put("statusLabel", LABELS.get(order.getString("statusCode")));
        data.put("orderCategory", order.getString("orderCategory"));
        data.put("divisionUuid", order.getString("divisionUuid"));
        data.put("extInfo", order.getJSONObject("extInfo"));
        data.put("storeName", order.getString("storeName"));
        data.put("contactPerson", order.getString("contactPerson") == null ? ""
                : order.getString("contactPerson") + "," + order.getString("contactTel"));
        data.put("address", order.getString("address"));
        data.put("time", order.getString("createTime"));
        data.put("payMethod", "在线支付");
        data.put("amount", order.getBigDecimal("amount"));
        data.put("freight", order.getBigDecimal("freight"));
        data.put("disAmt", 0);
        data.put("vchAmt", 0);
        data.put("payAmt", order.getBigDecimal("payAmt"));
        data.put("remark", order.getString("remark"));
        data.put("quantity", quantity);
        data.put("refQty", 0);
        JSONObject out = new JSONObject(true);
        out.put("orderData", data);
        out.put("productInfo", linesInFen(order.getJSONArray("productInfo")));
        out.put("buttons", buttons(store, order, true));
        out.put("selfList", new JSONArray());
        return out;
    }

    /** What a submitting screen reads back: {id, message "请求成功"}. */
    private static JSONObject done(String id) {
        JSONObject out = new JSONObject(true);
        out.put("id", id);
        out.put("message", "请求成功");
        return out;
    }

    private static void expect(JSONObject order, String... states) {
        for (String state : states) {
            if (state.equals(order.getString("statusCode"))) {
                return;
            }
        }
        throw new Fail("订单当前状态不能进行此操作");
    }

    /** Cancels an unpaid order id. */
    static Object orderCancel(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "id");
        expect(order, "WAIT_PAY");
        order.put("statusCode", "CANCELED");
        order.put("updateTime", Ops.now());
        return null;
    }

    /** Puts a finished or cancelled order id into the recycle bin. */
    static Object orderRemove(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "id", "orderId");
        expect(order, "COMPLETED", "CANCELED");
        order.put("removed", true);
        return null;
    }

    private static JSONObject line(JSONObject order, String lineId) {
        for (Object o : order.getJSONArray("productInfo")) {
            if (lineId != null && lineId.equals(((JSONObject) o).getString("orderDetail"))) {
                return (JSONObject) o;
            }
        }
        throw new Fail("订单中没有该商品");
    }

    /** {productInfo: [...]}: the lines of the paid, unshipped order id that can be cancelled. */
    static Object cancelLines(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "id");
        expect(order, "WAIT_DELIVERY");
        JSONArray lines = new JSONArray();
        for (Object o : order.getJSONArray("productInfo")) {
            JSONObject p = (JSONObject) o;
            JSONObject l = new JSONObject(true);
            l.put("orderDetail", p.getString("orderDetail"));
            l.put("productName", p.getString("productName"));
            l.put("productImage", p.getString("productImage"));
            l.put("productIntro", p.getString("productIntro"));
            l.put("productPrice", p.getString("productPrice"));
            l.put("quantity", p.getIntValue("productDealQty"));
            l.put("aCancelQty", p.getIntValue("productDealQty"));
            lines.add(l);
        }
        JSONObject out = new JSONObject(true);
        out.put("productInfo", lines);
        return out;
    }

    /** The chosen lines (details [{orderDetail, quantity}], JSON) with what they cost. */
    private static JSONArray chosen(JSONObject order, String details, String idKey, String qtyKey) {
        JSONArray picked = new JSONArray();
        JSONArray asked = details == null ? new JSONArray() : JSON.parseArray(details);
        for (Object o : asked) {
            JSONObject a = (JSONObject) o;
            int qty = a.getIntValue(qtyKey);
            if (qty <= 0) {
                continue;
            }
            JSONObject p = line(order, a.getString(idKey));
            if (qty > p.getIntValue("productDealQty")) {
                throw new Fail("数量超出可申请数量");
            }
            JSONObject copy = new JSONObject(new LinkedHashMap<>(p));
            copy.put("productDealQty", qty);
            picked.add(copy);
        }
        if (picked.isEmpty()) {
            throw new Fail("请选择商品");
        }
        return picked;
    }

    private static JSONObject afterSale(Request req, Store store, JSONObject order, String type, JSONArray lines) {
        if (req.str("reason") == null || req.str("reason").isEmpty()) {
            throw new Fail("请选择原因");
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (Object o : lines) {
            JSONObject p = (JSONObject) o;
            amount = amount.add(new BigDecimal(p.getString("productPrice")).multiply(BigDecimal.valueOf(p.getIntValue("productDealQty"))));
        }
        JSONObject record = new JSONObject(true);
        String id = Store.newId();
        record.put("id", id);
        record.put("code", "AS" + id.substring(0, 10).toUpperCase());
        record.put("orderMain", order.getString("id"));
        record.put("orderCode", order.getString("code"));
        record.put("customerUuid", order.getString("customerUuid"));
        record.put("typeCode", type);
        record.put("statusCode", "PENDING");
        record.put("reason", req.str("reason"));
        record.put("description", req.str("description"));
        record.put("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        record.put("storeName", order.getString("storeName"));
        record.put("productInfo", lines);
        record.put("createTime", Ops.now());
        store.insert("afterSales", record);
        return record;
    }

    /** Cancels the paid, unshipped order orderMain: an after-sales request for the lines given. */
    static Object cancelSubmit(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "orderMain");
        expect(order, "WAIT_DELIVERY");
        JSONArray lines = chosen(order, req.str("details"), "orderDetail", "quantity");
        JSONObject record = afterSale(req, store, order, "CANCEL", lines);
        order.put("statusCode", "CANCELED");
        return done(record.getString("id"));
    }

    private static JSONObject refundLine(JSONObject p, String state) {
        JSONObject l = new JSONObject(true);
        l.put("detailId", p.getString("orderDetail"));
        l.put("productName", p.getString("productName"));
        l.put("productImage", p.getString("productImage"));
        l.put("productIntro", p.getString("productIntro"));
        l.put("productPrice", p.getString("productPrice"));
        l.put("amt", p.getFloatValue("productPrice"));
        l.put("vchAmt", 0);
        l.put("diffAmt", 0);
        l.put("diffLimit", 0);
        l.put("quantity", p.getIntValue("productDealQty"));
        l.put("maxQuantity", p.getIntValue("productDealQty"));
        l.put("aRefQty", p.getIntValue("productDealQty"));
        l.put("payFreight", 0);
        l.put("orderState", state);
        return l;
    }

    /** The lines of the paid order id that can be refunded. */
    static Object refundLines(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "id");
        expect(order, "WAIT_DELIVERY", "WAIT_RECEIVE", "COMPLETED");
        JSONArray out = new JSONArray();
        for (Object o : order.getJSONArray("productInfo")) {
            out.add(refundLine((JSONObject) o, order.getString("statusCode")));
        }
        return out;
    }

    /** Asks to refund the lines given (details [{orderDetail, quantity}]) of the paid order orderMain. */
    static Object refundSubmit(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "orderMain");
        expect(order, "WAIT_DELIVERY", "WAIT_RECEIVE", "COMPLETED");
        return done(afterSale(req, store, order, "REFUND", chosen(order, req.str("details"), "orderDetail", "quantity")).getString("id"));
    }

    private static JSONObject[] delivery(Request req, Store store, String param) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        String id = req.str(param);
        for (JSONObject order : store.items("orders")) {
            JSONArray deliveries = order.getJSONArray("deliveries");
            if (deliveries == null || !customer.equals(order.getString("customerUuid"))) {
                continue;
            }
            for (Object o : deliveries) {
                if (id != null && id.equals(((JSONObject) o).getString("id"))) {
                    return new JSONObject[]{order, (JSONObject) o};
                }
            }
        }
        throw new Fail("发货单不存在");
    }

    /** {recved, unrecv}: the line the delivery id shipped, under whether it was received. */
    static Object returnLines(Route route, Request req, Store store) {
        JSONObject[] found = delivery(req, store, "id");
        JSONObject p = line(found[0], found[1].getString("lineId"));
        JSONObject out = new JSONObject(true);
        JSONArray recved = new JSONArray();
        JSONArray unrecv = new JSONArray();
        (found[1].getBooleanValue("received") ? recved : unrecv).add(refundLine(p, found[0].getString("statusCode")));
        out.put("recved", recved);
        out.put("unrecv", unrecv);
        return out;
    }

    /** Asks to return goods of the delivery deliveryMain (details [{deliveryDetail: the line, quantity}]). */
    static Object returnSubmit(Route route, Request req, Store store) {
        JSONObject[] found = delivery(req, store, "deliveryMain");
        expect(found[0], "WAIT_RECEIVE", "COMPLETED");
        return done(afterSale(req, store, found[0], "RETURN", chosen(found[0], req.str("details"), "deliveryDetail", "quantity")).getString("id"));
    }

    private static JSONObject presentAfterSale(JSONObject record) {
        JSONObject out = new JSONObject(true);
        out.put("id", record.getString("id"));
        out.put("code", record.getString("code"));
        out.put("orderNo", record.getString("orderCode"));
        out.put("typeCode", record.getString("typeCode"));
        out.put("typeLabel", LABELS.get(record.getString("typeCode")));
        out.put("statusCode", record.getString("statusCode"));
        out.put("statusLabel", LABELS.get(record.getString("statusCode")));
        out.put("storeName", record.getString("storeName"));
        out.put("createTime", record.getString("createTime"));
        out.put("productInfo", linesInFen(record.getJSONArray("productInfo")));
        out.put("buttons", new JSONArray());
        return out;
    }

    /** The after-sales requests of the order orderMain in state status (all for "ALL" or none). */
    static Object afterSaleList(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "orderMain");
        String status = req.str("status");
        JSONArray out = new JSONArray();
        for (JSONObject record : store.items("afterSales")) {
            if (order.getString("id").equals(record.getString("orderMain"))
                    && (status == null || status.isEmpty() || "ALL".equals(status) || status.equals(record.getString("statusCode")))) {
                out.add(presentAfterSale(record));
            }
        }
        return out;
    }

    /** The after-sales request id: {orderData, auditInfo, productInfo, buttons}. */
    static Object afterSaleDetails(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        JSONObject record = store.find("afterSales", "id", req.str("id"));
        if (record == null || !customer.equals(record.getString("customerUuid"))) {
            throw new Fail("售后单不存在");
        }
        int quantity = 0;
        for (Object o : record.getJSONArray("productInfo")) {
            quantity += ((JSONObject) o).getIntValue("productDealQty");
        }
        JSONObject data = new JSONObject(true);
        data.put("code", record.getString("code"));
        data.put("orderCode", record.getString("orderCode"));
        data.put("orderId", record.getString("orderMain"));
        data.put("typeCode", record.getString("typeCode"));
        data.put("typeLabel", LABELS.get(record.getString("typeCode")));
        data.put("statusLabel", LABELS.get(record.getString("statusCode")));
        data.put("reasonLabel", record.getString("reason"));
        data.put("description", record.getString("description"));
        data.put("amount", record.getBigDecimal("amount"));
        data.put("payAmt", record.getBigDecimal("amount"));
        data.put("quantity", quantity);
        data.put("appTime", record.getString("createTime"));
        data.put("time", record.getString("createTime"));
        JSONObject audit = new JSONObject(true);
        audit.put("currentNodeName", "提交申请");
        JSONArray nodes = new JSONArray();
        for (String name : new String[]{"提交申请", "商家审核", "完成"}) {
            JSONObject n = new JSONObject(true);
            n.put("name", name);
            n.put("operation", name.equals("提交申请") ? "1" : "0");
            nodes.add(n);
        }
        audit.put("nodes", nodes);
        JSONArray details = new JSONArray();
        JSONObject d = new JSONObject(true);
        d.put("name", "提交申请");
        d.put("content", "您的申请已提交，等待商家审核");
        d.put("time", record.getString("createTime"));
        details.add(d);
        audit.put("nodeDetails", details);
        JSONObject out = new JSONObject(true);
        out.put("orderData", data);
        out.put("auditInfo", audit);
        out.put("productInfo", linesInFen(record.getJSONArray("productInfo")));
        out.put("buttons", new JSONArray());
        return out;
    }

    private static JSONArray deliveriesOf(JSONObject order) {
        JSONArray deliveries = order.getJSONArray("deliveries");
        return deliveries == null ? new JSONArray() : deliveries;
    }

    /** The deliveries of the order orderMain: [{id, code, statusLabel, productInfo, buttons}]. */
    static Object deliveries(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "orderMain");
        JSONArray out = new JSONArray();
        for (Object o : deliveriesOf(order)) {
            JSONObject d = (JSONObject) o;
            JSONObject p = line(order, d.getString("lineId"));
            JSONObject product = new JSONObject(true);
            product.put("productName", p.getString("productName"));
            product.put("productImage", p.getString("productImage"));
            product.put("productIntro", p.getString("productIntro"));
            product.put("tradeQty", d.getString("quantity"));
            product.put("awrQty", d.getBooleanValue("received") ? 0 : d.getIntValue("quantity"));
            product.put("deliveryMain", d.getString("id"));
            JSONArray products = new JSONArray();
            products.add(product);
            JSONObject item = new JSONObject(true);
            item.put("id", d.getString("id"));
            item.put("code", d.getString("code"));
            item.put("statusLabel", d.getBooleanValue("received") ? "已收货" : "待收货");
            item.put("productInfo", products);
            JSONArray buttons = new JSONArray();
            buttons.add(button("checkLogistics", "查看物流", ""));
            item.put("buttons", buttons);
            out.add(item);
        }
        return out;
    }

    /** The line the delivery deliveryMain shipped and how many pieces still wait for receipt. */
    static Object deliveryDetail(Route route, Request req, Store store) {
        JSONObject[] found = delivery(req, store, "deliveryMain");
        JSONObject p = line(found[0], found[1].getString("lineId"));
        JSONObject out = new JSONObject(true);
        out.put("productName", p.getString("productName"));
        out.put("productImage", p.getString("productImage"));
        out.put("productIntro", p.getString("productIntro"));
        out.put("awrQty", found[1].getBooleanValue("received") ? "0" : found[1].getString("quantity"));
        return out;
    }

    /**
     * Confirms receipt of the delivery deliveryDetail; once every delivery of the order is
     * received and every line shipped, the order is completed.
     */
    static Object deliveryReceive(Route route, Request req, Store store) {
        JSONObject[] found = delivery(req, store, "deliveryDetail");
        expect(found[0], "WAIT_RECEIVE");
        if (found[1].getBooleanValue("received")) {
            throw new Fail("该商品已确认收货");
        }
        found[1].put("received", true);
        found[1].put("receiveTime", Ops.now());
        int shipped = 0;
        boolean all = true;
        for (Object o : deliveriesOf(found[0])) {
            all &= ((JSONObject) o).getBooleanValue("received");
            shipped++;
        }
        if (all && shipped == found[0].getJSONArray("productInfo").size()) {
            found[0].put("statusCode", "COMPLETED");
        }
        return done(found[1].getString("id"));
    }

    /** The deliveries of the order orderMain as logistics rows: [{title, value, deliveryMain, productInfo}]. */
    static Object logisticsList(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "orderMain");
        JSONArray out = new JSONArray();
        for (Object o : deliveriesOf(order)) {
            JSONObject d = (JSONObject) o;
            JSONObject p = line(order, d.getString("lineId"));
            JSONObject product = new JSONObject(true);
            product.put("productName", p.getString("productName"));
            product.put("productImage", p.getString("productImage"));
            product.put("productIntro", p.getString("productIntro"));
            product.put("tradeQty", d.getString("quantity"));
            JSONArray products = new JSONArray();
            products.add(product);
            JSONObject row = new JSONObject(true);
            row.put("title", d.getString("logisCompany"));
            row.put("value", d.getString("logisCode"));
            row.put("deliveryMain", d.getString("id"));
            row.put("productInfo", products);
            out.add(row);
        }
        return out;
    }

    /** The route of the delivery deliveryMain, newest step first. */
    static Object logisticsRoute(Route route, Request req, Store store) {
        JSONObject[] found = delivery(req, store, "deliveryMain");
        JSONObject d = found[1];
        JSONArray steps = new JSONArray();
        JSONArray routes = d.getJSONArray("routes");
        for (int i = routes == null ? -1 : routes.size() - 1; i >= 0; i--) {
            JSONObject r = routes.getJSONObject(i);
            JSONObject step = new JSONObject(true);
            step.put("nodeTime", r.getString("time"));
            step.put("description", r.getString("description"));
            steps.add(step);
        }
        JSONArray located = new JSONArray();
        for (int i = 0; routes != null && i < routes.size(); i++) {
            JSONObject r = routes.getJSONObject(i);
            if (r.containsKey("latitude")) {
                JSONObject at = new JSONObject(true);
                at.put("progressCode", "TRANSPORT");
                at.put("progressName", "运输中");
                at.put("address", r.getString("address"));
                at.put("latitude", r.getDoubleValue("latitude"));
                at.put("longitude", r.getDoubleValue("longitude"));
                located.add(at);
            }
        }
        JSONObject group = new JSONObject(true);
        group.put("progressCode", d.getBooleanValue("received") ? "RECEIVED" : "TRANSPORT");
        group.put("progressName", d.getBooleanValue("received") ? "已签收" : "运输中");
        group.put("routesDetails", steps);
        JSONArray groups = new JSONArray();
        groups.add(group);
        JSONObject out = new JSONObject(true);
        out.put("id", d.getString("id"));
        out.put("code", d.getString("code"));
        out.put("orderMainCode", found[0].getString("code"));
        out.put("logisCompany", d.getString("logisCompany"));
        out.put("logisCompanyName", d.getString("logisCompany"));
        out.put("logisCode", d.getString("logisCode"));
        out.put("status", group.getString("progressName"));
        out.put("time", d.getString("time"));
        out.put("routeGroups", groups);
        out.put("locateInfos", located);
        out.put("sendAddress", d.getJSONObject("sendAddress"));
        out.put("receivedAddress", d.getJSONObject("receivedAddress"));
        return out;
    }

    /** The address the order id goes to: {title "name,phone", label, contactPerson, contactTel, address}. */
    static Object orderAddress(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "id");
        JSONObject out = new JSONObject(true);
        out.put("title", order.getString("contactPerson") + "," + order.getString("contactTel"));
        out.put("label", "");
        out.put("contactPerson", order.getString("contactPerson"));
        out.put("contactTel", order.getString("contactTel"));
        out.put("address", order.getString("address"));
        return out;
    }

    /** Changes where the order id goes, while it has not been shipped. */
    static Object orderAddressChange(Route route, Request req, Store store) {
        JSONObject order = order(req, store, "id");
        expect(order, "WAIT_PAY", "WAIT_DELIVERY");
        for (String field : new String[]{"contactPerson", "contactTel", "address"}) {
            String value = req.str(field);
            if (value == null || value.trim().isEmpty()) {
                throw new Fail("请填写完整的收货信息");
            }
            order.put(field, value.trim());
        }
        return done(order.getString("id"));
    }

    /**
     * Asks for an invoice for a completed order (invoiceApplyModel, JSON: orderMain, type, header,
     * contentType, issuingMethod, and the person's or company's details); answers "success".
     */
    static Object invoiceApply(Route route, Request req, Store store) {
        String text = req.str("invoiceApplyModel");
        JSONObject model = text == null ? null : JSON.parseObject(text);
        if (model == null) {
            throw new Fail("发票信息有误");
        }
        req.params.put("orderMain", model.getString("orderMain"));
        JSONObject order = order(req, store, "orderMain");
        expect(order, "COMPLETED");
        if (order.getJSONObject("invoice") != null) {
            throw new Fail("该订单已申请开票");
        }
        boolean company = "COMPANY".equals(model.getString("header"));
        if (company ? isBlank(model.getString("companyName")) || isBlank(model.getString("taxCode"))
                : isBlank(model.getString("realName")) || isBlank(model.getString("phone"))) {
            throw new Fail("请填写完整的发票信息");
        }
        if (isBlank(model.getString("contentType"))) {
            throw new Fail("请选择发票内容");
        }
        JSONObject invoice = new JSONObject(true);
        invoice.putAll(model);
        invoice.put("amount", order.getString("payAmt"));
        invoice.put("status", "ISSUING");
        invoice.put("statusName", "开票中");
        invoice.put("applyTime", Ops.now());
        order.put("invoice", invoice);
        return "success";
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The invoice asked for the order id, as its invoice page shows it. */
    static Object invoiceDetail(Route route, Request req, Store store) {
        JSONObject invoice = order(req, store, "id").getJSONObject("invoice");
        if (invoice == null) {
            throw new Fail("该订单未申请开票");
        }
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"type", "header", "contentType", "amount", "companyName", "taxCode", "companyAddress",
                "companyTel", "companyBank", "companyBankCode", "email", "issuingMethod", "status", "statusName", "remark"}) {
            out.put(key, invoice.getString(key));
        }
        out.put("contactPerson", invoice.getString("realName"));
        out.put("contactTel", invoice.getString("phone"));
        return out;
    }

    /** Adds a record of the signed-in user to the route's collection, or changes theirs named by id. */
    static Object saveOwned(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        JSONObject record = req.str("id") == null ? null : store.find(route.collection(), "id", req.str("id"));
        if (record != null && !customer.equals(record.getString("customerUuid"))) {
            throw new Fail("数据不存在");
        }
        if (record == null) {
            return Ops.add(route, req, store);
        }
        JSONObject fields = Ops.fields(req);
        fields.remove("id");
        record.putAll(fields);
        record.put("updateTime", Ops.now());
        return Ops.view(route, record);
    }

    /** The orders of {@link #orderList} as a bare array (the order center's list of subscriptions). */
    static Object orderArray(Route route, Request req, Store store) {
        return ((JSONObject) orderList(route, req, store)).getJSONArray("list");
    }

    /**
     * Orders a subscription (data, JSON: orderCategory, XnorderDetailVo [{goodsId: the issue,
     * durationType}], renewId when renewing an order): its price is the "subscriptionPrices"
     * record of that category and duration. Stores an unpaid virtual order and answers its id.
     */
    static Object subscribe(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        JSONObject data = req.str("data") == null ? null : JSON.parseObject(req.str("data"));
        JSONArray details = data == null ? null : data.containsKey("XnorderDetailVo") ? data.getJSONArray("XnorderDetailVo")
                : data.getJSONArray("xnorderDetailVo");
        if (details == null || details.isEmpty()) {
            throw new Fail("订单信息有误");
        }
        String category = data.getString("orderCategory");
        String duration = details.getJSONObject(0).getString("durationType");
        JSONObject price = null;
        for (JSONObject p : store.items("subscriptionPrices")) {
            if (p.getString("payType").equals(category) && p.getString("dateType").equals(duration)) {
                price = p;
            }
        }
        if (price == null) {
            throw new Fail("没有该订阅方式");
        }
        String renewId = data.getString("renewId");
        if (renewId != null) {
            JSONObject renewed = store.find("orders", "id", renewId);
            if (renewed == null || !customer.equals(renewed.getString("customerUuid")) || !"EFFECTIVE".equals(renewed.getString("statusCode"))) {
                throw new Fail("只能续订生效中的订阅");
            }
        }
        JSONObject order = new JSONObject(true);
        String id = Store.newId();
        order.put("id", id);
        order.put("code", id);
        order.put("orderNo", id);
        order.put("customerUuid", customer);
        order.put("statusCode", "WAIT_PAY");
        order.put("virtual", true);
        order.put("orderCategory", category);
        order.put("renewId", renewId);
        order.put("storeName", "经观数字报");
        order.put("amount", price.getString("newPrice"));
        order.put("freight", "0.00");
        order.put("payAmt", price.getString("newPrice"));
        order.put("createTime", Ops.now());
        JSONArray products = new JSONArray();
        JSONObject p = new JSONObject(true);
        p.put("productUuid", price.getString("goodId"));
        p.put("productName", "经观数字报" + price.getString("dateTypeName") + "订阅");
        p.put("productIntro", price.getString("effectiveTimeName"));
        p.put("productPrice", price.getString("newPrice"));
        p.put("productDealQty", 1);
        p.put("issueNo", details.getJSONObject(0).getString("goodsId"));
        p.put("orderDetail", Store.newId());
        products.add(p);
        order.put("productInfo", products);
        store.insert("orders", order);
        return id;
    }

    private static int intOf(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
