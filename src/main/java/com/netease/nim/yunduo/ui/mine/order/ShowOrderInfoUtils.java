/*
 * Static helpers that turn data into String maps: one parses "key-value" strings into a key-sorted
 * map, and the other reads an object's String, Integer and Float fields through their getters.
 */
package com.netease.nim.yunduo.ui.mine.order;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ShowOrderInfoUtils {

    /**
     * Splits each entry at "-" and keeps the first two parts, so "a-b-c" yields a→b. An entry
     * without a dash throws ArrayIndexOutOfBoundsException. Duplicate keys keep the last value,
     * and the TreeMap sorts keys.
     */
    public static Map<String, String> convertMapData(String[] mas) {
        Map<String, String> datas = new TreeMap<>();
        for (int i = 0; i < mas.length; i++) {
            String key = mas[i].split("-")[0];
            String value = mas[i].split("-")[1];
            datas.put(key, value);
        }
        return datas;
    }


    /**
     * 通过反射机制获取实体类属性与属性值
     *
     * @param obj 实体类对象
     * @return resultMap 属性值Map
     */
    public static Map<String, String> reflectFields(Object obj) {
        try {
            Map<String, String> resultMap = new HashMap<>();
            //获取obj（实体类）反射实例
            Class<?> clss = obj.getClass();
            //获取obj（实体类）中的所有字段
            Field[] fields = clss.getDeclaredFields();
            //获取用实体类调用方法获取属性名
            for (int i = 0; i < fields.length; i++) {
                String name = fields[i].getName();
                //获取后的属性名第一位字母大写，其余字母不变
                String f = name.substring(0, 1).toUpperCase() + name.substring(1);
                //获取当前字段类型（int、String）等
                String type = fields[i].getGenericType().toString();
                //反射获取对应的get方法
                Method m;
                try {
                    // getMethod finds public getters only. A field with no public getX method is
                    // skipped, including boolean fields read through isX.
                    m = obj.getClass().getMethod("get" + f);
                } catch (NoSuchMethodException e) {
                    continue;
                }
                //判断条件以属性的实际类型设定，不同的类型有不同的判断，依次如下：
                switch (type) {
                    //判断当前字段类型是否为String
                    case "class java.lang.String":
                        String str1 = (String) m.invoke(obj);
                        if (str1 != null)
                            resultMap.put(name, str1);
                        break;
                    //判断当前字段类型是否为Integer
                    case "class java.lang.Integer":
                        Integer in = (Integer) m.invoke(obj);
                        if (in != null)
                            resultMap.put(name, "" + in);
                        break;
                    //判断当前字段类型是否为Float
                    case "class java.lang.Float":
                        Float fl = (Float) m.invoke(obj);
                        if (fl != null)
                            resultMap.put(name, "" + fl);
                        break;
                }
            }
            return resultMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection failure, such as a getter that throws, discards the partial map and
        // returns null.
        return null;
    }
}
