// Stand-in for the app's backend (the servers behind https://*.example/...): one row of its
// endpoint table.
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * One endpoint: which requests it takes (path, and for the api-proxy calls the "module" and
 * "real-path" headers), the collection and operation behind it, and the answer's codes and shape.
 * Rows are read from data/routes/*.json; the keys a row may carry:
 * <pre>
 * path        endpoint path, host not counted ("/api/appcustomer/login"); {name} segments capture
 *             a parameter
 * host        only this host (optional); module, realPath: api-proxy headers (optional)
 * params      {"param":"value",...}: only requests carrying these parameter values (optional)
 * op          operation (see Ops); collection: the records it works on
 * code        code of a success answer ("200"); message: its message ("成功")
 * failCode    code of a refused request ("1")
 * auth        true: needs a signed-in user, else code "401"
 * owned       true: records belong to the signed-in user (field ownerField, "customerUuid")
 * idField     record id field ("id"); idParam: request parameter holding it (idField)
 * filters     ["param" or "param:field", ...] equality filters of list/count; absent: every
 *             request parameter that names a field of the collection's records; detail, update,
 *             delete and claim also look the id up only among records the named filters keep
 * where       {"field":"value",...} fixed equality filters
 * search      {"param":"keyword","fields":["title",...]} substring search
 * sort, desc  order of list results
 * listKey     list answer as {listKey:[...], totalKey:n, pageNo, pageSize}; absent: a bare array
 * totalKey    ("total"); pageParam, sizeParam: paging parameter names (pageNo/pageNum/page/current,
 *             pageSize/size/rows/limit); firstPage: number of the first page (1; 0 for zero-based)
 * countKey    count answer as {countKey:n}; absent: the bare number
 * groupField, groups, allKey, wrapKey, wrapAsString: countBy answers
 * set         fields written on add/update and shown on claim
 * timeField   field saveData writes a new record's time to ("createTime")
 * envelope    "raw": answer with the data alone, no code/message
 * dataAsString  data sent as a JSON string
 * </pre>
 */
public final class Route {

    public final JSONObject row;

    Route(JSONObject row) {
        this.row = row;
    }

    public String str(String key, String fallback) {
        String v = row.getString(key);
        return v == null ? fallback : v;
    }

    public boolean flag(String key) {
        return row.getBooleanValue(key);
    }

    public JSONArray array(String key) {
        return row.getJSONArray(key);
    }

    public JSONObject object(String key) {
        return row.getJSONObject(key);
    }

    public String path() {
        return row.getString("path");
    }

    public String op() {
        return row.getString("op");
    }

    public String collection() {
        return row.getString("collection");
    }

    public String code() {
        return str("code", "200");
    }

    public String failCode() {
        return str("failCode", "1");
    }

    public String idField() {
        return str("idField", "id");
    }

    public String idParam() {
        return str("idParam", idField());
    }

    public String ownerField() {
        return str("ownerField", "customerUuid");
    }

    /** True when the request is one this row takes; {name} path segments go to req.pathVars. */
    boolean matches(Request req) {
        String host = row.getString("host");
        if (host != null && !host.equalsIgnoreCase(req.host)) {
            return false;
        }
        String module = row.getString("module");
        if (module != null && !module.equals(req.header("module"))) {
            return false;
        }
        String realPath = row.getString("realPath");
        if (realPath != null && !trimSlash(realPath).equals(trimSlash(req.header("real-path")))) {
            return false;
        }
        JSONObject params = row.getJSONObject("params");
        if (params != null) {
            for (String key : params.keySet()) {
                if (!params.getString(key).equals(req.str(key))) {
                    return false;
                }
            }
        }
        String[] want = Request.normalise(path()).split("/");
        String[] got = req.path.split("/");
        if (want.length != got.length) {
            return false;
        }
        java.util.Map<String, String> vars = new java.util.LinkedHashMap<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                vars.put(want[i].substring(1, want[i].length() - 1), got[i]);
            } else if (!want[i].equals(got[i])) {
                return false;
            }
        }
        req.pathVars.putAll(vars);
        return true;
    }

    /** Rows naming a host, proxy headers or parameters are more specific than path-only rows. */
    int specificity() {
        return (row.containsKey("realPath") ? 2 : 0) + (row.containsKey("host") ? 1 : 0) + (row.containsKey("params") ? 4 : 0);
    }

    private static String trimSlash(String s) {
        if (s == null) {
            return "";
        }
        s = s.trim();
        while (s.startsWith("/")) {
            s = s.substring(1);
        }
        return s;
    }
}
