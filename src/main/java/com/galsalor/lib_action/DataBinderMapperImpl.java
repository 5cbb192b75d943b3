/*
 * Maps the layout resource ids of this package to their binding classes and builds the binding for
 * an inflated root view. Each resource id is first turned into a dense internal number from 1 to
 * 101 through a static sparse table. getDataBinder then splits that number into blocks of fifty
 * and hands it to one of three switch methods. Each switch method checks the root view's tag
 * string before constructing the binding. Two nested tables, built lazily, answer the reverse
 * questions: which layout a tag string names, and which name a binding-variable id has.
 */
package com.galsalor.lib_action;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.databinding.ActionActivityBindingImpl;
import com.galsalor.lib_action.databinding.ActionItemActionListReleatedBindingImpl;
import com.galsalor.lib_action.databinding.ActionItemHomeBindingImpl;
import com.galsalor.lib_action.databinding.ActionItemLiveListBindingImpl;
import com.galsalor.lib_action.databinding.ActivityActionAwardUserBindingImpl;
import com.galsalor.lib_action.databinding.ActivityActionDetailsBindingImpl;
import com.galsalor.lib_action.databinding.ActivityActionListBindingImpl;
import com.galsalor.lib_action.databinding.ActivityActionRewardBindingImpl;
import com.galsalor.lib_action.databinding.ActivityActionTemplateBindingImpl;
import com.galsalor.lib_action.databinding.ActivityAgendaListBindingImpl;
import com.galsalor.lib_action.databinding.ActivityAwardDetailBindingImpl;
import com.galsalor.lib_action.databinding.ActivityCompanyDetailBindingImpl;
import com.galsalor.lib_action.databinding.ActivityEditCompanyBindingImpl;
import com.galsalor.lib_action.databinding.ActivityMatchInfoRegisteredBindingImpl;
import com.galsalor.lib_action.databinding.ActivityMineWorkBindingImpl;
import com.galsalor.lib_action.databinding.ActivitySearchWorksBindingImpl;
import com.galsalor.lib_action.databinding.ActivitySettingCompanyManageBindingImpl;
import com.galsalor.lib_action.databinding.ActivityUploadWorksBindingImpl;
import com.galsalor.lib_action.databinding.FragmentActionDetailsListMeetingBindingImpl;
import com.galsalor.lib_action.databinding.FragmentWorkListBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionAgendaPlaceBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionAgendaPlaceTwoBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionAwardsGroupListChartBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionAwardsGroupListOneBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionAwardsGroupListRewardBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionAwardsGroupListRotationBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionAwardsGroupListTwoBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionBannerLiveBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionButtonBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardSmallTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsListBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsProcessBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsShowBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsShowFiltrateBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsGuestBannerBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsGuestBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsItemFiltrateBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsItemFiltrateRankBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsItemFiltrateSearchBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsSmallTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDeatilsTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsArticleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsGroupListBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsListChartBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsListRotationBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsProcessBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsProcessStyleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsBannerImageBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsCaseBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsChildMeetingBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsCompanyTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsImageBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsIntroductionBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsIpcBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsMoreBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsMultiDateTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsMultiTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrgBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize1BindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize2BindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize2IconBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeIconBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsQrBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsReviewBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsShowCircleHeadBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionDetailsShowHeadBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionEmptyBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionMultiPicDetailBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionMultiPicTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionMultiTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionRedNoteBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionVoteAwardsShowBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionWorksGroupBindingImpl;
import com.galsalor.lib_action.databinding.ItemActionWorksUserHeadBindingImpl;
import com.galsalor.lib_action.databinding.ItemAfterNodeMoreBindingImpl;
import com.galsalor.lib_action.databinding.ItemAwardCategoryBindingImpl;
import com.galsalor.lib_action.databinding.ItemDetailsVideoNewBannerBindingImpl;
import com.galsalor.lib_action.databinding.ItemDetailsVideoNewBindingImpl;
import com.galsalor.lib_action.databinding.ItemGuestBindingImpl;
import com.galsalor.lib_action.databinding.ItemListActionBindingImpl;
import com.galsalor.lib_action.databinding.ItemListAgeandaBindingImpl;
import com.galsalor.lib_action.databinding.ItemListWorksBindingImpl;
import com.galsalor.lib_action.databinding.ItemListWorksUserBindingImpl;
import com.galsalor.lib_action.databinding.ItemMatchInfoAddBindingImpl;
import com.galsalor.lib_action.databinding.ItemMatchInfoBindingImpl;
import com.galsalor.lib_action.databinding.ItemNoteBindingImpl;
import com.galsalor.lib_action.databinding.ItemWorkChannelTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemWorkTopTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemWorksGroupDetailBindingImpl;
import com.galsalor.lib_action.databinding.ItemWorksHeadBindingImpl;
import com.galsalor.lib_action.databinding.ItemWorksTitleBindingImpl;
import com.galsalor.lib_action.databinding.ItemWorksTitleNameBindingImpl;
import com.galsalor.lib_action.databinding.OfficePreviewActivityBindingImpl;
import com.galsalor.lib_action.databinding.OnlinePreviewActivityBindingImpl;
import com.galsalor.lib_action.databinding.PdfPreviewActivityBindingImpl;
import com.galsalor.lib_action.databinding.ViewSelectVoteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper for the layouts of this package. Every table it reads is
 * static and is filled in static initialisers. Because of that, all instances share the same
 * lookups, and creating another instance adds no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key that
   * was never put. getDataBinder treats 0 as "not a layout of this mapper", so 0 can never serve
   * as a real internal number.
   */
  private static final int LAYOUT_ACTIONACTIVITY = 1;

  private static final int LAYOUT_ACTIONITEMACTIONLISTRELEATED = 2;

  private static final int LAYOUT_ACTIONITEMHOME = 3;

  /**
   * The numbers are handed out in the sorted order of the layout file names: action_ names first,
   * then activity_, fragment_, item_, and finally the preview and view layouts. Inserting a new
   * layout in the middle shifts every number after it, and each affected case must move with it.
   */
  private static final int LAYOUT_ACTIONITEMLIVELIST = 4;

  private static final int LAYOUT_ACTIVITYACTIONAWARDUSER = 5;

  private static final int LAYOUT_ACTIVITYACTIONDETAILS = 6;

  private static final int LAYOUT_ACTIVITYACTIONLIST = 7;

  private static final int LAYOUT_ACTIVITYACTIONREWARD = 8;

  private static final int LAYOUT_ACTIVITYACTIONTEMPLATE = 9;

  private static final int LAYOUT_ACTIVITYAGENDALIST = 10;

  private static final int LAYOUT_ACTIVITYAWARDDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYEDITCOMPANY = 13;

  private static final int LAYOUT_ACTIVITYMATCHINFOREGISTERED = 14;

  private static final int LAYOUT_ACTIVITYMINEWORK = 15;

  private static final int LAYOUT_ACTIVITYSEARCHWORKS = 16;

  private static final int LAYOUT_ACTIVITYSETTINGCOMPANYMANAGE = 17;

  private static final int LAYOUT_ACTIVITYUPLOADWORKS = 18;

  /**
   * Fragment layouts share the same numbering and dispatch as activity and item layouts. The
   * mapper never distinguishes the kind of host, only the layout id and the tag string.
   */
  private static final int LAYOUT_FRAGMENTACTIONDETAILSLISTMEETING = 19;

  private static final int LAYOUT_FRAGMENTWORKLIST = 20;

  private static final int LAYOUT_ITEMACTIONAGENDAPLACE = 21;

  private static final int LAYOUT_ITEMACTIONAGENDAPLACETWO = 22;

  private static final int LAYOUT_ITEMACTIONAWARDSGROUPLISTCHART = 23;

  private static final int LAYOUT_ITEMACTIONAWARDSGROUPLISTONE = 24;

  private static final int LAYOUT_ITEMACTIONAWARDSGROUPLISTREWARD = 25;

  private static final int LAYOUT_ITEMACTIONAWARDSGROUPLISTROTATION = 26;

  private static final int LAYOUT_ITEMACTIONAWARDSGROUPLISTTWO = 27;

  private static final int LAYOUT_ITEMACTIONBANNERLIVE = 28;

  private static final int LAYOUT_ITEMACTIONBUTTON = 29;

  /**
   * This constant has no S after AWARD, while the next one keeps AWARDS, which follows the layout
   * names award_small_title and awards_list. Each number must pair with its own tag, or the case
   * below rejects the view.
   */
  private static final int LAYOUT_ITEMACTIONDEATILSAWARDSMALLTITLE = 30;

  private static final int LAYOUT_ITEMACTIONDEATILSAWARDSLIST = 31;

  private static final int LAYOUT_ITEMACTIONDEATILSAWARDSPROCESS = 32;

  private static final int LAYOUT_ITEMACTIONDEATILSAWARDSSHOW = 33;

  private static final int LAYOUT_ITEMACTIONDEATILSAWARDSSHOWFILTRATE = 34;

  private static final int LAYOUT_ITEMACTIONDEATILSAWARDSTITLE = 35;

  /**
   * GUEST (36) comes before GUESTBANNER (37) because the shorter layout name sorts first. The same
   * rule places item_match_info (89) before item_match_info_add (90).
   */
  private static final int LAYOUT_ITEMACTIONDEATILSGUEST = 36;

  private static final int LAYOUT_ITEMACTIONDEATILSGUESTBANNER = 37;

  private static final int LAYOUT_ITEMACTIONDEATILSITEMFILTRATE = 38;

  private static final int LAYOUT_ITEMACTIONDEATILSITEMFILTRATERANK = 39;

  private static final int LAYOUT_ITEMACTIONDEATILSITEMFILTRATESEARCH = 40;

  private static final int LAYOUT_ITEMACTIONDEATILSSMALLTITLE = 41;

  private static final int LAYOUT_ITEMACTIONDEATILSTITLE = 42;

  private static final int LAYOUT_ITEMACTIONDETAILSARTICLE = 43;

  private static final int LAYOUT_ITEMACTIONDETAILSAWARDSGROUPLIST = 44;

  private static final int LAYOUT_ITEMACTIONDETAILSAWARDSLISTCHART = 45;

  private static final int LAYOUT_ITEMACTIONDETAILSAWARDSLISTROTATION = 46;

  private static final int LAYOUT_ITEMACTIONDETAILSAWARDSPROCESS = 47;

  private static final int LAYOUT_ITEMACTIONDETAILSAWARDSPROCESSSTYLE = 48;

  private static final int LAYOUT_ITEMACTIONDETAILSBANNERIMAGE = 49;

  /**
   * Last number of the first block. (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * getDataBinder sends it to internalGetViewDataBinding0, whose switch ends with this case.
   */
  private static final int LAYOUT_ITEMACTIONDETAILSCASE = 50;

  /**
   * First number of the second block. (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   * If a number is renumbered across this boundary without moving its case, getDataBinder reaches
   * a switch with no matching case and returns null.
   */
  private static final int LAYOUT_ITEMACTIONDETAILSCHILDMEETING = 51;

  private static final int LAYOUT_ITEMACTIONDETAILSCOMPANYTITLE = 52;

  private static final int LAYOUT_ITEMACTIONDETAILSIMAGE = 53;

  private static final int LAYOUT_ITEMACTIONDETAILSINTRODUCTION = 54;

  private static final int LAYOUT_ITEMACTIONDETAILSIPC = 55;

  private static final int LAYOUT_ITEMACTIONDETAILSMEETING = 56;

  private static final int LAYOUT_ITEMACTIONDETAILSMEETINGTITLE = 57;

  private static final int LAYOUT_ITEMACTIONDETAILSMORE = 58;

  private static final int LAYOUT_ITEMACTIONDETAILSMULTIDATETITLE = 59;

  private static final int LAYOUT_ITEMACTIONDETAILSMULTITITLE = 60;

  private static final int LAYOUT_ITEMACTIONDETAILSORG = 61;

  /**
   * The organize variants show the ordering by character code. organize is 62, organize1 is 63,
   * organize2 is 64, organize2_icon is 65, and organize_icon is 66, because the digits sort before
   * the underscore.
   */
  private static final int LAYOUT_ITEMACTIONDETAILSORGANIZE = 62;

  private static final int LAYOUT_ITEMACTIONDETAILSORGANIZE1 = 63;

  private static final int LAYOUT_ITEMACTIONDETAILSORGANIZE2 = 64;

  private static final int LAYOUT_ITEMACTIONDETAILSORGANIZE2ICON = 65;

  private static final int LAYOUT_ITEMACTIONDETAILSORGANIZEICON = 66;

  private static final int LAYOUT_ITEMACTIONDETAILSQR = 67;

  private static final int LAYOUT_ITEMACTIONDETAILSREVIEW = 68;

  private static final int LAYOUT_ITEMACTIONDETAILSSHOWCIRCLEHEAD = 69;

  private static final int LAYOUT_ITEMACTIONDETAILSSHOWHEAD = 70;

  private static final int LAYOUT_ITEMACTIONEMPTY = 71;

  private static final int LAYOUT_ITEMACTIONMULTIPICDETAIL = 72;

  private static final int LAYOUT_ITEMACTIONMULTIPICTITLE = 73;

  private static final int LAYOUT_ITEMACTIONMULTITITLE = 74;

  private static final int LAYOUT_ITEMACTIONREDNOTE = 75;

  private static final int LAYOUT_ITEMACTIONTITLE = 76;

  private static final int LAYOUT_ITEMACTIONVOTEAWARDSSHOW = 77;

  private static final int LAYOUT_ITEMACTIONWORKSGROUP = 78;

  private static final int LAYOUT_ITEMACTIONWORKSUSERHEAD = 79;

  private static final int LAYOUT_ITEMAFTERNODEMORE = 80;

  private static final int LAYOUT_ITEMAWARDCATEGORY = 81;

  /**
   * VIDEONEW (82) precedes VIDEONEWBANNER (83) because the shorter layout name sorts first. Both
   * still need separate tags, so a view from one layout cannot be bound as the other.
   */
  private static final int LAYOUT_ITEMDETAILSVIDEONEW = 82;

  private static final int LAYOUT_ITEMDETAILSVIDEONEWBANNER = 83;

  private static final int LAYOUT_ITEMGUEST = 84;

  private static final int LAYOUT_ITEMLISTACTION = 85;

  private static final int LAYOUT_ITEMLISTAGEANDA = 86;

  private static final int LAYOUT_ITEMLISTWORKS = 87;

  private static final int LAYOUT_ITEMLISTWORKSUSER = 88;

  private static final int LAYOUT_ITEMMATCHINFO = 89;

  private static final int LAYOUT_ITEMMATCHINFOADD = 90;

  private static final int LAYOUT_ITEMNOTE = 91;

  private static final int LAYOUT_ITEMWORKCHANNELTITLE = 92;

  private static final int LAYOUT_ITEMWORKTOPTITLE = 93;

  private static final int LAYOUT_ITEMWORKSGROUPDETAIL = 94;

  private static final int LAYOUT_ITEMWORKSHEAD = 95;

  private static final int LAYOUT_ITEMWORKSTITLE = 96;

  private static final int LAYOUT_ITEMWORKSTITLENAME = 97;

  private static final int LAYOUT_OFFICEPREVIEWACTIVITY = 98;

  private static final int LAYOUT_ONLINEPREVIEWACTIVITY = 99;

  /**
   * (100 - 1) / 50 = 99 / 50, which truncates to 1, so 100 is the highest number still handled by
   * internalGetViewDataBinding1 rather than spilling into the third block.
   */
  private static final int LAYOUT_PDFPREVIEWACTIVITY = 100;

  /**
   * The only number in the third block. (101 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2, whose switch holds this single case.
   */
  private static final int LAYOUT_VIEWSELECTVOTE = 101;

  /**
   * Sparse map from each layout's resource id to its internal number. Resource ids are large and
   * scattered, so an int-keyed SparseIntArray avoids boxing and a table indexed by id. Its initial
   * capacity of 101 equals the number of puts below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // The static block runs during class initialisation, which the language completes before any
    // method of the class can run. getDataBinder therefore always reads a fully filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_activity, LAYOUT_ACTIONACTIVITY);
    // Each put pairs one layout with the constant of the matching name above. SparseIntArray keeps
    // one value per key, so a repeated resource id would leave only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item_action_list_releated, LAYOUT_ACTIONITEMACTIONLISTRELEATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item_home, LAYOUT_ACTIONITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item_live_list, LAYOUT_ACTIONITEMLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_award_user, LAYOUT_ACTIVITYACTIONAWARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_details, LAYOUT_ACTIVITYACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_list, LAYOUT_ACTIVITYACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_reward, LAYOUT_ACTIVITYACTIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_template, LAYOUT_ACTIVITYACTIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agenda_list, LAYOUT_ACTIVITYAGENDALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_detail, LAYOUT_ACTIVITYAWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail, LAYOUT_ACTIVITYCOMPANYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_company, LAYOUT_ACTIVITYEDITCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_info_registered, LAYOUT_ACTIVITYMATCHINFOREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_work, LAYOUT_ACTIVITYMINEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_works, LAYOUT_ACTIVITYSEARCHWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_company_manage, LAYOUT_ACTIVITYSETTINGCOMPANYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_works, LAYOUT_ACTIVITYUPLOADWORKS);
    // The two fragment layouts, numbers 19 and 20, sit between the activity and item entries,
    // matching the sort order of their names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_details_list_meeting, LAYOUT_FRAGMENTACTIONDETAILSLISTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_list, LAYOUT_FRAGMENTWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_agenda_place, LAYOUT_ITEMACTIONAGENDAPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_agenda_place_two, LAYOUT_ITEMACTIONAGENDAPLACETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_awards_group_list_chart, LAYOUT_ITEMACTIONAWARDSGROUPLISTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_awards_group_list_one, LAYOUT_ITEMACTIONAWARDSGROUPLISTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_awards_group_list_reward, LAYOUT_ITEMACTIONAWARDSGROUPLISTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_awards_group_list_rotation, LAYOUT_ITEMACTIONAWARDSGROUPLISTROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_awards_group_list_two, LAYOUT_ITEMACTIONAWARDSGROUPLISTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_banner_live, LAYOUT_ITEMACTIONBANNERLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_button, LAYOUT_ITEMACTIONBUTTON);
    // The key spells the layout name exactly as the resource does, including deatils and award
    // without an S. A wrong resource reference here would fail to resolve, while a wrong constant
    // would send the view to a case whose tag check rejects it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_award_small_title, LAYOUT_ITEMACTIONDEATILSAWARDSMALLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_awards_list, LAYOUT_ITEMACTIONDEATILSAWARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_awards_process, LAYOUT_ITEMACTIONDEATILSAWARDSPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_awards_show, LAYOUT_ITEMACTIONDEATILSAWARDSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_awards_show_filtrate, LAYOUT_ITEMACTIONDEATILSAWARDSSHOWFILTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_awards_title, LAYOUT_ITEMACTIONDEATILSAWARDSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_guest, LAYOUT_ITEMACTIONDEATILSGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_guest_banner, LAYOUT_ITEMACTIONDEATILSGUESTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_item_filtrate, LAYOUT_ITEMACTIONDEATILSITEMFILTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_item_filtrate_rank, LAYOUT_ITEMACTIONDEATILSITEMFILTRATERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_item_filtrate_search, LAYOUT_ITEMACTIONDEATILSITEMFILTRATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_small_title, LAYOUT_ITEMACTIONDEATILSSMALLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_deatils_title, LAYOUT_ITEMACTIONDEATILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_article, LAYOUT_ITEMACTIONDETAILSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_awards_group_list, LAYOUT_ITEMACTIONDETAILSAWARDSGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_awards_list_chart, LAYOUT_ITEMACTIONDETAILSAWARDSLISTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_awards_list_rotation, LAYOUT_ITEMACTIONDETAILSAWARDSLISTROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_awards_process, LAYOUT_ITEMACTIONDETAILSAWARDSPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_awards_process_style, LAYOUT_ITEMACTIONDETAILSAWARDSPROCESSSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_banner_image, LAYOUT_ITEMACTIONDETAILSBANNERIMAGE);
    // The last put that yields a number in the first block. Every entry after this one resolves to
    // 51 or more, so its view is bound in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_case, LAYOUT_ITEMACTIONDETAILSCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_child_meeting, LAYOUT_ITEMACTIONDETAILSCHILDMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_company_title, LAYOUT_ITEMACTIONDETAILSCOMPANYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_image, LAYOUT_ITEMACTIONDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_introduction, LAYOUT_ITEMACTIONDETAILSINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_ipc, LAYOUT_ITEMACTIONDETAILSIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_meeting, LAYOUT_ITEMACTIONDETAILSMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_meeting_title, LAYOUT_ITEMACTIONDETAILSMEETINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_more, LAYOUT_ITEMACTIONDETAILSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_multi_date_title, LAYOUT_ITEMACTIONDETAILSMULTIDATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_multi_title, LAYOUT_ITEMACTIONDETAILSMULTITITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_org, LAYOUT_ITEMACTIONDETAILSORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_organize, LAYOUT_ITEMACTIONDETAILSORGANIZE);
    // organize1 and organize2 are distinct resources with distinct numbers, 63 and 64. Swapping
    // the constants here would send each view to the other's case, where the tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_organize1, LAYOUT_ITEMACTIONDETAILSORGANIZE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_organize2, LAYOUT_ITEMACTIONDETAILSORGANIZE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_organize2_icon, LAYOUT_ITEMACTIONDETAILSORGANIZE2ICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_organize_icon, LAYOUT_ITEMACTIONDETAILSORGANIZEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_qr, LAYOUT_ITEMACTIONDETAILSQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_review, LAYOUT_ITEMACTIONDETAILSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_show_circle_head, LAYOUT_ITEMACTIONDETAILSSHOWCIRCLEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_details_show_head, LAYOUT_ITEMACTIONDETAILSSHOWHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_empty, LAYOUT_ITEMACTIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_multi_pic_detail, LAYOUT_ITEMACTIONMULTIPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_multi_pic_title, LAYOUT_ITEMACTIONMULTIPICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_multi_title, LAYOUT_ITEMACTIONMULTITITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_red_note, LAYOUT_ITEMACTIONREDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_title, LAYOUT_ITEMACTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_vote_awards_show, LAYOUT_ITEMACTIONVOTEAWARDSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_works_group, LAYOUT_ITEMACTIONWORKSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_works_user_head, LAYOUT_ITEMACTIONWORKSUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_node_more, LAYOUT_ITEMAFTERNODEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_category, LAYOUT_ITEMAWARDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_video_new, LAYOUT_ITEMDETAILSVIDEONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_video_new_banner, LAYOUT_ITEMDETAILSVIDEONEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest, LAYOUT_ITEMGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_action, LAYOUT_ITEMLISTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_ageanda, LAYOUT_ITEMLISTAGEANDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_works, LAYOUT_ITEMLISTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_works_user, LAYOUT_ITEMLISTWORKSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_info, LAYOUT_ITEMMATCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_info_add, LAYOUT_ITEMMATCHINFOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_channel_title, LAYOUT_ITEMWORKCHANNELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_top_title, LAYOUT_ITEMWORKTOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_group_detail, LAYOUT_ITEMWORKSGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_head, LAYOUT_ITEMWORKSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_title, LAYOUT_ITEMWORKSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_title_name, LAYOUT_ITEMWORKSTITLENAME);
    // The three preview activity layouts, numbers 98 to 100, are the last entries of the second
    // block even though they are activities, because numbering follows the name order rather than
    // the kind of layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_preview_activity, LAYOUT_OFFICEPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_preview_activity, LAYOUT_ONLINEPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_preview_activity, LAYOUT_PDFPREVIEWACTIVITY);
    // The single entry whose number, 101, exceeds 100. It is the reason a third switch method
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_vote, LAYOUT_VIEWSELECTVOTE);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. Each case accepts the view only when its
   * tag equals the exact string recorded for that layout, including the trailing _0. Otherwise it
   * throws IllegalArgumentException naming the layout and the received tag. A number without a
   * case here leaves the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // When getDataBinder calls this method, internalId is already positive and chosen so that
    // (internalId - 1) / 50 == 0, which means it lies between 1 and 50.
    switch(internalId) {
      case  LAYOUT_ACTIONACTIVITY: {
        // The literal's equals is called with tag as the argument, so the comparison cannot throw
        // even if tag were null. A tag of another type, such as an Integer, simply fails the test
        // and leads to the throw below.
        if ("layout/action_activity_0".equals(tag)) {
          // The new binding receives the same component and root view that getDataBinder was
          // given. The mapper keeps no reference to the binding it returns.
          return new ActionActivityBindingImpl(component, view);
        }
        // Reached when the layout id is known but the root view carries a different tag, for
        // example the tag string of another layout. The received tag is appended to the message
        // through string concatenation, which calls its toString.
        throw new IllegalArgumentException("The tag for action_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONITEMACTIONLISTRELEATED: {
        // The expected tag keeps releated spelled exactly as in the layout name. Renaming that
        // layout means changing this literal, the message, the static put, and the
        // InnerLayoutIdLookup key together.
        if ("layout/action_item_action_list_releated_0".equals(tag)) {
          return new ActionItemActionListReleatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_item_action_list_releated is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONITEMHOME: {
        if ("layout/action_item_home_0".equals(tag)) {
          return new ActionItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONITEMLIVELIST: {
        if ("layout/action_item_live_list_0".equals(tag)) {
          return new ActionItemLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_item_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONAWARDUSER: {
        if ("layout/activity_action_award_user_0".equals(tag)) {
          return new ActivityActionAwardUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_award_user is invalid. Received: " + tag);
      }
      // ActivityActionDetails has number 6, and (6 - 1) / 50 = 5 / 50 = 0 in integer division, so
      // getDataBinder routes it here.
      case  LAYOUT_ACTIVITYACTIONDETAILS: {
        if ("layout/activity_action_details_0".equals(tag)) {
          return new ActivityActionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONLIST: {
        if ("layout/activity_action_list_0".equals(tag)) {
          return new ActivityActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONREWARD: {
        if ("layout/activity_action_reward_0".equals(tag)) {
          return new ActivityActionRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONTEMPLATE: {
        if ("layout/activity_action_template_0".equals(tag)) {
          return new ActivityActionTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENDALIST: {
        if ("layout/activity_agenda_list_0".equals(tag)) {
          return new ActivityAgendaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agenda_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAWARDDETAIL: {
        if ("layout/activity_award_detail_0".equals(tag)) {
          return new ActivityAwardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_award_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
        if ("layout/activity_company_detail_0".equals(tag)) {
          return new ActivityCompanyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOMPANY: {
        if ("layout/activity_edit_company_0".equals(tag)) {
          return new ActivityEditCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHINFOREGISTERED: {
        if ("layout/activity_match_info_registered_0".equals(tag)) {
          return new ActivityMatchInfoRegisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_info_registered is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEWORK: {
        if ("layout/activity_mine_work_0".equals(tag)) {
          return new ActivityMineWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHWORKS: {
        if ("layout/activity_search_works_0".equals(tag)) {
          return new ActivitySearchWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGCOMPANYMANAGE: {
        if ("layout/activity_setting_company_manage_0".equals(tag)) {
          return new ActivitySettingCompanyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_company_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADWORKS: {
        if ("layout/activity_upload_works_0".equals(tag)) {
          return new ActivityUploadWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_works is invalid. Received: " + tag);
      }
      // A fragment's root view goes through the same tag check as an activity's. The binding type
      // is chosen only from the number and the tag string.
      case  LAYOUT_FRAGMENTACTIONDETAILSLISTMEETING: {
        if ("layout/fragment_action_details_list_meeting_0".equals(tag)) {
          return new FragmentActionDetailsListMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_details_list_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKLIST: {
        if ("layout/fragment_work_list_0".equals(tag)) {
          return new FragmentWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONAGENDAPLACE: {
        if ("layout/item_action_agenda_place_0".equals(tag)) {
          return new ItemActionAgendaPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_agenda_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONAGENDAPLACETWO: {
        if ("layout/item_action_agenda_place_two_0".equals(tag)) {
          return new ItemActionAgendaPlaceTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_agenda_place_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONAWARDSGROUPLISTCHART: {
        if ("layout/item_action_awards_group_list_chart_0".equals(tag)) {
          return new ItemActionAwardsGroupListChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_awards_group_list_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONAWARDSGROUPLISTONE: {
        if ("layout/item_action_awards_group_list_one_0".equals(tag)) {
          return new ItemActionAwardsGroupListOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_awards_group_list_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONAWARDSGROUPLISTREWARD: {
        if ("layout/item_action_awards_group_list_reward_0".equals(tag)) {
          return new ItemActionAwardsGroupListRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_awards_group_list_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONAWARDSGROUPLISTROTATION: {
        if ("layout/item_action_awards_group_list_rotation_0".equals(tag)) {
          return new ItemActionAwardsGroupListRotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_awards_group_list_rotation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONAWARDSGROUPLISTTWO: {
        if ("layout/item_action_awards_group_list_two_0".equals(tag)) {
          return new ItemActionAwardsGroupListTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_awards_group_list_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBANNERLIVE: {
        if ("layout/item_action_banner_live_0".equals(tag)) {
          return new ItemActionBannerLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_banner_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONBUTTON: {
        if ("layout/item_action_button_0".equals(tag)) {
          return new ItemActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_button is invalid. Received: " + tag);
      }
      // This tag reads award_small_title while the next case expects awards_list. Each literal
      // must match its own layout's tag character for character, or the view is rejected.
      case  LAYOUT_ITEMACTIONDEATILSAWARDSMALLTITLE: {
        if ("layout/item_action_deatils_award_small_title_0".equals(tag)) {
          return new ItemActionDeatilsAwardSmallTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_award_small_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDEATILSAWARDSLIST: {
        if ("layout/item_action_deatils_awards_list_0".equals(tag)) {
          return new ItemActionDeatilsAwardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_awards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDEATILSAWARDSPROCESS: {
        if ("layout/item_action_deatils_awards_process_0".equals(tag)) {
          return new ItemActionDeatilsAwardsProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_awards_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDEATILSAWARDSSHOW: {
        if ("layout/item_action_deatils_awards_show_0".equals(tag)) {
          return new ItemActionDeatilsAwardsShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_awards_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDEATILSAWARDSSHOWFILTRATE: {
        if ("layout/item_action_deatils_awards_show_filtrate_0".equals(tag)) {
          return new ItemActionDeatilsAwardsShowFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_awards_show_filtrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDEATILSAWARDSTITLE: {
        if ("layout/item_action_deatils_awards_title_0".equals(tag)) {
          return new ItemActionDeatilsAwardsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_awards_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDEATILSGUEST: {
        if ("layout/item_action_deatils_guest_0".equals(tag)) {
          return new ItemActionDeatilsGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_guest is invalid. Received: " + tag);
      }
      // guest_banner and guest differ only by a suffix, but they have separate tags. A
      // guest_banner view paired with the guest layout id therefore throws in the case above
      // instead of producing the wrong binding.
      case  LAYOUT_ITEMACTIONDEATILSGUESTBANNER: {
        if ("layout/item_action_deatils_guest_banner_0".equals(tag)) {
          return new ItemActionDeatilsGuestBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_guest_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDEATILSITEMFILTRATE: {
        if ("layout/item_action_deatils_item_filtrate_0".equals(tag)) {
          return new ItemActionDeatilsItemFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_item_filtrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDEATILSITEMFILTRATERANK: {
        if ("layout/item_action_deatils_item_filtrate_rank_0".equals(tag)) {
          return new ItemActionDeatilsItemFiltrateRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_item_filtrate_rank is invalid. Received: " + tag);
      }
      // Three filtrate layouts, numbers 38 to 40, each have their own case and tag. A view
      // inflated from the rank variant and passed with the search variant's id is rejected with
      // the search variant's message.
      case  LAYOUT_ITEMACTIONDEATILSITEMFILTRATESEARCH: {
        if ("layout/item_action_deatils_item_filtrate_search_0".equals(tag)) {
          return new ItemActionDeatilsItemFiltrateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_item_filtrate_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDEATILSSMALLTITLE: {
        if ("layout/item_action_deatils_small_title_0".equals(tag)) {
          return new ItemActionDeatilsSmallTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_small_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDEATILSTITLE: {
        if ("layout/item_action_deatils_title_0".equals(tag)) {
          return new ItemActionDeatilsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_deatils_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSARTICLE: {
        if ("layout/item_action_details_article_0".equals(tag)) {
          return new ItemActionDetailsArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSAWARDSGROUPLIST: {
        if ("layout/item_action_details_awards_group_list_0".equals(tag)) {
          return new ItemActionDetailsAwardsGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_awards_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSAWARDSLISTCHART: {
        if ("layout/item_action_details_awards_list_chart_0".equals(tag)) {
          return new ItemActionDetailsAwardsListChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_awards_list_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSAWARDSLISTROTATION: {
        if ("layout/item_action_details_awards_list_rotation_0".equals(tag)) {
          return new ItemActionDetailsAwardsListRotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_awards_list_rotation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSAWARDSPROCESS: {
        if ("layout/item_action_details_awards_process_0".equals(tag)) {
          return new ItemActionDetailsAwardsProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_awards_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSAWARDSPROCESSSTYLE: {
        if ("layout/item_action_details_awards_process_style_0".equals(tag)) {
          return new ItemActionDetailsAwardsProcessStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_awards_process_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSBANNERIMAGE: {
        if ("layout/item_action_details_banner_image_0".equals(tag)) {
          return new ItemActionDetailsBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_banner_image is invalid. Received: " + tag);
      }
      // Last case of the first block, number 50. (50 - 1) / 50 = 49 / 50 = 0 confirms that it
      // belongs in this method and not the next one.
      case  LAYOUT_ITEMACTIONDETAILSCASE: {
        if ("layout/item_action_details_case_0".equals(tag)) {
          return new ItemActionDetailsCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_case is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here. The switch above has a case for every number
    // from 1 to 50, so through getDataBinder this happens only if a constant and its case drift
    // apart.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 through 100. It uses the same rule as the first
   * block: an exact tag match constructs the binding, a mismatched tag throws
   * IllegalArgumentException, and a number without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is the first routed here, since (51 - 1) / 50 = 50 / 50 = 1.
      case  LAYOUT_ITEMACTIONDETAILSCHILDMEETING: {
        if ("layout/item_action_details_child_meeting_0".equals(tag)) {
          return new ItemActionDetailsChildMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_child_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSCOMPANYTITLE: {
        if ("layout/item_action_details_company_title_0".equals(tag)) {
          return new ItemActionDetailsCompanyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_company_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSIMAGE: {
        if ("layout/item_action_details_image_0".equals(tag)) {
          return new ItemActionDetailsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSINTRODUCTION: {
        if ("layout/item_action_details_introduction_0".equals(tag)) {
          return new ItemActionDetailsIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_introduction is invalid. Received: " + tag);
      }
      // The binding class name capitalises only the first letter of ipc, but the tag and the
      // layout name stay lower case. Only the tag string takes part in the comparison.
      case  LAYOUT_ITEMACTIONDETAILSIPC: {
        if ("layout/item_action_details_ipc_0".equals(tag)) {
          return new ItemActionDetailsIpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_ipc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSMEETING: {
        if ("layout/item_action_details_meeting_0".equals(tag)) {
          return new ItemActionDetailsMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSMEETINGTITLE: {
        if ("layout/item_action_details_meeting_title_0".equals(tag)) {
          return new ItemActionDetailsMeetingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_meeting_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSMORE: {
        if ("layout/item_action_details_more_0".equals(tag)) {
          return new ItemActionDetailsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSMULTIDATETITLE: {
        if ("layout/item_action_details_multi_date_title_0".equals(tag)) {
          return new ItemActionDetailsMultiDateTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_multi_date_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSMULTITITLE: {
        if ("layout/item_action_details_multi_title_0".equals(tag)) {
          return new ItemActionDetailsMultiTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_multi_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSORG: {
        if ("layout/item_action_details_org_0".equals(tag)) {
          return new ItemActionDetailsOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_org is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSORGANIZE: {
        if ("layout/item_action_details_organize_0".equals(tag)) {
          return new ItemActionDetailsOrganizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_organize is invalid. Received: " + tag);
      }
      // organize, organize1 and organize2 each need their own tag. A view inflated from organize1
      // but looked up with the organize2 id throws in the organize2 case below.
      case  LAYOUT_ITEMACTIONDETAILSORGANIZE1: {
        if ("layout/item_action_details_organize1_0".equals(tag)) {
          return new ItemActionDetailsOrganize1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_organize1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSORGANIZE2: {
        if ("layout/item_action_details_organize2_0".equals(tag)) {
          return new ItemActionDetailsOrganize2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_organize2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSORGANIZE2ICON: {
        if ("layout/item_action_details_organize2_icon_0".equals(tag)) {
          return new ItemActionDetailsOrganize2IconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_organize2_icon is invalid. Received: " + tag);
      }
      // organize_icon has number 66, so (66 - 1) / 50 = 65 / 50 = 1 keeps it in this method even
      // though its put comes after organize2_icon.
      case  LAYOUT_ITEMACTIONDETAILSORGANIZEICON: {
        if ("layout/item_action_details_organize_icon_0".equals(tag)) {
          return new ItemActionDetailsOrganizeIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_organize_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSQR: {
        if ("layout/item_action_details_qr_0".equals(tag)) {
          return new ItemActionDetailsQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSREVIEW: {
        if ("layout/item_action_details_review_0".equals(tag)) {
          return new ItemActionDetailsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSSHOWCIRCLEHEAD: {
        if ("layout/item_action_details_show_circle_head_0".equals(tag)) {
          return new ItemActionDetailsShowCircleHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_show_circle_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONDETAILSSHOWHEAD: {
        if ("layout/item_action_details_show_head_0".equals(tag)) {
          return new ItemActionDetailsShowHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_details_show_head is invalid. Received: " + tag);
      }
      // Even the layout named for an empty state must carry a tag. No path constructs a binding
      // for a view whose tag fails the comparison.
      case  LAYOUT_ITEMACTIONEMPTY: {
        if ("layout/item_action_empty_0".equals(tag)) {
          return new ItemActionEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONMULTIPICDETAIL: {
        if ("layout/item_action_multi_pic_detail_0".equals(tag)) {
          return new ItemActionMultiPicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_multi_pic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONMULTIPICTITLE: {
        if ("layout/item_action_multi_pic_title_0".equals(tag)) {
          return new ItemActionMultiPicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_multi_pic_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONMULTITITLE: {
        if ("layout/item_action_multi_title_0".equals(tag)) {
          return new ItemActionMultiTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_multi_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONREDNOTE: {
        if ("layout/item_action_red_note_0".equals(tag)) {
          return new ItemActionRedNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_red_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONTITLE: {
        if ("layout/item_action_title_0".equals(tag)) {
          return new ItemActionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONVOTEAWARDSSHOW: {
        if ("layout/item_action_vote_awards_show_0".equals(tag)) {
          return new ItemActionVoteAwardsShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_vote_awards_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONWORKSGROUP: {
        if ("layout/item_action_works_group_0".equals(tag)) {
          return new ItemActionWorksGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_works_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONWORKSUSERHEAD: {
        if ("layout/item_action_works_user_head_0".equals(tag)) {
          return new ItemActionWorksUserHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_works_user_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFTERNODEMORE: {
        if ("layout/item_after_node_more_0".equals(tag)) {
          return new ItemAfterNodeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_node_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAWARDCATEGORY: {
        if ("layout/item_award_category_0".equals(tag)) {
          return new ItemAwardCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSVIDEONEW: {
        if ("layout/item_details_video_new_0".equals(tag)) {
          return new ItemDetailsVideoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_video_new is invalid. Received: " + tag);
      }
      // item_details_video_new_banner, number 83, has its own tag distinct from
      // item_details_video_new at 82. (83 - 1) / 50 = 82 / 50 = 1 places both in this method.
      case  LAYOUT_ITEMDETAILSVIDEONEWBANNER: {
        if ("layout/item_details_video_new_banner_0".equals(tag)) {
          return new ItemDetailsVideoNewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_video_new_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUEST: {
        if ("layout/item_guest_0".equals(tag)) {
          return new ItemGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTACTION: {
        if ("layout/item_list_action_0".equals(tag)) {
          return new ItemListActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_action is invalid. Received: " + tag);
      }
      // ageanda is matched exactly as written, in the constant, the tag and the message. Number 86
      // gives (86 - 1) / 50 = 85 / 50 = 1.
      case  LAYOUT_ITEMLISTAGEANDA: {
        if ("layout/item_list_ageanda_0".equals(tag)) {
          return new ItemListAgeandaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_ageanda is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTWORKS: {
        if ("layout/item_list_works_0".equals(tag)) {
          return new ItemListWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTWORKSUSER: {
        if ("layout/item_list_works_user_0".equals(tag)) {
          return new ItemListWorksUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_works_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHINFO: {
        if ("layout/item_match_info_0".equals(tag)) {
          return new ItemMatchInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHINFOADD: {
        if ("layout/item_match_info_add_0".equals(tag)) {
          return new ItemMatchInfoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_info_add is invalid. Received: " + tag);
      }
      // item_note, number 91, and item_action_red_note, number 75, are unrelated cases. The shared
      // word in their names has no effect on the lookup.
      case  LAYOUT_ITEMNOTE: {
        if ("layout/item_note_0".equals(tag)) {
          return new ItemNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCHANNELTITLE: {
        if ("layout/item_work_channel_title_0".equals(tag)) {
          return new ItemWorkChannelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_channel_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKTOPTITLE: {
        if ("layout/item_work_top_title_0".equals(tag)) {
          return new ItemWorkTopTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_top_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKSGROUPDETAIL: {
        if ("layout/item_works_group_detail_0".equals(tag)) {
          return new ItemWorksGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_works_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKSHEAD: {
        if ("layout/item_works_head_0".equals(tag)) {
          return new ItemWorksHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_works_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKSTITLE: {
        if ("layout/item_works_title_0".equals(tag)) {
          return new ItemWorksTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_works_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKSTITLENAME: {
        if ("layout/item_works_title_name_0".equals(tag)) {
          return new ItemWorksTitleNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_works_title_name is invalid. Received: " + tag);
      }
      // The three preview activities, numbers 98 to 100, end this block. For example, (98 - 1) /
      // 50 = 97 / 50 = 1.
      case  LAYOUT_OFFICEPREVIEWACTIVITY: {
        if ("layout/office_preview_activity_0".equals(tag)) {
          return new OfficePreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for office_preview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLINEPREVIEWACTIVITY: {
        if ("layout/online_preview_activity_0".equals(tag)) {
          return new OnlinePreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for online_preview_activity is invalid. Received: " + tag);
      }
      // Number 100 is the last case handled here, since (100 - 1) / 50 = 99 / 50 = 1. Number 101
      // already falls into the third method.
      case  LAYOUT_PDFPREVIEWACTIVITY: {
        if ("layout/pdf_preview_activity_0".equals(tag)) {
          return new PdfPreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_preview_activity is invalid. Received: " + tag);
      }
    }
    // The switch above has a case for every number from 51 to 100, so through getDataBinder this
    // null appears only when a constant and its case are out of step.
    return null;
  }

  /**
   * Builds the binding for the third block, internal numbers 101 to 150. Only 101 is in use, so
   * this switch has one case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 is the only route into this method.
      case  LAYOUT_VIEWSELECTVOTE: {
        if ("layout/view_select_vote_0".equals(tag)) {
          return new ViewSelectVoteBindingImpl(component, view);
        }
        // A view inflated from view_select_vote with the wrong tag fails here, in the same way as
        // in the other two methods.
        throw new IllegalArgumentException("The tag for view_select_vote is invalid. Received: " + tag);
      }
    }
    // Any number from 102 to 150 would reach this null, but no such constant exists.
    return null;
  }

  /**
   * Returns the binding for a root view inflated from layoutId, or null if the layout is not one
   * of this mapper's. Returning null instead of throwing lets a caller try another mapper. It
   * throws when the view has no tag, or when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, such as a layout from another
    // module. The test below turns that 0 into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers are always 1 or more, so this test alone separates known layouts from
    // unknown ones without a separate contains check.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. A view from
      // another layout with no tag therefore gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view inflated from a known layout but with its tag missing counts as an error, not a
        // miss. The caller gets an exception instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in blocks of fifty: 1 to 50 give 0, 51 to 100 give 1,
      // and 101 to 150 give 2. For example, 73 gives 72 / 50 = 1. Subtracting 1 first keeps 50 and
      // 100 at the end of their blocks instead of starting the next one.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. Any known number from 1 to 101 always returns from one of
    // the three cases above.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It looks up layoutId in the same
   * table and checks that the first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the other views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Once the tag check passes, this overload returns null for every
      // layout of this mapper, so these layouts are bound only through the single-view overload.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as layout/item_note_0 back to the layout's resource id. It returns 0
   * when the tag is null or not one of this mapper's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null check on the string's caller side
    // is not needed.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup and builds its map. Later calls only
    // read it. HashMap.get returns null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key yields 0 instead of a
    // NullPointerException. 0 is never a valid Android resource id, so it cannot be mistaken for a
    // real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding-variable id, using the lazily built InnerBrLookup
   * table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. Any id other than 0 or 1
    // therefore yields null, and the result is passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on: the base adapters mapper of the androidx
   * data binding library, and three further modules' mappers. A fresh list and fresh mapper
   * instances are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper of the data binding library comes first. The other three come from
    // sibling modules, each with its own DataBinderMapperImpl class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_details.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class. The language initialises a nested class only on
   * first use, so this table is built when convertBrIdToString first reads sKeys, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // In the data binding library, id 0 stands for a change that covers all bindable properties
      // at once, and its name is _all.
      sKeys.put(0, "_all");
      // The one named variable used by this mapper's layouts, at id 1. Any other id has no entry
      // here.
      sKeys.put(1, "testBean");
    }
  }

  /**
   * Reverse table from tag string to layout resource id, used only by getLayoutId. Like
   * InnerBrLookup, it is built only on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds 101 entries, one per layout, which is the same count as INTERNAL_LAYOUT_ID_LOOKUP
     * and the same as the number of cases across the three switch methods.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Each key must equal, character for character, the literal that the matching switch case
      // compares against. Otherwise getLayoutId and getDataBinder disagree about which tag belongs
      // to which layout.
      sKeys.put("layout/action_activity_0", com.galsalor.lib_action.R.layout.action_activity);
      // The resource is named with its full package here. It is the same R.layout value the static
      // block uses, so both tables agree on the id for each layout.
      sKeys.put("layout/action_item_action_list_releated_0", com.galsalor.lib_action.R.layout.action_item_action_list_releated);
      sKeys.put("layout/action_item_home_0", com.galsalor.lib_action.R.layout.action_item_home);
      sKeys.put("layout/action_item_live_list_0", com.galsalor.lib_action.R.layout.action_item_live_list);
      sKeys.put("layout/activity_action_award_user_0", com.galsalor.lib_action.R.layout.activity_action_award_user);
      sKeys.put("layout/activity_action_details_0", com.galsalor.lib_action.R.layout.activity_action_details);
      sKeys.put("layout/activity_action_list_0", com.galsalor.lib_action.R.layout.activity_action_list);
      sKeys.put("layout/activity_action_reward_0", com.galsalor.lib_action.R.layout.activity_action_reward);
      sKeys.put("layout/activity_action_template_0", com.galsalor.lib_action.R.layout.activity_action_template);
      sKeys.put("layout/activity_agenda_list_0", com.galsalor.lib_action.R.layout.activity_agenda_list);
      sKeys.put("layout/activity_award_detail_0", com.galsalor.lib_action.R.layout.activity_award_detail);
      sKeys.put("layout/activity_company_detail_0", com.galsalor.lib_action.R.layout.activity_company_detail);
      sKeys.put("layout/activity_edit_company_0", com.galsalor.lib_action.R.layout.activity_edit_company);
      sKeys.put("layout/activity_match_info_registered_0", com.galsalor.lib_action.R.layout.activity_match_info_registered);
      sKeys.put("layout/activity_mine_work_0", com.galsalor.lib_action.R.layout.activity_mine_work);
      sKeys.put("layout/activity_search_works_0", com.galsalor.lib_action.R.layout.activity_search_works);
      sKeys.put("layout/activity_setting_company_manage_0", com.galsalor.lib_action.R.layout.activity_setting_company_manage);
      sKeys.put("layout/activity_upload_works_0", com.galsalor.lib_action.R.layout.activity_upload_works);
      sKeys.put("layout/fragment_action_details_list_meeting_0", com.galsalor.lib_action.R.layout.fragment_action_details_list_meeting);
      sKeys.put("layout/fragment_work_list_0", com.galsalor.lib_action.R.layout.fragment_work_list);
      // item_action_agenda_place and its _two variant are separate keys. HashMap matches whole
      // strings, so neither key can return the other's id.
      sKeys.put("layout/item_action_agenda_place_0", com.galsalor.lib_action.R.layout.item_action_agenda_place);
      sKeys.put("layout/item_action_agenda_place_two_0", com.galsalor.lib_action.R.layout.item_action_agenda_place_two);
      sKeys.put("layout/item_action_awards_group_list_chart_0", com.galsalor.lib_action.R.layout.item_action_awards_group_list_chart);
      sKeys.put("layout/item_action_awards_group_list_one_0", com.galsalor.lib_action.R.layout.item_action_awards_group_list_one);
      sKeys.put("layout/item_action_awards_group_list_reward_0", com.galsalor.lib_action.R.layout.item_action_awards_group_list_reward);
      sKeys.put("layout/item_action_awards_group_list_rotation_0", com.galsalor.lib_action.R.layout.item_action_awards_group_list_rotation);
      sKeys.put("layout/item_action_awards_group_list_two_0", com.galsalor.lib_action.R.layout.item_action_awards_group_list_two);
      sKeys.put("layout/item_action_banner_live_0", com.galsalor.lib_action.R.layout.item_action_banner_live);
      sKeys.put("layout/item_action_button_0", com.galsalor.lib_action.R.layout.item_action_button);
      sKeys.put("layout/item_action_deatils_award_small_title_0", com.galsalor.lib_action.R.layout.item_action_deatils_award_small_title);
      sKeys.put("layout/item_action_deatils_awards_list_0", com.galsalor.lib_action.R.layout.item_action_deatils_awards_list);
      sKeys.put("layout/item_action_deatils_awards_process_0", com.galsalor.lib_action.R.layout.item_action_deatils_awards_process);
      sKeys.put("layout/item_action_deatils_awards_show_0", com.galsalor.lib_action.R.layout.item_action_deatils_awards_show);
      sKeys.put("layout/item_action_deatils_awards_show_filtrate_0", com.galsalor.lib_action.R.layout.item_action_deatils_awards_show_filtrate);
      sKeys.put("layout/item_action_deatils_awards_title_0", com.galsalor.lib_action.R.layout.item_action_deatils_awards_title);
      sKeys.put("layout/item_action_deatils_guest_0", com.galsalor.lib_action.R.layout.item_action_deatils_guest);
      sKeys.put("layout/item_action_deatils_guest_banner_0", com.galsalor.lib_action.R.layout.item_action_deatils_guest_banner);
      sKeys.put("layout/item_action_deatils_item_filtrate_0", com.galsalor.lib_action.R.layout.item_action_deatils_item_filtrate);
      sKeys.put("layout/item_action_deatils_item_filtrate_rank_0", com.galsalor.lib_action.R.layout.item_action_deatils_item_filtrate_rank);
      sKeys.put("layout/item_action_deatils_item_filtrate_search_0", com.galsalor.lib_action.R.layout.item_action_deatils_item_filtrate_search);
      sKeys.put("layout/item_action_deatils_small_title_0", com.galsalor.lib_action.R.layout.item_action_deatils_small_title);
      sKeys.put("layout/item_action_deatils_title_0", com.galsalor.lib_action.R.layout.item_action_deatils_title);
      sKeys.put("layout/item_action_details_article_0", com.galsalor.lib_action.R.layout.item_action_details_article);
      sKeys.put("layout/item_action_details_awards_group_list_0", com.galsalor.lib_action.R.layout.item_action_details_awards_group_list);
      sKeys.put("layout/item_action_details_awards_list_chart_0", com.galsalor.lib_action.R.layout.item_action_details_awards_list_chart);
      sKeys.put("layout/item_action_details_awards_list_rotation_0", com.galsalor.lib_action.R.layout.item_action_details_awards_list_rotation);
      sKeys.put("layout/item_action_details_awards_process_0", com.galsalor.lib_action.R.layout.item_action_details_awards_process);
      sKeys.put("layout/item_action_details_awards_process_style_0", com.galsalor.lib_action.R.layout.item_action_details_awards_process_style);
      sKeys.put("layout/item_action_details_banner_image_0", com.galsalor.lib_action.R.layout.item_action_details_banner_image);
      sKeys.put("layout/item_action_details_case_0", com.galsalor.lib_action.R.layout.item_action_details_case);
      // Keys for numbers 51 and above start here, but this map knows nothing about the internal
      // numbers or the blocks of fifty. It maps tags straight to resource ids.
      sKeys.put("layout/item_action_details_child_meeting_0", com.galsalor.lib_action.R.layout.item_action_details_child_meeting);
      sKeys.put("layout/item_action_details_company_title_0", com.galsalor.lib_action.R.layout.item_action_details_company_title);
      sKeys.put("layout/item_action_details_image_0", com.galsalor.lib_action.R.layout.item_action_details_image);
      sKeys.put("layout/item_action_details_introduction_0", com.galsalor.lib_action.R.layout.item_action_details_introduction);
      sKeys.put("layout/item_action_details_ipc_0", com.galsalor.lib_action.R.layout.item_action_details_ipc);
      sKeys.put("layout/item_action_details_meeting_0", com.galsalor.lib_action.R.layout.item_action_details_meeting);
      sKeys.put("layout/item_action_details_meeting_title_0", com.galsalor.lib_action.R.layout.item_action_details_meeting_title);
      sKeys.put("layout/item_action_details_more_0", com.galsalor.lib_action.R.layout.item_action_details_more);
      sKeys.put("layout/item_action_details_multi_date_title_0", com.galsalor.lib_action.R.layout.item_action_details_multi_date_title);
      sKeys.put("layout/item_action_details_multi_title_0", com.galsalor.lib_action.R.layout.item_action_details_multi_title);
      sKeys.put("layout/item_action_details_org_0", com.galsalor.lib_action.R.layout.item_action_details_org);
      sKeys.put("layout/item_action_details_organize_0", com.galsalor.lib_action.R.layout.item_action_details_organize);
      // The organize keys follow the same order as the constants, but order does not matter for a
      // HashMap. Only exact key strings matter.
      sKeys.put("layout/item_action_details_organize1_0", com.galsalor.lib_action.R.layout.item_action_details_organize1);
      sKeys.put("layout/item_action_details_organize2_0", com.galsalor.lib_action.R.layout.item_action_details_organize2);
      sKeys.put("layout/item_action_details_organize2_icon_0", com.galsalor.lib_action.R.layout.item_action_details_organize2_icon);
      sKeys.put("layout/item_action_details_organize_icon_0", com.galsalor.lib_action.R.layout.item_action_details_organize_icon);
      sKeys.put("layout/item_action_details_qr_0", com.galsalor.lib_action.R.layout.item_action_details_qr);
      sKeys.put("layout/item_action_details_review_0", com.galsalor.lib_action.R.layout.item_action_details_review);
      sKeys.put("layout/item_action_details_show_circle_head_0", com.galsalor.lib_action.R.layout.item_action_details_show_circle_head);
      sKeys.put("layout/item_action_details_show_head_0", com.galsalor.lib_action.R.layout.item_action_details_show_head);
      sKeys.put("layout/item_action_empty_0", com.galsalor.lib_action.R.layout.item_action_empty);
      sKeys.put("layout/item_action_multi_pic_detail_0", com.galsalor.lib_action.R.layout.item_action_multi_pic_detail);
      sKeys.put("layout/item_action_multi_pic_title_0", com.galsalor.lib_action.R.layout.item_action_multi_pic_title);
      sKeys.put("layout/item_action_multi_title_0", com.galsalor.lib_action.R.layout.item_action_multi_title);
      sKeys.put("layout/item_action_red_note_0", com.galsalor.lib_action.R.layout.item_action_red_note);
      sKeys.put("layout/item_action_title_0", com.galsalor.lib_action.R.layout.item_action_title);
      sKeys.put("layout/item_action_vote_awards_show_0", com.galsalor.lib_action.R.layout.item_action_vote_awards_show);
      sKeys.put("layout/item_action_works_group_0", com.galsalor.lib_action.R.layout.item_action_works_group);
      sKeys.put("layout/item_action_works_user_head_0", com.galsalor.lib_action.R.layout.item_action_works_user_head);
      sKeys.put("layout/item_after_node_more_0", com.galsalor.lib_action.R.layout.item_after_node_more);
      sKeys.put("layout/item_award_category_0", com.galsalor.lib_action.R.layout.item_award_category);
      sKeys.put("layout/item_details_video_new_0", com.galsalor.lib_action.R.layout.item_details_video_new);
      sKeys.put("layout/item_details_video_new_banner_0", com.galsalor.lib_action.R.layout.item_details_video_new_banner);
      sKeys.put("layout/item_guest_0", com.galsalor.lib_action.R.layout.item_guest);
      sKeys.put("layout/item_list_action_0", com.galsalor.lib_action.R.layout.item_list_action);
      // The ageanda key is spelled as the layout name is. A tag spelled any other way finds no
      // entry, and getLayoutId returns 0.
      sKeys.put("layout/item_list_ageanda_0", com.galsalor.lib_action.R.layout.item_list_ageanda);
      sKeys.put("layout/item_list_works_0", com.galsalor.lib_action.R.layout.item_list_works);
      sKeys.put("layout/item_list_works_user_0", com.galsalor.lib_action.R.layout.item_list_works_user);
      sKeys.put("layout/item_match_info_0", com.galsalor.lib_action.R.layout.item_match_info);
      sKeys.put("layout/item_match_info_add_0", com.galsalor.lib_action.R.layout.item_match_info_add);
      sKeys.put("layout/item_note_0", com.galsalor.lib_action.R.layout.item_note);
      sKeys.put("layout/item_work_channel_title_0", com.galsalor.lib_action.R.layout.item_work_channel_title);
      sKeys.put("layout/item_work_top_title_0", com.galsalor.lib_action.R.layout.item_work_top_title);
      sKeys.put("layout/item_works_group_detail_0", com.galsalor.lib_action.R.layout.item_works_group_detail);
      sKeys.put("layout/item_works_head_0", com.galsalor.lib_action.R.layout.item_works_head);
      sKeys.put("layout/item_works_title_0", com.galsalor.lib_action.R.layout.item_works_title);
      sKeys.put("layout/item_works_title_name_0", com.galsalor.lib_action.R.layout.item_works_title_name);
      sKeys.put("layout/office_preview_activity_0", com.galsalor.lib_action.R.layout.office_preview_activity);
      sKeys.put("layout/online_preview_activity_0", com.galsalor.lib_action.R.layout.online_preview_activity);
      sKeys.put("layout/pdf_preview_activity_0", com.galsalor.lib_action.R.layout.pdf_preview_activity);
      // The last entry, matching number 101. Adding a layout means adding a key here as well as a
      // constant, a static put and a switch case.
      sKeys.put("layout/view_select_vote_0", com.galsalor.lib_action.R.layout.view_select_vote);
    }
  }
}
