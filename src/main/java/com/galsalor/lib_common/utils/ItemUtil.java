package com.galsalor.lib_common.utils;

import com.galsalor.lib_common.adapter.bean.ItemBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Lookups and removals on an adapter's ItemBean list by row type (item_type).
 */
public class ItemUtil {

    /**
     * Index of the first row of the type, or -1.
     */
    public static int getIndex(int type, List<? extends ItemBean> list) {
        if (list == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItem_type() == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index of the last row of the type, or -1.
     */
    public static int getLastIndex(int type, List<? extends ItemBean> list) {
        if (list == null) {
            return -1;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getItem_type() == type) {
                return i;
            }
        }
        return -1;
    }

    public static List<Integer> getIndexList(int type, List<? extends ItemBean> list) {
        List<Integer> indexes = new ArrayList<>();
        if (list == null) {
            return indexes;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItem_type() == type) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    public static int getTypeCount(int type, List<? extends ItemBean> list) {
        return getIndexList(type, list).size();
    }

    public static boolean isExists(int type, List<? extends ItemBean> list) {
        return getIndex(type, list) != -1;
    }

    /**
     * Object of the first row of the type, or null.
     */
    public static Object getObject(int type, List<? extends ItemBean> list) {
        int index = getIndex(type, list);
        return index == -1 ? null : list.get(index).getObject();
    }

    /**
     * Removes every row of the type.
     */
    public static void clearCurrentList(int type, List<? extends ItemBean> list) {
        if (list == null) {
            return;
        }
        Iterator<? extends ItemBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getItem_type() == type) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes the row at position, if there is one.
     */
    public static void NewclearCurrentList(int position, List<? extends ItemBean> list) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        list.remove(position);
    }

    /**
     * Keeps only the rows whose type is a key of keepTypes and removes all others.
     */
    public static void clearOthersList(Map<Integer, Integer> keepTypes, List<? extends ItemBean> list) {
        if (list == null) {
            return;
        }
        Iterator<? extends ItemBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            int type = iterator.next().getItem_type();
            if (keepTypes == null || !keepTypes.containsKey(type)) {
                iterator.remove();
            }
        }
    }
}
