/*
 * Turns layout resource ids into binding objects for eight layouts. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant. The view's tag is then matched
 * against the tag string that constant expects, and the matching binding class is constructed.
 * getLayoutId goes the other way, from tag string to resource id, through the InnerLayoutIdLookup
 * holder. InnerBrLookup gives names for binding property ids. The static tables are filled once in
 * class initialisers and only read afterwards. Unknown layouts give null or 0, while a known
 * layout with a missing or mismatched tag throws.
 */
package com.tencent.qcloud.xiaozhibo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveGoodsBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveHorizontalRightFunctionBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.LiveItemProductRvBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.PopupAnchorInfoBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.PopupGuestInfoBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.PopupMyselfInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean "not one of these layouts".
   */
  private static final int LAYOUT_LAYOUTLIVEGOODS = 1;

  private static final int LAYOUT_LAYOUTLIVEHORIZONTALRIGHTFUNCTION = 2;

  private static final int LAYOUT_LAYOUTLIVEPUSHERINFO = 3;

  private static final int LAYOUT_LAYOUTLIVERIGHTFUNCTION = 4;

  private static final int LAYOUT_LIVEITEMPRODUCTRV = 5;

  private static final int LAYOUT_POPUPANCHORINFO = 6;

  private static final int LAYOUT_POPUPGUESTINFO = 7;

  private static final int LAYOUT_POPUPMYSELFINFO = 8;

  /**
   * Keys are resource ids from R.layout, and values are the local constants that the switch in
   * getDataBinder dispatches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_goods, LAYOUT_LAYOUTLIVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_horizontal_right_function, LAYOUT_LAYOUTLIVEHORIZONTALRIGHTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_pusher_info, LAYOUT_LAYOUTLIVEPUSHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_right_function, LAYOUT_LAYOUTLIVERIGHTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_product_rv, LAYOUT_LIVEITEMPRODUCTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_anchor_info, LAYOUT_POPUPANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_guest_info, LAYOUT_POPUPGUESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_myself_info, LAYOUT_POPUPMYSELFINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is absent from the table reads as 0, fails the > 0 test, and falls through to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the tag is required, and a null tag throws before any branch is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLIVEGOODS: {
          // The literal is on the left, so a tag that is not a String, or a String that differs,
          // simply fails the comparison and reaches the throw.
          if ("layout/layout_live_goods_0".equals(tag)) {
            return new LayoutLiveGoodsBindingImpl(component, view);
          }
          // A known layout whose tag does not match fails loudly, and the message includes the tag
          // that was received.
          throw new IllegalArgumentException("The tag for layout_live_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEHORIZONTALRIGHTFUNCTION: {
          if ("layout/layout_live_horizontal_right_function_0".equals(tag)) {
            return new LayoutLiveHorizontalRightFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_horizontal_right_function is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEPUSHERINFO: {
          if ("layout/layout_live_pusher_info_0".equals(tag)) {
            return new LayoutLivePusherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_pusher_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVERIGHTFUNCTION: {
          if ("layout/layout_live_right_function_0".equals(tag)) {
            return new LayoutLiveRightFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_right_function is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMPRODUCTRV: {
          if ("layout/live_item_product_rv_0".equals(tag)) {
            return new LiveItemProductRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_product_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPANCHORINFO: {
          if ("layout/popup_anchor_info_0".equals(tag)) {
            return new PopupAnchorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_anchor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGUESTINFO: {
          if ("layout/popup_guest_info_0".equals(tag)) {
            return new PopupGuestInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_guest_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMYSELFINFO: {
          if ("layout/popup_myself_info_0".equals(tag)) {
            return new PopupMyselfInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_myself_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of these layouts has a multi-view branch, so after the null-tag check every path
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup. An unknown tag gets null from the map, and the
    // null check prevents an unboxing exception. For example, "layout/popup_guest_info_0" gives
    // R.layout.popup_guest_info, and "foo" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for unmapped ids, and only id 0 is mapped. So 0 gives "_all",
    // and any other id, for example 2, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency, which is why the list was sized to 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag strings here must match the literals checked in getDataBinder, and a layout added to
   * one place must be added to the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/layout_live_goods_0", com.tencent.qcloud.xiaozhibo.R.layout.layout_live_goods);
      sKeys.put("layout/layout_live_horizontal_right_function_0", com.tencent.qcloud.xiaozhibo.R.layout.layout_live_horizontal_right_function);
      sKeys.put("layout/layout_live_pusher_info_0", com.tencent.qcloud.xiaozhibo.R.layout.layout_live_pusher_info);
      sKeys.put("layout/layout_live_right_function_0", com.tencent.qcloud.xiaozhibo.R.layout.layout_live_right_function);
      sKeys.put("layout/live_item_product_rv_0", com.tencent.qcloud.xiaozhibo.R.layout.live_item_product_rv);
      sKeys.put("layout/popup_anchor_info_0", com.tencent.qcloud.xiaozhibo.R.layout.popup_anchor_info);
      sKeys.put("layout/popup_guest_info_0", com.tencent.qcloud.xiaozhibo.R.layout.popup_guest_info);
      sKeys.put("layout/popup_myself_info_0", com.tencent.qcloud.xiaozhibo.R.layout.popup_myself_info);
    }
  }
}
