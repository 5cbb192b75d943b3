/*
 * Turns Android string-array resources whose items have the form "KEY-label" into lookup maps,
 * label lists or ActionSheet items, and can mark items in an ActionSheet list as checked. Each
 * item is split on "-". The part before the first dash is the key and the part after it is the
 * label, and any text after a second dash is dropped. For the keys DELIVERY_SLOW, WRONG_INFO and
 * NO_WANT, arrayToMap and arrayToActionList first look up the label in the locally cached "orders"
 * language table. When that lookup is empty, they fall back to the resource text.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataConvertUtils {
    /**
     * Builds a map from label to key, the reverse direction of arrayToMap2, so a shown label can
     * be turned back into its key. An item with no "-" throws ArrayIndexOutOfBoundsException when
     * index 1 is read. If two items share a label, only the later key is kept.
     */
    public static Map<String,String> arrayToMap(Context context, int resultId){
        String[] reasons = context.getResources().getStringArray(resultId);
        Map<String,String> reasonsMap=new HashMap<>();
        for(String r: reasons) {
            String[] reason = r.split("-");
            if (reason[0].equals("DELIVERY_SLOW")) {
                // A cached translation takes priority over the resource text. TextUtils.isEmpty
                // treats both null and "" as missing, so either one falls back to reason[1].
                String orders = LocalCacheUtils.getLanguageKVSName("orders", "delayed_shipment");
                if (TextUtils.isEmpty(orders)) {
                    orders = reason[1];
                }
                reasonsMap.put(orders, r.split("-")[0]);
            } else if (reason[0].equals("WRONG_INFO")) {
                String orders = LocalCacheUtils.getLanguageKVSName("orders", "incorrect_order_tip");
                if (TextUtils.isEmpty(orders)) {
                    orders = reason[1];
                }
                reasonsMap.put(orders, r.split("-")[0]);
            } else if (reason[0].equals("NO_WANT")) {
                String orders = LocalCacheUtils.getLanguageKVSName("orders", "changed_mind");
                if (TextUtils.isEmpty(orders)) {
                    orders = reason[1];
                }
                reasonsMap.put(orders, r.split("-")[0]);
            } else {
                // For any other key the resource label is used as it stands, so "OTHER-Other
                // reason" maps "Other reason" to "OTHER".
                reasonsMap.put(r.split("-")[1], r.split("-")[0]);
            }
        }
        return reasonsMap;
    }

    /**
     * Maps key to label, so "PAY_A-Label A" gives "PAY_A" to "Label A". No translation lookup is
     * done, and a repeated key keeps the later label.
     */
    public static Map<String,String> arrayToMap2(Context context, int payId){
        String[] pays = context.getResources().getStringArray(payId);
        Map<String,String> paysMap=new HashMap<>();
        for(String pay:pays) {
            String[] p = pay.split("-");
            paysMap.put(p[0],p[1]);
        }
        return paysMap;
    }

    /**
     * Returns only the labels, in resource order and without any translation lookup. An item
     * without "-" throws here as well.
     */
    public static List<String> arrayToList(Context context, int payId){
        String[] pays = context.getResources().getStringArray(payId);
        List<String> paysList=new ArrayList<>();
        for(String pay:pays) {
            String[] p = pay.split("-");
            paysList.add(p[1]);
        }
        return paysList;
    }

    /**
     * Uses the same key and translation rules as arrayToMap, but keeps the resource order and
     * pairs each key with its label in an ActionSheet instead of building a map.
     */
    public static List<ActionSheet> arrayToActionList(Context context, int payId){
        String[] pays = context.getResources().getStringArray(payId);
        List<ActionSheet> paysList = new ArrayList<>();
        for(String pay:pays) {
            String[] p = pay.split("-");
            if (p[0].equals("DELIVERY_SLOW")) {
                String orders = LocalCacheUtils.getLanguageKVSName("orders", "delayed_shipment");
                if (TextUtils.isEmpty(orders)) {
                    orders = p[1];
                }
                paysList.add(new ActionSheet(p[0], orders));
            } else if (p[0].equals("WRONG_INFO")) {
                String orders = LocalCacheUtils.getLanguageKVSName("orders", "incorrect_order_tip");
                if (TextUtils.isEmpty(orders)) {
                    orders = p[1];
                }
                paysList.add(new ActionSheet(p[0], orders));
            } else if (p[0].equals("NO_WANT")) {
                String orders = LocalCacheUtils.getLanguageKVSName("orders", "changed_mind");
                if (TextUtils.isEmpty(orders)) {
                    orders = p[1];
                }
                paysList.add(new ActionSheet(p[0], orders));
            } else {
                paysList.add(new ActionSheet(p[0], p[1]));
            }
        }
        return paysList;
    }

    /**
     * Sets the check flag on every item, true only where getName equals payChannel exactly, so any
     * earlier selection is cleared. A null payChannel leaves every item unchecked.
     */
    public static void actionSheetDataSelect(List<ActionSheet> pays, String payChannel) {
        for (ActionSheet p : pays) {
            if (p.getName().equals(payChannel)) {
                p.setCheck(true);
            } else {
                p.setCheck(false);
            }
        }
    }

}
