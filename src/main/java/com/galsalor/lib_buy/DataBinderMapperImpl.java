/*
 * Turns a layout resource id plus an inflated view into the matching binding class for this
 * module's nine layouts, and converts view tags and BR ids back to their keys. getDataBinder first
 * maps the resource id to a local number, then requires the view's tag to name that layout's root
 * before building the binding. Anything this module does not own yields null or 0, and
 * collectDependencies lists the other mappers that can answer instead.
 */
package com.galsalor.lib_buy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_buy.databinding.ActivityOrderNewspaperBindingImpl;
import com.galsalor.lib_buy.databinding.ActivitySubscriptionNewspaperBindingImpl;
import com.galsalor.lib_buy.databinding.DialogCancelSubscriptionBindingImpl;
import com.galsalor.lib_buy.databinding.DialogRenewBindingImpl;
import com.galsalor.lib_buy.databinding.ItemHistoryOrderBindingImpl;
import com.galsalor.lib_buy.databinding.ItemOrderBindingImpl;
import com.galsalor.lib_buy.databinding.ItemStatingDateBindingImpl;
import com.galsalor.lib_buy.databinding.ItemSubscriptionBindingImpl;
import com.galsalor.lib_buy.databinding.ItemVipCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to their binding classes. A layout not
 * found here gets null, so the mappers from collectDependencies can be tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYORDERNEWSPAPER = 1;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONNEWSPAPER = 2;

  private static final int LAYOUT_DIALOGCANCELSUBSCRIPTION = 3;

  private static final int LAYOUT_DIALOGRENEW = 4;

  private static final int LAYOUT_ITEMHISTORYORDER = 5;

  private static final int LAYOUT_ITEMORDER = 6;

  private static final int LAYOUT_ITEMSTATINGDATE = 7;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 8;

  private static final int LAYOUT_ITEMVIPCARD = 9;

  /**
   * Holds one entry per layout; the capacity 9 matches the nine put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.activity_order_newspaper, LAYOUT_ACTIVITYORDERNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.activity_subscription_newspaper, LAYOUT_ACTIVITYSUBSCRIPTIONNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.dialog_cancel_subscription, LAYOUT_DIALOGCANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.dialog_renew, LAYOUT_DIALOGRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.item_history_order, LAYOUT_ITEMHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.item_stating_date, LAYOUT_ITEMSTATINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_buy.R.layout.item_vip_card, LAYOUT_ITEMVIPCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module reads back 0 and drops through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without binding tags cannot be matched to a layout root, so this throws
      // instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its layout's single root tag, and a mismatch throws
      // IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERNEWSPAPER: {
          if ("layout/activity_order_newspaper_0".equals(tag)) {
            return new ActivityOrderNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONNEWSPAPER: {
          if ("layout/activity_subscription_newspaper_0".equals(tag)) {
            return new ActivitySubscriptionNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELSUBSCRIPTION: {
          if ("layout/dialog_cancel_subscription_0".equals(tag)) {
            return new DialogCancelSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENEW: {
          // For example, R.layout.dialog_renew looks up 4, and only a view tagged
          // "layout/dialog_renew_0" builds DialogRenewBindingImpl; any other tag throws on the
          // next line.
          if ("layout/dialog_renew_0".equals(tag)) {
            return new DialogRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYORDER: {
          if ("layout/item_history_order_0".equals(tag)) {
            return new ItemHistoryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATINGDATE: {
          if ("layout/item_stating_date_0".equals(tag)) {
            return new ItemStatingDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stating_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCARD: {
          if ("layout/item_vip_card_0".equals(tag)) {
            return new ItemVipCardBindingImpl(component, view);
          }
          // This is the last of the nine layouts. A new layout needs a constant, a lookup entry, a
          // case here and a tag entry in InnerLayoutIdLookup.
          throw new IllegalArgumentException("The tag for item_vip_card is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller to try the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array has no root to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even a known layout then returns null, because
      // no layout here is bound from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag has no layout, and 0 is the not-found value, the same as an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // Maps a tag such as "layout/item_order_0" back to R.layout.item_order; unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: id 0 is "_all" and 1 is "testBean", so the names and ids must change together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each tag here must equal the string compared in
   * the switch, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_order_newspaper_0", com.galsalor.lib_buy.R.layout.activity_order_newspaper);
      sKeys.put("layout/activity_subscription_newspaper_0", com.galsalor.lib_buy.R.layout.activity_subscription_newspaper);
      sKeys.put("layout/dialog_cancel_subscription_0", com.galsalor.lib_buy.R.layout.dialog_cancel_subscription);
      sKeys.put("layout/dialog_renew_0", com.galsalor.lib_buy.R.layout.dialog_renew);
      sKeys.put("layout/item_history_order_0", com.galsalor.lib_buy.R.layout.item_history_order);
      sKeys.put("layout/item_order_0", com.galsalor.lib_buy.R.layout.item_order);
      sKeys.put("layout/item_stating_date_0", com.galsalor.lib_buy.R.layout.item_stating_date);
      sKeys.put("layout/item_subscription_0", com.galsalor.lib_buy.R.layout.item_subscription);
      sKeys.put("layout/item_vip_card_0", com.galsalor.lib_buy.R.layout.item_vip_card);
    }
  }
}
