/*
 * Maps each of this module's 68 layout resources to the binding class that wraps an inflated view
 * of it, and maps the reverse direction from tag string to resource. getDataBinder first turns a
 * layout resource id into a dense internal number from 1 to 68 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then routes numbers 1–50 to internalGetViewDataBinding0 and 51–68 to
 * internalGetViewDataBinding1, where the root view's tag must match one exact string before a new
 * binding is built. getLayoutId reads InnerLayoutIdLookup and convertBrIdToString reads
 * InnerBrLookup. All tables are filled once in static initializers and only read afterwards.
 */
package com.galsalor.lib_news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.databinding.ActivityArticleByProductBindingImpl;
import com.galsalor.lib_news.databinding.ActivityEsgValueBindingImpl;
import com.galsalor.lib_news.databinding.ActivityHotSearchBindingImpl;
import com.galsalor.lib_news.databinding.ActivityLanguageListBindingImpl;
import com.galsalor.lib_news.databinding.ActivityListedCompanyBindingImpl;
import com.galsalor.lib_news.databinding.ActivityNewsBindingImpl;
import com.galsalor.lib_news.databinding.ActivityNewsChannelBindingImpl;
import com.galsalor.lib_news.databinding.ActivityNewsDefListBindingImpl;
import com.galsalor.lib_news.databinding.ActivityNewsEsgListBindingImpl;
import com.galsalor.lib_news.databinding.ActivityNewsFragmentBindingImpl;
import com.galsalor.lib_news.databinding.ActivityPublicOpinionReportBindingImpl;
import com.galsalor.lib_news.databinding.ActivityReputationBindingImpl;
import com.galsalor.lib_news.databinding.ActivitySearchOpenWordsBindingImpl;
import com.galsalor.lib_news.databinding.FragmentChannelBindingImpl;
import com.galsalor.lib_news.databinding.FragmentEsgBindingImpl;
import com.galsalor.lib_news.databinding.FragmentListedChannelBindingImpl;
import com.galsalor.lib_news.databinding.FragmentListedCompanyBindingImpl;
import com.galsalor.lib_news.databinding.FragmentNewsBindingImpl;
import com.galsalor.lib_news.databinding.FragmentReputationBindingImpl;
import com.galsalor.lib_news.databinding.ItemBannerBindingImpl;
import com.galsalor.lib_news.databinding.ItemChannelChildBindingImpl;
import com.galsalor.lib_news.databinding.ItemChannelListBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgCoverBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgDataBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgIndexBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgLogoBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgMenuBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgSdgsBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgTableBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgTableJumpBindingImpl;
import com.galsalor.lib_news.databinding.ItemEsgWebBindingImpl;
import com.galsalor.lib_news.databinding.ItemFocusListBindingImpl;
import com.galsalor.lib_news.databinding.ItemFocusListItemBindingImpl;
import com.galsalor.lib_news.databinding.ItemFocusListTypeBindingImpl;
import com.galsalor.lib_news.databinding.ItemHotSearchBindingImpl;
import com.galsalor.lib_news.databinding.ItemHotSearchListBindingImpl;
import com.galsalor.lib_news.databinding.ItemIndex2BindingImpl;
import com.galsalor.lib_news.databinding.ItemIndex3BindingImpl;
import com.galsalor.lib_news.databinding.ItemIndex4TabBindingImpl;
import com.galsalor.lib_news.databinding.ItemIndexLayoutBindingImpl;
import com.galsalor.lib_news.databinding.ItemIndexListViewBindingImpl;
import com.galsalor.lib_news.databinding.ItemLanguageBindingImpl;
import com.galsalor.lib_news.databinding.ItemLeftNewsInformationBindingImpl;
import com.galsalor.lib_news.databinding.ItemListedExchangesBindingImpl;
import com.galsalor.lib_news.databinding.ItemListedIndustryTreeBindingImpl;
import com.galsalor.lib_news.databinding.ItemListedItemBindingImpl;
import com.galsalor.lib_news.databinding.ItemListedItemHeadBindingImpl;
import com.galsalor.lib_news.databinding.ItemListedItemRvBindingImpl;
import com.galsalor.lib_news.databinding.ItemListedTermsBindingImpl;
import com.galsalor.lib_news.databinding.ItemListedTitleBindingImpl;
import com.galsalor.lib_news.databinding.ItemListedTopItemBindingImpl;
import com.galsalor.lib_news.databinding.ItemNewsBindingImpl;
import com.galsalor.lib_news.databinding.ItemNewsFlashTextBindingImpl;
import com.galsalor.lib_news.databinding.ItemNewsIndexBindingImpl;
import com.galsalor.lib_news.databinding.ItemNewsInformationBindingImpl;
import com.galsalor.lib_news.databinding.ItemNewsInformationCaipaiBindingImpl;
import com.galsalor.lib_news.databinding.ItemReportBindingImpl;
import com.galsalor.lib_news.databinding.ItemReputationIndexListBindingImpl;
import com.galsalor.lib_news.databinding.ItemReputationLineBindingImpl;
import com.galsalor.lib_news.databinding.ItemSearchOpenWordsEmptyBindingImpl;
import com.galsalor.lib_news.databinding.ItemTitleBindingImpl;
import com.galsalor.lib_news.databinding.ItemWordCloudBindingImpl;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementBindingImpl;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementImageBindingImpl;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementMultipleBindingImpl;
import com.galsalor.lib_news.databinding.NewsItemObservationBindingImpl;
import com.galsalor.lib_news.databinding.PopupExchangesBindingImpl;
import com.galsalor.lib_news.databinding.PopupIndustryTreeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every query here is answered from static tables, so instances hold no state of their own. For a
 * layout to resolve fully, four places must agree: its constant, its INTERNAL_LAYOUT_ID_LOOKUP
 * entry, its switch case and its InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 68 with no gaps, in the same order as the lookup table
   * and the two switch methods. Zero is never assigned, because SparseIntArray.get returns 0 for a
   * missing key, so 0 stands for a layout this module does not know.
   */
  private static final int LAYOUT_ACTIVITYARTICLEBYPRODUCT = 1;

  private static final int LAYOUT_ACTIVITYESGVALUE = 2;

  private static final int LAYOUT_ACTIVITYHOTSEARCH = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGELIST = 4;

  private static final int LAYOUT_ACTIVITYLISTEDCOMPANY = 5;

  private static final int LAYOUT_ACTIVITYNEWS = 6;

  private static final int LAYOUT_ACTIVITYNEWSCHANNEL = 7;

  private static final int LAYOUT_ACTIVITYNEWSDEFLIST = 8;

  private static final int LAYOUT_ACTIVITYNEWSESGLIST = 9;

  /**
   * Number 10 belongs to activity_news_fragment, which is an activity layout despite the word
   * fragment in its name. Ordering and routing depend only on the number, never on the name.
   */
  private static final int LAYOUT_ACTIVITYNEWSFRAGMENT = 10;

  private static final int LAYOUT_ACTIVITYPUBLICOPINIONREPORT = 11;

  private static final int LAYOUT_ACTIVITYREPUTATION = 12;

  private static final int LAYOUT_ACTIVITYSEARCHOPENWORDS = 13;

  /**
   * Fragment layouts take numbers 14 to 19, directly after the thirteen activity layouts. All of
   * them fall in the first dispatch range.
   */
  private static final int LAYOUT_FRAGMENTCHANNEL = 14;

  private static final int LAYOUT_FRAGMENTESG = 15;

  private static final int LAYOUT_FRAGMENTLISTEDCHANNEL = 16;

  private static final int LAYOUT_FRAGMENTLISTEDCOMPANY = 17;

  private static final int LAYOUT_FRAGMENTNEWS = 18;

  private static final int LAYOUT_FRAGMENTREPUTATION = 19;

  /**
   * Item layouts start at 20 here and continue up to 62, so they are split across both switch
   * methods.
   */
  private static final int LAYOUT_ITEMBANNER = 20;

  private static final int LAYOUT_ITEMCHANNELCHILD = 21;

  private static final int LAYOUT_ITEMCHANNELLIST = 22;

  private static final int LAYOUT_ITEMESGCOVER = 23;

  private static final int LAYOUT_ITEMESGDATA = 24;

  private static final int LAYOUT_ITEMESGINDEX = 25;

  private static final int LAYOUT_ITEMESGLOGO = 26;

  private static final int LAYOUT_ITEMESGMENU = 27;

  private static final int LAYOUT_ITEMESGSDGS = 28;

  private static final int LAYOUT_ITEMESGTABLE = 29;

  private static final int LAYOUT_ITEMESGTABLEJUMP = 30;

  private static final int LAYOUT_ITEMESGWEB = 31;

  private static final int LAYOUT_ITEMFOCUSLIST = 32;

  private static final int LAYOUT_ITEMFOCUSLISTITEM = 33;

  private static final int LAYOUT_ITEMFOCUSLISTTYPE = 34;

  private static final int LAYOUT_ITEMHOTSEARCH = 35;

  private static final int LAYOUT_ITEMHOTSEARCHLIST = 36;

  /**
   * item_index2 and item_index3 keep their digit directly before the suffix, giving the tags
   * layout/item_index2_0 and layout/item_index3_0. The switch and the tag table match these tags
   * literally.
   */
  private static final int LAYOUT_ITEMINDEX2 = 37;

  private static final int LAYOUT_ITEMINDEX3 = 38;

  private static final int LAYOUT_ITEMINDEX4TAB = 39;

  private static final int LAYOUT_ITEMINDEXLAYOUT = 40;

  private static final int LAYOUT_ITEMINDEXLISTVIEW = 41;

  private static final int LAYOUT_ITEMLANGUAGE = 42;

  private static final int LAYOUT_ITEMLEFTNEWSINFORMATION = 43;

  private static final int LAYOUT_ITEMLISTEDEXCHANGES = 44;

  private static final int LAYOUT_ITEMLISTEDINDUSTRYTREE = 45;

  private static final int LAYOUT_ITEMLISTEDITEM = 46;

  private static final int LAYOUT_ITEMLISTEDITEMHEAD = 47;

  private static final int LAYOUT_ITEMLISTEDITEMRV = 48;

  private static final int LAYOUT_ITEMLISTEDTERMS = 49;

  /**
   * The value 50 is the last number the first switch handles. The dispatch test computes 50 − 1 =
   * 49, and 49 < 50 holds.
   */
  private static final int LAYOUT_ITEMLISTEDTITLE = 50;

  /**
   * The value 51 is the first number the second switch handles. The dispatch test computes 51 − 1
   * = 50, which fails < 50 but passes < 100.
   */
  private static final int LAYOUT_ITEMLISTEDTOPITEM = 51;

  private static final int LAYOUT_ITEMNEWS = 52;

  private static final int LAYOUT_ITEMNEWSFLASHTEXT = 53;

  private static final int LAYOUT_ITEMNEWSINDEX = 54;

  private static final int LAYOUT_ITEMNEWSINFORMATION = 55;

  private static final int LAYOUT_ITEMNEWSINFORMATIONCAIPAI = 56;

  private static final int LAYOUT_ITEMREPORT = 57;

  private static final int LAYOUT_ITEMREPUTATIONINDEXLIST = 58;

  private static final int LAYOUT_ITEMREPUTATIONLINE = 59;

  private static final int LAYOUT_ITEMSEARCHOPENWORDSEMPTY = 60;

  private static final int LAYOUT_ITEMTITLE = 61;

  private static final int LAYOUT_ITEMWORDCLOUD = 62;

  private static final int LAYOUT_NEWSITEMADVERTISEMENT = 63;

  private static final int LAYOUT_NEWSITEMADVERTISEMENTIMAGE = 64;

  private static final int LAYOUT_NEWSITEMADVERTISEMENTMULTIPLE = 65;

  private static final int LAYOUT_NEWSITEMOBSERVATION = 66;

  private static final int LAYOUT_POPUPEXCHANGES = 67;

  /**
   * The value 68 is the highest internal number. It equals the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_POPUPINDUSTRYTREE = 68;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 68
   * matches the number of puts in the static block, so filling the table needs no regrowth.
   * SparseIntArray keeps its keys sorted and finds one by binary search, which takes about seven
   * comparisons for 68 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once when the class is initialized. Each put pairs a resource id with its internal
    // constant. Resource ids from other modules are never inserted, so looking them up yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_by_product, LAYOUT_ACTIVITYARTICLEBYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esg_value, LAYOUT_ACTIVITYESGVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_search, LAYOUT_ACTIVITYHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_list, LAYOUT_ACTIVITYLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listed_company, LAYOUT_ACTIVITYLISTEDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_channel, LAYOUT_ACTIVITYNEWSCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_def_list, LAYOUT_ACTIVITYNEWSDEFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_esg_list, LAYOUT_ACTIVITYNEWSESGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_fragment, LAYOUT_ACTIVITYNEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_opinion_report, LAYOUT_ACTIVITYPUBLICOPINIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reputation, LAYOUT_ACTIVITYREPUTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_open_words, LAYOUT_ACTIVITYSEARCHOPENWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esg, LAYOUT_FRAGMENTESG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listed_channel, LAYOUT_FRAGMENTLISTEDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listed_company, LAYOUT_FRAGMENTLISTEDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reputation, LAYOUT_FRAGMENTREPUTATION);
    // Item layouts begin here. Their pairs follow the same order as the constants, so the values
    // rise by one per line from 20.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_child, LAYOUT_ITEMCHANNELCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_list, LAYOUT_ITEMCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_cover, LAYOUT_ITEMESGCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_data, LAYOUT_ITEMESGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_index, LAYOUT_ITEMESGINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_logo, LAYOUT_ITEMESGLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_menu, LAYOUT_ITEMESGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_sdgs, LAYOUT_ITEMESGSDGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_table, LAYOUT_ITEMESGTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_table_jump, LAYOUT_ITEMESGTABLEJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esg_web, LAYOUT_ITEMESGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_list, LAYOUT_ITEMFOCUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_list_item, LAYOUT_ITEMFOCUSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_list_type, LAYOUT_ITEMFOCUSLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search_list, LAYOUT_ITEMHOTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index2, LAYOUT_ITEMINDEX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index3, LAYOUT_ITEMINDEX3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index4_tab, LAYOUT_ITEMINDEX4TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_layout, LAYOUT_ITEMINDEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_list_view, LAYOUT_ITEMINDEXLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_news_information, LAYOUT_ITEMLEFTNEWSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_exchanges, LAYOUT_ITEMLISTEDEXCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_industry_tree, LAYOUT_ITEMLISTEDINDUSTRYTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_item, LAYOUT_ITEMLISTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_item_head, LAYOUT_ITEMLISTEDITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_item_rv, LAYOUT_ITEMLISTEDITEMRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_terms, LAYOUT_ITEMLISTEDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_title, LAYOUT_ITEMLISTEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_top_item, LAYOUT_ITEMLISTEDTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_flash_text, LAYOUT_ITEMNEWSFLASHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_index, LAYOUT_ITEMNEWSINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_information, LAYOUT_ITEMNEWSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_information_caipai, LAYOUT_ITEMNEWSINFORMATIONCAIPAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reputation_index_list, LAYOUT_ITEMREPUTATIONINDEXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reputation_line, LAYOUT_ITEMREPUTATIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_open_words_empty, LAYOUT_ITEMSEARCHOPENWORDSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_cloud, LAYOUT_ITEMWORDCLOUD);
    // The four news_item layouts take the numbers 63 to 66 and are dispatched by the second switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_advertisement, LAYOUT_NEWSITEMADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_advertisement_image, LAYOUT_NEWSITEMADVERTISEMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_advertisement_multiple, LAYOUT_NEWSITEMADVERTISEMENTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_observation, LAYOUT_NEWSITEMOBSERVATION);
    // The two popup layouts close the table at 67 and 68.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_exchanges, LAYOUT_POPUPEXCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_industry_tree, LAYOUT_POPUPINDUSTRYTREE);
  }

  /**
   * Builds a binding for a single root view. An unknown layout id yields null. A known layout
   * whose view has no tag throws RuntimeException. A known layout whose view has a wrong tag
   * throws IllegalArgumentException from the switch method. Each successful call constructs a new
   * binding instance.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.item_news this yields 52. For a resource id that belongs to another module it
    // yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number shows that the id came from this module's table. Every other id skips
    // straight to the null return, without the view or its tag being touched.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout has been recognized. A view whose layout is unknown
      // is therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A recognized layout whose root view lacks a tag cannot be checked against its expected
      // string. This fails hard instead of falling back to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 shifts 1..68 onto 0..67, so each branch covers a block of 50 numbers. For
      // example, 52 becomes 51, which fails < 50 and passes < 100, so it goes to the second
      // method. A number above 100 would match neither branch and end at the null return.
      if ((localizedLayoutId - 1) < 50) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      } else if ((localizedLayoutId - 1) < 100) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Null here means the layout id is not one of this module's. It signals no error.
    return null;
  }

  /**
   * Handles internal numbers 1 through 50. Each case accepts only its layout's exact tag string
   * and then constructs a new binding from the component and view. Any other tag throws
   * IllegalArgumentException, whose message names the expected layout and shows the tag that
   * arrived.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
       View view, int internalId, Object tag) {
    // The cases cover a dense run of int constants, 1 to 50. A number that is not listed leaves
    // the switch and returns null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYARTICLEBYPRODUCT: {
        // The string literal is the receiver of equals. A tag of any type is therefore accepted
        // for the comparison: a non-String tag simply compares false and reaches the exception
        // instead of failing on a cast.
        if ("layout/activity_article_by_product_0".equals(tag)) {
          return new ActivityArticleByProductBindingImpl(component, view);
        }
        // The received tag is concatenated into the message. If a view tagged layout/item_news_0
        // arrived here, the message would end with "Received: layout/item_news_0", which points to
        // the mismatched inflation.
        throw new IllegalArgumentException("The tag for activity_article_by_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESGVALUE: {
        if ("layout/activity_esg_value_0".equals(tag)) {
          return new ActivityEsgValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esg_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTSEARCH: {
        if ("layout/activity_hot_search_0".equals(tag)) {
          return new ActivityHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGELIST: {
        if ("layout/activity_language_list_0".equals(tag)) {
          return new ActivityLanguageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTEDCOMPANY: {
        if ("layout/activity_listed_company_0".equals(tag)) {
          return new ActivityListedCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listed_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSCHANNEL: {
        if ("layout/activity_news_channel_0".equals(tag)) {
          return new ActivityNewsChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDEFLIST: {
        if ("layout/activity_news_def_list_0".equals(tag)) {
          return new ActivityNewsDefListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_def_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSESGLIST: {
        if ("layout/activity_news_esg_list_0".equals(tag)) {
          return new ActivityNewsEsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_esg_list is invalid. Received: " + tag);
      }
      // Internal number 10. Its tag keeps the full layout name, activity_news_fragment, ahead of
      // the _0 suffix.
      case  LAYOUT_ACTIVITYNEWSFRAGMENT: {
        if ("layout/activity_news_fragment_0".equals(tag)) {
          return new ActivityNewsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICOPINIONREPORT: {
        if ("layout/activity_public_opinion_report_0".equals(tag)) {
          return new ActivityPublicOpinionReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_opinion_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPUTATION: {
        if ("layout/activity_reputation_0".equals(tag)) {
          return new ActivityReputationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reputation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHOPENWORDS: {
        if ("layout/activity_search_open_words_0".equals(tag)) {
          return new ActivitySearchOpenWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_open_words is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNEL: {
        if ("layout/fragment_channel_0".equals(tag)) {
          return new FragmentChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESG: {
        if ("layout/fragment_esg_0".equals(tag)) {
          return new FragmentEsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTEDCHANNEL: {
        if ("layout/fragment_listed_channel_0".equals(tag)) {
          return new FragmentListedChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listed_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTEDCOMPANY: {
        if ("layout/fragment_listed_company_0".equals(tag)) {
          return new FragmentListedCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listed_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPUTATION: {
        if ("layout/fragment_reputation_0".equals(tag)) {
          return new FragmentReputationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reputation is invalid. Received: " + tag);
      }
      // First item case, number 20. From here to 50, every case follows the same
      // check-then-construct pattern as the activity cases above.
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELCHILD: {
        if ("layout/item_channel_child_0".equals(tag)) {
          return new ItemChannelChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELLIST: {
        if ("layout/item_channel_list_0".equals(tag)) {
          return new ItemChannelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESGCOVER: {
        if ("layout/item_esg_cover_0".equals(tag)) {
          return new ItemEsgCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esg_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESGDATA: {
        if ("layout/item_esg_data_0".equals(tag)) {
          return new ItemEsgDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esg_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESGINDEX: {
        if ("layout/item_esg_index_0".equals(tag)) {
          return new ItemEsgIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esg_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESGLOGO: {
        if ("layout/item_esg_logo_0".equals(tag)) {
          return new ItemEsgLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esg_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESGMENU: {
        if ("layout/item_esg_menu_0".equals(tag)) {
          return new ItemEsgMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esg_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESGSDGS: {
        if ("layout/item_esg_sdgs_0".equals(tag)) {
          return new ItemEsgSdgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esg_sdgs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESGTABLE: {
        if ("layout/item_esg_table_0".equals(tag)) {
          return new ItemEsgTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esg_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESGTABLEJUMP: {
        if ("layout/item_esg_table_jump_0".equals(tag)) {
          return new ItemEsgTableJumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esg_table_jump is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESGWEB: {
        if ("layout/item_esg_web_0".equals(tag)) {
          return new ItemEsgWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_esg_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSLIST: {
        if ("layout/item_focus_list_0".equals(tag)) {
          return new ItemFocusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSLISTITEM: {
        if ("layout/item_focus_list_item_0".equals(tag)) {
          return new ItemFocusListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSLISTTYPE: {
        if ("layout/item_focus_list_type_0".equals(tag)) {
          return new ItemFocusListTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_list_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSEARCH: {
        if ("layout/item_hot_search_0".equals(tag)) {
          return new ItemHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSEARCHLIST: {
        if ("layout/item_hot_search_list_0".equals(tag)) {
          return new ItemHotSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search_list is invalid. Received: " + tag);
      }
      // The tag layout/item_index2_0 differs from the one for item_index3 only by its digit. Exact
      // equality keeps a view of one layout from being bound as the other.
      case  LAYOUT_ITEMINDEX2: {
        if ("layout/item_index2_0".equals(tag)) {
          return new ItemIndex2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEX3: {
        if ("layout/item_index3_0".equals(tag)) {
          return new ItemIndex3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEX4TAB: {
        if ("layout/item_index4_tab_0".equals(tag)) {
          return new ItemIndex4TabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index4_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXLAYOUT: {
        if ("layout/item_index_layout_0".equals(tag)) {
          return new ItemIndexLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXLISTVIEW: {
        if ("layout/item_index_list_view_0".equals(tag)) {
          return new ItemIndexListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEFTNEWSINFORMATION: {
        if ("layout/item_left_news_information_0".equals(tag)) {
          return new ItemLeftNewsInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_news_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEDEXCHANGES: {
        if ("layout/item_listed_exchanges_0".equals(tag)) {
          return new ItemListedExchangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listed_exchanges is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEDINDUSTRYTREE: {
        if ("layout/item_listed_industry_tree_0".equals(tag)) {
          return new ItemListedIndustryTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listed_industry_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEDITEM: {
        if ("layout/item_listed_item_0".equals(tag)) {
          return new ItemListedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEDITEMHEAD: {
        if ("layout/item_listed_item_head_0".equals(tag)) {
          return new ItemListedItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listed_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEDITEMRV: {
        if ("layout/item_listed_item_rv_0".equals(tag)) {
          return new ItemListedItemRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listed_item_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEDTERMS: {
        if ("layout/item_listed_terms_0".equals(tag)) {
          return new ItemListedTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listed_terms is invalid. Received: " + tag);
      }
      // Number 50, the top of this method's range. The next layout, item_listed_top_item, is
      // handled by the second method.
      case  LAYOUT_ITEMLISTEDTITLE: {
        if ("layout/item_listed_title_0".equals(tag)) {
          return new ItemListedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listed_title is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that no case lists. getDataBinder sends this method only 1–50, all
    // of which are listed.
    return null;
  }

  /**
   * Handles internal numbers 51 through 68 with the same rule as the first method: the tag must
   * match exactly, or IllegalArgumentException is thrown; on a match, a new binding is returned.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is routed here because 51 − 1 = 50 is not below 50.
      case  LAYOUT_ITEMLISTEDTOPITEM: {
        if ("layout/item_listed_top_item_0".equals(tag)) {
          return new ItemListedTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listed_top_item is invalid. Received: " + tag);
      }
      // Number 52, item_news. This is the case reached in the worked example of the dispatch test.
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSFLASHTEXT: {
        if ("layout/item_news_flash_text_0".equals(tag)) {
          return new ItemNewsFlashTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_flash_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSINDEX: {
        if ("layout/item_news_index_0".equals(tag)) {
          return new ItemNewsIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSINFORMATION: {
        if ("layout/item_news_information_0".equals(tag)) {
          return new ItemNewsInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSINFORMATIONCAIPAI: {
        if ("layout/item_news_information_caipai_0".equals(tag)) {
          return new ItemNewsInformationCaipaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_information_caipai is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPUTATIONINDEXLIST: {
        if ("layout/item_reputation_index_list_0".equals(tag)) {
          return new ItemReputationIndexListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reputation_index_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPUTATIONLINE: {
        if ("layout/item_reputation_line_0".equals(tag)) {
          return new ItemReputationLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reputation_line is invalid. Received: " + tag);
      }
      // Number 60. The tag contains the full name item_search_open_words_empty, and only an exact
      // match builds the binding.
      case  LAYOUT_ITEMSEARCHOPENWORDSEMPTY: {
        if ("layout/item_search_open_words_empty_0".equals(tag)) {
          return new ItemSearchOpenWordsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_open_words_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDCLOUD: {
        if ("layout/item_word_cloud_0".equals(tag)) {
          return new ItemWordCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_cloud is invalid. Received: " + tag);
      }
      // The four news_item cases, numbers 63–66, have tags that start with layout/news_item rather
      // than layout/item.
      case  LAYOUT_NEWSITEMADVERTISEMENT: {
        if ("layout/news_item_advertisement_0".equals(tag)) {
          return new NewsItemAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_advertisement is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMADVERTISEMENTIMAGE: {
        if ("layout/news_item_advertisement_image_0".equals(tag)) {
          return new NewsItemAdvertisementImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_advertisement_image is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMADVERTISEMENTMULTIPLE: {
        if ("layout/news_item_advertisement_multiple_0".equals(tag)) {
          return new NewsItemAdvertisementMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_advertisement_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMOBSERVATION: {
        if ("layout/news_item_observation_0".equals(tag)) {
          return new NewsItemObservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_observation is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPEXCHANGES: {
        if ("layout/popup_exchanges_0".equals(tag)) {
          return new PopupExchangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_exchanges is invalid. Received: " + tag);
      }
      // Number 68, the last internal number. No constant exceeds it, so the < 100 branch covers
      // every remaining layout.
      case  LAYOUT_POPUPINDUSTRYTREE: {
        if ("layout/popup_industry_tree_0".equals(tag)) {
          return new PopupIndustryTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_industry_tree is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that no case lists. Numbers 51–68 all have a case here.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. A null or empty array returns
   * null before any lookup. Otherwise, only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-number translation as the single-view overload. Unknown ids give 0 and
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even here, a recognized layout still requires a tag on the first view. A missing tag
        // throws before the switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for every layout number control falls through to the null
      // return below. This module's layouts are bound only through the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Translates a tag string back to its layout resource id. The result is an R.layout value, not
   * one of the internal numbers 1–68. For example, "layout/item_news_0" returns
   * R.layout.item_news.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, without querying the map.
    if (tag == null) {
      return 0;
    }
    // Lookups must match the full string, including the "layout/" prefix and the "_0" suffix.
    // "item_news" alone finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of raising
    // NullPointerException on the Integer-to-int conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Id 0 gives "_all" and id 1 gives "testBean". Any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted alongside this one. The androidx base adapters mapper
   * comes first, followed by two mappers from other packages. A fresh list with fresh mapper
   * instances is built on every call, so callers may keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java initializes it on the first read of sKeys,
   * which happens during the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below. The keys are the variable ids 0 and 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
    sKeys.put(1, "testBean");
    }
  }

  /**
   * Holder class for the tag-to-resource table. It is initialized on the first read of sKeys,
   * which happens during the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 68 rounds up to 128
     * buckets with a resize threshold of 96. The 68 entries therefore go in without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Keys are exactly the tag strings tested in the two switch methods, and values are the
      // matching R.layout ids. The table therefore inverts the tag check: 68 tags, one per layout,
      // with no duplicates.
      sKeys.put("layout/activity_article_by_product_0", R.layout.activity_article_by_product);
      sKeys.put("layout/activity_esg_value_0", R.layout.activity_esg_value);
      sKeys.put("layout/activity_hot_search_0", R.layout.activity_hot_search);
      sKeys.put("layout/activity_language_list_0", R.layout.activity_language_list);
      sKeys.put("layout/activity_listed_company_0", R.layout.activity_listed_company);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_channel_0", R.layout.activity_news_channel);
      sKeys.put("layout/activity_news_def_list_0", R.layout.activity_news_def_list);
      sKeys.put("layout/activity_news_esg_list_0", R.layout.activity_news_esg_list);
      sKeys.put("layout/activity_news_fragment_0", R.layout.activity_news_fragment);
      sKeys.put("layout/activity_public_opinion_report_0", R.layout.activity_public_opinion_report);
      sKeys.put("layout/activity_reputation_0", R.layout.activity_reputation);
      sKeys.put("layout/activity_search_open_words_0", R.layout.activity_search_open_words);
      sKeys.put("layout/fragment_channel_0", R.layout.fragment_channel);
      sKeys.put("layout/fragment_esg_0", R.layout.fragment_esg);
      sKeys.put("layout/fragment_listed_channel_0", R.layout.fragment_listed_channel);
      sKeys.put("layout/fragment_listed_company_0", R.layout.fragment_listed_company);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_reputation_0", R.layout.fragment_reputation);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_channel_child_0", R.layout.item_channel_child);
      sKeys.put("layout/item_channel_list_0", R.layout.item_channel_list);
      sKeys.put("layout/item_esg_cover_0", R.layout.item_esg_cover);
      sKeys.put("layout/item_esg_data_0", R.layout.item_esg_data);
      sKeys.put("layout/item_esg_index_0", R.layout.item_esg_index);
      sKeys.put("layout/item_esg_logo_0", R.layout.item_esg_logo);
      sKeys.put("layout/item_esg_menu_0", R.layout.item_esg_menu);
      sKeys.put("layout/item_esg_sdgs_0", R.layout.item_esg_sdgs);
      sKeys.put("layout/item_esg_table_0", R.layout.item_esg_table);
      sKeys.put("layout/item_esg_table_jump_0", R.layout.item_esg_table_jump);
      sKeys.put("layout/item_esg_web_0", R.layout.item_esg_web);
      sKeys.put("layout/item_focus_list_0", R.layout.item_focus_list);
      sKeys.put("layout/item_focus_list_item_0", R.layout.item_focus_list_item);
      sKeys.put("layout/item_focus_list_type_0", R.layout.item_focus_list_type);
      sKeys.put("layout/item_hot_search_0", R.layout.item_hot_search);
      sKeys.put("layout/item_hot_search_list_0", R.layout.item_hot_search_list);
      sKeys.put("layout/item_index2_0", R.layout.item_index2);
      sKeys.put("layout/item_index3_0", R.layout.item_index3);
      sKeys.put("layout/item_index4_tab_0", R.layout.item_index4_tab);
      sKeys.put("layout/item_index_layout_0", R.layout.item_index_layout);
      sKeys.put("layout/item_index_list_view_0", R.layout.item_index_list_view);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_left_news_information_0", R.layout.item_left_news_information);
      sKeys.put("layout/item_listed_exchanges_0", R.layout.item_listed_exchanges);
      sKeys.put("layout/item_listed_industry_tree_0", R.layout.item_listed_industry_tree);
      sKeys.put("layout/item_listed_item_0", R.layout.item_listed_item);
      sKeys.put("layout/item_listed_item_head_0", R.layout.item_listed_item_head);
      sKeys.put("layout/item_listed_item_rv_0", R.layout.item_listed_item_rv);
      sKeys.put("layout/item_listed_terms_0", R.layout.item_listed_terms);
      sKeys.put("layout/item_listed_title_0", R.layout.item_listed_title);
      sKeys.put("layout/item_listed_top_item_0", R.layout.item_listed_top_item);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_news_flash_text_0", R.layout.item_news_flash_text);
      sKeys.put("layout/item_news_index_0", R.layout.item_news_index);
      sKeys.put("layout/item_news_information_0", R.layout.item_news_information);
      sKeys.put("layout/item_news_information_caipai_0", R.layout.item_news_information_caipai);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_reputation_index_list_0", R.layout.item_reputation_index_list);
      sKeys.put("layout/item_reputation_line_0", R.layout.item_reputation_line);
      sKeys.put("layout/item_search_open_words_empty_0", R.layout.item_search_open_words_empty);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/item_word_cloud_0", R.layout.item_word_cloud);
      sKeys.put("layout/news_item_advertisement_0", R.layout.news_item_advertisement);
      sKeys.put("layout/news_item_advertisement_image_0", R.layout.news_item_advertisement_image);
      sKeys.put("layout/news_item_advertisement_multiple_0", R.layout.news_item_advertisement_multiple);
      sKeys.put("layout/news_item_observation_0", R.layout.news_item_observation);
      sKeys.put("layout/popup_exchanges_0", R.layout.popup_exchanges);
      sKeys.put("layout/popup_industry_tree_0", R.layout.popup_industry_tree);
    }
  }
}
