// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// shop's product search (search by keyword and conditions, the user's search history).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Products are the listed records of "shopProducts"; a signed-in user's searched keywords are
 * records of "searchHistory" (customerUuid, keyword, createTime), the newest first.
 */
final class SearchOps {

    private SearchOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("productSearch", SearchOps::productSearch);
        ops.put("searchHistory", SearchOps::searchHistory);
        ops.put("clearSearchHistory", SearchOps::clearSearchHistory);
    }

    /**
     * Listed products whose name or description holds keyword, of the categories categoryUuids
     * ("a,b"), priced from minPrice to maxPrice, ordered by price when sortByPrice is "asc"/"desc";
     * answered as {list, total, totalPage} in pages of pageSize from pageNum 1. A signed-in user's
     * keyword goes to the top of their search history.
     */
    static Object productSearch(Route route, Request req, Store store) {
        String keyword = req.str("keyword");
        String categories = req.str("categoryUuids");
        BigDecimal min = decimal(req.str("minPrice"));
        BigDecimal max = decimal(req.str("maxPrice"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject product : store.items("shopProducts")) {
            if (!"1".equals(product.getString("listed"))) {
                continue;
            }
            if (keyword != null && !contains(product.getString("productName"), keyword) && !contains(product.getString("description"), keyword)) {
                continue;
            }
            if (categories != null && !("," + categories + ",").contains("," + product.getString("categoryUuid") + ",")) {
                continue;
            }
            BigDecimal price = decimal(product.getString("price"));
            if ((min != null && (price == null || price.compareTo(min) < 0)) || (max != null && (price == null || price.compareTo(max) > 0))) {
                continue;
            }
            found.add(product);
        }
        String sortByPrice = req.str("sortByPrice");
        if (sortByPrice != null) {
            boolean desc = "desc".equalsIgnoreCase(sortByPrice);
            found.sort((a, b) -> {
                int c = decimal(a.getString("price")).compareTo(decimal(b.getString("price")));
                return desc ? -c : c;
            });
        }
        if (keyword != null && req.user != null) {
            String customer = req.user.getString("customerUuid");
            List<JSONObject> history = store.items("searchHistory");
            history.removeIf(h -> customer.equals(h.getString("customerUuid")) && keyword.equals(h.getString("keyword")));
            JSONObject entry = new JSONObject(true);
            entry.put("id", Store.newId());
            entry.put("customerUuid", customer);
            entry.put("keyword", keyword);
            entry.put("createTime", Ops.now());
            history.add(0, entry);
        }
        int size = Math.max(1, intOf(req.str("pageSize"), 10));
        int page = Math.max(1, intOf(req.str("pageNum"), 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(Ops.view(route, found.get(i)));
        }
        JSONObject out = new JSONObject(true);
        out.put("list", list);
        out.put("total", String.valueOf(found.size()));
        out.put("totalPage", (found.size() + size - 1) / size);
        return out;
    }

    /** The signed-in user's searched keywords, the newest first, at most pageSize of them. */
    static Object searchHistory(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        int size = intOf(req.str("pageSize"), 80);
        JSONArray out = new JSONArray();
        for (JSONObject h : store.items("searchHistory")) {
            if (customer.equals(h.getString("customerUuid")) && out.size() < size) {
                JSONObject k = new JSONObject(true);
                k.put("keyword", h.getString("keyword"));
                out.add(k);
            }
        }
        return out;
    }

    /** Empties the signed-in user's search history; answers how many keywords went. */
    static Object clearSearchHistory(Route route, Request req, Store store) {
        String customer = Ops.requireUser(req).getString("customerUuid");
        List<JSONObject> history = store.items("searchHistory");
        int before = history.size();
        history.removeIf(h -> customer.equals(h.getString("customerUuid")));
        return before - history.size();
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    private static BigDecimal decimal(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intOf(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
