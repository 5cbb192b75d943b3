// Stand-in for the app's backend (the servers behind https://*.example/...): the operations of the
// home page's services that the generic ones can't express (nearby stores, product category tags,
// messages read at once).
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stores are records of "nearbyStores" {orgUuid, orgName, imgUrl, fullAddress, location:
 * [longitude, latitude]}; where a caller was last located is a record of "userLocations"
 * {customerUuid (or "guest"), latitude, longitude, locationProvince, locationCity, ...}.
 */
final class ServiceOps {

    private ServiceOps() {
    }

    static void register(Map<String, Ops.Op> ops) {
        ops.put("addressMatch", ServiceOps::addressMatch);
        ops.put("nearbyStores", ServiceOps::nearbyStores);
        ops.put("categoryTags", ServiceOps::categoryTags);
        ops.put("token", ServiceOps::token);
        ops.put("part", ServiceOps::part);
        ops.put("values", ServiceOps::values);
        ops.put("recommend", ServiceOps::recommend);
        ops.put("picture", ServiceOps::picture);
    }

    private static String caller(Request req) {
        return req.user != null ? req.user.getString("customerUuid") : "guest";
    }

    /** Keeps where the caller is (its last located address replaces the one before). */
    static Object addressMatch(Route route, Request req, Store store) {
        if (req.str("latitude") == null || req.str("longitude") == null) {
            throw new Fail("定位信息不完整");
        }
        String caller = caller(req);
        store.items(route.collection()).removeIf(l -> caller.equals(l.getString("customerUuid")));
        JSONObject location = Ops.fields(req);
        location.put("customerUuid", caller);
        location.put("createTime", Ops.now());
        store.insert(route.collection(), location);
        return "success";
    }

    /**
     * The stores nearest the caller's last located address first, with their distance in metres;
     * pages of pageShow from pageNo 1. Without a located address, in the order they are kept.
     */
    static Object nearbyStores(Route route, Request req, Store store) {
        JSONObject here = store.find("userLocations", "customerUuid", caller(req));
        List<JSONObject> stores = new ArrayList<>();
        for (JSONObject s : store.items(route.collection())) {
            JSONObject copy = Ops.view(route, s);
            if (here != null) {
                JSONArray at = s.getJSONArray("location");
                copy.put("distance", String.valueOf(Math.round(metres(here.getDoubleValue("latitude"), here.getDoubleValue("longitude"),
                        at.getDoubleValue(1), at.getDoubleValue(0)))));
            }
            stores.add(copy);
        }
        if (here != null) {
            stores.sort((a, b) -> Long.compare(a.getLongValue("distance"), b.getLongValue("distance")));
        }
        int page = Math.max(1, parse(req.str("pageNo"), 1));
        int size = Math.max(1, parse(req.str("pageShow"), 10));
        JSONArray out = new JSONArray();
        out.addAll(stores.subList(Math.min(stores.size(), (page - 1) * size), Math.min(stores.size(), page * size)));
        return out;
    }

    /**
     * The category tags a category's products are listed under: the category itself, or for a
     * sub category the level-one category it belongs to (as the text "uuid").
     */
    static Object categoryTags(Route route, Request req, Store store) {
        String uuid = req.str("categoryUuid");
        if (uuid == null) {
            throw new Fail("缺少分类");
        }
        JSONObject sub = store.find("shopSubCategories", "categoryUuid", uuid);
        return sub != null && sub.getString("parentCategoryUuid") != null ? sub.getString("parentCategoryUuid") : uuid;
    }

    /** A new token of a service (kept in the row's collection), answered as its text. */
    static Object token(Route route, Request req, Store store) {
        JSONObject token = new JSONObject(true);
        token.put("token", Store.newId());
        token.put("createTime", Ops.now());
        store.insert(route.collection(), token);
        return token.getString("token");
    }

    /** The row's "field" of the record the id parameter names (e.g. a video's actors). */
    static Object part(Route route, Request req, Store store) {
        Object value = Ops.byId(route, req, store).get(route.str("field", null));
        return value != null ? value : new JSONArray();
    }

    /** The list operation's records reduced to the row's "field" (e.g. the hot search words). */
    static Object values(Route route, Request req, Store store) {
        JSONArray out = new JSONArray();
        for (Object item : (JSONArray) Ops.list(route, req, store)) {
            out.add(((JSONObject) item).get(route.str("field", null)));
        }
        return out;
    }

    /**
     * Records of the same groupField as the one the id parameter names, itself left out, the
     * row's sort field highest first; at most pageSize of them.
     */
    static Object recommend(Route route, Request req, Store store) {
        JSONObject one = Ops.byId(route, req, store);
        String group = route.str("groupField", "channelId");
        String sort = route.str("sort", "heat");
        List<JSONObject> same = new ArrayList<>();
        for (JSONObject item : store.items(route.collection())) {
            if (item != one && String.valueOf(item.get(group)).equals(String.valueOf(one.get(group)))) {
                same.add(item);
            }
        }
        same.sort((a, b) -> Double.compare(b.getDoubleValue(sort), a.getDoubleValue(sort)));
        int size = parse(req.str("pageSize"), same.size());
        JSONArray out = new JSONArray();
        for (JSONObject item : same.subList(0, Math.min(size, same.size()))) {
            out.add(Ops.view(route, item));
        }
        return out;
    }

    /**
     * A picture the seed rows link to (a poster, a portrait, a store front): a plain placeholder,
     * one solid colour that the file name picks, so that pictures side by side differ.
     */
    static Object picture(Route route, Request req, Store store) {
        String name = req.pathVars.getOrDefault("file", req.path);
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Ops.Binary("image/png", out.toByteArray());
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static int parse(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
