/*
 * Maps this module's layout resources to their binding classes and back, for the data binding
 * library. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then matched against the string expected for
 * that layout before the matching binding class is built around the view. getLayoutId runs the
 * link backwards, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All three
 * tables are static, filled once in static initializers and only read afterwards, and
 * collectDependencies names three further mappers to be consulted alongside this one.
 */
package com.galsalor.lib_author;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.databinding.ActivityAuthorBindingImpl;
import com.galsalor.lib_author.databinding.ActivityAuthorDetailsBindingImpl;
import com.galsalor.lib_author.databinding.ActivityAuthorIntroduceBindingImpl;
import com.galsalor.lib_author.databinding.ActivityAuthorListBindingImpl;
import com.galsalor.lib_author.databinding.ActivityAuthorSearchResultBindingImpl;
import com.galsalor.lib_author.databinding.ActivityTeacherCategoryBindingImpl;
import com.galsalor.lib_author.databinding.ActivityTeacherListBindingImpl;
import com.galsalor.lib_author.databinding.AuthorWorksItemLiveBindingImpl;
import com.galsalor.lib_author.databinding.AuthorWorksItemPaperBindingImpl;
import com.galsalor.lib_author.databinding.DialogFollowBindingImpl;
import com.galsalor.lib_author.databinding.FragmentAuthorBindingImpl;
import com.galsalor.lib_author.databinding.FragmentAuthorDetailBindingImpl;
import com.galsalor.lib_author.databinding.FragmentAuthorListBindingImpl;
import com.galsalor.lib_author.databinding.FragmentAuthorMediaBindingImpl;
import com.galsalor.lib_author.databinding.FragmentAuthorWebBindingImpl;
import com.galsalor.lib_author.databinding.FragmentChildWorksListBindingImpl;
import com.galsalor.lib_author.databinding.FragmentSpecialBindingImpl;
import com.galsalor.lib_author.databinding.ItemArticleBindingImpl;
import com.galsalor.lib_author.databinding.ItemAuthorBindingImpl;
import com.galsalor.lib_author.databinding.ItemAwardsAuthorBindingImpl;
import com.galsalor.lib_author.databinding.ItemIntroduceEduBindingImpl;
import com.galsalor.lib_author.databinding.ItemIntroduceHeadBindingImpl;
import com.galsalor.lib_author.databinding.ItemIntroduceTittleBindingImpl;
import com.galsalor.lib_author.databinding.ItemIntroduceWorkBindingImpl;
import com.galsalor.lib_author.databinding.ItemRecommendBindingImpl;
import com.galsalor.lib_author.databinding.ItemTeacherCategoryBindingImpl;
import com.galsalor.lib_author.databinding.ItemTeacherCategoryThreeBindingImpl;
import com.galsalor.lib_author.databinding.ItemTeacherCategoryTwoBindingImpl;
import com.galsalor.lib_author.databinding.ItemVideoBindingImpl;
import com.galsalor.lib_author.databinding.LayoutDetailHeaderBindingImpl;
import com.galsalor.lib_author.databinding.LayoutDetailWorksBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for layouts listed in this class and returns null or 0 for anything
 * else, which leaves the lookup to the other mappers in the chain instead of failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 31 with no gaps, and none is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats any value above 0 as a hit. Adding a
   * layout needs a new code, an entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAUTHOR = 1;

  private static final int LAYOUT_ACTIVITYAUTHORDETAILS = 2;

  private static final int LAYOUT_ACTIVITYAUTHORINTRODUCE = 3;

  private static final int LAYOUT_ACTIVITYAUTHORLIST = 4;

  private static final int LAYOUT_ACTIVITYAUTHORSEARCHRESULT = 5;

  private static final int LAYOUT_ACTIVITYTEACHERCATEGORY = 6;

  private static final int LAYOUT_ACTIVITYTEACHERLIST = 7;

  private static final int LAYOUT_AUTHORWORKSITEMLIVE = 8;

  private static final int LAYOUT_AUTHORWORKSITEMPAPER = 9;

  private static final int LAYOUT_DIALOGFOLLOW = 10;

  private static final int LAYOUT_FRAGMENTAUTHOR = 11;

  private static final int LAYOUT_FRAGMENTAUTHORDETAIL = 12;

  private static final int LAYOUT_FRAGMENTAUTHORLIST = 13;

  private static final int LAYOUT_FRAGMENTAUTHORMEDIA = 14;

  private static final int LAYOUT_FRAGMENTAUTHORWEB = 15;

  private static final int LAYOUT_FRAGMENTCHILDWORKSLIST = 16;

  private static final int LAYOUT_FRAGMENTSPECIAL = 17;

  private static final int LAYOUT_ITEMARTICLE = 18;

  private static final int LAYOUT_ITEMAUTHOR = 19;

  private static final int LAYOUT_ITEMAWARDSAUTHOR = 20;

  private static final int LAYOUT_ITEMINTRODUCEEDU = 21;

  private static final int LAYOUT_ITEMINTRODUCEHEAD = 22;

  private static final int LAYOUT_ITEMINTRODUCETITTLE = 23;

  private static final int LAYOUT_ITEMINTRODUCEWORK = 24;

  private static final int LAYOUT_ITEMRECOMMEND = 25;

  private static final int LAYOUT_ITEMTEACHERCATEGORY = 26;

  private static final int LAYOUT_ITEMTEACHERCATEGORYTHREE = 27;

  private static final int LAYOUT_ITEMTEACHERCATEGORYTWO = 28;

  private static final int LAYOUT_ITEMVIDEO = 29;

  private static final int LAYOUT_LAYOUTDETAILHEADER = 30;

  private static final int LAYOUT_LAYOUTDETAILWORKS = 31;

  /**
   * Resource id to local code; the initial capacity of 31 equals the number of entries put below,
   * so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call reads it; each resource id appears once, and a repeated put would overwrite the earlier
    // code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.activity_author, LAYOUT_ACTIVITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.activity_author_details, LAYOUT_ACTIVITYAUTHORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.activity_author_introduce, LAYOUT_ACTIVITYAUTHORINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.activity_author_list, LAYOUT_ACTIVITYAUTHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.activity_author_search_result, LAYOUT_ACTIVITYAUTHORSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.activity_teacher_category, LAYOUT_ACTIVITYTEACHERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.activity_teacher_list, LAYOUT_ACTIVITYTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.author_works_item_live, LAYOUT_AUTHORWORKSITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.author_works_item_paper, LAYOUT_AUTHORWORKSITEMPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.dialog_follow, LAYOUT_DIALOGFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.fragment_author, LAYOUT_FRAGMENTAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.fragment_author_detail, LAYOUT_FRAGMENTAUTHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.fragment_author_list, LAYOUT_FRAGMENTAUTHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.fragment_author_media, LAYOUT_FRAGMENTAUTHORMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.fragment_author_web, LAYOUT_FRAGMENTAUTHORWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.fragment_child_works_list, LAYOUT_FRAGMENTCHILDWORKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_author, LAYOUT_ITEMAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_awards_author, LAYOUT_ITEMAWARDSAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_introduce_edu, LAYOUT_ITEMINTRODUCEEDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_introduce_head, LAYOUT_ITEMINTRODUCEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_introduce_tittle, LAYOUT_ITEMINTRODUCETITTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_introduce_work, LAYOUT_ITEMINTRODUCEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_teacher_category, LAYOUT_ITEMTEACHERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_teacher_category_three, LAYOUT_ITEMTEACHERCATEGORYTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_teacher_category_two, LAYOUT_ITEMTEACHERCATEGORYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.layout_detail_header, LAYOUT_LAYOUTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_author.R.layout.layout_detail_works, LAYOUT_LAYOUTDETAILWORKS);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local code, a check
   * of the view's tag, then construction of the binding class for that code. Returns null for a
   * layout id not in the table, throws RuntimeException if the view has no tag, and throws
   * IllegalArgumentException if the tag belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids yield 0 here rather than an exception, since SparseIntArray.get falls
    // back to 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive code means the layout is listed here; anything else drops through to the
    // null at the end without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view for a foreign layout
      // does not throw.
      final Object tag = view.getTag();
      // Without a tag there is nothing to check the layout id against, so this fails loudly
      // instead of guessing a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the string for its own layout, so a view inflated from one
      // layout cannot be wrapped in another layout's binding class even when the caller passes the
      // wrong layout id.
      switch(localizedLayoutId) {
        // Tags take the form layout/<layout name>_0; equals is called on the string literal, so a
        // tag of any other type or value fails the match and reaches the throw below.
        case  LAYOUT_ACTIVITYAUTHOR: {
          if ("layout/activity_author_0".equals(tag)) {
            return new ActivityAuthorBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which layout the view actually came
          // from when the ids disagree.
          throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORDETAILS: {
          if ("layout/activity_author_details_0".equals(tag)) {
            return new ActivityAuthorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORINTRODUCE: {
          if ("layout/activity_author_introduce_0".equals(tag)) {
            return new ActivityAuthorIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORLIST: {
          if ("layout/activity_author_list_0".equals(tag)) {
            return new ActivityAuthorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORSEARCHRESULT: {
          if ("layout/activity_author_search_result_0".equals(tag)) {
            return new ActivityAuthorSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERCATEGORY: {
          if ("layout/activity_teacher_category_0".equals(tag)) {
            return new ActivityTeacherCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERLIST: {
          if ("layout/activity_teacher_list_0".equals(tag)) {
            return new ActivityTeacherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORWORKSITEMLIVE: {
          if ("layout/author_works_item_live_0".equals(tag)) {
            return new AuthorWorksItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_works_item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORWORKSITEMPAPER: {
          if ("layout/author_works_item_paper_0".equals(tag)) {
            return new AuthorWorksItemPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_works_item_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOLLOW: {
          if ("layout/dialog_follow_0".equals(tag)) {
            return new DialogFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHOR: {
          if ("layout/fragment_author_0".equals(tag)) {
            return new FragmentAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORDETAIL: {
          if ("layout/fragment_author_detail_0".equals(tag)) {
            return new FragmentAuthorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORLIST: {
          if ("layout/fragment_author_list_0".equals(tag)) {
            return new FragmentAuthorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORMEDIA: {
          if ("layout/fragment_author_media_0".equals(tag)) {
            return new FragmentAuthorMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORWEB: {
          if ("layout/fragment_author_web_0".equals(tag)) {
            return new FragmentAuthorWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDWORKSLIST: {
          if ("layout/fragment_child_works_list_0".equals(tag)) {
            return new FragmentChildWorksListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_works_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIAL: {
          if ("layout/fragment_special_0".equals(tag)) {
            return new FragmentSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHOR: {
          if ("layout/item_author_0".equals(tag)) {
            return new ItemAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAWARDSAUTHOR: {
          if ("layout/item_awards_author_0".equals(tag)) {
            return new ItemAwardsAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_awards_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRODUCEEDU: {
          if ("layout/item_introduce_edu_0".equals(tag)) {
            return new ItemIntroduceEduBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_introduce_edu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRODUCEHEAD: {
          if ("layout/item_introduce_head_0".equals(tag)) {
            return new ItemIntroduceHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_introduce_head is invalid. Received: " + tag);
        }
        // The tag comparison is exact, so the spelling item_introduce_tittle must agree between
        // the resource name, this tag string and the entry in InnerLayoutIdLookup.
        case  LAYOUT_ITEMINTRODUCETITTLE: {
          if ("layout/item_introduce_tittle_0".equals(tag)) {
            return new ItemIntroduceTittleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_introduce_tittle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRODUCEWORK: {
          if ("layout/item_introduce_work_0".equals(tag)) {
            return new ItemIntroduceWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_introduce_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERCATEGORY: {
          if ("layout/item_teacher_category_0".equals(tag)) {
            return new ItemTeacherCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERCATEGORYTHREE: {
          if ("layout/item_teacher_category_three_0".equals(tag)) {
            return new ItemTeacherCategoryThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_category_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERCATEGORYTWO: {
          if ("layout/item_teacher_category_two_0".equals(tag)) {
            return new ItemTeacherCategoryTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_category_two is invalid. Received: " + tag);
        }
        // Worked case: for R.layout.item_video the table gives 29, so control reaches this case,
        // which accepts only the tag "layout/item_video_0" and then builds ItemVideoBindingImpl;
        // every other case follows the same pattern with its own tag.
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILHEADER: {
          if ("layout/layout_detail_header_0".equals(tag)) {
            return new LayoutDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_header is invalid. Received: " + tag);
        }
        // Last of the 31 cases; the switch has no default because every code in the lookup table
        // has its own case.
        case  LAYOUT_LAYOUTDETAILWORKS: {
          if ("layout/layout_detail_works_0".equals(tag)) {
            return new LayoutDetailWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_works is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this class's table.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. For every input it returns null; the
   * only other outcome is the RuntimeException when the layout is known here and the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to local code step as the single-view overload, with 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several views, so even a known, tagged layout ends at
    // this null.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: from a tag such as "layout/item_video_0" it returns
   * R.layout.item_video. A null tag, or one not in the table, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, without touching the lookup table.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here initialises the nested InnerLayoutIdLookup class and fills its
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a found entry, so a missing tag cannot cause a
    // NullPointerException; 0 marks not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "testBean", and any other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No null check is made, so callers receive null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with fresh mapper instances on every call, in a fixed order: the library's
   * base adapters mapper first, then the lib_common mapper, then the third one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id names for convertBrIdToString; as a nested class it is initialised only
   * when sKeys is first read, so its table is not built until a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids are unique keys; a second put with the same id would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * Tag string to resource id for getLayoutId; its keys are the same strings getDataBinder
   * accepts, one per layout, so this table and the switch must be changed together when a layout
   * is added or removed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 31, one slot per layout entry below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each tag maps to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into a local
      // code, so a tag resolved here and passed on as the layout id to getDataBinder passes that
      // layout's tag check.
      sKeys.put("layout/activity_author_0", com.galsalor.lib_author.R.layout.activity_author);
      sKeys.put("layout/activity_author_details_0", com.galsalor.lib_author.R.layout.activity_author_details);
      sKeys.put("layout/activity_author_introduce_0", com.galsalor.lib_author.R.layout.activity_author_introduce);
      sKeys.put("layout/activity_author_list_0", com.galsalor.lib_author.R.layout.activity_author_list);
      sKeys.put("layout/activity_author_search_result_0", com.galsalor.lib_author.R.layout.activity_author_search_result);
      sKeys.put("layout/activity_teacher_category_0", com.galsalor.lib_author.R.layout.activity_teacher_category);
      sKeys.put("layout/activity_teacher_list_0", com.galsalor.lib_author.R.layout.activity_teacher_list);
      sKeys.put("layout/author_works_item_live_0", com.galsalor.lib_author.R.layout.author_works_item_live);
      sKeys.put("layout/author_works_item_paper_0", com.galsalor.lib_author.R.layout.author_works_item_paper);
      sKeys.put("layout/dialog_follow_0", com.galsalor.lib_author.R.layout.dialog_follow);
      sKeys.put("layout/fragment_author_0", com.galsalor.lib_author.R.layout.fragment_author);
      sKeys.put("layout/fragment_author_detail_0", com.galsalor.lib_author.R.layout.fragment_author_detail);
      sKeys.put("layout/fragment_author_list_0", com.galsalor.lib_author.R.layout.fragment_author_list);
      sKeys.put("layout/fragment_author_media_0", com.galsalor.lib_author.R.layout.fragment_author_media);
      sKeys.put("layout/fragment_author_web_0", com.galsalor.lib_author.R.layout.fragment_author_web);
      sKeys.put("layout/fragment_child_works_list_0", com.galsalor.lib_author.R.layout.fragment_child_works_list);
      sKeys.put("layout/fragment_special_0", com.galsalor.lib_author.R.layout.fragment_special);
      sKeys.put("layout/item_article_0", com.galsalor.lib_author.R.layout.item_article);
      sKeys.put("layout/item_author_0", com.galsalor.lib_author.R.layout.item_author);
      sKeys.put("layout/item_awards_author_0", com.galsalor.lib_author.R.layout.item_awards_author);
      sKeys.put("layout/item_introduce_edu_0", com.galsalor.lib_author.R.layout.item_introduce_edu);
      sKeys.put("layout/item_introduce_head_0", com.galsalor.lib_author.R.layout.item_introduce_head);
      sKeys.put("layout/item_introduce_tittle_0", com.galsalor.lib_author.R.layout.item_introduce_tittle);
      sKeys.put("layout/item_introduce_work_0", com.galsalor.lib_author.R.layout.item_introduce_work);
      sKeys.put("layout/item_recommend_0", com.galsalor.lib_author.R.layout.item_recommend);
      sKeys.put("layout/item_teacher_category_0", com.galsalor.lib_author.R.layout.item_teacher_category);
      sKeys.put("layout/item_teacher_category_three_0", com.galsalor.lib_author.R.layout.item_teacher_category_three);
      sKeys.put("layout/item_teacher_category_two_0", com.galsalor.lib_author.R.layout.item_teacher_category_two);
      sKeys.put("layout/item_video_0", com.galsalor.lib_author.R.layout.item_video);
      sKeys.put("layout/layout_detail_header_0", com.galsalor.lib_author.R.layout.layout_detail_header);
      // Last of the 31 entries, matching the last case in getDataBinder's switch.
      sKeys.put("layout/layout_detail_works_0", com.galsalor.lib_author.R.layout.layout_detail_works);
    }
  }
}
