// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// product page's endpoints (its data for buying, its introduction, favourites and browsing
// history, its comments).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * A product is a record of "shopProducts" (see {@link ShopOps}); its introduction is its
 * "introduce" field ([{label, text}], else its description), its services its "services" field.
 * What a user collected or looked at goes to the route's collection ("favourites",
 * "browseHistory", the member area's) as {id, customerUuid, type "2", productUuid, productName,
 * productImg, memberPriceMark, memberPrice, date}; its comments are the records of "comments"
 * of type "4" whose relationId is the product (what the order's 评价 writes: nick, text, created,
 * productScore, thumbs), which the product page's comment details show under its own names.
 */
final class ProductOps {

    private ProductOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("productData", ProductOps::productData);
        ops.put("productIntroduce", ProductOps::productIntroduce);
        ops.put("productCollected", ProductOps::productCollected);
        ops.put("productRemember", ProductOps::productRemember);
        ops.put("productForget", ProductOps::productForget);
        ops.put("commentProfile", ProductOps::commentProfile);
        ops.put("commentDetails", ProductOps::commentDetails);
        ops.put("promotionDetail", ProductOps::promotionDetail);
        ops.put("nftImages", ProductOps::nftImages);
        ops.put("shareInfo", ProductOps::shareInfo);
    }

    static JSONObject product(Request req, Store store) {
        JSONObject product = store.find("shopProducts", "productUuid", req.str("productUuid", "skuNo"));
        if (product == null) {
            throw new Fail("601", "商品已下架");
        }
        return product;
    }

    /** What buying the product needs: {skuNo, storeUuid, dealerUuid, isCollection, services}. */
    static Object productData(Route route, Request req, Store store) {
        JSONObject product = product(req, store);
        JSONObject out = new JSONObject(true);
        out.put("skuNo", product.getString("productUuid"));
        out.put("storeUuid", product.getString("storeId"));
        out.put("dealerUuid", product.getString("storeId"));
        out.put("isCollection", collected(req, store, product) ? "1" : "0");
        out.put("services", product.getString("services"));
        return out;
    }

    /** {summaries: [{name "detail", label, groups: [{label, text}]}]}. */
    static Object productIntroduce(Route route, Request req, Store store) {
        JSONObject product = product(req, store);
        JSONArray groups = product.getJSONArray("introduce");
        if (groups == null) {
            groups = new JSONArray();
            JSONObject group = new JSONObject(true);
            group.put("label", product.getString("productName"));
            group.put("text", product.getString("description"));
            groups.add(group);
        }
        JSONObject detail = new JSONObject(true);
        detail.put("name", "detail");
        detail.put("label", "商品详情");
        detail.put("groups", groups);
        JSONArray summaries = new JSONArray();
        summaries.add(detail);
        JSONObject out = new JSONObject(true);
        out.put("summaries", summaries);
        return out;
    }

    private static boolean collected(Request req, Store store, JSONObject product) {
        if (req.user == null) {
            return false;
        }
        String customer = req.user.getString("customerUuid");
        for (JSONObject f : store.items("favourites")) {
            if (customer.equals(f.getString("customerUuid")) && product.getString("productUuid").equals(f.getString("productUuid"))) {
                return true;
            }
        }
        return false;
    }

    /** {isCollection: "1"} when the signed-in user has the product among their favourites, else "0". */
    static Object productCollected(Route route, Request req, Store store) {
        JSONObject out = new JSONObject(true);
        out.put("isCollection", collected(req, store, product(req, store)) ? "1" : "0");
        return out;
    }

    /**
     * Puts the product into the signed-in user's records of the route's collection (favourites,
     * browsing history), once: a product already there moves to the newest date.
     */
    static Object productRemember(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        JSONObject product = product(req, store);
        String productUuid = product.getString("productUuid");
        JSONObject record = null;
        for (JSONObject r : store.items(route.collection())) {
            if (customer.equals(r.getString("customerUuid")) && productUuid.equals(r.getString("productUuid"))) {
                record = r;
            }
        }
        if (record == null) {
            record = new JSONObject(true);
            record.put("id", productUuid);
            record.put("productUuid", productUuid);
            record.put("customerUuid", customer);
            record.put("type", "2");
            record.put("productName", product.getString("productName"));
            record.put("productImg", product.getString("productImg"));
            record.put("memberPriceMark", "￥");
            record.put("memberPrice", product.getString("price"));
            store.insert(route.collection(), record);
        }
        record.put("date", Ops.now().substring(0, 10));
        return Ops.view(route, record);
    }

    /** Takes the product out of the signed-in user's favourites. */
    static Object productForget(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        String productUuid = product(req, store).getString("productUuid");
        if (!store.items(route.collection()).removeIf(f -> customer.equals(f.getString("customerUuid"))
                && productUuid.equals(f.getString("productUuid")))) {
            throw new Fail("未收藏该商品");
        }
        return null;
    }

    /** A promotion of "shopPromotions" (pid promotionId): its picture and the products its ids name. */
    static Object promotionDetail(Route route, Request req, Store store) {
        JSONObject promotion = store.find("shopPromotions", "pid", req.str("promotionId"));
        if (promotion == null) {
            throw new Fail("活动已结束");
        }
        JSONArray products = new JSONArray();
        for (String id : promotion.getString("ids").split(",")) {
            JSONObject product = store.find("shopProducts", "productUuid", id.trim());
            if (product != null) {
                products.add(Ops.view(route, product));
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("image", promotion.getString("image"));
        out.put("porductList", products);
        return out;
    }

    /**
     * A digital collectible's pages ("shopVirtualGoods" virtualGoodsDesc.maxImagesList): all of them for a user who
     * has bought it (a completed order of theirs holds it), the first for trial reading otherwise.
     */
    static Object nftImages(Route route, Request req, Store store) {
        JSONObject product = product(req, store);
        JSONObject virtual = store.find("shopVirtualGoods", "productUuid", product.getString("productUuid"));
        JSONObject desc = virtual == null ? null : virtual.getJSONObject("virtualGoodsDesc");
        if (desc == null) {
            throw new Fail("该商品不是数字藏品");
        }
        boolean bought = false;
        String customer = req.user == null ? null : req.user.getString("customerUuid");
        for (JSONObject order : store.items("orders")) {
            if (customer != null && customer.equals(order.getString("customerUuid")) && "COMPLETED".equals(order.getString("statusCode"))
                    && order.getJSONArray("productInfo").toJSONString().contains(product.getString("productUuid"))) {
                bought = true;
            }
        }
        JSONArray pages = desc.getJSONArray("maxImagesList");
        JSONObject out = new JSONObject(true);
        out.put("haveBuyFlag", bought ? "1" : "0");
        out.put("xnStockCount", desc.getString("xnStockCount"));
        out.put("maxImagesList", pages);
        out.put("minImagesList", bought || pages.isEmpty() ? pages : new JSONArray(pages.subList(0, 1)));
        return out;
    }

    /**
     * What sharing shows of the product productUuid or the article id ("newsArticles"): titles,
     * picture and the link that opens it in the app.
     */
    static Object shareInfo(Route route, Request req, Store store) {
        JSONObject out = new JSONObject(true);
        String productUuid = req.str("productUuid");
        if (productUuid != null) {
            JSONObject product = product(req, store);
            out.put("id", productUuid);
            out.put("productUuid", productUuid);
            out.put("titleText", product.getString("productName"));
            out.put("titleCon", product.getString("description"));
            out.put("imgUrl", product.getString("productImg"));
            out.put("toUrl", "https://mall.example/share/detail?productUuid=" + productUuid);
            return out;
        }
        JSONObject article = store.find("newsArticles", "id", req.str("id"));
        if (article == null) {
            throw new Fail("内容不存在");
        }
        out.put("newsId", article.getString("id"));
        out.put("titleText", article.getString("title"));
        out.put("titleCon", article.getString("abstract"));
        out.put("content", article.getString("abstract"));
        out.put("imgUrl", article.getString("image"));
        out.put("type", "Article");
        out.put("toUrl", "https://h5.example/article/detail?id=" + article.getString("id"));
        return out;
    }

    /** {total, classifications: [{name, total}]}: the product's comments, all and by score. */
    static Object commentProfile(Route route, Request req, Store store) {
        // a withdrawn product keeps its (empty) comment profile
        int all = 0;
        int good = 0;
        for (JSONObject c : Ops.filtered(route, req, store)) {
            all++;
            if (c.getFloatValue("productScore") >= 4) {
                good++;
            }
        }
        JSONArray classes = new JSONArray();
        classes.add(classification("全部", all));
        classes.add(classification("好评", good));
        JSONObject out = new JSONObject(true);
        out.put("total", String.valueOf(all));
        out.put("classifications", classes);
        return out;
    }

    /** A page of the product's comments as {comment: [{id, customerName, textContent, picture, productSku, time, goodNumber, goodState}], total}. */
    static Object commentDetails(Route route, Request req, Store store) {
        JSONObject page = (JSONObject) Ops.list(route, req, store);
        JSONArray details = new JSONArray();
        for (Object o : page.getJSONArray("comment")) {
            JSONObject c = (JSONObject) o;
            JSONObject d = new JSONObject(true);
            d.put("id", c.getString("id"));
            d.put("customerName", c.getString("nick"));
            d.put("textContent", c.getString("text"));
            d.put("picture", c.getString("picture"));
            d.put("productSku", c.getString("productSku"));
            d.put("time", c.getString("created"));
            d.put("goodNumber", String.valueOf(c.getIntValue("thumbs")));
            d.put("goodState", "0");
            details.add(d);
        }
        page.put("comment", details);
        return page;
    }

    private static JSONObject classification(String name, int total) {
        JSONObject c = new JSONObject(true);
        c.put("name", name);
        c.put("total", String.valueOf(total));
        return c;
    }
}
