/*
 * Copies or reads the query map of a VueCRouteBean, treating a null bean or a null query as empty.
 */
package com.galsalor.lib_common.provider.utils;

import java.util.Map;

public class VueCRouteUtils {

    public static Map<String, Object> addMapObject(Map<String, Object> map, VueCRouteBean vueCRouteBean){
        if (vueCRouteBean != null && vueCRouteBean.getQuery() != null) {
            for (String key : vueCRouteBean.getQuery().keySet()) {
                map.put(key, vueCRouteBean.getQuery().get(key));
            }
            // After the plain copy, a newKey entry names an alias under which the key value is
            // also stored: query {key="12", newKey="channelId"} adds channelId="12" next to key
            // and newKey.
            if(vueCRouteBean.getQuery().containsKey("newKey") && vueCRouteBean.getQuery().containsKey("key")){
                map.put((String)vueCRouteBean.getQuery().get("newKey"), vueCRouteBean.getQuery().get("key"));
            }
        }
        return map;
    }

    public static Map<String, String> addMapString(Map<String, String> map, VueCRouteBean vueCRouteBean){
        if (vueCRouteBean != null && vueCRouteBean.getQuery() != null) {
            for (String key : vueCRouteBean.getQuery().keySet()) {
                // Each value is cast to String, so this version needs a query that holds only
                // String values.
                map.put(key, (String)vueCRouteBean.getQuery().get(key));
            }
            if(vueCRouteBean.getQuery().containsKey("newKey") && vueCRouteBean.getQuery().containsKey("key")){
                map.put((String)vueCRouteBean.getQuery().get("newKey"), (String)vueCRouteBean.getQuery().get("key"));
            }
        }
        return map;
    }

    /**
     * 获取表单里的key的值
     * @param key
     * @param vueCRouteBean
     * @return
     */
    public static String getQuery(String key, VueCRouteBean vueCRouteBean){
        if (vueCRouteBean != null && vueCRouteBean.getQuery() != null) {
            // Returns "" when the bean, the query or the key is missing; a key present with a null
            // value still returns null.
            if(vueCRouteBean.getQuery().containsKey(key)){
                return (String)vueCRouteBean.getQuery().get(key);
            }
        }
        return "";
    }

    /**
     * 获取表单里的title值
     * @param vueCRouteBean
     * @return
     */
    public static String getQueryTitle(VueCRouteBean vueCRouteBean){
        return getQuery("title", vueCRouteBean);
    }

    /**
     * 获取表单特有的key
     * @param vueCRouteBean
     * @return
     */
    public static String getParametersKey(VueCRouteBean vueCRouteBean){
        String key = "";
        if (vueCRouteBean != null && vueCRouteBean.getQuery() != null) {
            // Joins every value with a leading underscore in the map's iteration order, so {a="1",
            // b="x"} can give "_1_x"; an empty query gives "".
            for (String queryKey : vueCRouteBean.getQuery().keySet()) {
                key += "_" + (String)vueCRouteBean.getQuery().get(queryKey);
            }
        }
        return key;
    }
}
