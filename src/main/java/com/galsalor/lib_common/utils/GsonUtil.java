/*
 * Converts between JSON text and Java objects, building a new default Gson on each call and
 * passing it to GsonInstrumentation for every toJson or fromJson. Only changeGsonToList catches
 * exceptions itself.
 */
package com.galsalor.lib_common.utils;

import com.welvilio.sdk.agent.engine.external.GsonInstrumentation;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson conversions between JSON text and beans, lists and maps.
 */
public class GsonUtil {

    public static String createGsonString(Object object) {
        Gson gson = new Gson();
        return GsonInstrumentation.toJson(gson, object);
    }

    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        Gson gson = new Gson();
        t = GsonInstrumentation.fromJson(gson, gsonString, cls);
        return t;
    }

    public static <T> List<T> changeGsonToList(String gsonString, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            // Fails when the text is malformed or not an array; the exception is printed and the
            // list holds whatever elements were converted before the failure, possibly none.
            JsonArray jsonArray = new JsonParser().parse(gsonString).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                //  在泛型转换时，用户必须要给定类型
                T t = GsonInstrumentation.fromJson(gson, jsonElement, cls);
                list.add(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }



    public static <T> List<Map<String, T>> changeGsonToListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        Gson gson = new Gson();
        // T is erased here, so the token carries a type variable rather than the caller's type,
        // and nothing checks the values against T.
        list = GsonInstrumentation.fromJson(gson, gsonString, new TypeToken<List<Map<String, T>>>() {}.getType());
        return list;
    }

    public static <T> Map<String,T> changeGsonToMaps(String gsonString) {
        Map<String,T> map = null;
        Gson gson = new Gson();
        map = GsonInstrumentation.fromJson(gson, gsonString,new TypeToken<Map<String,T>>(){}.getType());
        return map;
    }

}
