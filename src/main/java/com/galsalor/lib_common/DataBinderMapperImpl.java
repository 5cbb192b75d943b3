/*
 * Turns the inflated root view of each of this library's 129 data-bound layouts into the matching
 * binding object, and translates between layout tag strings, layout resource ids and binding
 * variable names. getDataBinder first maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 129. It then checks that the root view's tag equals the one string
 * expected for that layout before constructing the binding, sending numbers above 50 to one of two
 * helper switches. getLayoutId runs the other way, from tag string to resource id through
 * InnerLayoutIdLookup, so the tag strings, local numbers and resource ids must agree across all
 * three tables. collectDependencies returns two further mapper instances alongside this one.
 */
package com.galsalor.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.ActivityBrowseTurningBindingImpl;
import com.galsalor.lib_common.databinding.ActivityBuildIngBindingImpl;
import com.galsalor.lib_common.databinding.BaseTitle2BindingImpl;
import com.galsalor.lib_common.databinding.BaseTitleBindingImpl;
import com.galsalor.lib_common.databinding.BaseTitleNewBindingImpl;
import com.galsalor.lib_common.databinding.DialogActivateRightsBindingImpl;
import com.galsalor.lib_common.databinding.DialogEffectiveTimeOfEquityBindingImpl;
import com.galsalor.lib_common.databinding.DialogFormConditionLayoutBindingImpl;
import com.galsalor.lib_common.databinding.DialogFormSubmitNoteLayoutBindingImpl;
import com.galsalor.lib_common.databinding.DialogMembershipIncreaseBindingImpl;
import com.galsalor.lib_common.databinding.DialogPdfDownloadLayoutBindingImpl;
import com.galsalor.lib_common.databinding.ItemAfterLogisticsTimeBindingImpl;
import com.galsalor.lib_common.databinding.ItemAfterLogisticsTimeDayBindingImpl;
import com.galsalor.lib_common.databinding.ItemAfterLogisticsVisitBindingImpl;
import com.galsalor.lib_common.databinding.ItemAfterLogisticsVisitNoBindingImpl;
import com.galsalor.lib_common.databinding.ItemAfterLogisticsVisitTypeBindingImpl;
import com.galsalor.lib_common.databinding.ItemAiModelAnswerBindingImpl;
import com.galsalor.lib_common.databinding.ItemAiModelBindingImpl;
import com.galsalor.lib_common.databinding.ItemApplyListNameBindingImpl;
import com.galsalor.lib_common.databinding.ItemApplyListSelectBindingImpl;
import com.galsalor.lib_common.databinding.ItemApplyNoticeBindingImpl;
import com.galsalor.lib_common.databinding.ItemApplyOverrunSelectBindingImpl;
import com.galsalor.lib_common.databinding.ItemAwardAddDataBindingImpl;
import com.galsalor.lib_common.databinding.ItemCommentBindingImpl;
import com.galsalor.lib_common.databinding.ItemCommonCommentBindingImpl;
import com.galsalor.lib_common.databinding.ItemCommonCommentMoreBindingImpl;
import com.galsalor.lib_common.databinding.ItemCommonImageCommunityBindingImpl;
import com.galsalor.lib_common.databinding.ItemConnectUserBindingImpl;
import com.galsalor.lib_common.databinding.ItemDetailsAbstractBindingImpl;
import com.galsalor.lib_common.databinding.ItemDetailsVideoBindingImpl;
import com.galsalor.lib_common.databinding.ItemEmptyBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormAuthorListBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormAuthorSelectBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormCheckboxBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormConditionBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormDocumentBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormFileBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormGeneralNoteBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormGroupBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormInputBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormListBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormNoteBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormPhotoBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormRadioBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormRadioTagBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormRedNoteBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormSelectBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormSelectNoteBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormSentInfoBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormSignNoticeBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormSignNoticeFileBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormSubTitleBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormTextAreaBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormTextBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormToptipBindingImpl;
import com.galsalor.lib_common.databinding.ItemFormUseConcatBindingImpl;
import com.galsalor.lib_common.databinding.ItemImageBindingImpl;
import com.galsalor.lib_common.databinding.ItemLiveDocBindingImpl;
import com.galsalor.lib_common.databinding.ItemLiveUnionBindingImpl;
import com.galsalor.lib_common.databinding.ItemLookCompanyBindingImpl;
import com.galsalor.lib_common.databinding.ItemNewPictureBindingImpl;
import com.galsalor.lib_common.databinding.ItemNewsFlashCaiBindingImpl;
import com.galsalor.lib_common.databinding.ItemNewsFlashDetailsBindingImpl;
import com.galsalor.lib_common.databinding.ItemNoDataBindingImpl;
import com.galsalor.lib_common.databinding.ItemNoMoreDataBindingImpl;
import com.galsalor.lib_common.databinding.ItemPdfDownloadBindingImpl;
import com.galsalor.lib_common.databinding.ItemPdfIndexBindingImpl;
import com.galsalor.lib_common.databinding.ItemPictureAiDefBindingImpl;
import com.galsalor.lib_common.databinding.ItemPictureBindingImpl;
import com.galsalor.lib_common.databinding.ItemPictureImgBindingImpl;
import com.galsalor.lib_common.databinding.ItemPictureImgNewBindingImpl;
import com.galsalor.lib_common.databinding.ItemRelationUnionBindingImpl;
import com.galsalor.lib_common.databinding.ItemSearchNoDataBindingImpl;
import com.galsalor.lib_common.databinding.ItemSelectBindingImpl;
import com.galsalor.lib_common.databinding.ItemSignUpCountryBindingImpl;
import com.galsalor.lib_common.databinding.ItemSignUpSpellBindingImpl;
import com.galsalor.lib_common.databinding.ItemSignUpTypeBindingImpl;
import com.galsalor.lib_common.databinding.ItemTitleTypeBindingImpl;
import com.galsalor.lib_common.databinding.ItemUploadPlanListBindingImpl;
import com.galsalor.lib_common.databinding.ItemVerticalRadioTagBindingImpl;
import com.galsalor.lib_common.databinding.ItemVideoCommentReferBindingImpl;
import com.galsalor.lib_common.databinding.ItemVideoPayTagBindingImpl;
import com.galsalor.lib_common.databinding.ItemVideoReferCommentsMoreBindingImpl;
import com.galsalor.lib_common.databinding.ItemVipCardItemBindingImpl;
import com.galsalor.lib_common.databinding.ItemVipCardMoreBindingImpl;
import com.galsalor.lib_common.databinding.ItemVipCardNumBindingImpl;
import com.galsalor.lib_common.databinding.ItemVipCardTitleBindingImpl;
import com.galsalor.lib_common.databinding.LayoutBubbleBindingImpl;
import com.galsalor.lib_common.databinding.LayoutCommonBubbleBdBindingImpl;
import com.galsalor.lib_common.databinding.LayoutCommonBubbleBindingImpl;
import com.galsalor.lib_common.databinding.NewsLiveBannerBindingImpl;
import com.galsalor.lib_common.databinding.PopupActionSignNoticeBindingImpl;
import com.galsalor.lib_common.databinding.PopupAfterLogisticsBindingImpl;
import com.galsalor.lib_common.databinding.PopupAfterLogisticsTimeBindingImpl;
import com.galsalor.lib_common.databinding.PopupApplyListBindingImpl;
import com.galsalor.lib_common.databinding.PopupConnectInviteBindingImpl;
import com.galsalor.lib_common.databinding.PopupConnectTypeBindingImpl;
import com.galsalor.lib_common.databinding.PopupConnectUserBindingImpl;
import com.galsalor.lib_common.databinding.PopupCouponListBindingImpl;
import com.galsalor.lib_common.databinding.PopupFlieUploadPlanBindingImpl;
import com.galsalor.lib_common.databinding.PopupLiveDocBindingImpl;
import com.galsalor.lib_common.databinding.PopupLiveUnionBindingImpl;
import com.galsalor.lib_common.databinding.PopupLocalSelectionBindingImpl;
import com.galsalor.lib_common.databinding.PopupLookCompanyBindingImpl;
import com.galsalor.lib_common.databinding.PopupMeetingOverBindingImpl;
import com.galsalor.lib_common.databinding.PopupMeetingShareBindingImpl;
import com.galsalor.lib_common.databinding.PopupRelDocsBindingImpl;
import com.galsalor.lib_common.databinding.PopupRelationUnionBindingImpl;
import com.galsalor.lib_common.databinding.PopupSelectFlieBindingImpl;
import com.galsalor.lib_common.databinding.PopupSelectMapBindingImpl;
import com.galsalor.lib_common.databinding.PopupSelectMusicBindingImpl;
import com.galsalor.lib_common.databinding.PopupSelectVideoBindingImpl;
import com.galsalor.lib_common.databinding.PopupSexSelectionBindingImpl;
import com.galsalor.lib_common.databinding.PopupShowChannelBindingImpl;
import com.galsalor.lib_common.databinding.PopupSingUpAreaBindingImpl;
import com.galsalor.lib_common.databinding.PopupSubtitleConfigBindingImpl;
import com.galsalor.lib_common.databinding.PopupSubtitleConfigHBindingImpl;
import com.galsalor.lib_common.databinding.ViewApplyArticleInfoBindingImpl;
import com.galsalor.lib_common.databinding.ViewApplyInfoBindingImpl;
import com.galsalor.lib_common.databinding.ViewApplyVidInfoBindingImpl;
import com.galsalor.lib_common.databinding.ViewAwardsAuthorBindingImpl;
import com.galsalor.lib_common.databinding.ViewAwardsRecordListBindingImpl;
import com.galsalor.lib_common.databinding.ViewAwardsRecordListItemBindingImpl;
import com.galsalor.lib_common.databinding.ViewAwardsVoteBindingImpl;
import com.galsalor.lib_common.databinding.ViewCategoryListBindingImpl;
import com.galsalor.lib_common.databinding.ViewLiveShowDocBindingImpl;
import com.galsalor.lib_common.databinding.ViewLiveUnionBindingImpl;
import com.galsalor.lib_common.databinding.ViewRelationInfoBindingImpl;
import com.galsalor.lib_common.databinding.ViewTurningPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The LAYOUT_ constants are dense local numbers from 1 to 129, and 0 is never used.
 * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a
 * layout of this mapper". The numbers also decide dispatch: 1 to 50 are matched by getDataBinder's
 * own switch, 51 to 100 by internalGetViewDataBinding1 and 101 to 129 by
 * internalGetViewDataBinding2. Renumbering a constant can therefore move its layout into a group
 * whose switch has no case for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local number 1, the smallest value in use; any value here must stay above 0, or the positive
   * test in getDataBinder would treat the layout as unknown and return null.
   */
  private static final int LAYOUT_ACTIVITYBROWSETURNING = 1;

  /**
   * Number 2 follows activity_browse_turning because "activity_bro" sorts before "activity_bui";
   * the numbering tracks the order of the layout names as they appear in the static block.
   */
  private static final int LAYOUT_ACTIVITYBUILDING = 2;

  private static final int LAYOUT_BASETITLE = 3;

  /**
   * Number 4 goes to base_title2 and 5 to base_title_new, because in the layout names '2' sorts
   * before '_'; the constant names drop the underscores, which is why the numbers are not in the
   * constant names' own order.
   */
  private static final int LAYOUT_BASETITLE2 = 4;

  private static final int LAYOUT_BASETITLENEW = 5;

  private static final int LAYOUT_DIALOGACTIVATERIGHTS = 6;

  private static final int LAYOUT_DIALOGEFFECTIVETIMEOFEQUITY = 7;

  private static final int LAYOUT_DIALOGFORMCONDITIONLAYOUT = 8;

  private static final int LAYOUT_DIALOGFORMSUBMITNOTELAYOUT = 9;

  private static final int LAYOUT_DIALOGMEMBERSHIPINCREASE = 10;

  private static final int LAYOUT_DIALOGPDFDOWNLOADLAYOUT = 11;

  private static final int LAYOUT_ITEMAFTERLOGISTICSTIME = 12;

  private static final int LAYOUT_ITEMAFTERLOGISTICSTIMEDAY = 13;

  private static final int LAYOUT_ITEMAFTERLOGISTICSVISIT = 14;

  private static final int LAYOUT_ITEMAFTERLOGISTICSVISITNO = 15;

  private static final int LAYOUT_ITEMAFTERLOGISTICSVISITTYPE = 16;

  /**
   * item_ai_model (17) and item_ai_model_answer (18) share a prefix; the longer name follows the
   * shorter one, and each has its own tag string, so they stay distinct in every table.
   */
  private static final int LAYOUT_ITEMAIMODEL = 17;

  private static final int LAYOUT_ITEMAIMODELANSWER = 18;

  private static final int LAYOUT_ITEMAPPLYLISTNAME = 19;

  private static final int LAYOUT_ITEMAPPLYLISTSELECT = 20;

  private static final int LAYOUT_ITEMAPPLYNOTICE = 21;

  private static final int LAYOUT_ITEMAPPLYOVERRUNSELECT = 22;

  private static final int LAYOUT_ITEMAWARDADDDATA = 23;

  private static final int LAYOUT_ITEMCOMMENT = 24;

  private static final int LAYOUT_ITEMCOMMONCOMMENT = 25;

  private static final int LAYOUT_ITEMCOMMONCOMMENTMORE = 26;

  private static final int LAYOUT_ITEMCOMMONIMAGECOMMUNITY = 27;

  private static final int LAYOUT_ITEMCONNECTUSER = 28;

  private static final int LAYOUT_ITEMDETAILSABSTRACT = 29;

  private static final int LAYOUT_ITEMDETAILSVIDEO = 30;

  /**
   * Number 31 falls in the first group, since every number from 1 to 50 is resolved directly in
   * getDataBinder's first switch, not in a helper.
   */
  private static final int LAYOUT_ITEMEMPTY = 31;

  private static final int LAYOUT_ITEMFORMAUTHORLIST = 32;

  private static final int LAYOUT_ITEMFORMAUTHORSELECT = 33;

  private static final int LAYOUT_ITEMFORMCHECKBOX = 34;

  private static final int LAYOUT_ITEMFORMCONDITION = 35;

  private static final int LAYOUT_ITEMFORMDOCUMENT = 36;

  private static final int LAYOUT_ITEMFORMFILE = 37;

  private static final int LAYOUT_ITEMFORMGENERALNOTE = 38;

  private static final int LAYOUT_ITEMFORMGROUP = 39;

  private static final int LAYOUT_ITEMFORMINPUT = 40;

  private static final int LAYOUT_ITEMFORMLIST = 41;

  private static final int LAYOUT_ITEMFORMNOTE = 42;

  private static final int LAYOUT_ITEMFORMPHOTO = 43;

  private static final int LAYOUT_ITEMFORMRADIO = 44;

  private static final int LAYOUT_ITEMFORMRADIOTAG = 45;

  private static final int LAYOUT_ITEMFORMREDNOTE = 46;

  private static final int LAYOUT_ITEMFORMSELECT = 47;

  private static final int LAYOUT_ITEMFORMSELECTNOTE = 48;

  private static final int LAYOUT_ITEMFORMSENTINFO = 49;

  /**
   * Number 50 is the last value handled by getDataBinder's own switch. If it moved to a helper it
   * would be lost: (50 - 1) / 50 = 0, and the index switch has no case 0.
   */
  private static final int LAYOUT_ITEMFORMSIGNNOTICE = 50;

  /**
   * Number 51 is the first value outside the main switch: (51 - 1) / 50 = 1, so getDataBinder
   * hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMFORMSIGNNOTICEFILE = 51;

  private static final int LAYOUT_ITEMFORMSUBTITLE = 52;

  /**
   * Worked path for 53: the main switch has no case for it, (53 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, and there the tag must be exactly "layout/item_form_text_0".
   */
  private static final int LAYOUT_ITEMFORMTEXT = 53;

  /**
   * item_form_text_area sits right after item_form_text (54 after 53). The two tags differ only by
   * the "_area" part, and the exact equals test keeps a view of one layout from binding as the
   * other.
   */
  private static final int LAYOUT_ITEMFORMTEXTAREA = 54;

  private static final int LAYOUT_ITEMFORMTOPTIP = 55;

  private static final int LAYOUT_ITEMFORMUSECONCAT = 56;

  private static final int LAYOUT_ITEMIMAGE = 57;

  private static final int LAYOUT_ITEMLIVEDOC = 58;

  private static final int LAYOUT_ITEMLIVEUNION = 59;

  private static final int LAYOUT_ITEMLOOKCOMPANY = 60;

  private static final int LAYOUT_ITEMNEWPICTURE = 61;

  private static final int LAYOUT_ITEMNEWSFLASHCAI = 62;

  private static final int LAYOUT_ITEMNEWSFLASHDETAILS = 63;

  /**
   * item_no_data (64) and item_no_more_data (65) are both in group 1. Each needs its own tag
   * string, and the two are checked by separate cases in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMNODATA = 64;

  private static final int LAYOUT_ITEMNOMOREDATA = 65;

  private static final int LAYOUT_ITEMPDFDOWNLOAD = 66;

  private static final int LAYOUT_ITEMPDFINDEX = 67;

  /**
   * Numbers 68 to 71 cover the four item_picture variants. The bare item_picture comes first
   * because its name is a prefix of the others.
   */
  private static final int LAYOUT_ITEMPICTURE = 68;

  private static final int LAYOUT_ITEMPICTUREAIDEF = 69;

  private static final int LAYOUT_ITEMPICTUREIMG = 70;

  private static final int LAYOUT_ITEMPICTUREIMGNEW = 71;

  private static final int LAYOUT_ITEMRELATIONUNION = 72;

  private static final int LAYOUT_ITEMSEARCHNODATA = 73;

  private static final int LAYOUT_ITEMSELECT = 74;

  private static final int LAYOUT_ITEMSIGNUPCOUNTRY = 75;

  private static final int LAYOUT_ITEMSIGNUPSPELL = 76;

  private static final int LAYOUT_ITEMSIGNUPTYPE = 77;

  private static final int LAYOUT_ITEMTITLETYPE = 78;

  private static final int LAYOUT_ITEMUPLOADPLANLIST = 79;

  private static final int LAYOUT_ITEMVERTICALRADIOTAG = 80;

  private static final int LAYOUT_ITEMVIDEOCOMMENTREFER = 81;

  private static final int LAYOUT_ITEMVIDEOPAYTAG = 82;

  private static final int LAYOUT_ITEMVIDEOREFERCOMMENTSMORE = 83;

  private static final int LAYOUT_ITEMVIPCARDITEM = 84;

  private static final int LAYOUT_ITEMVIPCARDMORE = 85;

  private static final int LAYOUT_ITEMVIPCARDNUM = 86;

  private static final int LAYOUT_ITEMVIPCARDTITLE = 87;

  /**
   * Numbers 88 to 90 are the bubble layouts. layout_common_bubble_bd (90) follows
   * layout_common_bubble (89) for the same prefix reason as the picture layouts.
   */
  private static final int LAYOUT_LAYOUTBUBBLE = 88;

  private static final int LAYOUT_LAYOUTCOMMONBUBBLE = 89;

  private static final int LAYOUT_LAYOUTCOMMONBUBBLEBD = 90;

  private static final int LAYOUT_NEWSLIVEBANNER = 91;

  private static final int LAYOUT_POPUPACTIONSIGNNOTICE = 92;

  private static final int LAYOUT_POPUPAFTERLOGISTICS = 93;

  private static final int LAYOUT_POPUPAFTERLOGISTICSTIME = 94;

  private static final int LAYOUT_POPUPAPPLYLIST = 95;

  private static final int LAYOUT_POPUPCONNECTINVITE = 96;

  private static final int LAYOUT_POPUPCONNECTTYPE = 97;

  private static final int LAYOUT_POPUPCONNECTUSER = 98;

  private static final int LAYOUT_POPUPCOUPONLIST = 99;

  /**
   * Number 100 is the last value in group 1: (100 - 1) / 50 = 1 by integer division. 101 already
   * gives 100 / 50 = 2.
   */
  private static final int LAYOUT_POPUPFLIEUPLOADPLAN = 100;

  /**
   * Number 101 is the first value routed to internalGetViewDataBinding2, because (101 - 1) / 50 =
   * 2.
   */
  private static final int LAYOUT_POPUPLIVEDOC = 101;

  private static final int LAYOUT_POPUPLIVEUNION = 102;

  private static final int LAYOUT_POPUPLOCALSELECTION = 103;

  private static final int LAYOUT_POPUPLOOKCOMPANY = 104;

  private static final int LAYOUT_POPUPMEETINGOVER = 105;

  private static final int LAYOUT_POPUPMEETINGSHARE = 106;

  /**
   * Declared here before POPUPRELDOCS but numbered 108. The numbering follows the layout names,
   * where popup_rel_docs sorts first ('_' before 'a'). The constant names, with underscores
   * removed, sort the other way round.
   */
  private static final int LAYOUT_POPUPRELATIONUNION = 108;

  /**
   * Number 107, one below POPUPRELATIONUNION. Both sit in group 2, and internalGetViewDataBinding2
   * lists their cases in numeric order.
   */
  private static final int LAYOUT_POPUPRELDOCS = 107;

  private static final int LAYOUT_POPUPSELECTFLIE = 109;

  private static final int LAYOUT_POPUPSELECTMAP = 110;

  private static final int LAYOUT_POPUPSELECTMUSIC = 111;

  private static final int LAYOUT_POPUPSELECTVIDEO = 112;

  private static final int LAYOUT_POPUPSEXSELECTION = 113;

  private static final int LAYOUT_POPUPSHOWCHANNEL = 114;

  private static final int LAYOUT_POPUPSINGUPAREA = 115;

  /**
   * popup_subtitle_config (116) and popup_subtitle_config_h (117) are separate layouts with
   * separate bindings; the "_h" suffix is part of both the tag string and the resource name.
   */
  private static final int LAYOUT_POPUPSUBTITLECONFIG = 116;

  private static final int LAYOUT_POPUPSUBTITLECONFIGH = 117;

  private static final int LAYOUT_VIEWAPPLYARTICLEINFO = 118;

  private static final int LAYOUT_VIEWAPPLYINFO = 119;

  private static final int LAYOUT_VIEWAPPLYVIDINFO = 120;

  private static final int LAYOUT_VIEWAWARDSAUTHOR = 121;

  private static final int LAYOUT_VIEWAWARDSRECORDLIST = 122;

  private static final int LAYOUT_VIEWAWARDSRECORDLISTITEM = 123;

  private static final int LAYOUT_VIEWAWARDSVOTE = 124;

  private static final int LAYOUT_VIEWCATEGORYLIST = 125;

  private static final int LAYOUT_VIEWLIVESHOWDOC = 126;

  private static final int LAYOUT_VIEWLIVEUNION = 127;

  private static final int LAYOUT_VIEWRELATIONINFO = 128;

  /**
   * Number 129 is the highest value: (129 - 1) / 50 = 2, so it is the last case of
   * internalGetViewDataBinding2. It also equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_VIEWTURNINGPAGE = 129;

  /**
   * Maps R.layout resource ids to the local numbers above. Its capacity of 129 matches the number
   * of put calls in the static block, so the table holds every entry it is given without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Keys are the resource ids from R.layout and values are the local numbers. A layout left out
    // here is never bound by getDataBinder: the lookup returns 0 and the method returns null
    // without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_turning, LAYOUT_ACTIVITYBROWSETURNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_build_ing, LAYOUT_ACTIVITYBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title, LAYOUT_BASETITLE);
    // base_title2 is put between base_title and base_title_new, matching local numbers 3, 4 and 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title2, LAYOUT_BASETITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title_new, LAYOUT_BASETITLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activate_rights, LAYOUT_DIALOGACTIVATERIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_effective_time_of_equity, LAYOUT_DIALOGEFFECTIVETIMEOFEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_form_condition_layout, LAYOUT_DIALOGFORMCONDITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_form_submit_note_layout, LAYOUT_DIALOGFORMSUBMITNOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_membership_increase, LAYOUT_DIALOGMEMBERSHIPINCREASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_download_layout, LAYOUT_DIALOGPDFDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_logistics_time, LAYOUT_ITEMAFTERLOGISTICSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_logistics_time_day, LAYOUT_ITEMAFTERLOGISTICSTIMEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_logistics_visit, LAYOUT_ITEMAFTERLOGISTICSVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_logistics_visit_no, LAYOUT_ITEMAFTERLOGISTICSVISITNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_logistics_visit_type, LAYOUT_ITEMAFTERLOGISTICSVISITTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_model, LAYOUT_ITEMAIMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_model_answer, LAYOUT_ITEMAIMODELANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_list_name, LAYOUT_ITEMAPPLYLISTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_list_select, LAYOUT_ITEMAPPLYLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_notice, LAYOUT_ITEMAPPLYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_overrun_select, LAYOUT_ITEMAPPLYOVERRUNSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_add_data, LAYOUT_ITEMAWARDADDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_comment, LAYOUT_ITEMCOMMONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_comment_more, LAYOUT_ITEMCOMMONCOMMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_image_community, LAYOUT_ITEMCOMMONIMAGECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connect_user, LAYOUT_ITEMCONNECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_abstract, LAYOUT_ITEMDETAILSABSTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_video, LAYOUT_ITEMDETAILSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_author_list, LAYOUT_ITEMFORMAUTHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_author_select, LAYOUT_ITEMFORMAUTHORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_checkbox, LAYOUT_ITEMFORMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_condition, LAYOUT_ITEMFORMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_document, LAYOUT_ITEMFORMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_file, LAYOUT_ITEMFORMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_general_note, LAYOUT_ITEMFORMGENERALNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_group, LAYOUT_ITEMFORMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_input, LAYOUT_ITEMFORMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_list, LAYOUT_ITEMFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_note, LAYOUT_ITEMFORMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_photo, LAYOUT_ITEMFORMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_radio, LAYOUT_ITEMFORMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_radio_tag, LAYOUT_ITEMFORMRADIOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_red_note, LAYOUT_ITEMFORMREDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_select, LAYOUT_ITEMFORMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_select_note, LAYOUT_ITEMFORMSELECTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_sent_info, LAYOUT_ITEMFORMSENTINFO);
    // The last entry resolved by the main switch (local 50); the entry on the next line starts the
    // range handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_sign_notice, LAYOUT_ITEMFORMSIGNNOTICE);
    // Local 51, the first entry whose binding is created in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_sign_notice_file, LAYOUT_ITEMFORMSIGNNOTICEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_sub_title, LAYOUT_ITEMFORMSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_text, LAYOUT_ITEMFORMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_text_area, LAYOUT_ITEMFORMTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_toptip, LAYOUT_ITEMFORMTOPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_use_concat, LAYOUT_ITEMFORMUSECONCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_doc, LAYOUT_ITEMLIVEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_union, LAYOUT_ITEMLIVEUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_look_company, LAYOUT_ITEMLOOKCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_picture, LAYOUT_ITEMNEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_flash_cai, LAYOUT_ITEMNEWSFLASHCAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_flash_details, LAYOUT_ITEMNEWSFLASHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data, LAYOUT_ITEMNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_more_data, LAYOUT_ITEMNOMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_download, LAYOUT_ITEMPDFDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_index, LAYOUT_ITEMPDFINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_ai_def, LAYOUT_ITEMPICTUREAIDEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_img, LAYOUT_ITEMPICTUREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_img_new, LAYOUT_ITEMPICTUREIMGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relation_union, LAYOUT_ITEMRELATIONUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_no_data, LAYOUT_ITEMSEARCHNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_up_country, LAYOUT_ITEMSIGNUPCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_up_spell, LAYOUT_ITEMSIGNUPSPELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_up_type, LAYOUT_ITEMSIGNUPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_type, LAYOUT_ITEMTITLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_plan_list, LAYOUT_ITEMUPLOADPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_radio_tag, LAYOUT_ITEMVERTICALRADIOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_comment_refer, LAYOUT_ITEMVIDEOCOMMENTREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_pay_tag, LAYOUT_ITEMVIDEOPAYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_refer_comments_more, LAYOUT_ITEMVIDEOREFERCOMMENTSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_card_item, LAYOUT_ITEMVIPCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_card_more, LAYOUT_ITEMVIPCARDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_card_num, LAYOUT_ITEMVIPCARDNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_card_title, LAYOUT_ITEMVIPCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bubble, LAYOUT_LAYOUTBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_bubble, LAYOUT_LAYOUTCOMMONBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_bubble_bd, LAYOUT_LAYOUTCOMMONBUBBLEBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_live_banner, LAYOUT_NEWSLIVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_action_sign_notice, LAYOUT_POPUPACTIONSIGNNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_after_logistics, LAYOUT_POPUPAFTERLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_after_logistics_time, LAYOUT_POPUPAFTERLOGISTICSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_apply_list, LAYOUT_POPUPAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_connect_invite, LAYOUT_POPUPCONNECTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_connect_type, LAYOUT_POPUPCONNECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_connect_user, LAYOUT_POPUPCONNECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_coupon_list, LAYOUT_POPUPCOUPONLIST);
    // Local 100 closes the first helper's range; the next entry, popup_live_doc, is 101 and is
    // resolved by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_flie_upload_plan, LAYOUT_POPUPFLIEUPLOADPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_live_doc, LAYOUT_POPUPLIVEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_live_union, LAYOUT_POPUPLIVEUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_local_selection, LAYOUT_POPUPLOCALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_look_company, LAYOUT_POPUPLOOKCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_meeting_over, LAYOUT_POPUPMEETINGOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_meeting_share, LAYOUT_POPUPMEETINGSHARE);
    // popup_rel_docs is put before popup_relation_union here, and gets 107 against 108. This
    // matches the numeric values even though the field declarations list them in the opposite
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rel_docs, LAYOUT_POPUPRELDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_relation_union, LAYOUT_POPUPRELATIONUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_flie, LAYOUT_POPUPSELECTFLIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_map, LAYOUT_POPUPSELECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_music, LAYOUT_POPUPSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_video, LAYOUT_POPUPSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sex_selection, LAYOUT_POPUPSEXSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_show_channel, LAYOUT_POPUPSHOWCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sing_up_area, LAYOUT_POPUPSINGUPAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_subtitle_config, LAYOUT_POPUPSUBTITLECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_subtitle_config_h, LAYOUT_POPUPSUBTITLECONFIGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apply_article_info, LAYOUT_VIEWAPPLYARTICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apply_info, LAYOUT_VIEWAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_apply_vid_info, LAYOUT_VIEWAPPLYVIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_awards_author, LAYOUT_VIEWAWARDSAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_awards_record_list, LAYOUT_VIEWAWARDSRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_awards_record_list_item, LAYOUT_VIEWAWARDSRECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_awards_vote, LAYOUT_VIEWAWARDSVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_list, LAYOUT_VIEWCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_show_doc, LAYOUT_VIEWLIVESHOWDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_union, LAYOUT_VIEWLIVEUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_relation_info, LAYOUT_VIEWRELATIONINFO);
    // The final entry, local 129. After this block the table holds exactly 129 keys, the same
    // count as InnerLayoutIdLookup's map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_turning_page, LAYOUT_VIEWTURNINGPAGE);
  }

  /**
   * Builds the binding for one inflated root view in four steps: resource id, then local number,
   * then tag check, then constructor. It returns null when the id is not one of this mapper's
   * layouts. It throws RuntimeException when the view has no tag, and IllegalArgumentException
   * when the tag belongs to a different layout than the id names. For example,
   * R.layout.item_pdf_index gives 67, which is handled in internalGetViewDataBinding1 and requires
   * the tag "layout/item_pdf_index_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table comes back as 0, the SparseIntArray default for a missing
    // key. Unknown ids therefore reach the final return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers go on to the tag check. Ids from other modules are rejected here
    // without the view's tag ever being read.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below and by both helpers, which take it as
      // a parameter rather than reading the view again.
      final Object tag = view.getTag();
      // A view without a tag fails here with a plain RuntimeException before any case is chosen.
      // It never reaches a per-layout message that would print "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Matches local numbers 1 through 50 only. Every case in it either returns a new binding or
      // throws, so execution continues past this switch only for numbers above 50.
      switch(localizedLayoutId) {
        // Every case, here and in both helpers, follows the same pattern: compare the tag with one
        // expected string, construct the binding on an exact match, and otherwise throw an
        // exception naming the layout.
        case  LAYOUT_ACTIVITYBROWSETURNING: {
          // The string literal is the receiver of equals, so a tag that is not a String compares
          // false and leads to the throw below. A String tag that differs in any character,
          // including the trailing "_0", also fails.
          if ("layout/activity_browse_turning_0".equals(tag)) {
            return new ActivityBrowseTurningBindingImpl(component, view);
          }
          // Reached when the resource id names activity_browse_turning but the view's tag is
          // something else. The message ends with the tag's string form, so the layout the view
          // actually came from can be read off the exception.
          throw new IllegalArgumentException("The tag for activity_browse_turning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUILDING: {
          if ("layout/activity_build_ing_0".equals(tag)) {
            return new ActivityBuildIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_build_ing is invalid. Received: " + tag);
        }
        // base_title, base_title2 and base_title_new have separate cases. Since equals demands the
        // whole string, "layout/base_title_0" does not accept a view tagged for either of the
        // other two.
        case  LAYOUT_BASETITLE: {
          if ("layout/base_title_0".equals(tag)) {
            return new BaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLE2: {
          if ("layout/base_title2_0".equals(tag)) {
            return new BaseTitle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title2 is invalid. Received: " + tag);
        }
        // Local 5, the third of the base_title family. A base_title_new view passed with the
        // base_title resource id would land in case 3 and throw there, since its tag does not
        // match.
        case  LAYOUT_BASETITLENEW: {
          if ("layout/base_title_new_0".equals(tag)) {
            return new BaseTitleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVATERIGHTS: {
          if ("layout/dialog_activate_rights_0".equals(tag)) {
            return new DialogActivateRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activate_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEFFECTIVETIMEOFEQUITY: {
          if ("layout/dialog_effective_time_of_equity_0".equals(tag)) {
            return new DialogEffectiveTimeOfEquityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_effective_time_of_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORMCONDITIONLAYOUT: {
          if ("layout/dialog_form_condition_layout_0".equals(tag)) {
            return new DialogFormConditionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_form_condition_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORMSUBMITNOTELAYOUT: {
          if ("layout/dialog_form_submit_note_layout_0".equals(tag)) {
            return new DialogFormSubmitNoteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_form_submit_note_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMBERSHIPINCREASE: {
          if ("layout/dialog_membership_increase_0".equals(tag)) {
            return new DialogMembershipIncreaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_membership_increase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPDFDOWNLOADLAYOUT: {
          if ("layout/dialog_pdf_download_layout_0".equals(tag)) {
            return new DialogPdfDownloadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_download_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERLOGISTICSTIME: {
          if ("layout/item_after_logistics_time_0".equals(tag)) {
            return new ItemAfterLogisticsTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_logistics_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERLOGISTICSTIMEDAY: {
          if ("layout/item_after_logistics_time_day_0".equals(tag)) {
            return new ItemAfterLogisticsTimeDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_logistics_time_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERLOGISTICSVISIT: {
          if ("layout/item_after_logistics_visit_0".equals(tag)) {
            return new ItemAfterLogisticsVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_logistics_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERLOGISTICSVISITNO: {
          if ("layout/item_after_logistics_visit_no_0".equals(tag)) {
            return new ItemAfterLogisticsVisitNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_logistics_visit_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERLOGISTICSVISITTYPE: {
          if ("layout/item_after_logistics_visit_type_0".equals(tag)) {
            return new ItemAfterLogisticsVisitTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_logistics_visit_type is invalid. Received: " + tag);
        }
        // item_ai_model and item_ai_model_answer use different binding classes. The match here
        // accepts only the shorter tag, so an answer view must arrive with its own resource id to
        // reach case 18.
        case  LAYOUT_ITEMAIMODEL: {
          if ("layout/item_ai_model_0".equals(tag)) {
            return new ItemAiModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIMODELANSWER: {
          if ("layout/item_ai_model_answer_0".equals(tag)) {
            return new ItemAiModelAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_model_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYLISTNAME: {
          if ("layout/item_apply_list_name_0".equals(tag)) {
            return new ItemApplyListNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_list_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYLISTSELECT: {
          if ("layout/item_apply_list_select_0".equals(tag)) {
            return new ItemApplyListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_list_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYNOTICE: {
          if ("layout/item_apply_notice_0".equals(tag)) {
            return new ItemApplyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYOVERRUNSELECT: {
          if ("layout/item_apply_overrun_select_0".equals(tag)) {
            return new ItemApplyOverrunSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_overrun_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAWARDADDDATA: {
          if ("layout/item_award_add_data_0".equals(tag)) {
            return new ItemAwardAddDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_award_add_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONCOMMENT: {
          if ("layout/item_common_comment_0".equals(tag)) {
            return new ItemCommonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONCOMMENTMORE: {
          if ("layout/item_common_comment_more_0".equals(tag)) {
            return new ItemCommonCommentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_comment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONIMAGECOMMUNITY: {
          if ("layout/item_common_image_community_0".equals(tag)) {
            return new ItemCommonImageCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_image_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONNECTUSER: {
          if ("layout/item_connect_user_0".equals(tag)) {
            return new ItemConnectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_connect_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSABSTRACT: {
          if ("layout/item_details_abstract_0".equals(tag)) {
            return new ItemDetailsAbstractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_abstract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSVIDEO: {
          if ("layout/item_details_video_0".equals(tag)) {
            return new ItemDetailsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_video is invalid. Received: " + tag);
        }
        // item_empty is bound like any other layout. An empty-looking item still needs its tag and
        // its table entry, or the lookup gives 0 and the caller receives null.
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMAUTHORLIST: {
          if ("layout/item_form_author_list_0".equals(tag)) {
            return new ItemFormAuthorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_author_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMAUTHORSELECT: {
          if ("layout/item_form_author_select_0".equals(tag)) {
            return new ItemFormAuthorSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_author_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMCHECKBOX: {
          if ("layout/item_form_checkbox_0".equals(tag)) {
            return new ItemFormCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMCONDITION: {
          if ("layout/item_form_condition_0".equals(tag)) {
            return new ItemFormConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMDOCUMENT: {
          if ("layout/item_form_document_0".equals(tag)) {
            return new ItemFormDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFILE: {
          if ("layout/item_form_file_0".equals(tag)) {
            return new ItemFormFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMGENERALNOTE: {
          if ("layout/item_form_general_note_0".equals(tag)) {
            return new ItemFormGeneralNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_general_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMGROUP: {
          if ("layout/item_form_group_0".equals(tag)) {
            return new ItemFormGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMINPUT: {
          if ("layout/item_form_input_0".equals(tag)) {
            return new ItemFormInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMLIST: {
          if ("layout/item_form_list_0".equals(tag)) {
            return new ItemFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMNOTE: {
          if ("layout/item_form_note_0".equals(tag)) {
            return new ItemFormNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMPHOTO: {
          if ("layout/item_form_photo_0".equals(tag)) {
            return new ItemFormPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMRADIO: {
          if ("layout/item_form_radio_0".equals(tag)) {
            return new ItemFormRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMRADIOTAG: {
          if ("layout/item_form_radio_tag_0".equals(tag)) {
            return new ItemFormRadioTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_radio_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMREDNOTE: {
          if ("layout/item_form_red_note_0".equals(tag)) {
            return new ItemFormRedNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_red_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMSELECT: {
          if ("layout/item_form_select_0".equals(tag)) {
            return new ItemFormSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMSELECTNOTE: {
          if ("layout/item_form_select_note_0".equals(tag)) {
            return new ItemFormSelectNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_select_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMSENTINFO: {
          if ("layout/item_form_sent_info_0".equals(tag)) {
            return new ItemFormSentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_sent_info is invalid. Received: " + tag);
        }
        // Local 50, the final case of this switch. After it, only numbers from 51 upward can still
        // be unmatched, and those are sent to a helper below.
        case  LAYOUT_ITEMFORMSIGNNOTICE: {
          if ("layout/item_form_sign_notice_0".equals(tag)) {
            return new ItemFormSignNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_sign_notice is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved in groups of 50
      int index = (localizedLayoutId - 1) / 50;
      // Integer division puts 51 to 100 into index 1 and 101 to 150 into index 2. For example, 129
      // gives 128 / 50 = 2. Index 0 cannot occur here, because every number from 1 to 50 has
      // already returned or thrown.
      switch(index) {
        // The tag already read and null-checked above is passed along, so the helper relies on it
        // being non-null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 holds 101 through 129. A local number above 150 would give index 3 or more,
        // match neither case and fall through to return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when a local number finds no case in the index
    // switch or in a helper. The caller gets null in these cases, never an exception.
    return null;
  }

  /**
   * Resolves local numbers 51 through 100 with the same match-or-throw pattern as getDataBinder.
   * It is called only after the null-tag check, so tag is never null on arrival. An internalId
   * outside 51 to 100 matches no case and gets null back.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local 51, the first of this group. It shares the item_form_sign_notice prefix with local
      // 50, but its tag ends in "_file_0", so the two never match each other's check.
      case LAYOUT_ITEMFORMSIGNNOTICEFILE: {
        if ("layout/item_form_sign_notice_file_0".equals(tag)) {
          return new ItemFormSignNoticeFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_sign_notice_file is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFORMSUBTITLE: {
        if ("layout/item_form_sub_title_0".equals(tag)) {
          return new ItemFormSubTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_sub_title is invalid. Received: " + tag);
      }
      // "layout/item_form_text_0" is a different string from "layout/item_form_text_area_0". A
      // text-area view passed with R.layout.item_form_text therefore throws here instead of being
      // bound by the wrong class.
      case LAYOUT_ITEMFORMTEXT: {
        if ("layout/item_form_text_0".equals(tag)) {
          return new ItemFormTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_text is invalid. Received: " + tag);
      }
      // Local 54. The text-area binding is built only when both the resource id and the full tag
      // name item_form_text_area.
      case LAYOUT_ITEMFORMTEXTAREA: {
        if ("layout/item_form_text_area_0".equals(tag)) {
          return new ItemFormTextAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_text_area is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFORMTOPTIP: {
        if ("layout/item_form_toptip_0".equals(tag)) {
          return new ItemFormToptipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_toptip is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFORMUSECONCAT: {
        if ("layout/item_form_use_concat_0".equals(tag)) {
          return new ItemFormUseConcatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_use_concat is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLIVEDOC: {
        if ("layout/item_live_doc_0".equals(tag)) {
          return new ItemLiveDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_doc is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLIVEUNION: {
        if ("layout/item_live_union_0".equals(tag)) {
          return new ItemLiveUnionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_union is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOOKCOMPANY: {
        if ("layout/item_look_company_0".equals(tag)) {
          return new ItemLookCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_company is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWPICTURE: {
        if ("layout/item_new_picture_0".equals(tag)) {
          return new ItemNewPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_picture is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWSFLASHCAI: {
        if ("layout/item_news_flash_cai_0".equals(tag)) {
          return new ItemNewsFlashCaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_flash_cai is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWSFLASHDETAILS: {
        if ("layout/item_news_flash_details_0".equals(tag)) {
          return new ItemNewsFlashDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_flash_details is invalid. Received: " + tag);
      }
      // item_no_data and item_no_more_data are checked independently. Each accepts only its own
      // tag, so swapping their resource ids at a call site produces an IllegalArgumentException.
      case LAYOUT_ITEMNODATA: {
        if ("layout/item_no_data_0".equals(tag)) {
          return new ItemNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_data is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOMOREDATA: {
        if ("layout/item_no_more_data_0".equals(tag)) {
          return new ItemNoMoreDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_more_data is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPDFDOWNLOAD: {
        if ("layout/item_pdf_download_0".equals(tag)) {
          return new ItemPdfDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_download is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPDFINDEX: {
        if ("layout/item_pdf_index_0".equals(tag)) {
          return new ItemPdfIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_index is invalid. Received: " + tag);
      }
      // The four item_picture variants (68 to 71) are separate cases. The bare
      // "layout/item_picture_0" tag does not match "layout/item_picture_img_0" or the other longer
      // names.
      case LAYOUT_ITEMPICTURE: {
        if ("layout/item_picture_0".equals(tag)) {
          return new ItemPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPICTUREAIDEF: {
        if ("layout/item_picture_ai_def_0".equals(tag)) {
          return new ItemPictureAiDefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_ai_def is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPICTUREIMG: {
        if ("layout/item_picture_img_0".equals(tag)) {
          return new ItemPictureImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_img is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPICTUREIMGNEW: {
        if ("layout/item_picture_img_new_0".equals(tag)) {
          return new ItemPictureImgNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_img_new is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRELATIONUNION: {
        if ("layout/item_relation_union_0".equals(tag)) {
          return new ItemRelationUnionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_union is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHNODATA: {
        if ("layout/item_search_no_data_0".equals(tag)) {
          return new ItemSearchNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_no_data is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECT: {
        if ("layout/item_select_0".equals(tag)) {
          return new ItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSIGNUPCOUNTRY: {
        if ("layout/item_sign_up_country_0".equals(tag)) {
          return new ItemSignUpCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_up_country is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSIGNUPSPELL: {
        if ("layout/item_sign_up_spell_0".equals(tag)) {
          return new ItemSignUpSpellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_up_spell is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSIGNUPTYPE: {
        if ("layout/item_sign_up_type_0".equals(tag)) {
          return new ItemSignUpTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_up_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTITLETYPE: {
        if ("layout/item_title_type_0".equals(tag)) {
          return new ItemTitleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUPLOADPLANLIST: {
        if ("layout/item_upload_plan_list_0".equals(tag)) {
          return new ItemUploadPlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_plan_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVERTICALRADIOTAG: {
        if ("layout/item_vertical_radio_tag_0".equals(tag)) {
          return new ItemVerticalRadioTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_radio_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIDEOCOMMENTREFER: {
        if ("layout/item_video_comment_refer_0".equals(tag)) {
          return new ItemVideoCommentReferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_comment_refer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIDEOPAYTAG: {
        if ("layout/item_video_pay_tag_0".equals(tag)) {
          return new ItemVideoPayTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_pay_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIDEOREFERCOMMENTSMORE: {
        if ("layout/item_video_refer_comments_more_0".equals(tag)) {
          return new ItemVideoReferCommentsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_refer_comments_more is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIPCARDITEM: {
        if ("layout/item_vip_card_item_0".equals(tag)) {
          return new ItemVipCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_card_item is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIPCARDMORE: {
        if ("layout/item_vip_card_more_0".equals(tag)) {
          return new ItemVipCardMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_card_more is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIPCARDNUM: {
        if ("layout/item_vip_card_num_0".equals(tag)) {
          return new ItemVipCardNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_card_num is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIPCARDTITLE: {
        if ("layout/item_vip_card_title_0".equals(tag)) {
          return new ItemVipCardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_card_title is invalid. Received: " + tag);
      }
      // The bubble layouts 88 to 90 follow. Each binding class is tied to exactly one tag string.
      case LAYOUT_LAYOUTBUBBLE: {
        if ("layout/layout_bubble_0".equals(tag)) {
          return new LayoutBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bubble is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCOMMONBUBBLE: {
        if ("layout/layout_common_bubble_0".equals(tag)) {
          return new LayoutCommonBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_bubble is invalid. Received: " + tag);
      }
      // layout_common_bubble_bd is the last bubble variant (90). Its tag adds "_bd" to the common
      // bubble's name, and the exact equals keeps the two apart.
      case LAYOUT_LAYOUTCOMMONBUBBLEBD: {
        if ("layout/layout_common_bubble_bd_0".equals(tag)) {
          return new LayoutCommonBubbleBdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_bubble_bd is invalid. Received: " + tag);
      }
      case LAYOUT_NEWSLIVEBANNER: {
        if ("layout/news_live_banner_0".equals(tag)) {
          return new NewsLiveBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_live_banner is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPACTIONSIGNNOTICE: {
        if ("layout/popup_action_sign_notice_0".equals(tag)) {
          return new PopupActionSignNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_action_sign_notice is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPAFTERLOGISTICS: {
        if ("layout/popup_after_logistics_0".equals(tag)) {
          return new PopupAfterLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_after_logistics is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPAFTERLOGISTICSTIME: {
        if ("layout/popup_after_logistics_time_0".equals(tag)) {
          return new PopupAfterLogisticsTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_after_logistics_time is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPAPPLYLIST: {
        if ("layout/popup_apply_list_0".equals(tag)) {
          return new PopupApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_apply_list is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPCONNECTINVITE: {
        if ("layout/popup_connect_invite_0".equals(tag)) {
          return new PopupConnectInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_connect_invite is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPCONNECTTYPE: {
        if ("layout/popup_connect_type_0".equals(tag)) {
          return new PopupConnectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_connect_type is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPCONNECTUSER: {
        if ("layout/popup_connect_user_0".equals(tag)) {
          return new PopupConnectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_connect_user is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPCOUPONLIST: {
        if ("layout/popup_coupon_list_0".equals(tag)) {
          return new PopupCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_coupon_list is invalid. Received: " + tag);
      }
      // Local 100, the last case of this helper. getDataBinder sends 101 and above to
      // internalGetViewDataBinding2 instead.
      case LAYOUT_POPUPFLIEUPLOADPLAN: {
        if ("layout/popup_flie_upload_plan_0".equals(tag)) {
          return new PopupFlieUploadPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_flie_upload_plan is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100 has a case that returns or throws, so only an internalId outside
    // that range reaches this line. getDataBinder passes the null straight back to its caller.
    return null;
  }

  /**
   * Resolves local numbers 101 through 129 with the same match-or-throw pattern. Like the first
   * helper, it receives a non-null tag already read by getDataBinder, and returns null for any
   * internalId without a case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local 101, the first value routed here, because (101 - 1) / 50 = 2.
      case LAYOUT_POPUPLIVEDOC: {
        if ("layout/popup_live_doc_0".equals(tag)) {
          return new PopupLiveDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_live_doc is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPLIVEUNION: {
        if ("layout/popup_live_union_0".equals(tag)) {
          return new PopupLiveUnionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_live_union is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPLOCALSELECTION: {
        if ("layout/popup_local_selection_0".equals(tag)) {
          return new PopupLocalSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_local_selection is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPLOOKCOMPANY: {
        if ("layout/popup_look_company_0".equals(tag)) {
          return new PopupLookCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_look_company is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPMEETINGOVER: {
        if ("layout/popup_meeting_over_0".equals(tag)) {
          return new PopupMeetingOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_meeting_over is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPMEETINGSHARE: {
        if ("layout/popup_meeting_share_0".equals(tag)) {
          return new PopupMeetingShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_meeting_share is invalid. Received: " + tag);
      }
      // Cases run in numeric order: popup_rel_docs (107) before popup_relation_union (108),
      // although the constant declarations at the top list them the other way round.
      case LAYOUT_POPUPRELDOCS: {
        if ("layout/popup_rel_docs_0".equals(tag)) {
          return new PopupRelDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_rel_docs is invalid. Received: " + tag);
      }
      // Local 108. Its tag "layout/popup_relation_union_0" and the rel_docs tag above differ after
      // "popup_rel", so neither layout's view can pass the other's check.
      case LAYOUT_POPUPRELATIONUNION: {
        if ("layout/popup_relation_union_0".equals(tag)) {
          return new PopupRelationUnionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_relation_union is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPSELECTFLIE: {
        if ("layout/popup_select_flie_0".equals(tag)) {
          return new PopupSelectFlieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_flie is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPSELECTMAP: {
        if ("layout/popup_select_map_0".equals(tag)) {
          return new PopupSelectMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_map is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPSELECTMUSIC: {
        if ("layout/popup_select_music_0".equals(tag)) {
          return new PopupSelectMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_music is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPSELECTVIDEO: {
        if ("layout/popup_select_video_0".equals(tag)) {
          return new PopupSelectVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_video is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPSEXSELECTION: {
        if ("layout/popup_sex_selection_0".equals(tag)) {
          return new PopupSexSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_sex_selection is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPSHOWCHANNEL: {
        if ("layout/popup_show_channel_0".equals(tag)) {
          return new PopupShowChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_show_channel is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPSINGUPAREA: {
        if ("layout/popup_sing_up_area_0".equals(tag)) {
          return new PopupSingUpAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_sing_up_area is invalid. Received: " + tag);
      }
      // popup_subtitle_config (116) and popup_subtitle_config_h (117) are separate cases. A view
      // tagged for the "_h" layout fails this check and throws.
      case LAYOUT_POPUPSUBTITLECONFIG: {
        if ("layout/popup_subtitle_config_0".equals(tag)) {
          return new PopupSubtitleConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subtitle_config is invalid. Received: " + tag);
      }
      case LAYOUT_POPUPSUBTITLECONFIGH: {
        if ("layout/popup_subtitle_config_h_0".equals(tag)) {
          return new PopupSubtitleConfigHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subtitle_config_h is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWAPPLYARTICLEINFO: {
        if ("layout/view_apply_article_info_0".equals(tag)) {
          return new ViewApplyArticleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_apply_article_info is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWAPPLYINFO: {
        if ("layout/view_apply_info_0".equals(tag)) {
          return new ViewApplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_apply_info is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWAPPLYVIDINFO: {
        if ("layout/view_apply_vid_info_0".equals(tag)) {
          return new ViewApplyVidInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_apply_vid_info is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWAWARDSAUTHOR: {
        if ("layout/view_awards_author_0".equals(tag)) {
          return new ViewAwardsAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_awards_author is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWAWARDSRECORDLIST: {
        if ("layout/view_awards_record_list_0".equals(tag)) {
          return new ViewAwardsRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_awards_record_list is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWAWARDSRECORDLISTITEM: {
        if ("layout/view_awards_record_list_item_0".equals(tag)) {
          return new ViewAwardsRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_awards_record_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWAWARDSVOTE: {
        if ("layout/view_awards_vote_0".equals(tag)) {
          return new ViewAwardsVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_awards_vote is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCATEGORYLIST: {
        if ("layout/view_category_list_0".equals(tag)) {
          return new ViewCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_category_list is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWLIVESHOWDOC: {
        if ("layout/view_live_show_doc_0".equals(tag)) {
          return new ViewLiveShowDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_show_doc is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWLIVEUNION: {
        if ("layout/view_live_union_0".equals(tag)) {
          return new ViewLiveUnionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_union is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRELATIONINFO: {
        if ("layout/view_relation_info_0".equals(tag)) {
          return new ViewRelationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_relation_info is invalid. Received: " + tag);
      }
      // Local 129, the last case of this helper and of the whole mapper. A layout numbered above
      // it would need a case here, or it would silently get null.
      case LAYOUT_VIEWTURNINGPAGE: {
        if ("layout/view_turning_page_0".equals(tag)) {
          return new ViewTurningPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_turning_page is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId from 101 to 150 that has no case, or for any other value. The
    // result is null rather than an exception.
    return null;
  }

  /**
   * Array form of getDataBinder, taking several root views. Null or empty arrays give null at
   * once. Otherwise only the first view's tag is read and checked for null. The switch on the
   * local number has no cases, so for a non-null tag every layout of this mapper, and every
   * unknown id, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view form: 0 for ids this mapper does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is consulted; the tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws the same RuntimeException as in the single-view
      // form, even though no binding would be constructed afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The result for every input that gets past the tag check, as well as for unknown layout ids.
    return null;
  }

  /**
   * Reverse of the binding lookup: maps a tag string to its R.layout id through
   * InnerLayoutIdLookup. For example, "layout/item_form_text_0" yields R.layout.item_form_text,
   * which getDataBinder would turn into local 53. Null and unknown tags give 0, the same "none"
   * value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. The map holds no null key, so a lookup would
    // also find nothing.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer. The 129-entry map is therefore built only when a tag lookup is first requested,
    // not when this mapper is loaded.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "testBean", and any other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first call here loads InnerBrLookup and fills its two entries.
    // The result is returned as is, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers, the androidx base adapters mapper and one from another package,
   * in a new list on each call. The initial capacity of 2 matches the two add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fresh instance is created on every call; no mapper is cached or shared between calls by
    // this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable id to name pairs. As a nested static class, its table is built only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 equals the number of put calls in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // The only other name. Any id other than 0 and 1 is absent, so convertBrIdToString returns
      // null for it.
      sKeys.put(1, "testBean");
    }
  }

  /**
   * Holder for the tag to resource id pairs read by getLayoutId. It is loaded on first use, like
   * InnerBrLookup, and is independent of the SparseIntArray that getDataBinder uses.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 129 matches the number of layouts put below, one entry per tag
     * string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Each key here must equal, character for character, the tag string tested in this layout's
      // case in getDataBinder. Each value is the same R.layout constant used in
      // INTERNAL_LAYOUT_ID_LOOKUP. com.galsalor.lib_common.R is the same class as the bare R used
      // there, since this file is in that package. A layout added in one place and not the other
      // breaks the round trip from tag to resource id to binding.
      sKeys.put("layout/activity_browse_turning_0", com.galsalor.lib_common.R.layout.activity_browse_turning);
      sKeys.put("layout/activity_build_ing_0", com.galsalor.lib_common.R.layout.activity_build_ing);
      sKeys.put("layout/base_title_0", com.galsalor.lib_common.R.layout.base_title);
      // "layout/base_title2_0" maps to base_title2. The digit belongs to the layout name, so it
      // appears both in this key and in the tag checked by getDataBinder's case 4.
      sKeys.put("layout/base_title2_0", com.galsalor.lib_common.R.layout.base_title2);
      sKeys.put("layout/base_title_new_0", com.galsalor.lib_common.R.layout.base_title_new);
      sKeys.put("layout/dialog_activate_rights_0", com.galsalor.lib_common.R.layout.dialog_activate_rights);
      sKeys.put("layout/dialog_effective_time_of_equity_0", com.galsalor.lib_common.R.layout.dialog_effective_time_of_equity);
      sKeys.put("layout/dialog_form_condition_layout_0", com.galsalor.lib_common.R.layout.dialog_form_condition_layout);
      sKeys.put("layout/dialog_form_submit_note_layout_0", com.galsalor.lib_common.R.layout.dialog_form_submit_note_layout);
      sKeys.put("layout/dialog_membership_increase_0", com.galsalor.lib_common.R.layout.dialog_membership_increase);
      sKeys.put("layout/dialog_pdf_download_layout_0", com.galsalor.lib_common.R.layout.dialog_pdf_download_layout);
      sKeys.put("layout/item_after_logistics_time_0", com.galsalor.lib_common.R.layout.item_after_logistics_time);
      sKeys.put("layout/item_after_logistics_time_day_0", com.galsalor.lib_common.R.layout.item_after_logistics_time_day);
      sKeys.put("layout/item_after_logistics_visit_0", com.galsalor.lib_common.R.layout.item_after_logistics_visit);
      sKeys.put("layout/item_after_logistics_visit_no_0", com.galsalor.lib_common.R.layout.item_after_logistics_visit_no);
      sKeys.put("layout/item_after_logistics_visit_type_0", com.galsalor.lib_common.R.layout.item_after_logistics_visit_type);
      sKeys.put("layout/item_ai_model_0", com.galsalor.lib_common.R.layout.item_ai_model);
      sKeys.put("layout/item_ai_model_answer_0", com.galsalor.lib_common.R.layout.item_ai_model_answer);
      sKeys.put("layout/item_apply_list_name_0", com.galsalor.lib_common.R.layout.item_apply_list_name);
      sKeys.put("layout/item_apply_list_select_0", com.galsalor.lib_common.R.layout.item_apply_list_select);
      sKeys.put("layout/item_apply_notice_0", com.galsalor.lib_common.R.layout.item_apply_notice);
      sKeys.put("layout/item_apply_overrun_select_0", com.galsalor.lib_common.R.layout.item_apply_overrun_select);
      sKeys.put("layout/item_award_add_data_0", com.galsalor.lib_common.R.layout.item_award_add_data);
      sKeys.put("layout/item_comment_0", com.galsalor.lib_common.R.layout.item_comment);
      sKeys.put("layout/item_common_comment_0", com.galsalor.lib_common.R.layout.item_common_comment);
      sKeys.put("layout/item_common_comment_more_0", com.galsalor.lib_common.R.layout.item_common_comment_more);
      sKeys.put("layout/item_common_image_community_0", com.galsalor.lib_common.R.layout.item_common_image_community);
      sKeys.put("layout/item_connect_user_0", com.galsalor.lib_common.R.layout.item_connect_user);
      sKeys.put("layout/item_details_abstract_0", com.galsalor.lib_common.R.layout.item_details_abstract);
      sKeys.put("layout/item_details_video_0", com.galsalor.lib_common.R.layout.item_details_video);
      sKeys.put("layout/item_empty_0", com.galsalor.lib_common.R.layout.item_empty);
      sKeys.put("layout/item_form_author_list_0", com.galsalor.lib_common.R.layout.item_form_author_list);
      sKeys.put("layout/item_form_author_select_0", com.galsalor.lib_common.R.layout.item_form_author_select);
      sKeys.put("layout/item_form_checkbox_0", com.galsalor.lib_common.R.layout.item_form_checkbox);
      sKeys.put("layout/item_form_condition_0", com.galsalor.lib_common.R.layout.item_form_condition);
      sKeys.put("layout/item_form_document_0", com.galsalor.lib_common.R.layout.item_form_document);
      sKeys.put("layout/item_form_file_0", com.galsalor.lib_common.R.layout.item_form_file);
      sKeys.put("layout/item_form_general_note_0", com.galsalor.lib_common.R.layout.item_form_general_note);
      sKeys.put("layout/item_form_group_0", com.galsalor.lib_common.R.layout.item_form_group);
      sKeys.put("layout/item_form_input_0", com.galsalor.lib_common.R.layout.item_form_input);
      sKeys.put("layout/item_form_list_0", com.galsalor.lib_common.R.layout.item_form_list);
      sKeys.put("layout/item_form_note_0", com.galsalor.lib_common.R.layout.item_form_note);
      sKeys.put("layout/item_form_photo_0", com.galsalor.lib_common.R.layout.item_form_photo);
      sKeys.put("layout/item_form_radio_0", com.galsalor.lib_common.R.layout.item_form_radio);
      sKeys.put("layout/item_form_radio_tag_0", com.galsalor.lib_common.R.layout.item_form_radio_tag);
      sKeys.put("layout/item_form_red_note_0", com.galsalor.lib_common.R.layout.item_form_red_note);
      sKeys.put("layout/item_form_select_0", com.galsalor.lib_common.R.layout.item_form_select);
      sKeys.put("layout/item_form_select_note_0", com.galsalor.lib_common.R.layout.item_form_select_note);
      sKeys.put("layout/item_form_sent_info_0", com.galsalor.lib_common.R.layout.item_form_sent_info);
      // Last key whose layout is bound by getDataBinder's main switch (local 50). The next key's
      // layout is handled by internalGetViewDataBinding1.
      sKeys.put("layout/item_form_sign_notice_0", com.galsalor.lib_common.R.layout.item_form_sign_notice);
      sKeys.put("layout/item_form_sign_notice_file_0", com.galsalor.lib_common.R.layout.item_form_sign_notice_file);
      sKeys.put("layout/item_form_sub_title_0", com.galsalor.lib_common.R.layout.item_form_sub_title);
      sKeys.put("layout/item_form_text_0", com.galsalor.lib_common.R.layout.item_form_text);
      // The text-area key differs from the item_form_text key only by "_area". getLayoutId needs
      // the whole string to match, so each tag finds its own resource id.
      sKeys.put("layout/item_form_text_area_0", com.galsalor.lib_common.R.layout.item_form_text_area);
      sKeys.put("layout/item_form_toptip_0", com.galsalor.lib_common.R.layout.item_form_toptip);
      sKeys.put("layout/item_form_use_concat_0", com.galsalor.lib_common.R.layout.item_form_use_concat);
      sKeys.put("layout/item_image_0", com.galsalor.lib_common.R.layout.item_image);
      sKeys.put("layout/item_live_doc_0", com.galsalor.lib_common.R.layout.item_live_doc);
      sKeys.put("layout/item_live_union_0", com.galsalor.lib_common.R.layout.item_live_union);
      sKeys.put("layout/item_look_company_0", com.galsalor.lib_common.R.layout.item_look_company);
      sKeys.put("layout/item_new_picture_0", com.galsalor.lib_common.R.layout.item_new_picture);
      sKeys.put("layout/item_news_flash_cai_0", com.galsalor.lib_common.R.layout.item_news_flash_cai);
      sKeys.put("layout/item_news_flash_details_0", com.galsalor.lib_common.R.layout.item_news_flash_details);
      sKeys.put("layout/item_no_data_0", com.galsalor.lib_common.R.layout.item_no_data);
      sKeys.put("layout/item_no_more_data_0", com.galsalor.lib_common.R.layout.item_no_more_data);
      sKeys.put("layout/item_pdf_download_0", com.galsalor.lib_common.R.layout.item_pdf_download);
      sKeys.put("layout/item_pdf_index_0", com.galsalor.lib_common.R.layout.item_pdf_index);
      sKeys.put("layout/item_picture_0", com.galsalor.lib_common.R.layout.item_picture);
      sKeys.put("layout/item_picture_ai_def_0", com.galsalor.lib_common.R.layout.item_picture_ai_def);
      sKeys.put("layout/item_picture_img_0", com.galsalor.lib_common.R.layout.item_picture_img);
      sKeys.put("layout/item_picture_img_new_0", com.galsalor.lib_common.R.layout.item_picture_img_new);
      sKeys.put("layout/item_relation_union_0", com.galsalor.lib_common.R.layout.item_relation_union);
      sKeys.put("layout/item_search_no_data_0", com.galsalor.lib_common.R.layout.item_search_no_data);
      sKeys.put("layout/item_select_0", com.galsalor.lib_common.R.layout.item_select);
      sKeys.put("layout/item_sign_up_country_0", com.galsalor.lib_common.R.layout.item_sign_up_country);
      sKeys.put("layout/item_sign_up_spell_0", com.galsalor.lib_common.R.layout.item_sign_up_spell);
      sKeys.put("layout/item_sign_up_type_0", com.galsalor.lib_common.R.layout.item_sign_up_type);
      sKeys.put("layout/item_title_type_0", com.galsalor.lib_common.R.layout.item_title_type);
      sKeys.put("layout/item_upload_plan_list_0", com.galsalor.lib_common.R.layout.item_upload_plan_list);
      sKeys.put("layout/item_vertical_radio_tag_0", com.galsalor.lib_common.R.layout.item_vertical_radio_tag);
      sKeys.put("layout/item_video_comment_refer_0", com.galsalor.lib_common.R.layout.item_video_comment_refer);
      sKeys.put("layout/item_video_pay_tag_0", com.galsalor.lib_common.R.layout.item_video_pay_tag);
      sKeys.put("layout/item_video_refer_comments_more_0", com.galsalor.lib_common.R.layout.item_video_refer_comments_more);
      sKeys.put("layout/item_vip_card_item_0", com.galsalor.lib_common.R.layout.item_vip_card_item);
      sKeys.put("layout/item_vip_card_more_0", com.galsalor.lib_common.R.layout.item_vip_card_more);
      sKeys.put("layout/item_vip_card_num_0", com.galsalor.lib_common.R.layout.item_vip_card_num);
      sKeys.put("layout/item_vip_card_title_0", com.galsalor.lib_common.R.layout.item_vip_card_title);
      sKeys.put("layout/layout_bubble_0", com.galsalor.lib_common.R.layout.layout_bubble);
      sKeys.put("layout/layout_common_bubble_0", com.galsalor.lib_common.R.layout.layout_common_bubble);
      sKeys.put("layout/layout_common_bubble_bd_0", com.galsalor.lib_common.R.layout.layout_common_bubble_bd);
      sKeys.put("layout/news_live_banner_0", com.galsalor.lib_common.R.layout.news_live_banner);
      sKeys.put("layout/popup_action_sign_notice_0", com.galsalor.lib_common.R.layout.popup_action_sign_notice);
      sKeys.put("layout/popup_after_logistics_0", com.galsalor.lib_common.R.layout.popup_after_logistics);
      sKeys.put("layout/popup_after_logistics_time_0", com.galsalor.lib_common.R.layout.popup_after_logistics_time);
      sKeys.put("layout/popup_apply_list_0", com.galsalor.lib_common.R.layout.popup_apply_list);
      sKeys.put("layout/popup_connect_invite_0", com.galsalor.lib_common.R.layout.popup_connect_invite);
      sKeys.put("layout/popup_connect_type_0", com.galsalor.lib_common.R.layout.popup_connect_type);
      sKeys.put("layout/popup_connect_user_0", com.galsalor.lib_common.R.layout.popup_connect_user);
      sKeys.put("layout/popup_coupon_list_0", com.galsalor.lib_common.R.layout.popup_coupon_list);
      sKeys.put("layout/popup_flie_upload_plan_0", com.galsalor.lib_common.R.layout.popup_flie_upload_plan);
      sKeys.put("layout/popup_live_doc_0", com.galsalor.lib_common.R.layout.popup_live_doc);
      sKeys.put("layout/popup_live_union_0", com.galsalor.lib_common.R.layout.popup_live_union);
      sKeys.put("layout/popup_local_selection_0", com.galsalor.lib_common.R.layout.popup_local_selection);
      sKeys.put("layout/popup_look_company_0", com.galsalor.lib_common.R.layout.popup_look_company);
      sKeys.put("layout/popup_meeting_over_0", com.galsalor.lib_common.R.layout.popup_meeting_over);
      sKeys.put("layout/popup_meeting_share_0", com.galsalor.lib_common.R.layout.popup_meeting_share);
      // popup_rel_docs is listed before popup_relation_union, in the same order as
      // INTERNAL_LAYOUT_ID_LOOKUP, where they receive 107 and 108.
      sKeys.put("layout/popup_rel_docs_0", com.galsalor.lib_common.R.layout.popup_rel_docs);
      sKeys.put("layout/popup_relation_union_0", com.galsalor.lib_common.R.layout.popup_relation_union);
      sKeys.put("layout/popup_select_flie_0", com.galsalor.lib_common.R.layout.popup_select_flie);
      sKeys.put("layout/popup_select_map_0", com.galsalor.lib_common.R.layout.popup_select_map);
      sKeys.put("layout/popup_select_music_0", com.galsalor.lib_common.R.layout.popup_select_music);
      sKeys.put("layout/popup_select_video_0", com.galsalor.lib_common.R.layout.popup_select_video);
      sKeys.put("layout/popup_sex_selection_0", com.galsalor.lib_common.R.layout.popup_sex_selection);
      sKeys.put("layout/popup_show_channel_0", com.galsalor.lib_common.R.layout.popup_show_channel);
      sKeys.put("layout/popup_sing_up_area_0", com.galsalor.lib_common.R.layout.popup_sing_up_area);
      sKeys.put("layout/popup_subtitle_config_0", com.galsalor.lib_common.R.layout.popup_subtitle_config);
      sKeys.put("layout/popup_subtitle_config_h_0", com.galsalor.lib_common.R.layout.popup_subtitle_config_h);
      sKeys.put("layout/view_apply_article_info_0", com.galsalor.lib_common.R.layout.view_apply_article_info);
      sKeys.put("layout/view_apply_info_0", com.galsalor.lib_common.R.layout.view_apply_info);
      sKeys.put("layout/view_apply_vid_info_0", com.galsalor.lib_common.R.layout.view_apply_vid_info);
      sKeys.put("layout/view_awards_author_0", com.galsalor.lib_common.R.layout.view_awards_author);
      sKeys.put("layout/view_awards_record_list_0", com.galsalor.lib_common.R.layout.view_awards_record_list);
      sKeys.put("layout/view_awards_record_list_item_0", com.galsalor.lib_common.R.layout.view_awards_record_list_item);
      sKeys.put("layout/view_awards_vote_0", com.galsalor.lib_common.R.layout.view_awards_vote);
      sKeys.put("layout/view_category_list_0", com.galsalor.lib_common.R.layout.view_category_list);
      sKeys.put("layout/view_live_show_doc_0", com.galsalor.lib_common.R.layout.view_live_show_doc);
      sKeys.put("layout/view_live_union_0", com.galsalor.lib_common.R.layout.view_live_union);
      sKeys.put("layout/view_relation_info_0", com.galsalor.lib_common.R.layout.view_relation_info);
      // The final key. It resolves to R.layout.view_turning_page, which INTERNAL_LAYOUT_ID_LOOKUP
      // maps to 129, the last case of internalGetViewDataBinding2.
      sKeys.put("layout/view_turning_page_0", com.galsalor.lib_common.R.layout.view_turning_page);
    }
  }
}
