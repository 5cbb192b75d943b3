/*
 * Turns an inflated layout into its binding object for this module's sixteen layouts.
 * getDataBinder translates the R.layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the same layout before
 * it constructs the matching BindingImpl. getLayoutId runs the other way, from a tag string to an
 * R.layout id through InnerLayoutIdLookup. The LAYOUT_ constants, both tables and the switch must
 * stay in step: a layout added to one but not the others is either ignored with null or rejected
 * by the tag check.
 */
package com.galsalor.lib_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_search.databinding.ActivityNewSearchBindingImpl;
import com.galsalor.lib_search.databinding.FragmentSearchAfterBindingImpl;
import com.galsalor.lib_search.databinding.FragmentSearchBeforeBindingImpl;
import com.galsalor.lib_search.databinding.FragmentSearchResultBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchEmptyBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchHotBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchHotTitleBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchImageBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchImageListBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchInformationBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchLiveBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchMoreBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchRecordBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchResultTypeBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchTypeBindingImpl;
import com.galsalor.lib_search.databinding.ItemSearchVideoBindingImpl;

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
  private static final int LAYOUT_ACTIVITYNEWSEARCH = 1;

  /**
   * Each further layout takes the next number; the values only need to be distinct and above 0,
   * since they serve as the switch labels below.
   */
  private static final int LAYOUT_FRAGMENTSEARCHAFTER = 2;

  private static final int LAYOUT_FRAGMENTSEARCHBEFORE = 3;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 4;

  private static final int LAYOUT_ITEMSEARCHEMPTY = 5;

  private static final int LAYOUT_ITEMSEARCHHOT = 6;

  private static final int LAYOUT_ITEMSEARCHHOTTITLE = 7;

  private static final int LAYOUT_ITEMSEARCHIMAGE = 8;

  private static final int LAYOUT_ITEMSEARCHIMAGELIST = 9;

  private static final int LAYOUT_ITEMSEARCHINFORMATION = 10;

  private static final int LAYOUT_ITEMSEARCHLIVE = 11;

  private static final int LAYOUT_ITEMSEARCHMORE = 12;

  private static final int LAYOUT_ITEMSEARCHRECORD = 13;

  private static final int LAYOUT_ITEMSEARCHRESULTTYPE = 14;

  private static final int LAYOUT_ITEMSEARCHTYPE = 15;

  /**
   * The highest local id, 16, matches the number of entries in both lookup tables.
   */
  private static final int LAYOUT_ITEMSEARCHVIDEO = 16;

  /**
   * Keys are this module's R.layout ids and values the LAYOUT_ constants; the capacity 16 fits
   * every entry put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout needs a new constant, a put here, a case in the switch and a tag entry in
    // InnerLayoutIdLookup; without the case, a known id falls out of the switch and getDataBinder
    // returns null as if the layout were unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.activity_new_search, LAYOUT_ACTIVITYNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.fragment_search_after, LAYOUT_FRAGMENTSEARCHAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.fragment_search_before, LAYOUT_FRAGMENTSEARCHBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_empty, LAYOUT_ITEMSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_hot_title, LAYOUT_ITEMSEARCHHOTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_image, LAYOUT_ITEMSEARCHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_image_list, LAYOUT_ITEMSEARCHIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_information, LAYOUT_ITEMSEARCHINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_live, LAYOUT_ITEMSEARCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_more, LAYOUT_ITEMSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_record, LAYOUT_ITEMSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_result_type, LAYOUT_ITEMSEARCHRESULTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_type, LAYOUT_ITEMSEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from item_search_hot arrives with R.layout.item_search_hot, which
    // maps to 6 (LAYOUT_ITEMSEARCHHOT); an id from another module maps to the default 0 and skips
    // straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what proves which layout the view came from; a missing tag throws
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0"; any other tag throws
      // IllegalArgumentException carrying the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWSEARCH: {
          if ("layout/activity_new_search_0".equals(tag)) {
            return new ActivityNewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHAFTER: {
          if ("layout/fragment_search_after_0".equals(tag)) {
            return new FragmentSearchAfterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_after is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBEFORE: {
          if ("layout/fragment_search_before_0".equals(tag)) {
            return new FragmentSearchBeforeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_before is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHEMPTY: {
          if ("layout/item_search_empty_0".equals(tag)) {
            return new ItemSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_empty is invalid. Received: " + tag);
        }
        // Continuing the example: tag "layout/item_search_hot_0" builds an
        // ItemSearchHotBindingImpl over the view, while "layout/item_search_hot_title_0" fails
        // here even though it belongs to the next case.
        case  LAYOUT_ITEMSEARCHHOT: {
          if ("layout/item_search_hot_0".equals(tag)) {
            return new ItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOTTITLE: {
          if ("layout/item_search_hot_title_0".equals(tag)) {
            return new ItemSearchHotTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHIMAGE: {
          if ("layout/item_search_image_0".equals(tag)) {
            return new ItemSearchImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHIMAGELIST: {
          if ("layout/item_search_image_list_0".equals(tag)) {
            return new ItemSearchImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHINFORMATION: {
          if ("layout/item_search_information_0".equals(tag)) {
            return new ItemSearchInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLIVE: {
          if ("layout/item_search_live_0".equals(tag)) {
            return new ItemSearchLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMORE: {
          if ("layout/item_search_more_0".equals(tag)) {
            return new ItemSearchMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECORD: {
          if ("layout/item_search_record_0".equals(tag)) {
            return new ItemSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTTYPE: {
          if ("layout/item_search_result_type_0".equals(tag)) {
            return new ItemSearchResultTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTYPE: {
          if ("layout/item_search_type_0".equals(tag)) {
            return new ItemSearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVIDEO: {
          if ("layout/item_search_video_0".equals(tag)) {
            return new ItemSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, or for a local id with no case in the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: layouts outside this module give 0 and skip
    // the check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every path that does not throw ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value the layout table uses.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_search_video_0" gives R.layout.item_search_video;
    // "layout/item_search_video_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Local variable id 0 names "_all" and 1 names "testBean"; every other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates fresh instances of the four mappers this module builds on, with the
    // androidx base adapters first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_shared.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is filled only when convertBrIdToString first
   * touches it, because Java initializes a class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of id; like InnerBrLookup, it
     * is filled on first use, here by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key has the "layout/<name>_0" form that getDataBinder's switch checks, so a layout
      // must be renamed in both places together.
      sKeys.put("layout/activity_new_search_0", com.galsalor.lib_search.R.layout.activity_new_search);
      sKeys.put("layout/fragment_search_after_0", com.galsalor.lib_search.R.layout.fragment_search_after);
      sKeys.put("layout/fragment_search_before_0", com.galsalor.lib_search.R.layout.fragment_search_before);
      sKeys.put("layout/fragment_search_result_0", com.galsalor.lib_search.R.layout.fragment_search_result);
      sKeys.put("layout/item_search_empty_0", com.galsalor.lib_search.R.layout.item_search_empty);
      sKeys.put("layout/item_search_hot_0", com.galsalor.lib_search.R.layout.item_search_hot);
      sKeys.put("layout/item_search_hot_title_0", com.galsalor.lib_search.R.layout.item_search_hot_title);
      sKeys.put("layout/item_search_image_0", com.galsalor.lib_search.R.layout.item_search_image);
      sKeys.put("layout/item_search_image_list_0", com.galsalor.lib_search.R.layout.item_search_image_list);
      sKeys.put("layout/item_search_information_0", com.galsalor.lib_search.R.layout.item_search_information);
      sKeys.put("layout/item_search_live_0", com.galsalor.lib_search.R.layout.item_search_live);
      sKeys.put("layout/item_search_more_0", com.galsalor.lib_search.R.layout.item_search_more);
      sKeys.put("layout/item_search_record_0", com.galsalor.lib_search.R.layout.item_search_record);
      sKeys.put("layout/item_search_result_type_0", com.galsalor.lib_search.R.layout.item_search_result_type);
      sKeys.put("layout/item_search_type_0", com.galsalor.lib_search.R.layout.item_search_type);
      sKeys.put("layout/item_search_video_0", com.galsalor.lib_search.R.layout.item_search_video);
    }
  }
}
