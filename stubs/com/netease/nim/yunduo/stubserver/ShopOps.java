// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// health shop's endpoints (product info, spec choice, cart).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Products are records of "shopProducts" (flat fields: productUuid, productName, productImg, price,
 * storeId, and for a product with specs its groupUuid and tagUuids; a digital collectible's
 * virtualGoodsDesc is its record of "shopVirtualGoods"); a spec group's tags are in
 * "shopSpecGroups", stores in "shopStores". A cart line of "cartLines" is {groupId, customerUuid,
 * productId, quantity, checked}; the cart list joins the lines with their products and stores and
 * sums the checked lines of each store.
 */
final class ShopOps {

    private ShopOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("productInfo", ShopOps::productInfo);
        ops.put("specTags", ShopOps::specTags);
        ops.put("specProduct", ShopOps::specProduct);
        ops.put("cartAdd", ShopOps::cartAdd);
        ops.put("cartQuantity", ShopOps::cartQuantity);
        ops.put("cartList", ShopOps::cartList);
        ops.put("cartCheck", ShopOps::cartCheck);
    }

    /** A product in the app's product info shape: {productData: {..., priceData}, buyCount}. */
    static Object productInfo(Route route, Request req, Store store) {
        JSONObject product = store.find("shopProducts", "productUuid", req.str("productUuid"));
        if (product == null) {
            throw new Fail("商品不存在");
        }
        JSONObject out = info(product, store);
        // a course (detailType ed01): its entries, and whether the signed-in user bought it (courseBuyers)
        boolean bought = req.user != null && store.items("courseBuyers").stream().anyMatch(b -> product.getString("productUuid").equals(b.getString("productUuid"))
                && req.user.getString("customerUuid").equals(b.getString("customerUuid")));
        out.getJSONObject("productData").put("courseTag", product.getJSONArray("courseTag"));
        out.getJSONObject("productData").put("haveBuyCourseFlag", bought ? "1" : "0");
        return out;
    }

    /**
     * The spec groups of a product's group, each with its choices; a choice is checked when the
     * product (productUuid) has it.
     */
    static Object specTags(Route route, Request req, Store store) {
        JSONObject group = store.find("shopSpecGroups", "groupUuid", req.str("groupUuid"));
        JSONObject product = store.find("shopProducts", "productUuid", req.str("productUuid"));
        if (group == null || product == null) {
            throw new Fail("商品没有规格");
        }
        Set<String> own = tagsOf(product);
        JSONArray out = new JSONArray();
        for (Object o : group.getJSONArray("tags")) {
            JSONObject second = (JSONObject) o;
            JSONObject tag = new JSONObject(true);
            tag.put("tagName", second.getString("tagName"));
            tag.put("secondCategoryUuid", second.getString("secondCategoryUuid"));
            tag.put("checked", "false");
            JSONArray thirds = new JSONArray();
            for (Object t : second.getJSONArray("thirdTags")) {
                JSONObject third = (JSONObject) t;
                JSONObject choice = new JSONObject(true);
                choice.put("tagName", third.getString("tagName"));
                choice.put("parentUuid", second.getString("secondCategoryUuid"));
                choice.put("secondCategoryUuid", second.getString("secondCategoryUuid"));
                choice.put("thirdCategoryUuid", third.getString("thirdCategoryUuid"));
                choice.put("checked", own.contains(third.getString("thirdCategoryUuid")) ? "true" : "false");
                thirds.add(choice);
            }
            tag.put("thirdTags", thirds);
            out.add(tag);
        }
        return out;
    }

    /** The product of the group (groupUuid) that has exactly the chosen choices (tagsList "a,b"). */
    static Object specProduct(Route route, Request req, Store store) {
        String groupUuid = req.str("groupUuid");
        Set<String> chosen = split(req.str("tagsList"));
        for (JSONObject product : store.items("shopProducts")) {
            if (groupUuid != null && groupUuid.equals(product.getString("groupUuid")) && tagsOf(product).equals(chosen)) {
                return info(product, store);
            }
        }
        throw new Fail("201", "商品已下架");
    }

    /**
     * Adds buyCount of the product to the signed-in user's cart: a product already in the cart gets
     * the count added to its line, at most 99. Buying at once (isQuick "true") leaves the cart as it
     * is.
     */
    static Object cartAdd(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        JSONObject product = store.find("shopProducts", "productUuid", req.str("product"));
        if (product == null) {
            throw new Fail("商品不存在");
        }
        int count = intOf(req.str("buyCount"), 1);
        if (count < 1) {
            throw new Fail("购买数量有误");
        }
        JSONObject answer = new JSONObject(true);
        answer.put("product", product.getString("productUuid"));
        answer.put("buyCount", count);
        if ("true".equals(req.str("isQuick"))) {
            return answer;
        }
        for (JSONObject line : store.items("cartLines")) {
            if (customer.equals(line.getString("customerUuid")) && product.getString("productUuid").equals(line.getString("productId"))) {
                line.put("quantity", String.valueOf(Math.min(99, intOf(line.getString("quantity"), 0) + count)));
                line.put("checked", true);
                answer.put("groupId", line.getString("groupId"));
                return answer;
            }
        }
        JSONObject line = new JSONObject(true);
        line.put("groupId", Store.newId());
        line.put("customerUuid", customer);
        line.put("productId", product.getString("productUuid"));
        line.put("quantity", String.valueOf(Math.min(99, count)));
        line.put("checked", true);
        line.put("createTime", Ops.now());
        store.insert("cartLines", line);
        answer.put("groupId", line.getString("groupId"));
        return answer;
    }

    /** {quantity: pieces in the signed-in user's cart}. */
    static Object cartQuantity(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        int quantity = 0;
        for (JSONObject line : store.items("cartLines")) {
            if (customer.equals(line.getString("customerUuid"))) {
                quantity += intOf(line.getString("quantity"), 0);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("quantity", quantity);
        return out;
    }

    /**
     * The signed-in user's cart by store, in the order the stores first appear: each store with its
     * products and totalAmt, the sum of price times quantity of its checked products.
     */
    static Object cartList(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        Map<String, JSONObject> stores = new LinkedHashMap<>();
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        for (JSONObject line : store.items("cartLines")) {
            if (!customer.equals(line.getString("customerUuid"))) {
                continue;
            }
            JSONObject product = store.find("shopProducts", "productUuid", line.getString("productId"));
            if (product == null) {
                continue;
            }
            String storeId = product.getString("storeId");
            JSONObject storeOut = stores.get(storeId);
            if (storeOut == null) {
                JSONObject shop = store.find("shopStores", "id", storeId);
                storeOut = new JSONObject(true);
                storeOut.put("id", storeId);
                storeOut.put("flag", shop == null ? "1" : shop.getString("flag"));
                storeOut.put("icon", shop == null ? "" : shop.getString("icon"));
                storeOut.put("name", shop == null ? storeId : shop.getString("name"));
                storeOut.put("type", "DEFAULT");
                JSONObject group = new JSONObject(true);
                group.put("id", storeId);
                group.put("type", "DEFAULT");
                group.put("typeName", "");
                group.put("groupTitle", "");
                group.put("groupSubTitle", "");
                group.put("products", new JSONArray());
                group.put("itemList", new JSONArray());
                JSONArray groups = new JSONArray();
                groups.add(group);
                storeOut.put("groups", groups);
                stores.put(storeId, storeOut);
                totals.put(storeId, BigDecimal.ZERO);
            }
            boolean checked = line.getBooleanValue("checked");
            int quantity = intOf(line.getString("quantity"), 1);
            JSONObject item = new JSONObject(true);
            item.put("groupId", line.getString("groupId"));
            item.put("productId", product.getString("productUuid"));
            item.put("productName", product.getString("productName"));
            item.put("productImage", product.getString("productImg"));
            item.put("price", product.getString("price"));
            item.put("quantity", String.valueOf(quantity));
            item.put("isChecked", checked);
            item.put("stockState", "1");
            item.put("shelvesState", "1");
            item.put("orgUuid", storeId);
            JSONArray tagNames = product.getJSONArray("tagNames");
            if (tagNames != null) {
                JSONObject tagData = new JSONObject(true);
                tagData.put("tagNames", tagNames);
                tagData.put("tagGroup", product.getString("groupUuid"));
                item.put("tagData", tagData);
            }
            storeOut.getJSONArray("groups").getJSONObject(0).getJSONArray("products").add(item);
            if (checked) {
                totals.put(storeId, totals.get(storeId).add(new BigDecimal(product.getString("price")).multiply(BigDecimal.valueOf(quantity))));
            }
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONObject> e : stores.entrySet()) {
            JSONObject storeOut = e.getValue();
            storeOut.put("totalAmt", totals.get(e.getKey()).setScale(2, RoundingMode.HALF_UP).toPlainString());
            storeOut.put("discountAmt", "0.00");
            storeOut.put("voucherAmt", "0.00");
            out.add(storeOut);
        }
        return out;
    }

    /**
     * Checks the signed-in user's cart lines named in groupIds ("a,b") and unchecks the others;
     * answers how many are checked.
     */
    static Object cartCheck(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        Set<String> ids = split(req.str("groupIds"));
        int checked = 0;
        for (JSONObject line : store.items("cartLines")) {
            if (customer.equals(line.getString("customerUuid"))) {
                boolean on = ids.contains(line.getString("groupId"));
                line.put("checked", on);
                if (on) {
                    checked++;
                }
            }
        }
        return checked;
    }

    private static JSONObject info(JSONObject product, Store store) {
        JSONObject price = new JSONObject(true);
        price.put("type", 0);
        JSONObject retail = new JSONObject(true);
        retail.put("name", "零售价");
        retail.put("price", product.getString("price"));
        price.put("retailPrice", retail);
        JSONObject data = new JSONObject(true);
        // what the record holds beyond the shop's own bookkeeping (a collectible's virtualGoodsDesc,
        // a book's author and press, whether the user bought it ...)
        for (Map.Entry<String, Object> e : product.entrySet()) {
            if (!OWN_FIELDS.contains(e.getKey())) {
                data.put(e.getKey(), e.getValue());
            }
        }
        JSONObject virtual = store.find("shopVirtualGoods", "productUuid", product.getString("productUuid"));
        if (virtual != null) {
            data.put("virtualGoodsDesc", virtual.getJSONObject("virtualGoodsDesc"));
        }
        data.put("productUuid", product.getString("productUuid"));
        data.put("productName", product.getString("productName"));
        data.put("productImg", product.getString("productImg"));
        data.put("description", product.getString("description"));
        data.put("groupUuid", product.getString("groupUuid"));
        data.put("detailType", product.getString("detailType"));
        data.put("state", product.getString("state"));
        data.put("stateInfo", product.getString("stateInfo"));
        data.put("allowBuyFlag", "1");
        data.put("brandTips", product.getString("brandTips"));
        data.put("priceData", price);
        JSONObject out = new JSONObject(true);
        out.put("productData", data);
        out.put("buyCount", product.getString("buyCount"));
        return out;
    }

    /** Fields of a product record that are the shop's own, not part of what the product page shows. */
    private static final Set<String> OWN_FIELDS = new HashSet<>(Arrays.asList("price", "unityPrice", "categoryUuid", "listed",
            "storeId", "tagUuids", "tagNames", "buyCount", "introduce", "services"));

    private static Set<String> tagsOf(JSONObject product) {
        Set<String> tags = new HashSet<>();
        JSONArray array = product.getJSONArray("tagUuids");
        if (array != null) {
            for (Object o : array) {
                tags.add(o.toString());
            }
        }
        return tags;
    }

    private static Set<String> split(String joined) {
        Set<String> out = new HashSet<>();
        if (joined != null) {
            for (String s : Arrays.asList(joined.split(","))) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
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
