/*
 * Resolves which generated binding class to build for a layout id and root view in this module,
 * and translates between layout tags and ids and between variable ids and names. getDataBinder
 * first turns the R.layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root's tag against the expected "layout/<name>_0" string before constructing the
 * matching Impl. The two nested lookup classes back getLayoutId and convertBrIdToString, and
 * collectDependencies lists three mappers from other modules.
 */
package com.galsalor.lib_digital_newspaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_digital_newspaper.databinding.DigitalNewspaperActivityBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.HomeItemNewspaperListBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.HomeNewspaperListActivityBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperBannerBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperYearBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.ItemNftBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.ItemRecommendNewspaperBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.ItemTittleBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.ItemYearBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.ItemYearOpenBindingImpl;
import com.galsalor.lib_digital_newspaper.databinding.NewspaperFragmentBindingImpl;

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
  private static final int LAYOUT_DIGITALNEWSPAPERACTIVITY = 1;

  /**
   * Each local id serves only as a switch label in getDataBinder, so its value only has to be
   * unique and nonzero and is not tied to the resource id.
   */
  private static final int LAYOUT_HOMEITEMNEWSPAPERLIST = 2;

  private static final int LAYOUT_HOMENEWSPAPERLISTACTIVITY = 3;

  private static final int LAYOUT_ITEMNEWSPAPER = 4;

  private static final int LAYOUT_ITEMNEWSPAPERBANNER = 5;

  private static final int LAYOUT_ITEMNEWSPAPERYEAR = 6;

  private static final int LAYOUT_ITEMNFT = 7;

  private static final int LAYOUT_ITEMRECOMMENDNEWSPAPER = 8;

  private static final int LAYOUT_ITEMTITTLE = 9;

  private static final int LAYOUT_ITEMYEAR = 10;

  private static final int LAYOUT_ITEMYEAROPEN = 11;

  private static final int LAYOUT_NEWSPAPERFRAGMENT = 12;

  /**
   * The initial capacity of 12 matches the twelve entries put below, and SparseIntArray grows if
   * more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are this module's R.layout resource ids, and values are the local ids declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.digital_newspaper_activity, LAYOUT_DIGITALNEWSPAPERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.home_item_newspaper_list, LAYOUT_HOMEITEMNEWSPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.home_newspaper_list_activity, LAYOUT_HOMENEWSPAPERLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.item_newspaper, LAYOUT_ITEMNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.item_newspaper_banner, LAYOUT_ITEMNEWSPAPERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.item_newspaper_year, LAYOUT_ITEMNEWSPAPERYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.item_nft, LAYOUT_ITEMNFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.item_recommend_newspaper, LAYOUT_ITEMRECOMMENDNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.item_tittle, LAYOUT_ITEMTITTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.item_year, LAYOUT_ITEMYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.item_year_open, LAYOUT_ITEMYEAROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_digital_newspaper.R.layout.newspaper_fragment, LAYOUT_NEWSPAPERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, so the whole block is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag fails here with a RuntimeException instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, layoutId R.layout.item_nft maps to local id 7, the tag must equal
      // "layout/item_nft_0", and an ItemNftBindingImpl is built on the view. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIGITALNEWSPAPERACTIVITY: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and leads to the exception.
          if ("layout/digital_newspaper_activity_0".equals(tag)) {
            return new DigitalNewspaperActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for digital_newspaper_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMNEWSPAPERLIST: {
          if ("layout/home_item_newspaper_list_0".equals(tag)) {
            return new HomeItemNewspaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_newspaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWSPAPERLISTACTIVITY: {
          if ("layout/home_newspaper_list_activity_0".equals(tag)) {
            return new HomeNewspaperListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_newspaper_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSPAPER: {
          if ("layout/item_newspaper_0".equals(tag)) {
            return new ItemNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSPAPERBANNER: {
          if ("layout/item_newspaper_banner_0".equals(tag)) {
            return new ItemNewspaperBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newspaper_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSPAPERYEAR: {
          if ("layout/item_newspaper_year_0".equals(tag)) {
            return new ItemNewspaperYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newspaper_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNFT: {
          if ("layout/item_nft_0".equals(tag)) {
            return new ItemNftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDNEWSPAPER: {
          if ("layout/item_recommend_newspaper_0".equals(tag)) {
            return new ItemRecommendNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITTLE: {
          if ("layout/item_tittle_0".equals(tag)) {
            return new ItemTittleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tittle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYEAR: {
          if ("layout/item_year_0".equals(tag)) {
            return new ItemYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYEAROPEN: {
          if ("layout/item_year_open_0".equals(tag)) {
            return new ItemYearOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_year_open is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSPAPERFRAGMENT: {
          if ("layout/newspaper_fragment_0".equals(tag)) {
            return new NewspaperFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newspaper_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup, because every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here with null, so this mapper builds no binding from a View array, although
    // a known layout with an untagged first view still throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks in getDataBinder: "layout/item_year_0" yields
    // R.layout.item_year. The HashMap returns null for any other string, and that null becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "testBean", and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built the first time convertBrIdToString uses it, not
   * when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Must stay in step with the constants in BR, where _all is 0 and testBean is 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * As a nested class, this map is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // These strings must equal the literals getDataBinder compares against, or a tag that
      // resolves here would fail to build a binding there.
      sKeys.put("layout/digital_newspaper_activity_0", com.galsalor.lib_digital_newspaper.R.layout.digital_newspaper_activity);
      sKeys.put("layout/home_item_newspaper_list_0", com.galsalor.lib_digital_newspaper.R.layout.home_item_newspaper_list);
      sKeys.put("layout/home_newspaper_list_activity_0", com.galsalor.lib_digital_newspaper.R.layout.home_newspaper_list_activity);
      sKeys.put("layout/item_newspaper_0", com.galsalor.lib_digital_newspaper.R.layout.item_newspaper);
      sKeys.put("layout/item_newspaper_banner_0", com.galsalor.lib_digital_newspaper.R.layout.item_newspaper_banner);
      sKeys.put("layout/item_newspaper_year_0", com.galsalor.lib_digital_newspaper.R.layout.item_newspaper_year);
      sKeys.put("layout/item_nft_0", com.galsalor.lib_digital_newspaper.R.layout.item_nft);
      sKeys.put("layout/item_recommend_newspaper_0", com.galsalor.lib_digital_newspaper.R.layout.item_recommend_newspaper);
      sKeys.put("layout/item_tittle_0", com.galsalor.lib_digital_newspaper.R.layout.item_tittle);
      sKeys.put("layout/item_year_0", com.galsalor.lib_digital_newspaper.R.layout.item_year);
      sKeys.put("layout/item_year_open_0", com.galsalor.lib_digital_newspaper.R.layout.item_year_open);
      sKeys.put("layout/newspaper_fragment_0", com.galsalor.lib_digital_newspaper.R.layout.newspaper_fragment);
    }
  }
}
