/*
 * Maps this module's layout resource ids to generated data-binding classes and back. getDataBinder
 * turns a resource id into a small index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the one expected string for that layout, and builds the matching binding. Ids not in
 * the table give null. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies returns further mappers from other packages for the caller to consult as
 * well.
 */
package com.galsalor.lib_topic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.databinding.ActivityImageDetailBindingImpl;
import com.galsalor.lib_topic.databinding.ActivityTopicBindingImpl;
import com.galsalor.lib_topic.databinding.ActivityTopicDetailsBindingImpl;
import com.galsalor.lib_topic.databinding.FragmentTopicBindingImpl;
import com.galsalor.lib_topic.databinding.ItemImageEduListBindingImpl;
import com.galsalor.lib_topic.databinding.ItemImageListBindingImpl;
import com.galsalor.lib_topic.databinding.ItemNewTopicBannerNodeBindingImpl;
import com.galsalor.lib_topic.databinding.ItemNewTopicTypeBannerBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicBannerNodeBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicClassesBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicListBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicMoreBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicTagsBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicTypeArticleBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicTypeBannerBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicTypeHeaderAdvBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicTypeHeaderBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicTypeTitleBindingImpl;
import com.galsalor.lib_topic.databinding.ItemTopicUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indices run densely from 1 to 19 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key. A stored 0 would therefore look exactly like a layout that does not belong to
   * this module.
   */
  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYTOPIC = 2;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 3;

  private static final int LAYOUT_FRAGMENTTOPIC = 4;

  private static final int LAYOUT_ITEMIMAGEEDULIST = 5;

  private static final int LAYOUT_ITEMIMAGELIST = 6;

  private static final int LAYOUT_ITEMNEWTOPICBANNERNODE = 7;

  private static final int LAYOUT_ITEMNEWTOPICTYPEBANNER = 8;

  private static final int LAYOUT_ITEMTOPICBANNERNODE = 9;

  private static final int LAYOUT_ITEMTOPICCLASSES = 10;

  private static final int LAYOUT_ITEMTOPICLIST = 11;

  private static final int LAYOUT_ITEMTOPICMORE = 12;

  private static final int LAYOUT_ITEMTOPICTAGS = 13;

  private static final int LAYOUT_ITEMTOPICTYPEARTICLE = 14;

  private static final int LAYOUT_ITEMTOPICTYPEBANNER = 15;

  private static final int LAYOUT_ITEMTOPICTYPEHEADER = 16;

  private static final int LAYOUT_ITEMTOPICTYPEHEADERADV = 17;

  private static final int LAYOUT_ITEMTOPICTYPETITLE = 18;

  private static final int LAYOUT_ITEMTOPICUP = 19;

  /**
   * Keys are resource ids and values are the index constants above. The capacity of 19 equals the
   * number of put calls, so filling the table never grows it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Resource ids are large and not contiguous, so this static table turns them into the small
    // case labels that getDataBinder switches on. It is filled once, when the class is
    // initialised, before any mapper method can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_edu_list, LAYOUT_ITEMIMAGEEDULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_list, LAYOUT_ITEMIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_topic_banner_node, LAYOUT_ITEMNEWTOPICBANNERNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_topic_type_banner, LAYOUT_ITEMNEWTOPICTYPEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_banner_node, LAYOUT_ITEMTOPICBANNERNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_classes, LAYOUT_ITEMTOPICCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list, LAYOUT_ITEMTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_more, LAYOUT_ITEMTOPICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_tags, LAYOUT_ITEMTOPICTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_type_article, LAYOUT_ITEMTOPICTYPEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_type_banner, LAYOUT_ITEMTOPICTYPEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_type_header, LAYOUT_ITEMTOPICTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_type_header_adv, LAYOUT_ITEMTOPICTYPEHEADERADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_type_title, LAYOUT_ITEMTOPICTYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_up, LAYOUT_ITEMTOPICUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table reads as 0 and fails the > 0 test. That case skips all tag
    // checks and ends in null rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this module owns, the tag on the root view must be present. A null tag throws
      // RuntimeException before the switch, so no case ever sees a null tag.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one literal tag and throws IllegalArgumentException, naming the
      // layout, for any other tag. For example, R.layout.item_topic_up maps to 19, which reaches
      // LAYOUT_ITEMTOPICUP, and the tag "layout/item_topic_up_0" then yields an
      // ItemTopicUpBindingImpl.
      switch(localizedLayoutId) {
        // Each constructor receives the caller's component and view unchanged. The only thing that
        // differs between cases is which binding class is instantiated.
        case  LAYOUT_ACTIVITYIMAGEDETAIL: {
          if ("layout/activity_image_detail_0".equals(tag)) {
            return new ActivityImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIC: {
          if ("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAILS: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new ActivityTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPIC: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEEDULIST: {
          if ("layout/item_image_edu_list_0".equals(tag)) {
            return new ItemImageEduListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_edu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGELIST: {
          if ("layout/item_image_list_0".equals(tag)) {
            return new ItemImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWTOPICBANNERNODE: {
          if ("layout/item_new_topic_banner_node_0".equals(tag)) {
            return new ItemNewTopicBannerNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_topic_banner_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWTOPICTYPEBANNER: {
          if ("layout/item_new_topic_type_banner_0".equals(tag)) {
            return new ItemNewTopicTypeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_topic_type_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICBANNERNODE: {
          if ("layout/item_topic_banner_node_0".equals(tag)) {
            return new ItemTopicBannerNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_banner_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICCLASSES: {
          if ("layout/item_topic_classes_0".equals(tag)) {
            return new ItemTopicClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICLIST: {
          if ("layout/item_topic_list_0".equals(tag)) {
            return new ItemTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICMORE: {
          if ("layout/item_topic_more_0".equals(tag)) {
            return new ItemTopicMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTAGS: {
          if ("layout/item_topic_tags_0".equals(tag)) {
            return new ItemTopicTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTYPEARTICLE: {
          if ("layout/item_topic_type_article_0".equals(tag)) {
            return new ItemTopicTypeArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_type_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTYPEBANNER: {
          if ("layout/item_topic_type_banner_0".equals(tag)) {
            return new ItemTopicTypeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_type_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTYPEHEADER: {
          if ("layout/item_topic_type_header_0".equals(tag)) {
            return new ItemTopicTypeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_type_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTYPEHEADERADV: {
          if ("layout/item_topic_type_header_adv_0".equals(tag)) {
            return new ItemTopicTypeHeaderAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_type_header_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTYPETITLE: {
          if ("layout/item_topic_type_title_0".equals(tag)) {
            return new ItemTopicTypeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_type_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICUP: {
          if ("layout/item_topic_up_0".equals(tag)) {
            return new ItemTopicUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning a resource id this mapper does not know. Every
    // known id either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id, only a null tag on the first view has an effect, and it throws. No case
    // follows, so this method returns null for every input that does not throw.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of failing inside the map. That matches the 0-means-no-layout
    // convention used by the lookup in getDataBinder.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the ternary turns that into 0. Unboxing a
    // null Integer directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, and that null is passed straight
    // back. Only ids 0 and 1 produce a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the three mappers added below. A new instance of each is
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the data-binding library comes first, followed by the mappers
    // of two other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is filled only when convertBrIdToString first touches it.
   * Java runs a class's static initializer on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Maps each variable id to its name: 0 to "_all" and 1 to "testBean". The capacity of 2 equals
     * the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder. Each key is exactly the tag string a
   * switch case accepts, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as
   * its key.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Like InnerBrLookup, this map is built on the first getLayoutId call that reaches it, and its
     * capacity of 19 equals the entry count. A call with a null tag returns before touching the
     * map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // To add a layout, four things must change together: add a new nonzero index constant, put
      // the layout in INTERNAL_LAYOUT_ID_LOOKUP, add a switch case with the same tag, and add a
      // line here. A tag that appears here but not in the switch would resolve to an id that then
      // fails the tag check.
      sKeys.put("layout/activity_image_detail_0", com.galsalor.lib_topic.R.layout.activity_image_detail);
      sKeys.put("layout/activity_topic_0", com.galsalor.lib_topic.R.layout.activity_topic);
      sKeys.put("layout/activity_topic_details_0", com.galsalor.lib_topic.R.layout.activity_topic_details);
      sKeys.put("layout/fragment_topic_0", com.galsalor.lib_topic.R.layout.fragment_topic);
      sKeys.put("layout/item_image_edu_list_0", com.galsalor.lib_topic.R.layout.item_image_edu_list);
      sKeys.put("layout/item_image_list_0", com.galsalor.lib_topic.R.layout.item_image_list);
      sKeys.put("layout/item_new_topic_banner_node_0", com.galsalor.lib_topic.R.layout.item_new_topic_banner_node);
      sKeys.put("layout/item_new_topic_type_banner_0", com.galsalor.lib_topic.R.layout.item_new_topic_type_banner);
      sKeys.put("layout/item_topic_banner_node_0", com.galsalor.lib_topic.R.layout.item_topic_banner_node);
      sKeys.put("layout/item_topic_classes_0", com.galsalor.lib_topic.R.layout.item_topic_classes);
      sKeys.put("layout/item_topic_list_0", com.galsalor.lib_topic.R.layout.item_topic_list);
      sKeys.put("layout/item_topic_more_0", com.galsalor.lib_topic.R.layout.item_topic_more);
      sKeys.put("layout/item_topic_tags_0", com.galsalor.lib_topic.R.layout.item_topic_tags);
      sKeys.put("layout/item_topic_type_article_0", com.galsalor.lib_topic.R.layout.item_topic_type_article);
      sKeys.put("layout/item_topic_type_banner_0", com.galsalor.lib_topic.R.layout.item_topic_type_banner);
      sKeys.put("layout/item_topic_type_header_0", com.galsalor.lib_topic.R.layout.item_topic_type_header);
      sKeys.put("layout/item_topic_type_header_adv_0", com.galsalor.lib_topic.R.layout.item_topic_type_header_adv);
      sKeys.put("layout/item_topic_type_title_0", com.galsalor.lib_topic.R.layout.item_topic_type_title);
      sKeys.put("layout/item_topic_up_0", com.galsalor.lib_topic.R.layout.item_topic_up);
    }
  }
}
