package com.galsalor.lib_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
  private static final int LAYOUT_ITEMSEARCHLIVE = 1;

  private static final int LAYOUT_ITEMSEARCHMORE = 2;

  private static final int LAYOUT_ITEMSEARCHRECORD = 3;

  private static final int LAYOUT_ITEMSEARCHRESULTTYPE = 4;

  private static final int LAYOUT_ITEMSEARCHTYPE = 5;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_live, LAYOUT_ITEMSEARCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_more, LAYOUT_ITEMSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_record, LAYOUT_ITEMSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_result_type, LAYOUT_ITEMSEARCHRESULTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_type, LAYOUT_ITEMSEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_search.R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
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
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_shared.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_search_live_0", com.galsalor.lib_search.R.layout.item_search_live);
      sKeys.put("layout/item_search_more_0", com.galsalor.lib_search.R.layout.item_search_more);
      sKeys.put("layout/item_search_record_0", com.galsalor.lib_search.R.layout.item_search_record);
      sKeys.put("layout/item_search_result_type_0", com.galsalor.lib_search.R.layout.item_search_result_type);
      sKeys.put("layout/item_search_type_0", com.galsalor.lib_search.R.layout.item_search_type);
      sKeys.put("layout/item_search_video_0", com.galsalor.lib_search.R.layout.item_search_video);
    }
  }
}
