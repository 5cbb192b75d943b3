/*
 * Maps this module's data-bound layouts to their binding classes for the Android data binding
 * library. A static table turns each R.layout id into a small local number from 1 to 37.
 * getDataBinder switches on that number, checks the root view's tag against the one expected
 * string for that layout, and builds the matching binding class. getLayoutId runs the reverse
 * path, from a tag string back to the resource id, through a separate map of 37 entries.
 * convertBrIdToString names binding variable ids, and collectDependencies returns the mappers of
 * four other modules.
 */
package com.galsalor.lib_details;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.databinding.ActivityDetailsMainBindingImpl;
import com.galsalor.lib_details.databinding.ActivityPdfPreviewBindingImpl;
import com.galsalor.lib_details.databinding.DetailsChildCommentActivityBindingImpl;
import com.galsalor.lib_details.databinding.DialogFontSizeBindingImpl;
import com.galsalor.lib_details.databinding.ItemBannerImageBindingImpl;
import com.galsalor.lib_details.databinding.ItemCommentsMoreBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsAdvertisementBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsAnnexBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsArticleBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsAuthorBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsCommentBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsCommentEmptyBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsCommentReferBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsCommentTitleBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsCompanyBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsCopyrightBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsGoodRecommendedBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsHeadAdvBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsHeadBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsJournalBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsNotSubscribedBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsRecommendedBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsRelDocsBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsTailAdvBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsTitleRvBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsTopicBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsTopicMultipleBindingImpl;
import com.galsalor.lib_details.databinding.ItemDetailsVideoImageBannerBindingImpl;
import com.galsalor.lib_details.databinding.ItemFixedAdvertisingBindingImpl;
import com.galsalor.lib_details.databinding.ItemImageCommunityBannerBindingImpl;
import com.galsalor.lib_details.databinding.ItemImageCommunityIntroduceBindingImpl;
import com.galsalor.lib_details.databinding.ItemImageCommunityVerticalBindingImpl;
import com.galsalor.lib_details.databinding.ItemNewCommentDisplayAllBindingImpl;
import com.galsalor.lib_details.databinding.ItemNewCommentTitleBindingImpl;
import com.galsalor.lib_details.databinding.ItemReferCommentsMoreBindingImpl;
import com.galsalor.lib_details.databinding.ItemVideoImageBannerBindingImpl;
import com.galsalor.lib_details.databinding.LayoutFloatAudioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper holds no instance state: every table is static and filled once, so any number of
 * instances share the same lookups. The two layout tables and the switch must list the same
 * layouts. Adding a layout means adding a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch
 * case and a tag entry in InnerLayoutIdLookup. Otherwise the new layout ends in null from
 * getDataBinder or 0 from getLayoutId.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key. That
   * keeps 0 free to mean "not a layout of this module", and getDataBinder relies on this with its
   * greater-than-zero test.
   */
  private static final int LAYOUT_ACTIVITYDETAILSMAIN = 1;

  private static final int LAYOUT_ACTIVITYPDFPREVIEW = 2;

  private static final int LAYOUT_DETAILSCHILDCOMMENTACTIVITY = 3;

  private static final int LAYOUT_DIALOGFONTSIZE = 4;

  private static final int LAYOUT_ITEMBANNERIMAGE = 5;

  private static final int LAYOUT_ITEMCOMMENTSMORE = 6;

  private static final int LAYOUT_ITEMDETAILSADVERTISEMENT = 7;

  private static final int LAYOUT_ITEMDETAILSANNEX = 8;

  private static final int LAYOUT_ITEMDETAILSARTICLE = 9;

  private static final int LAYOUT_ITEMDETAILSAUTHOR = 10;

  private static final int LAYOUT_ITEMDETAILSCOMMENT = 11;

  private static final int LAYOUT_ITEMDETAILSCOMMENTEMPTY = 12;

  private static final int LAYOUT_ITEMDETAILSCOMMENTREFER = 13;

  private static final int LAYOUT_ITEMDETAILSCOMMENTTITLE = 14;

  private static final int LAYOUT_ITEMDETAILSCOMPANY = 15;

  private static final int LAYOUT_ITEMDETAILSCOPYRIGHT = 16;

  private static final int LAYOUT_ITEMDETAILSGOODRECOMMENDED = 17;

  private static final int LAYOUT_ITEMDETAILSHEAD = 18;

  private static final int LAYOUT_ITEMDETAILSHEADADV = 19;

  private static final int LAYOUT_ITEMDETAILSJOURNAL = 20;

  private static final int LAYOUT_ITEMDETAILSNOTSUBSCRIBED = 21;

  private static final int LAYOUT_ITEMDETAILSRECOMMENDED = 22;

  private static final int LAYOUT_ITEMDETAILSRELDOCS = 23;

  private static final int LAYOUT_ITEMDETAILSTAILADV = 24;

  private static final int LAYOUT_ITEMDETAILSTITLERV = 25;

  private static final int LAYOUT_ITEMDETAILSTOPIC = 26;

  private static final int LAYOUT_ITEMDETAILSTOPICMULTIPLE = 27;

  private static final int LAYOUT_ITEMDETAILSVIDEOIMAGEBANNER = 28;

  private static final int LAYOUT_ITEMFIXEDADVERTISING = 29;

  private static final int LAYOUT_ITEMIMAGECOMMUNITYBANNER = 30;

  private static final int LAYOUT_ITEMIMAGECOMMUNITYINTRODUCE = 31;

  private static final int LAYOUT_ITEMIMAGECOMMUNITYVERTICAL = 32;

  private static final int LAYOUT_ITEMNEWCOMMENTDISPLAYALL = 33;

  private static final int LAYOUT_ITEMNEWCOMMENTTITLE = 34;

  private static final int LAYOUT_ITEMREFERCOMMENTSMORE = 35;

  private static final int LAYOUT_ITEMVIDEOIMAGEBANNER = 36;

  /**
   * 37 is both the highest local id and the number of layouts, and both layout tables are sized to
   * it.
   */
  private static final int LAYOUT_LAYOUTFLOATAUDIO = 37;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 37 matches the number of puts in the static block below, so the array does not
   * need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one layout resource with one local id, and the order of the puts does not
    // matter. Every value stored here must also appear as a case in getDataBinder; otherwise a
    // known layout would pass the lookup, find no case, and reach the final return null instead of
    // a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.activity_details_main, LAYOUT_ACTIVITYDETAILSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.activity_pdf_preview, LAYOUT_ACTIVITYPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.details_child_comment_activity, LAYOUT_DETAILSCHILDCOMMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.dialog_font_size, LAYOUT_DIALOGFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_banner_image, LAYOUT_ITEMBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_comments_more, LAYOUT_ITEMCOMMENTSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_advertisement, LAYOUT_ITEMDETAILSADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_annex, LAYOUT_ITEMDETAILSANNEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_article, LAYOUT_ITEMDETAILSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_author, LAYOUT_ITEMDETAILSAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_comment, LAYOUT_ITEMDETAILSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_comment_empty, LAYOUT_ITEMDETAILSCOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_comment_refer, LAYOUT_ITEMDETAILSCOMMENTREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_comment_title, LAYOUT_ITEMDETAILSCOMMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_company, LAYOUT_ITEMDETAILSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_copyright, LAYOUT_ITEMDETAILSCOPYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_good_recommended, LAYOUT_ITEMDETAILSGOODRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_head, LAYOUT_ITEMDETAILSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_head_adv, LAYOUT_ITEMDETAILSHEADADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_journal, LAYOUT_ITEMDETAILSJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_not_subscribed, LAYOUT_ITEMDETAILSNOTSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_recommended, LAYOUT_ITEMDETAILSRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_rel_docs, LAYOUT_ITEMDETAILSRELDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_tail_adv, LAYOUT_ITEMDETAILSTAILADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_title_rv, LAYOUT_ITEMDETAILSTITLERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_topic, LAYOUT_ITEMDETAILSTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_topic_multiple, LAYOUT_ITEMDETAILSTOPICMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_details_video_image_banner, LAYOUT_ITEMDETAILSVIDEOIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_fixed_advertising, LAYOUT_ITEMFIXEDADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_image_community_banner, LAYOUT_ITEMIMAGECOMMUNITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_image_community_introduce, LAYOUT_ITEMIMAGECOMMUNITYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_image_community_vertical, LAYOUT_ITEMIMAGECOMMUNITYVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_new_comment_display_all, LAYOUT_ITEMNEWCOMMENTDISPLAYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_new_comment_title, LAYOUT_ITEMNEWCOMMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_refer_comments_more, LAYOUT_ITEMREFERCOMMENTSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.item_video_image_banner, LAYOUT_ITEMVIDEOIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsalor.lib_details.R.layout.layout_float_audio, LAYOUT_LAYOUTFLOATAUDIO);
  }

  /**
   * Builds the binding for a single-root layout by first turning the resource id into a local id.
   * An id not in the table yields 0, skips the whole block and returns null, telling the caller
   * this mapper has no binding for it. For a known id the root view's tag decides the result.
   * Example: R.layout.item_details_head gives 18, case LAYOUT_ITEMDETAILSHEAD matches, and a tag
   * of "layout/item_details_head_0" returns a new ItemDetailsHeadBindingImpl built with the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id that was not put in the static block reads as 0 here and fails this test.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in. A null tag is rejected with a RuntimeException
      // before the switch, so the "is invalid" messages below only ever report a tag that exists
      // but does not match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with a fixed string by calling equals
      // on the literal, returns the binding on a match, and otherwise throws
      // IllegalArgumentException naming the layout and the tag received. Because equals is called
      // on the literal, a tag of any other type, such as an Integer, just fails the match. There
      // is no default branch, but the lookup table only holds values 1 to 37, each of which has a
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILSMAIN: {
          if ("layout/activity_details_main_0".equals(tag)) {
            return new ActivityDetailsMainBindingImpl(component, view);
          }
          // Example: the activity_details_main id with a tag of "layout/activity_details_main_1"
          // reaches this line and throws. Only the _0 tag is accepted, and there is no fallback to
          // another binding class.
          throw new IllegalArgumentException("The tag for activity_details_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFPREVIEW: {
          if ("layout/activity_pdf_preview_0".equals(tag)) {
            return new ActivityPdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSCHILDCOMMENTACTIVITY: {
          if ("layout/details_child_comment_activity_0".equals(tag)) {
            return new DetailsChildCommentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_child_comment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFONTSIZE: {
          if ("layout/dialog_font_size_0".equals(tag)) {
            return new DialogFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERIMAGE: {
          if ("layout/item_banner_image_0".equals(tag)) {
            return new ItemBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSMORE: {
          if ("layout/item_comments_more_0".equals(tag)) {
            return new ItemCommentsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSADVERTISEMENT: {
          if ("layout/item_details_advertisement_0".equals(tag)) {
            return new ItemDetailsAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSANNEX: {
          if ("layout/item_details_annex_0".equals(tag)) {
            return new ItemDetailsAnnexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_annex is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSARTICLE: {
          if ("layout/item_details_article_0".equals(tag)) {
            return new ItemDetailsArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSAUTHOR: {
          if ("layout/item_details_author_0".equals(tag)) {
            return new ItemDetailsAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOMMENT: {
          if ("layout/item_details_comment_0".equals(tag)) {
            return new ItemDetailsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOMMENTEMPTY: {
          if ("layout/item_details_comment_empty_0".equals(tag)) {
            return new ItemDetailsCommentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_comment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOMMENTREFER: {
          if ("layout/item_details_comment_refer_0".equals(tag)) {
            return new ItemDetailsCommentReferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_comment_refer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOMMENTTITLE: {
          if ("layout/item_details_comment_title_0".equals(tag)) {
            return new ItemDetailsCommentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_comment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOMPANY: {
          if ("layout/item_details_company_0".equals(tag)) {
            return new ItemDetailsCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCOPYRIGHT: {
          if ("layout/item_details_copyright_0".equals(tag)) {
            return new ItemDetailsCopyrightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_copyright is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSGOODRECOMMENDED: {
          if ("layout/item_details_good_recommended_0".equals(tag)) {
            return new ItemDetailsGoodRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_good_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSHEAD: {
          if ("layout/item_details_head_0".equals(tag)) {
            return new ItemDetailsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSHEADADV: {
          if ("layout/item_details_head_adv_0".equals(tag)) {
            return new ItemDetailsHeadAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_head_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSJOURNAL: {
          if ("layout/item_details_journal_0".equals(tag)) {
            return new ItemDetailsJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_journal is invalid. Received: " + tag);
        }
        // The comparison is exact string equality, so a tag that differs from this literal only in
        // letter case or suffix still falls through to the throw below.
        case  LAYOUT_ITEMDETAILSNOTSUBSCRIBED: {
          if ("layout/item_details_not_subscribed_0".equals(tag)) {
            return new ItemDetailsNotSubscribedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_not_subscribed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSRECOMMENDED: {
          if ("layout/item_details_recommended_0".equals(tag)) {
            return new ItemDetailsRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSRELDOCS: {
          if ("layout/item_details_rel_docs_0".equals(tag)) {
            return new ItemDetailsRelDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_rel_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSTAILADV: {
          if ("layout/item_details_tail_adv_0".equals(tag)) {
            return new ItemDetailsTailAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_tail_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSTITLERV: {
          if ("layout/item_details_title_rv_0".equals(tag)) {
            return new ItemDetailsTitleRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_title_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSTOPIC: {
          if ("layout/item_details_topic_0".equals(tag)) {
            return new ItemDetailsTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSTOPICMULTIPLE: {
          if ("layout/item_details_topic_multiple_0".equals(tag)) {
            return new ItemDetailsTopicMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_topic_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSVIDEOIMAGEBANNER: {
          if ("layout/item_details_video_image_banner_0".equals(tag)) {
            return new ItemDetailsVideoImageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_video_image_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIXEDADVERTISING: {
          if ("layout/item_fixed_advertising_0".equals(tag)) {
            return new ItemFixedAdvertisingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fixed_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGECOMMUNITYBANNER: {
          if ("layout/item_image_community_banner_0".equals(tag)) {
            return new ItemImageCommunityBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_community_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGECOMMUNITYINTRODUCE: {
          if ("layout/item_image_community_introduce_0".equals(tag)) {
            return new ItemImageCommunityIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_community_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGECOMMUNITYVERTICAL: {
          if ("layout/item_image_community_vertical_0".equals(tag)) {
            return new ItemImageCommunityVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_community_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCOMMENTDISPLAYALL: {
          if ("layout/item_new_comment_display_all_0".equals(tag)) {
            return new ItemNewCommentDisplayAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_comment_display_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCOMMENTTITLE: {
          if ("layout/item_new_comment_title_0".equals(tag)) {
            return new ItemNewCommentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_comment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFERCOMMENTSMORE: {
          if ("layout/item_refer_comments_more_0".equals(tag)) {
            return new ItemReferCommentsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refer_comments_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOIMAGEBANNER: {
          if ("layout/item_video_image_banner_0".equals(tag)) {
            return new ItemVideoImageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_image_banner is invalid. Received: " + tag);
        }
        // This is the last case; the 37 cases cover the 37 values stored in
        // INTERNAL_LAYOUT_ID_LOOKUP, one each.
        case  LAYOUT_LAYOUTFLOATAUDIO: {
          if ("layout/layout_float_audio_0".equals(tag)) {
            return new LayoutFloatAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_audio is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP (local id 0).
    // Every known id either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. A null or empty array returns null at
   * once, before any lookup, so views[0] is never read on an empty array. For a layout of this
   * module, the first view's tag is checked for null and the method throws if it is absent. After
   * that check, or for an unknown id, the method returns null, so this table builds no multi-view
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown id yields 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and later are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a root-view tag string into its R.layout id.
   * A null tag returns 0 before the map is touched, and a string not in the map also returns 0.
   * Example: "layout/dialog_font_size_0" returns R.layout.dialog_font_size, while
   * "layout/dialog_font_size_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null. It is turned into 0 here rather
    // than unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id by its local number from InnerBrLookup. For example, 0 gives
   * "_all", 1 gives "testBean", and any other number gives null, because SparseArray.get returns
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is needed, since a negative or large id is simply an absent key and yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the four mappers this module depends on, each as a new instance: the library's base
   * adapters mapper and three other modules' mappers. The list order is the order of the adds
   * below, and the capacity of 4 matches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list and fresh mapper instances; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_shared.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names keyed by local id, sized for its two entries. Because it is a nested
   * class, its static block runs on the first call to convertBrIdToString, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Local id 0 is "_all", the name the data binding library uses for a change that affects
      // every variable of a binding.
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * Tag-to-layout map used only by getLayoutId, and loaded on first use like InnerBrLookup. Each
   * key is the exact tag that getDataBinder expects for the same layout. So an id returned here
   * for a tag, passed to getDataBinder with a view carrying that tag, reaches the case that
   * accepts it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys take the form "layout/<layout name>_0", the same strings tested in getDataBinder. The
      // map has 37 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, which matches its
      // initial capacity.
      sKeys.put("layout/activity_details_main_0", com.galsalor.lib_details.R.layout.activity_details_main);
      sKeys.put("layout/activity_pdf_preview_0", com.galsalor.lib_details.R.layout.activity_pdf_preview);
      sKeys.put("layout/details_child_comment_activity_0", com.galsalor.lib_details.R.layout.details_child_comment_activity);
      sKeys.put("layout/dialog_font_size_0", com.galsalor.lib_details.R.layout.dialog_font_size);
      sKeys.put("layout/item_banner_image_0", com.galsalor.lib_details.R.layout.item_banner_image);
      sKeys.put("layout/item_comments_more_0", com.galsalor.lib_details.R.layout.item_comments_more);
      sKeys.put("layout/item_details_advertisement_0", com.galsalor.lib_details.R.layout.item_details_advertisement);
      sKeys.put("layout/item_details_annex_0", com.galsalor.lib_details.R.layout.item_details_annex);
      sKeys.put("layout/item_details_article_0", com.galsalor.lib_details.R.layout.item_details_article);
      sKeys.put("layout/item_details_author_0", com.galsalor.lib_details.R.layout.item_details_author);
      sKeys.put("layout/item_details_comment_0", com.galsalor.lib_details.R.layout.item_details_comment);
      sKeys.put("layout/item_details_comment_empty_0", com.galsalor.lib_details.R.layout.item_details_comment_empty);
      sKeys.put("layout/item_details_comment_refer_0", com.galsalor.lib_details.R.layout.item_details_comment_refer);
      sKeys.put("layout/item_details_comment_title_0", com.galsalor.lib_details.R.layout.item_details_comment_title);
      sKeys.put("layout/item_details_company_0", com.galsalor.lib_details.R.layout.item_details_company);
      sKeys.put("layout/item_details_copyright_0", com.galsalor.lib_details.R.layout.item_details_copyright);
      sKeys.put("layout/item_details_good_recommended_0", com.galsalor.lib_details.R.layout.item_details_good_recommended);
      sKeys.put("layout/item_details_head_0", com.galsalor.lib_details.R.layout.item_details_head);
      sKeys.put("layout/item_details_head_adv_0", com.galsalor.lib_details.R.layout.item_details_head_adv);
      sKeys.put("layout/item_details_journal_0", com.galsalor.lib_details.R.layout.item_details_journal);
      sKeys.put("layout/item_details_not_subscribed_0", com.galsalor.lib_details.R.layout.item_details_not_subscribed);
      sKeys.put("layout/item_details_recommended_0", com.galsalor.lib_details.R.layout.item_details_recommended);
      sKeys.put("layout/item_details_rel_docs_0", com.galsalor.lib_details.R.layout.item_details_rel_docs);
      sKeys.put("layout/item_details_tail_adv_0", com.galsalor.lib_details.R.layout.item_details_tail_adv);
      sKeys.put("layout/item_details_title_rv_0", com.galsalor.lib_details.R.layout.item_details_title_rv);
      sKeys.put("layout/item_details_topic_0", com.galsalor.lib_details.R.layout.item_details_topic);
      sKeys.put("layout/item_details_topic_multiple_0", com.galsalor.lib_details.R.layout.item_details_topic_multiple);
      sKeys.put("layout/item_details_video_image_banner_0", com.galsalor.lib_details.R.layout.item_details_video_image_banner);
      sKeys.put("layout/item_fixed_advertising_0", com.galsalor.lib_details.R.layout.item_fixed_advertising);
      sKeys.put("layout/item_image_community_banner_0", com.galsalor.lib_details.R.layout.item_image_community_banner);
      sKeys.put("layout/item_image_community_introduce_0", com.galsalor.lib_details.R.layout.item_image_community_introduce);
      sKeys.put("layout/item_image_community_vertical_0", com.galsalor.lib_details.R.layout.item_image_community_vertical);
      sKeys.put("layout/item_new_comment_display_all_0", com.galsalor.lib_details.R.layout.item_new_comment_display_all);
      sKeys.put("layout/item_new_comment_title_0", com.galsalor.lib_details.R.layout.item_new_comment_title);
      sKeys.put("layout/item_refer_comments_more_0", com.galsalor.lib_details.R.layout.item_refer_comments_more);
      sKeys.put("layout/item_video_image_banner_0", com.galsalor.lib_details.R.layout.item_video_image_banner);
      // This is the last entry. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a matching
      // line here would still bind through getDataBinder, but getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/layout_float_audio_0", com.galsalor.lib_details.R.layout.layout_float_audio);
    }
  }
}
