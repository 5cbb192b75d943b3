// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// shop's order endpoints (order confirmation, submitting, the order list, delivery addresses,
// paying).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What an order is made of: the signed-in user's checked cart lines ("cartLines", narrowed to one
 * store by the store/platform parameter), or for buying at once (isQuick "true") the product
 * productUuid, buyCount pieces. Confirming answers the app's confirm shape (per store its products,
 * delivery way, the invoices it may ask for ("invoiceModes"); the totals, and the vouchers the user
 * holds ("vouchers": customerUuid, amount) that may pay part of it). Submitting stores one order a
 * store in "orders" (state WAIT_PAY, see {@link OrderLifeOps}; the voucher amount vchAmount taken
 * from the user's vouchers, the invoice asked for in storeInfo), takes its lines out of the cart
 * and answers the order ids. Addresses are records of "addresses" (uuid, customerUuid,
 * receiverName, receiverTel, fullAddress, label, isDefault). Paying never succeeds here: the pay
 * status stays WAIT_PAY.
 */
final class OrderOps {

    private OrderOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("orderConfirm", OrderOps::orderConfirm);
        ops.put("orderSubmit", OrderOps::orderSubmit);
        ops.put("defaultAddress", OrderOps::defaultAddress);
        ops.put("addressSave", OrderOps::addressSave);
        ops.put("payInfo", OrderOps::payInfo);
        ops.put("payOrder", OrderOps::payOrder);
        ops.put("payStatus", OrderOps::payStatus);
    }

    /** One line of an order: a product and how many. */
    private static final class Line {
        final JSONObject product;
        final int quantity;
        final String cartLineId;

        Line(JSONObject product, int quantity, String cartLineId) {
            this.product = product;
            this.quantity = quantity;
            this.cartLineId = cartLineId;
        }
    }

    /** The lines the request orders, by store id in the order the stores first appear. */
    private static Map<String, List<Line>> lines(Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        Map<String, List<Line>> byStore = new LinkedHashMap<>();
        if ("true".equals(req.str("isQuick"))) {
            JSONObject product = store.find("shopProducts", "productUuid", req.str("productUuid"));
            if (product == null) {
                throw new Fail("商品不存在");
            }
            int count = intOf(req.str("buyCount"), 1);
            byStore.computeIfAbsent(product.getString("storeId"), k -> new ArrayList<>()).add(new Line(product, count, null));
            return byStore;
        }
        String onlyStore = req.str("store", "platform");
        for (JSONObject line : store.items("cartLines")) {
            if (!customer.equals(line.getString("customerUuid")) || !line.getBooleanValue("checked")) {
                continue;
            }
            JSONObject product = store.find("shopProducts", "productUuid", line.getString("productId"));
            if (product == null || (onlyStore != null && !onlyStore.equals(product.getString("storeId")))) {
                continue;
            }
            byStore.computeIfAbsent(product.getString("storeId"), k -> new ArrayList<>())
                    .add(new Line(product, intOf(line.getString("quantity"), 1), line.getString("groupId")));
        }
        if (byStore.isEmpty()) {
            throw new Fail("请选择要结算的商品");
        }
        return byStore;
    }

    private static BigDecimal sum(List<Line> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (Line line : lines) {
            total = total.add(new BigDecimal(line.product.getString("price")).multiply(BigDecimal.valueOf(line.quantity)));
        }
        return total;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The confirm page's data for the lines ordered. */
    static Object orderConfirm(Route route, Request req, Store store) {
        Map<String, List<Line>> byStore = lines(req, store);
        JSONArray storeList = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        int pieces = 0;
        for (Map.Entry<String, List<Line>> e : byStore.entrySet()) {
            JSONObject shop = store.find("shopStores", "id", e.getKey());
            JSONObject storeOut = new JSONObject(true);
            storeOut.put("storeUuid", e.getKey());
            storeOut.put("storeName", shop == null ? e.getKey() : shop.getString("name"));
            storeOut.put("storeIcon", shop == null ? "" : shop.getString("icon"));
            storeOut.put("sellerId", e.getKey());
            JSONArray products = new JSONArray();
            for (Line line : e.getValue()) {
                JSONObject p = new JSONObject(true);
                p.put("productUuid", line.product.getString("productUuid"));
                p.put("productNum", String.valueOf(line.quantity));
                p.put("productName", line.product.getString("productName"));
                p.put("productImg", line.product.getString("productImg"));
                p.put("description", line.product.getString("description"));
                p.put("price", line.product.getString("price"));
                p.put("specifications", new JSONArray());
                JSONObject server = new JSONObject(true);
                server.put("id", "");
                server.put("name", "");
                p.put("serverItem", server);
                p.put("tags", new JSONArray());
                products.add(p);
                pieces += line.quantity;
            }
            JSONObject delivery = new JSONObject(true);
            delivery.put("deliveryType", "DELIVERY_TYPE_EXPRESS");
            delivery.put("deliveryTypeName", "快递配送");
            delivery.put("shipMethod", "EXPRESS");
            delivery.put("shipMethodName", "快递");
            delivery.put("companyId", "");
            delivery.put("companyName", "快递");
            delivery.put("freeType", "FREE");
            delivery.put("freeTypeName", "包邮");
            delivery.put("freight", 0);
            JSONObject orderDelivery = new JSONObject(true);
            orderDelivery.put("defaultDeliveryMethod", delivery);
            JSONArray methods = new JSONArray();
            methods.add(new JSONObject(new LinkedHashMap<>(delivery)));
            orderDelivery.put("deliveryMethods", methods);
            List<JSONObject> modes = store.items("invoiceModes");
            JSONObject invoice = modes.isEmpty() ? new JSONObject(true) : (JSONObject) JSON.parse(modes.get(0).toJSONString());
            JSONObject info = new JSONObject(true);
            info.put("productList", products);
            info.put("selfList", new JSONArray());
            info.put("subjoinList", new JSONArray());
            info.put("remark", "");
            info.put("freight", "0.00");
            info.put("orderDelivery", orderDelivery);
            info.put("invoiceInfo", invoice);
            storeOut.put("productInfo", info);
            storeList.add(storeOut);
            total = total.add(sum(e.getValue()));
        }
        JSONObject confirm = new JSONObject(true);
        confirm.put("needAddress", "true");
        confirm.put("totalNum", String.valueOf(pieces));
        BigDecimal voucher = vouchers(Ops.requireUser(req).getString("customerUuid"), store).min(total);
        confirm.put("payAmt", "¥" + money(total.subtract(voucher)));
        confirm.put("canNotUseVoucherPrice", "¥" + money(total));
        JSONObject price = new JSONObject(true);
        price.put("productPrice", money(total));
        price.put("freight", "0.00");
        price.put("voucher", voucher.signum() == 0 ? "0" : money(voucher));
        price.put("voucherTotal", money(vouchers(Ops.requireUser(req).getString("customerUuid"), store)));
        JSONObject payMode = new JSONObject(true);
        payMode.put("value", "ONLINE");
        payMode.put("label", "在线支付");
        JSONObject out = new JSONObject(true);
        out.put("storeList", storeList);
        out.put("failedOrders", new JSONArray());
        out.put("confirmInfo", confirm);
        out.put("priceInfo", price);
        out.put("defaultPaymode", payMode);
        return out;
    }

    /**
     * Stores one order a store for the lines ordered (remarks from storeInfo, Base64 JSON), takes
     * the ordered cart lines out of the cart and answers {ids: "a,b"}.
     */
    static Object orderSubmit(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        Map<String, List<Line>> byStore = lines(req, store);
        if (req.str("addressUuid") != null) {
            JSONObject address = store.find("addresses", "uuid", req.str("addressUuid"));
            if (address == null || !customer.equals(address.getString("customerUuid"))) {
                throw new Fail("收货地址不存在");
            }
        }
        Map<String, String> remarks = new LinkedHashMap<>();
        Map<String, JSONObject> invoices = new LinkedHashMap<>();
        BigDecimal voucherLeft = new BigDecimal(req.str("vchAmount") == null ? "0" : req.str("vchAmount"));
        if (voucherLeft.signum() < 0 || voucherLeft.compareTo(vouchers(customer, store)) > 0) {
            throw new Fail("代金券余额不足");
        }
        for (Object o : storeInfo(req.str("storeInfo"))) {
            JSONObject s = (JSONObject) o;
            remarks.put(s.getString("storeUuid"), s.getString("remark"));
            JSONObject asked = s.getJSONObject("invoice");
            if (asked != null && !"NONE".equals(asked.getString("type"))) {
                invoices.put(s.getString("storeUuid"), asked);
            }
        }
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, List<Line>> e : byStore.entrySet()) {
            JSONObject shop = store.find("shopStores", "id", e.getKey());
            JSONObject order = new JSONObject(true);
            String id = Store.newId();
            order.put("id", id);
            order.put("code", id);
            order.put("orderNo", id);
            order.put("customerUuid", customer);
            order.put("statusCode", "WAIT_PAY");
            order.put("orderCategory", req.str("orderCategory"));
            order.put("storeUuid", e.getKey());
            order.put("storeName", shop == null ? e.getKey() : shop.getString("name"));
            order.put("addressUuid", req.str("addressUuid"));
            JSONObject address = req.str("addressUuid") == null ? null : store.find("addresses", "uuid", req.str("addressUuid"));
            if (address != null) {
                order.put("contactPerson", address.getString("receiverName"));
                order.put("contactTel", address.getString("receiverTel"));
                order.put("address", address.getString("fullAddress"));
            }
            order.put("payMethod", req.str("payMethod"));
            order.put("remark", remarks.get(e.getKey()));
            BigDecimal vch = voucherLeft.min(sum(e.getValue()));
            voucherLeft = voucherLeft.subtract(vch);
            spendVouchers(customer, store, vch);
            order.put("vchAmt", money(vch));
            order.put("payAmt", money(sum(e.getValue()).subtract(vch)));
            if (invoices.containsKey(e.getKey())) {
                JSONObject invoice = new JSONObject(true);
                invoice.putAll(invoices.get(e.getKey()));
                invoice.put("amount", order.getString("payAmt"));
                invoice.put("status", "ISSUING");
                invoice.put("statusName", "开票中");
                order.put("invoice", invoice);
            }
            order.put("amount", money(sum(e.getValue())));
            order.put("freight", "0.00");
            order.put("createTime", Ops.now());
            JSONArray products = new JSONArray();
            for (Line line : e.getValue()) {
                JSONObject p = new JSONObject(true);
                p.put("productUuid", line.product.getString("productUuid"));
                p.put("productName", line.product.getString("productName"));
                p.put("productImage", line.product.getString("productImg"));
                p.put("productIntro", line.product.getString("description"));
                p.put("productPrice", line.product.getString("price"));
                p.put("productDealQty", line.quantity);
                p.put("orderDetail", Store.newId());
                products.add(p);
            }
            order.put("productInfo", products);
            store.insert("orders", order);
            ids.add(id);
            for (Line line : e.getValue()) {
                if (line.cartLineId != null) {
                    store.items("cartLines").removeIf(l -> line.cartLineId.equals(l.getString("groupId")));
                }
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("ids", String.join(",", ids));
        return out;
    }

    /** What the user's vouchers ("vouchers": customerUuid, amount) still hold. */
    static BigDecimal vouchers(String customer, Store store) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject v : store.items("vouchers")) {
            if (customer.equals(v.getString("customerUuid")) && v.getString("amount") != null) {
                total = total.add(new BigDecimal(v.getString("amount")));
            }
        }
        return total;
    }

    /** Takes amount from the user's vouchers, one after the other. */
    private static void spendVouchers(String customer, Store store, BigDecimal amount) {
        for (JSONObject v : store.items("vouchers")) {
            if (amount.signum() <= 0) {
                return;
            }
            if (customer.equals(v.getString("customerUuid")) && v.getString("amount") != null) {
                BigDecimal have = new BigDecimal(v.getString("amount"));
                BigDecimal take = have.min(amount);
                v.put("amount", money(have.subtract(take)));
                amount = amount.subtract(take);
            }
        }
    }

    private static JSONArray storeInfo(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return new JSONArray();
        }
        String text = encoded;
        if (text.contains("%")) {
            text = URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
        try {
            return JSON.parseArray(new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Fail("订单信息有误");
        }
    }

    /** The signed-in user's default address, else their first one, else an empty record. */
    static Object defaultAddress(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        JSONObject first = null;
        for (JSONObject address : store.items("addresses")) {
            if (customer.equals(address.getString("customerUuid"))) {
                if ("1".equals(address.getString("isDefault"))) {
                    return address;
                }
                if (first == null) {
                    first = address;
                }
            }
        }
        return first == null ? new JSONObject() : first;
    }

    /**
     * Adds (no uuid) or changes (uuid) one of the signed-in user's addresses; a default address
     * makes the user's others not default.
     */
    static Object addressSave(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        JSONObject address;
        String uuid = req.str("uuid");
        if (uuid == null) {
            address = new JSONObject(true);
            address.put("uuid", Store.newId());
            address.put("customerUuid", customer);
            address.put("createTime", Ops.now());
            store.insert("addresses", address);
        } else {
            address = store.find("addresses", "uuid", uuid);
            if (address == null || !customer.equals(address.getString("customerUuid"))) {
                throw new Fail("地址不存在");
            }
        }
        for (String field : new String[]{"receiverName", "receiverTel", "provinceCode", "cityCode", "districtCode",
                "streetCode", "address", "fullAddress", "label", "isDefault"}) {
            if (req.str(field) != null) {
                address.put(field, req.str(field));
            }
        }
        if ("1".equals(address.getString("isDefault"))) {
            for (JSONObject other : store.items("addresses")) {
                if (other != address && customer.equals(other.getString("customerUuid"))) {
                    other.put("isDefault", "0");
                }
            }
        }
        return address;
    }

    private static List<JSONObject> ordersOf(Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        String ids = req.str("ids", "payToken");
        if (ids == null && req.str("data") != null) {
            // the order center's pay calls post their fields as JSON in data
            ids = JSON.parseObject(req.str("data")).getString("payToken");
        }
        List<JSONObject> out = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                JSONObject order = store.find("orders", "id", id.trim());
                if (order != null && customer.equals(order.getString("customerUuid"))) {
                    out.add(order);
                }
            }
        }
        if (out.isEmpty()) {
            throw new Fail("订单不存在");
        }
        return out;
    }

    /** What the orders ids cost and how they can be paid; expired once their time to pay is over. */
    static Object payInfo(Route route, Request req, Store store) {
        BigDecimal total = BigDecimal.ZERO;
        boolean expired = false;
        for (JSONObject order : ordersOf(req, store)) {
            total = total.add(new BigDecimal(order.getString("payAmt")));
            expired |= OrderLifeOps.payTimeLeft(order) <= 0;
        }
        JSONObject out = new JSONObject(true);
        out.put("payAmt", "¥" + money(total));
        out.put("vchAmt", "¥0");
        out.put("expired", String.valueOf(expired));
        out.put("payForMe", "false");
        out.put("strictMode", false);
        JSONArray ways = new JSONArray();
        ways.add(payWay("ALIPAY", "支付宝"));
        ways.add(payWay("WXPAY", "微信支付"));
        out.put("payWays", ways);
        return out;
    }

    private static JSONObject payWay(String code, String name) {
        JSONObject w = new JSONObject(true);
        w.put("code", code);
        w.put("name", name);
        w.put("type", code);
        return w;
    }

    /**
     * Starts paying the orders ids by channel: records the attempt and answers its id; there is no
     * payment provider here, so nothing is handed to one and nothing gets paid.
     */
    static Object payOrder(Route route, Request req, Store store) {
        List<JSONObject> orders = ordersOf(req, store);
        JSONObject attempt = new JSONObject(true);
        attempt.put("id", Store.newId());
        attempt.put("customerUuid", orders.get(0).getString("customerUuid"));
        attempt.put("ids", req.str("ids", "payToken"));
        attempt.put("channel", req.str("channel") != null || req.str("data") == null ? req.str("channel")
                : JSON.parseObject(req.str("data")).getString("channel"));
        attempt.put("createTime", Ops.now());
        store.insert("payAttempts", attempt);
        JSONObject out = new JSONObject(true);
        out.put("paymentMainId", attempt.getString("id"));
        out.put("paymentType", req.str("channel"));
        return out;
    }

    /** {status: the first order's statusCode}: WAIT_PAY, as no payment succeeds here. */
    static Object payStatus(Route route, Request req, Store store) {
        JSONObject out = new JSONObject(true);
        out.put("status", ordersOf(req, store).get(0).getString("statusCode"));
        return out;
    }

    private static int intOf(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
