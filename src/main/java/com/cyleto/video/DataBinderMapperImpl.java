/*
 * Resolves the video module's nine item layouts to their binding classes for the data-binding
 * runtime. A layout resource id is first turned into a local id from 1 to 9 by
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then compared with the single
 * "layout/<name>_0" string for that layout before the matching BindingImpl is built. getLayoutId
 * works in the other direction, from tag string back to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns a variable id into its name through InnerBrLookup. Those two
 * holders are static nested classes, so their tables are filled when they are first used, while
 * INTERNAL_LAYOUT_ID_LOOKUP is filled when this class loads.
 */
package com.cyleto.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.video.databinding.ItemAudioBgFrameBindingImpl;
import com.cyleto.video.databinding.ItemAudioBgViewBindingImpl;
import com.cyleto.video.databinding.ItemAudioSubtitleFrameBindingImpl;
import com.cyleto.video.databinding.ItemAudioSubtitleListBindingImpl;
import com.cyleto.video.databinding.ItemColorFrameBindingImpl;
import com.cyleto.video.databinding.ItemSubtitleFrameBindingImpl;
import com.cyleto.video.databinding.ItemSubtitleMainBindingImpl;
import com.cyleto.video.databinding.ItemTagBgViewBindingImpl;
import com.cyleto.video.databinding.ItemVoiceRepFrameBindingImpl;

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
  private static final int LAYOUT_ITEMAUDIOBGFRAME = 1;

  private static final int LAYOUT_ITEMAUDIOBGVIEW = 2;

  private static final int LAYOUT_ITEMAUDIOSUBTITLEFRAME = 3;

  private static final int LAYOUT_ITEMAUDIOSUBTITLELIST = 4;

  private static final int LAYOUT_ITEMCOLORFRAME = 5;

  private static final int LAYOUT_ITEMSUBTITLEFRAME = 6;

  private static final int LAYOUT_ITEMSUBTITLEMAIN = 7;

  private static final int LAYOUT_ITEMTAGBGVIEW = 8;

  private static final int LAYOUT_ITEMVOICEREPFRAME = 9;

  /**
   * Keyed by the R.layout id and valued by the local constants above. The capacity of 9 matches
   * the nine puts below, and the table is private and written only in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Adding a layout to this module takes a put here, a new constant, a case in getDataBinder and
    // an entry in InnerLayoutIdLookup; if any of these is left out, the new layout either falls
    // through to null or is never found by its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleto.video.R.layout.item_audio_bg_frame, LAYOUT_ITEMAUDIOBGFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleto.video.R.layout.item_audio_bg_view, LAYOUT_ITEMAUDIOBGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleto.video.R.layout.item_audio_subtitle_frame, LAYOUT_ITEMAUDIOSUBTITLEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleto.video.R.layout.item_audio_subtitle_list, LAYOUT_ITEMAUDIOSUBTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleto.video.R.layout.item_color_frame, LAYOUT_ITEMCOLORFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleto.video.R.layout.item_subtitle_frame, LAYOUT_ITEMSUBTITLEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleto.video.R.layout.item_subtitle_main, LAYOUT_ITEMSUBTITLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleto.video.R.layout.item_tag_bg_view, LAYOUT_ITEMTAGBGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyleto.video.R.layout.item_voice_rep_frame, LAYOUT_ITEMVOICEREPFRAME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_color_frame gives 5, which selects the LAYOUT_ITEMCOLORFRAME case,
    // while a layout from another module gives 0 and goes straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws instead of returning null, so the lookup stops
      // here rather than passing on to other mappers.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMAUDIOBGFRAME: {
          // Only the _0 variant of each layout is accepted. Any other tag, such as one from a
          // different layout, throws IllegalArgumentException naming the tag it received.
          if ("layout/item_audio_bg_frame_0".equals(tag)) {
            return new ItemAudioBgFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_bg_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOBGVIEW: {
          if ("layout/item_audio_bg_view_0".equals(tag)) {
            return new ItemAudioBgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_bg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOSUBTITLEFRAME: {
          if ("layout/item_audio_subtitle_frame_0".equals(tag)) {
            return new ItemAudioSubtitleFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_subtitle_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOSUBTITLELIST: {
          if ("layout/item_audio_subtitle_list_0".equals(tag)) {
            return new ItemAudioSubtitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_subtitle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORFRAME: {
          if ("layout/item_color_frame_0".equals(tag)) {
            return new ItemColorFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTITLEFRAME: {
          if ("layout/item_subtitle_frame_0".equals(tag)) {
            return new ItemSubtitleFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subtitle_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTITLEMAIN: {
          if ("layout/item_subtitle_main_0".equals(tag)) {
            return new ItemSubtitleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subtitle_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGBGVIEW: {
          if ("layout/item_tag_bg_view_0".equals(tag)) {
            return new ItemTagBgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_bg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEREPFRAME: {
          if ("layout/item_voice_rep_frame_0".equals(tag)) {
            return new ItemVoiceRepFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_rep_frame is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not among this module's nine, because every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked. No layout here is built from
      // several root views, so every input that passes the check ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers only have to test for 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_tag_bg_view_0" yields R.layout.item_tag_bg_view. Any other string
    // makes the HashMap return null, which is mapped to 0 so that a null is never unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so only 0 and 1 give a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call. It holds the base adapters' mapper and the mappers of two
    // other modules, and the capacity of 3 matches the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names by BR id. 0 is "_all", the id for every variable at once, and 1 is "testBean".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: each "layout/<name>_0" tag accepted there maps
   * here to that layout's resource id, so both places must list the same nine layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/item_audio_bg_frame_0", com.cyleto.video.R.layout.item_audio_bg_frame);
      sKeys.put("layout/item_audio_bg_view_0", com.cyleto.video.R.layout.item_audio_bg_view);
      sKeys.put("layout/item_audio_subtitle_frame_0", com.cyleto.video.R.layout.item_audio_subtitle_frame);
      sKeys.put("layout/item_audio_subtitle_list_0", com.cyleto.video.R.layout.item_audio_subtitle_list);
      sKeys.put("layout/item_color_frame_0", com.cyleto.video.R.layout.item_color_frame);
      sKeys.put("layout/item_subtitle_frame_0", com.cyleto.video.R.layout.item_subtitle_frame);
      sKeys.put("layout/item_subtitle_main_0", com.cyleto.video.R.layout.item_subtitle_main);
      sKeys.put("layout/item_tag_bg_view_0", com.cyleto.video.R.layout.item_tag_bg_view);
      sKeys.put("layout/item_voice_rep_frame_0", com.cyleto.video.R.layout.item_voice_rep_frame);
    }
  }
}
