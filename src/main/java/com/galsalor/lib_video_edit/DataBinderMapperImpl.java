/*
 * Maps this module's layout resource ids and root-view tags to their binding classes, so that a
 * layout inflated with data binding gets the matching binding object. Each R.layout id is first
 * turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * BindingImpl. Local ids 1 to 50 are handled in its own switch, 51 to 100 and 101 to 116 in two
 * helper methods. The reverse path, from tag to layout id, uses InnerLayoutIdLookup, and
 * binding-variable ids are turned into names through InnerBrLookup. All tables are static, filled
 * once in static initializers and afterwards only read.
 */
package com.galsalor.lib_video_edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.databinding.ActivityAiCreateBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityAiCreateEditBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityAiCreateVideoListBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityEditCoverBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityLogoFrameSelectBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityMaterialPreviewBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityMusicEditBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityMusicLibrarySelectBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityPicAiCreateBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityPicAiGenerateResultBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityTransitionSelectBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityTuchongAiCreateBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityUnionAccountAddBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityUnionAccountBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoDigitalHumanBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditMainBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditReleaseBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditReleaseDetailBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditUiBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditorMvvmBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoFragmentBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoImportBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoLibBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoReleaseRemarkBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoReleaseVerificationBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoScriptBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoSelectEditBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoSubBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoTestBindingImpl;
import com.galsalor.lib_video_edit.databinding.ActivityVideoVoiceBindingImpl;
import com.galsalor.lib_video_edit.databinding.BaseVideoTitleBindingImpl;
import com.galsalor.lib_video_edit.databinding.DialogTuchongImageDetailBindingImpl;
import com.galsalor.lib_video_edit.databinding.DialogTuchongImageSearchBindingImpl;
import com.galsalor.lib_video_edit.databinding.FragmentDigitalHumanBindingImpl;
import com.galsalor.lib_video_edit.databinding.FragmentVideoCopyBindingImpl;
import com.galsalor.lib_video_edit.databinding.FragmentVideoHomeBindingImpl;
import com.galsalor.lib_video_edit.databinding.FragmentVideoHomeMainBindingImpl;
import com.galsalor.lib_video_edit.databinding.FragmentVideoLibBindingImpl;
import com.galsalor.lib_video_edit.databinding.FragmentVideoSubBindingImpl;
import com.galsalor.lib_video_edit.databinding.FragmentVideoVideoBindingImpl;
import com.galsalor.lib_video_edit.databinding.FragmentVoicePublicBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemAiCreateBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemAiCreateVideoListBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemAiTimeListBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemAiUploadFileBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemAiVideoListBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemAudioListBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemDigitalHumanPersonalBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemDigitalHumanSystemBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemFunctionCommonBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemFunctionSelectTimeBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemFunctionTopScaleBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemLogoFrameSelectBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemMusicLibraryBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemPicAiSelectBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemPicAiStyleBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemReleaseDetailBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemTransitionSelectBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemTuchongAiSelectBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemTuchongImageBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemUnionAccountAllChannelBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemUnionAccountBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemUnionAccountChannelBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemUnionAccountReleaseBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemUnionAccountTitleBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoBgColorDefBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoBgFileDefBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoBgMyFileBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoBgTitleBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoBorderBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoButtonVideoBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoButtonVideoReleaseBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoHomeMainBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoHomeVideoBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoScriptAiTabBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoScriptLineBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoScriptMaterialBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoScriptMusicBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoScriptTransitionBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoSubCopyEditBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoSubEditBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoSubLangBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoSubTextBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoSubTitleBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoTagFileBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoTrBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoVoicePersonalBindingImpl;
import com.galsalor.lib_video_edit.databinding.ItemVideoVoiceSystemBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupBgBlurBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupBgMyColorBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupEditCoverBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupEditeBorderBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupEditeSubtitleBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupEditeVoiceRepBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupEditeVolumeBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupFunctionScaleBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupSaveReleaseBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupSelectAudioBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupSystemPositionBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupTextSizeBindingImpl;
import com.galsalor.lib_video_edit.databinding.PopupTuchongCompositionBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewAudioBgBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewAudioBgListBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewBorderBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewBorderPlayerBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewMineVideoVipBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewSourceBgBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewSourceTagBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewSourceTrBgBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewVideoFunctionBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewVideoFunctionRvBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewVideoFunctionTopBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewVideoOperatingAreaBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewVideoPlayBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewVideoPlayListBindingImpl;
import com.galsalor.lib_video_edit.databinding.ViewVideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module's layouts. It holds no instance state, so every method works only
 * on the static tables and every instance behaves the same. The local ids below number the layouts
 * 1 to 116 in the alphabetical order of their layout file names, which is also the order of the
 * put calls in the static block. Declaration order differs from value order in two places, where
 * the constant name sorts differently from the file name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout that is not in this module, so 0 must never be a real local id.
   */
  private static final int LAYOUT_ACTIVITYAICREATE = 1;

  private static final int LAYOUT_ACTIVITYAICREATEEDIT = 2;

  private static final int LAYOUT_ACTIVITYAICREATEVIDEOLIST = 3;

  private static final int LAYOUT_ACTIVITYEDITCOVER = 4;

  private static final int LAYOUT_ACTIVITYLOGOFRAMESELECT = 5;

  private static final int LAYOUT_ACTIVITYMATERIALPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYMUSICEDIT = 7;

  private static final int LAYOUT_ACTIVITYMUSICLIBRARYSELECT = 8;

  private static final int LAYOUT_ACTIVITYPICAICREATE = 9;

  private static final int LAYOUT_ACTIVITYPICAIGENERATERESULT = 10;

  private static final int LAYOUT_ACTIVITYTRANSITIONSELECT = 11;

  private static final int LAYOUT_ACTIVITYTUCHONGAICREATE = 12;

  private static final int LAYOUT_ACTIVITYUNIONACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYUNIONACCOUNTADD = 14;

  private static final int LAYOUT_ACTIVITYVIDEODIGITALHUMAN = 15;

  private static final int LAYOUT_ACTIVITYVIDEOEDITMAIN = 16;

  /**
   * Value 20, though declared before 17 to 19. The file name activity_video_editor_mvvm sorts
   * after activity_video_edit_ui because '_' comes before 'o', and the put calls and switch cases
   * use 20 for it.
   */
  private static final int LAYOUT_ACTIVITYVIDEOEDITORMVVM = 20;

  /**
   * Value 17: activity_video_edit_release sorts directly after activity_video_edit_main, which is
   * 16.
   */
  private static final int LAYOUT_ACTIVITYVIDEOEDITRELEASE = 17;

  private static final int LAYOUT_ACTIVITYVIDEOEDITRELEASEDETAIL = 18;

  /**
   * Value 19, the last of the activity_video_edit_ names before the editor_mvvm layout takes 20.
   */
  private static final int LAYOUT_ACTIVITYVIDEOEDITUI = 19;

  private static final int LAYOUT_ACTIVITYVIDEOFRAGMENT = 21;

  private static final int LAYOUT_ACTIVITYVIDEOIMPORT = 22;

  private static final int LAYOUT_ACTIVITYVIDEOLIB = 23;

  private static final int LAYOUT_ACTIVITYVIDEORELEASEREMARK = 24;

  private static final int LAYOUT_ACTIVITYVIDEORELEASEVERIFICATION = 25;

  private static final int LAYOUT_ACTIVITYVIDEOSCRIPT = 26;

  private static final int LAYOUT_ACTIVITYVIDEOSELECTEDIT = 27;

  private static final int LAYOUT_ACTIVITYVIDEOSUB = 28;

  private static final int LAYOUT_ACTIVITYVIDEOTEST = 29;

  private static final int LAYOUT_ACTIVITYVIDEOVOICE = 30;

  /**
   * Value 31, the first layout after the activity_ prefix. The base_, dialog_, fragment_, item_,
   * popup_ and view_ groups follow in that alphabetical order.
   */
  private static final int LAYOUT_BASEVIDEOTITLE = 31;

  private static final int LAYOUT_DIALOGTUCHONGIMAGEDETAIL = 32;

  private static final int LAYOUT_DIALOGTUCHONGIMAGESEARCH = 33;

  private static final int LAYOUT_FRAGMENTDIGITALHUMAN = 34;

  private static final int LAYOUT_FRAGMENTVIDEOCOPY = 35;

  private static final int LAYOUT_FRAGMENTVIDEOHOME = 36;

  private static final int LAYOUT_FRAGMENTVIDEOHOMEMAIN = 37;

  private static final int LAYOUT_FRAGMENTVIDEOLIB = 38;

  private static final int LAYOUT_FRAGMENTVIDEOSUB = 39;

  private static final int LAYOUT_FRAGMENTVIDEOVIDEO = 40;

  private static final int LAYOUT_FRAGMENTVOICEPUBLIC = 41;

  private static final int LAYOUT_ITEMAICREATE = 42;

  private static final int LAYOUT_ITEMAICREATEVIDEOLIST = 43;

  private static final int LAYOUT_ITEMAITIMELIST = 44;

  private static final int LAYOUT_ITEMAIUPLOADFILE = 45;

  private static final int LAYOUT_ITEMAIVIDEOLIST = 46;

  private static final int LAYOUT_ITEMAUDIOLIST = 47;

  private static final int LAYOUT_ITEMDIGITALHUMANPERSONAL = 48;

  private static final int LAYOUT_ITEMDIGITALHUMANSYSTEM = 49;

  /**
   * Last id handled by getDataBinder's own switch: (50 - 1) / 50 = 0. An id above 50 finds no case
   * in that switch and goes on to a helper.
   */
  private static final int LAYOUT_ITEMFUNCTIONCOMMON = 50;

  /**
   * First id of the first helper block: (51 - 1) / 50 = 1 selects internalGetViewDataBinding1,
   * which covers 51 to 100.
   */
  private static final int LAYOUT_ITEMFUNCTIONSELECTTIME = 51;

  private static final int LAYOUT_ITEMFUNCTIONTOPSCALE = 52;

  private static final int LAYOUT_ITEMLOGOFRAMESELECT = 53;

  private static final int LAYOUT_ITEMMUSICLIBRARY = 54;

  private static final int LAYOUT_ITEMPICAISELECT = 55;

  private static final int LAYOUT_ITEMPICAISTYLE = 56;

  private static final int LAYOUT_ITEMRELEASEDETAIL = 57;

  private static final int LAYOUT_ITEMTRANSITIONSELECT = 58;

  private static final int LAYOUT_ITEMTUCHONGAISELECT = 59;

  private static final int LAYOUT_ITEMTUCHONGIMAGE = 60;

  private static final int LAYOUT_ITEMUNIONACCOUNT = 61;

  private static final int LAYOUT_ITEMUNIONACCOUNTALLCHANNEL = 62;

  private static final int LAYOUT_ITEMUNIONACCOUNTCHANNEL = 63;

  private static final int LAYOUT_ITEMUNIONACCOUNTRELEASE = 64;

  private static final int LAYOUT_ITEMUNIONACCOUNTTITLE = 65;

  private static final int LAYOUT_ITEMVIDEOBGCOLORDEF = 66;

  private static final int LAYOUT_ITEMVIDEOBGFILEDEF = 67;

  private static final int LAYOUT_ITEMVIDEOBGMYFILE = 68;

  private static final int LAYOUT_ITEMVIDEOBGTITLE = 69;

  private static final int LAYOUT_ITEMVIDEOBORDER = 70;

  private static final int LAYOUT_ITEMVIDEOBUTTONVIDEO = 71;

  private static final int LAYOUT_ITEMVIDEOBUTTONVIDEORELEASE = 72;

  private static final int LAYOUT_ITEMVIDEOHOMEMAIN = 73;

  private static final int LAYOUT_ITEMVIDEOHOMEVIDEO = 74;

  private static final int LAYOUT_ITEMVIDEOSCRIPTAITAB = 75;

  private static final int LAYOUT_ITEMVIDEOSCRIPTLINE = 76;

  private static final int LAYOUT_ITEMVIDEOSCRIPTMATERIAL = 77;

  private static final int LAYOUT_ITEMVIDEOSCRIPTMUSIC = 78;

  private static final int LAYOUT_ITEMVIDEOSCRIPTTRANSITION = 79;

  private static final int LAYOUT_ITEMVIDEOSUBCOPYEDIT = 80;

  private static final int LAYOUT_ITEMVIDEOSUBEDIT = 81;

  private static final int LAYOUT_ITEMVIDEOSUBLANG = 82;

  private static final int LAYOUT_ITEMVIDEOSUBTEXT = 83;

  private static final int LAYOUT_ITEMVIDEOSUBTITLE = 84;

  private static final int LAYOUT_ITEMVIDEOTAGFILE = 85;

  private static final int LAYOUT_ITEMVIDEOTR = 86;

  private static final int LAYOUT_ITEMVIDEOVOICEPERSONAL = 87;

  private static final int LAYOUT_ITEMVIDEOVOICESYSTEM = 88;

  /**
   * Popup layouts start at 89. They run across the block edge, so 89 to 100 sit in the first
   * helper and 101 in the second.
   */
  private static final int LAYOUT_POPUPBGBLUR = 89;

  private static final int LAYOUT_POPUPBGMYCOLOR = 90;

  private static final int LAYOUT_POPUPEDITCOVER = 91;

  private static final int LAYOUT_POPUPEDITEBORDER = 92;

  private static final int LAYOUT_POPUPEDITESUBTITLE = 93;

  private static final int LAYOUT_POPUPEDITEVOICEREP = 94;

  private static final int LAYOUT_POPUPEDITEVOLUME = 95;

  private static final int LAYOUT_POPUPFUNCTIONSCALE = 96;

  private static final int LAYOUT_POPUPSAVERELEASE = 97;

  private static final int LAYOUT_POPUPSELECTAUDIO = 98;

  private static final int LAYOUT_POPUPSYSTEMPOSITION = 99;

  /**
   * Last id of the first helper: (100 - 1) / 50 = 1, while 101 gives (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_POPUPTEXTSIZE = 100;

  /**
   * First id handled by internalGetViewDataBinding2. That helper covers 101 up to the highest id,
   * 116.
   */
  private static final int LAYOUT_POPUPTUCHONGCOMPOSITION = 101;

  private static final int LAYOUT_VIEWAUDIOBG = 102;

  private static final int LAYOUT_VIEWAUDIOBGLIST = 103;

  private static final int LAYOUT_VIEWBORDER = 104;

  private static final int LAYOUT_VIEWBORDERPLAYER = 105;

  private static final int LAYOUT_VIEWMINEVIDEOVIP = 106;

  private static final int LAYOUT_VIEWSOURCEBG = 107;

  private static final int LAYOUT_VIEWSOURCETAG = 108;

  private static final int LAYOUT_VIEWSOURCETRBG = 109;

  private static final int LAYOUT_VIEWVIDEOFUNCTION = 110;

  private static final int LAYOUT_VIEWVIDEOFUNCTIONRV = 111;

  private static final int LAYOUT_VIEWVIDEOFUNCTIONTOP = 112;

  private static final int LAYOUT_VIEWVIDEOOPERATINGAREA = 113;

  private static final int LAYOUT_VIEWVIDEOPLAY = 114;

  /**
   * Highest local id, 116, though declared before 115. view_video_play_list sorts before
   * view_video_player ('_' before 'e'), so the list layout gets 115. Ids up to 150 still give
   * method index 2. An id of 151 would give index 3, which has no case in the dispatch switch.
   */
  private static final int LAYOUT_VIEWVIDEOPLAYER = 116;

  private static final int LAYOUT_VIEWVIDEOPLAYLIST = 115;

  /**
   * Maps an R.layout id to one of the local ids above. It is sized for the 116 entries put in the
   * static block, and ids never put here read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // Each put links a resource id to its local id. A layout added to the module needs an entry
    // here, a case in the switch block its id falls into, and a tag entry in InnerLayoutIdLookup.
    // Without the entry here getDataBinder returns null for it. Without the case, the layout never
    // reaches its constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_create, LAYOUT_ACTIVITYAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_create_edit, LAYOUT_ACTIVITYAICREATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_create_video_list, LAYOUT_ACTIVITYAICREATEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_cover, LAYOUT_ACTIVITYEDITCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logo_frame_select, LAYOUT_ACTIVITYLOGOFRAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_preview, LAYOUT_ACTIVITYMATERIALPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_edit, LAYOUT_ACTIVITYMUSICEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_library_select, LAYOUT_ACTIVITYMUSICLIBRARYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_ai_create, LAYOUT_ACTIVITYPICAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_ai_generate_result, LAYOUT_ACTIVITYPICAIGENERATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transition_select, LAYOUT_ACTIVITYTRANSITIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuchong_ai_create, LAYOUT_ACTIVITYTUCHONGAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_union_account, LAYOUT_ACTIVITYUNIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_union_account_add, LAYOUT_ACTIVITYUNIONACCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_digital_human, LAYOUT_ACTIVITYVIDEODIGITALHUMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_edit_main, LAYOUT_ACTIVITYVIDEOEDITMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_edit_release, LAYOUT_ACTIVITYVIDEOEDITRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_edit_release_detail, LAYOUT_ACTIVITYVIDEOEDITRELEASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_edit_ui, LAYOUT_ACTIVITYVIDEOEDITUI);
    // Twentieth put, matching the value 20 of its constant, though that field was declared ahead
    // of the ones for 17 to 19.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_editor_mvvm, LAYOUT_ACTIVITYVIDEOEDITORMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_fragment, LAYOUT_ACTIVITYVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_import, LAYOUT_ACTIVITYVIDEOIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_lib, LAYOUT_ACTIVITYVIDEOLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_release_remark, LAYOUT_ACTIVITYVIDEORELEASEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_release_verification, LAYOUT_ACTIVITYVIDEORELEASEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_script, LAYOUT_ACTIVITYVIDEOSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_select_edit, LAYOUT_ACTIVITYVIDEOSELECTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_sub, LAYOUT_ACTIVITYVIDEOSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_test, LAYOUT_ACTIVITYVIDEOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_voice, LAYOUT_ACTIVITYVIDEOVOICE);
    // The base_video_title entry gets 31, directly after the thirty activity layouts put above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_video_title, LAYOUT_BASEVIDEOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tuchong_image_detail, LAYOUT_DIALOGTUCHONGIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tuchong_image_search, LAYOUT_DIALOGTUCHONGIMAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_human, LAYOUT_FRAGMENTDIGITALHUMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_copy, LAYOUT_FRAGMENTVIDEOCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_home, LAYOUT_FRAGMENTVIDEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_home_main, LAYOUT_FRAGMENTVIDEOHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_lib, LAYOUT_FRAGMENTVIDEOLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_sub, LAYOUT_FRAGMENTVIDEOSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_video, LAYOUT_FRAGMENTVIDEOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_public, LAYOUT_FRAGMENTVOICEPUBLIC);
    // Item layouts begin at 42 and run to 88, so they are split across getDataBinder's switch (42
    // to 50) and the first helper (51 to 88).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_create, LAYOUT_ITEMAICREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_create_video_list, LAYOUT_ITEMAICREATEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_time_list, LAYOUT_ITEMAITIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_upload_file, LAYOUT_ITEMAIUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_video_list, LAYOUT_ITEMAIVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_list, LAYOUT_ITEMAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_human_personal, LAYOUT_ITEMDIGITALHUMANPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_human_system, LAYOUT_ITEMDIGITALHUMANSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_common, LAYOUT_ITEMFUNCTIONCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_select_time, LAYOUT_ITEMFUNCTIONSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_top_scale, LAYOUT_ITEMFUNCTIONTOPSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logo_frame_select, LAYOUT_ITEMLOGOFRAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_library, LAYOUT_ITEMMUSICLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_ai_select, LAYOUT_ITEMPICAISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_ai_style, LAYOUT_ITEMPICAISTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_detail, LAYOUT_ITEMRELEASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transition_select, LAYOUT_ITEMTRANSITIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tuchong_ai_select, LAYOUT_ITEMTUCHONGAISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tuchong_image, LAYOUT_ITEMTUCHONGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_account, LAYOUT_ITEMUNIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_account_all_channel, LAYOUT_ITEMUNIONACCOUNTALLCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_account_channel, LAYOUT_ITEMUNIONACCOUNTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_account_release, LAYOUT_ITEMUNIONACCOUNTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_union_account_title, LAYOUT_ITEMUNIONACCOUNTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_bg_color_def, LAYOUT_ITEMVIDEOBGCOLORDEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_bg_file_def, LAYOUT_ITEMVIDEOBGFILEDEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_bg_my_file, LAYOUT_ITEMVIDEOBGMYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_bg_title, LAYOUT_ITEMVIDEOBGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_border, LAYOUT_ITEMVIDEOBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_button_video, LAYOUT_ITEMVIDEOBUTTONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_button_video_release, LAYOUT_ITEMVIDEOBUTTONVIDEORELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home_main, LAYOUT_ITEMVIDEOHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home_video, LAYOUT_ITEMVIDEOHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_script_ai_tab, LAYOUT_ITEMVIDEOSCRIPTAITAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_script_line, LAYOUT_ITEMVIDEOSCRIPTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_script_material, LAYOUT_ITEMVIDEOSCRIPTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_script_music, LAYOUT_ITEMVIDEOSCRIPTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_script_transition, LAYOUT_ITEMVIDEOSCRIPTTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_sub_copy_edit, LAYOUT_ITEMVIDEOSUBCOPYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_sub_edit, LAYOUT_ITEMVIDEOSUBEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_sub_lang, LAYOUT_ITEMVIDEOSUBLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_sub_text, LAYOUT_ITEMVIDEOSUBTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_sub_title, LAYOUT_ITEMVIDEOSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tag_file, LAYOUT_ITEMVIDEOTAGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tr, LAYOUT_ITEMVIDEOTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_voice_personal, LAYOUT_ITEMVIDEOVOICEPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_voice_system, LAYOUT_ITEMVIDEOVOICESYSTEM);
    // Popup entries start here at 89. The first twelve fall in the first helper block and the last
    // one, 101, in the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_bg_blur, LAYOUT_POPUPBGBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_bg_my_color, LAYOUT_POPUPBGMYCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_cover, LAYOUT_POPUPEDITCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edite_border, LAYOUT_POPUPEDITEBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edite_subtitle, LAYOUT_POPUPEDITESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edite_voice_rep, LAYOUT_POPUPEDITEVOICEREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edite_volume, LAYOUT_POPUPEDITEVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_function_scale, LAYOUT_POPUPFUNCTIONSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_save_release, LAYOUT_POPUPSAVERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_audio, LAYOUT_POPUPSELECTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_system_position, LAYOUT_POPUPSYSTEMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_text_size, LAYOUT_POPUPTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_tuchong_composition, LAYOUT_POPUPTUCHONGCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_bg, LAYOUT_VIEWAUDIOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_bg_list, LAYOUT_VIEWAUDIOBGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_border, LAYOUT_VIEWBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_border_player, LAYOUT_VIEWBORDERPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_video_vip, LAYOUT_VIEWMINEVIDEOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_source_bg, LAYOUT_VIEWSOURCEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_source_tag, LAYOUT_VIEWSOURCETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_source_tr_bg, LAYOUT_VIEWSOURCETRBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_function, LAYOUT_VIEWVIDEOFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_function_rv, LAYOUT_VIEWVIDEOFUNCTIONRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_function_top, LAYOUT_VIEWVIDEOFUNCTIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_operating_area, LAYOUT_VIEWVIDEOOPERATINGAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_play, LAYOUT_VIEWVIDEOPLAY);
    // Value 115, put before 116, following the same alphabetical order as the values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_play_list, LAYOUT_VIEWVIDEOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_player, LAYOUT_VIEWVIDEOPLAYER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, and no local id is 0. The test below
    // therefore separates foreign layouts from this module's own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values above 0 are exactly the local ids 1 to 116 put in the static block, since no negative
    // value is ever stored.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed on to the helpers, so they never receive a null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any switch, so a missing tag fails the same way for all 116 layouts, while
        // a wrong tag fails only inside its matched case.
        throw new RuntimeException("view must have a tag");
      }
      // Covers local ids 1 to 50. Each case either returns a binding or throws, so no id in this
      // range ever reaches the block dispatch below.
      switch(localizedLayoutId) {
        // Local id 1. (1 - 1) / 50 = 0 would select no helper, but this case returns or throws
        // before the dispatch is reached.
        case  LAYOUT_ACTIVITYAICREATE: {
          // The comparison calls String.equals on the literal. A tag that is not a String is
          // therefore never equal and ends in the IllegalArgumentException below.
          if ("layout/activity_ai_create_0".equals(tag)) {
            // The constructor runs anew on each matching call, and this class keeps no reference
            // to the binding it returns.
            return new ActivityAiCreateBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually found, so a root tagged
          // with another layout's string shows both names.
          throw new IllegalArgumentException("The tag for activity_ai_create is invalid. Received: " + tag);
        }
        // Local id 2. The only difference from the case above is the "_edit" segment in the tag
        // literal, and an exact String.equals match keeps the two apart.
        case  LAYOUT_ACTIVITYAICREATEEDIT: {
          if ("layout/activity_ai_create_edit_0".equals(tag)) {
            return new ActivityAiCreateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_create_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICREATEVIDEOLIST: {
          if ("layout/activity_ai_create_video_list_0".equals(tag)) {
            return new ActivityAiCreateVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_create_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCOVER: {
          if ("layout/activity_edit_cover_0".equals(tag)) {
            return new ActivityEditCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFRAMESELECT: {
          if ("layout/activity_logo_frame_select_0".equals(tag)) {
            return new ActivityLogoFrameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo_frame_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALPREVIEW: {
          if ("layout/activity_material_preview_0".equals(tag)) {
            return new ActivityMaterialPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICEDIT: {
          if ("layout/activity_music_edit_0".equals(tag)) {
            return new ActivityMusicEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICLIBRARYSELECT: {
          if ("layout/activity_music_library_select_0".equals(tag)) {
            return new ActivityMusicLibrarySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_library_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICAICREATE: {
          if ("layout/activity_pic_ai_create_0".equals(tag)) {
            return new ActivityPicAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICAIGENERATERESULT: {
          if ("layout/activity_pic_ai_generate_result_0".equals(tag)) {
            return new ActivityPicAiGenerateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_ai_generate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSITIONSELECT: {
          if ("layout/activity_transition_select_0".equals(tag)) {
            return new ActivityTransitionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transition_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUCHONGAICREATE: {
          if ("layout/activity_tuchong_ai_create_0".equals(tag)) {
            return new ActivityTuchongAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuchong_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIONACCOUNT: {
          if ("layout/activity_union_account_0".equals(tag)) {
            return new ActivityUnionAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_union_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIONACCOUNTADD: {
          if ("layout/activity_union_account_add_0".equals(tag)) {
            return new ActivityUnionAccountAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_union_account_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODIGITALHUMAN: {
          if ("layout/activity_video_digital_human_0".equals(tag)) {
            return new ActivityVideoDigitalHumanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_digital_human is invalid. Received: " + tag);
        }
        // Local id 16. The cases from 17 to 20 follow in declaration order of their constants, not
        // in numeric order.
        case  LAYOUT_ACTIVITYVIDEOEDITMAIN: {
          if ("layout/activity_video_edit_main_0".equals(tag)) {
            return new ActivityVideoEditMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_edit_main is invalid. Received: " + tag);
        }
        // Local id 17. In the switch it comes after the case for 20's neighbour group only by
        // declaration order, and case order does not change which case a constant value selects.
        case  LAYOUT_ACTIVITYVIDEOEDITRELEASE: {
          if ("layout/activity_video_edit_release_0".equals(tag)) {
            return new ActivityVideoEditReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_edit_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEDITRELEASEDETAIL: {
          if ("layout/activity_video_edit_release_detail_0".equals(tag)) {
            return new ActivityVideoEditReleaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_edit_release_detail is invalid. Received: " + tag);
        }
        // Local id 19, the last of the edit_ group before the editor_mvvm case.
        case  LAYOUT_ACTIVITYVIDEOEDITUI: {
          if ("layout/activity_video_edit_ui_0".equals(tag)) {
            return new ActivityVideoEditUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_edit_ui is invalid. Received: " + tag);
        }
        // Local id 20. It appears after 19 here, but a Java switch on constants picks the case by
        // value, so its position in the switch has no effect.
        case  LAYOUT_ACTIVITYVIDEOEDITORMVVM: {
          if ("layout/activity_video_editor_mvvm_0".equals(tag)) {
            return new ActivityVideoEditorMvvmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_editor_mvvm is invalid. Received: " + tag);
        }
        // Local id 21. From here on the case order matches the numeric order up to 50.
        case  LAYOUT_ACTIVITYVIDEOFRAGMENT: {
          if ("layout/activity_video_fragment_0".equals(tag)) {
            return new ActivityVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOIMPORT: {
          if ("layout/activity_video_import_0".equals(tag)) {
            return new ActivityVideoImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIB: {
          if ("layout/activity_video_lib_0".equals(tag)) {
            return new ActivityVideoLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORELEASEREMARK: {
          if ("layout/activity_video_release_remark_0".equals(tag)) {
            return new ActivityVideoReleaseRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_release_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORELEASEVERIFICATION: {
          if ("layout/activity_video_release_verification_0".equals(tag)) {
            return new ActivityVideoReleaseVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_release_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSCRIPT: {
          if ("layout/activity_video_script_0".equals(tag)) {
            return new ActivityVideoScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_script is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSELECTEDIT: {
          if ("layout/activity_video_select_edit_0".equals(tag)) {
            return new ActivityVideoSelectEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_select_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSUB: {
          if ("layout/activity_video_sub_0".equals(tag)) {
            return new ActivityVideoSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTEST: {
          if ("layout/activity_video_test_0".equals(tag)) {
            return new ActivityVideoTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOVOICE: {
          if ("layout/activity_video_voice_0".equals(tag)) {
            return new ActivityVideoVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_voice is invalid. Received: " + tag);
        }
        // Local id 31. Like every case it accepts only the _0 tag suffix, so a root tagged with
        // any other suffix for this layout is rejected.
        case  LAYOUT_BASEVIDEOTITLE: {
          if ("layout/base_video_title_0".equals(tag)) {
            return new BaseVideoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_video_title is invalid. Received: " + tag);
        }
        // Local id 32, first of the two dialog layouts at 32 and 33.
        case  LAYOUT_DIALOGTUCHONGIMAGEDETAIL: {
          if ("layout/dialog_tuchong_image_detail_0".equals(tag)) {
            return new DialogTuchongImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tuchong_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTUCHONGIMAGESEARCH: {
          if ("layout/dialog_tuchong_image_search_0".equals(tag)) {
            return new DialogTuchongImageSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tuchong_image_search is invalid. Received: " + tag);
        }
        // Local id 34, start of the fragment layouts, which run to 41.
        case  LAYOUT_FRAGMENTDIGITALHUMAN: {
          if ("layout/fragment_digital_human_0".equals(tag)) {
            return new FragmentDigitalHumanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_human is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCOPY: {
          if ("layout/fragment_video_copy_0".equals(tag)) {
            return new FragmentVideoCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOHOME: {
          if ("layout/fragment_video_home_0".equals(tag)) {
            return new FragmentVideoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOHOMEMAIN: {
          if ("layout/fragment_video_home_main_0".equals(tag)) {
            return new FragmentVideoHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIB: {
          if ("layout/fragment_video_lib_0".equals(tag)) {
            return new FragmentVideoLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSUB: {
          if ("layout/fragment_video_sub_0".equals(tag)) {
            return new FragmentVideoSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOVIDEO: {
          if ("layout/fragment_video_video_0".equals(tag)) {
            return new FragmentVideoVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEPUBLIC: {
          if ("layout/fragment_voice_public_0".equals(tag)) {
            return new FragmentVoicePublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_public is invalid. Received: " + tag);
        }
        // Local id 42, the first item layout and still inside this switch since (42 - 1) / 50 = 0.
        case  LAYOUT_ITEMAICREATE: {
          if ("layout/item_ai_create_0".equals(tag)) {
            return new ItemAiCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICREATEVIDEOLIST: {
          if ("layout/item_ai_create_video_list_0".equals(tag)) {
            return new ItemAiCreateVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_create_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAITIMELIST: {
          if ("layout/item_ai_time_list_0".equals(tag)) {
            return new ItemAiTimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_time_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIUPLOADFILE: {
          if ("layout/item_ai_upload_file_0".equals(tag)) {
            return new ItemAiUploadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_upload_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIVIDEOLIST: {
          if ("layout/item_ai_video_list_0".equals(tag)) {
            return new ItemAiVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOLIST: {
          if ("layout/item_audio_list_0".equals(tag)) {
            return new ItemAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALHUMANPERSONAL: {
          if ("layout/item_digital_human_personal_0".equals(tag)) {
            return new ItemDigitalHumanPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_human_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALHUMANSYSTEM: {
          if ("layout/item_digital_human_system_0".equals(tag)) {
            return new ItemDigitalHumanSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_human_system is invalid. Received: " + tag);
        }
        // Local id 50, the last case of this switch. A local id of 51 misses every case here and
        // falls through to the dispatch.
        case  LAYOUT_ITEMFUNCTIONCOMMON: {
          if ("layout/item_function_common_0".equals(tag)) {
            return new ItemFunctionCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function_common is invalid. Received: " + tag);
        }
      }
      // Ids above 50 are handled in blocks of 50 by the helper methods below.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local id 73 (item_video_home_main) gives (73 - 1) / 50 = 1 and goes to
      // internalGetViewDataBinding1. Id 116 gives 115 / 50 = 2 and goes to
      // internalGetViewDataBinding2. Index 0 never gets here with a known id, because the switch
      // above already returned or threw for 1 to 50.
      switch(methodIndex) {
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the layout id had no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every local
    // id from 1 to 116 ends in a return or a throw above.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same tag check as getDataBinder. The tag is never null on
   * entry, because the caller throws on a null tag first.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 51 through 100 each have a case here. An id outside that range finds none and ends at
    // the final return null.
    switch(internalId) {
      // Local id 51, first of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMFUNCTIONSELECTTIME: {
        if ("layout/item_function_select_time_0".equals(tag)) {
          return new ItemFunctionSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_select_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTIONTOPSCALE: {
        if ("layout/item_function_top_scale_0".equals(tag)) {
          return new ItemFunctionTopScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_top_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGOFRAMESELECT: {
        if ("layout/item_logo_frame_select_0".equals(tag)) {
          return new ItemLogoFrameSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logo_frame_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICLIBRARY: {
        if ("layout/item_music_library_0".equals(tag)) {
          return new ItemMusicLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICAISELECT: {
        if ("layout/item_pic_ai_select_0".equals(tag)) {
          return new ItemPicAiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_ai_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICAISTYLE: {
        if ("layout/item_pic_ai_style_0".equals(tag)) {
          return new ItemPicAiStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_ai_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEASEDETAIL: {
        if ("layout/item_release_detail_0".equals(tag)) {
          return new ItemReleaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSITIONSELECT: {
        if ("layout/item_transition_select_0".equals(tag)) {
          return new ItemTransitionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transition_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUCHONGAISELECT: {
        if ("layout/item_tuchong_ai_select_0".equals(tag)) {
          return new ItemTuchongAiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tuchong_ai_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUCHONGIMAGE: {
        if ("layout/item_tuchong_image_0".equals(tag)) {
          return new ItemTuchongImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tuchong_image is invalid. Received: " + tag);
      }
      // Local id 61, start of the union_account item group, which runs to 65.
      case  LAYOUT_ITEMUNIONACCOUNT: {
        if ("layout/item_union_account_0".equals(tag)) {
          return new ItemUnionAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNIONACCOUNTALLCHANNEL: {
        if ("layout/item_union_account_all_channel_0".equals(tag)) {
          return new ItemUnionAccountAllChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_account_all_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNIONACCOUNTCHANNEL: {
        if ("layout/item_union_account_channel_0".equals(tag)) {
          return new ItemUnionAccountChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_account_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNIONACCOUNTRELEASE: {
        if ("layout/item_union_account_release_0".equals(tag)) {
          return new ItemUnionAccountReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_account_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNIONACCOUNTTITLE: {
        if ("layout/item_union_account_title_0".equals(tag)) {
          return new ItemUnionAccountTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_union_account_title is invalid. Received: " + tag);
      }
      // Local id 66, first of the four item_video_bg layouts at 66 to 69.
      case  LAYOUT_ITEMVIDEOBGCOLORDEF: {
        if ("layout/item_video_bg_color_def_0".equals(tag)) {
          return new ItemVideoBgColorDefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_bg_color_def is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBGFILEDEF: {
        if ("layout/item_video_bg_file_def_0".equals(tag)) {
          return new ItemVideoBgFileDefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_bg_file_def is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBGMYFILE: {
        if ("layout/item_video_bg_my_file_0".equals(tag)) {
          return new ItemVideoBgMyFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_bg_my_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBGTITLE: {
        if ("layout/item_video_bg_title_0".equals(tag)) {
          return new ItemVideoBgTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_bg_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBORDER: {
        if ("layout/item_video_border_0".equals(tag)) {
          return new ItemVideoBorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_border is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBUTTONVIDEO: {
        if ("layout/item_video_button_video_0".equals(tag)) {
          return new ItemVideoButtonVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_button_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBUTTONVIDEORELEASE: {
        if ("layout/item_video_button_video_release_0".equals(tag)) {
          return new ItemVideoButtonVideoReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_button_video_release is invalid. Received: " + tag);
      }
      // Local id 73, the worked example of the dispatch: (73 - 1) / 50 = 1 brings it to this case.
      case  LAYOUT_ITEMVIDEOHOMEMAIN: {
        if ("layout/item_video_home_main_0".equals(tag)) {
          return new ItemVideoHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHOMEVIDEO: {
        if ("layout/item_video_home_video_0".equals(tag)) {
          return new ItemVideoHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSCRIPTAITAB: {
        if ("layout/item_video_script_ai_tab_0".equals(tag)) {
          return new ItemVideoScriptAiTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_script_ai_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSCRIPTLINE: {
        if ("layout/item_video_script_line_0".equals(tag)) {
          return new ItemVideoScriptLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_script_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSCRIPTMATERIAL: {
        if ("layout/item_video_script_material_0".equals(tag)) {
          return new ItemVideoScriptMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_script_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSCRIPTMUSIC: {
        if ("layout/item_video_script_music_0".equals(tag)) {
          return new ItemVideoScriptMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_script_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSCRIPTTRANSITION: {
        if ("layout/item_video_script_transition_0".equals(tag)) {
          return new ItemVideoScriptTransitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_script_transition is invalid. Received: " + tag);
      }
      // Local id 80. The sub item layouts at 80 to 84 are told apart only by the tag literal, and
      // each constructs its own binding class.
      case  LAYOUT_ITEMVIDEOSUBCOPYEDIT: {
        if ("layout/item_video_sub_copy_edit_0".equals(tag)) {
          return new ItemVideoSubCopyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_sub_copy_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSUBEDIT: {
        if ("layout/item_video_sub_edit_0".equals(tag)) {
          return new ItemVideoSubEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_sub_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSUBLANG: {
        if ("layout/item_video_sub_lang_0".equals(tag)) {
          return new ItemVideoSubLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_sub_lang is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSUBTEXT: {
        if ("layout/item_video_sub_text_0".equals(tag)) {
          return new ItemVideoSubTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_sub_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSUBTITLE: {
        if ("layout/item_video_sub_title_0".equals(tag)) {
          return new ItemVideoSubTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_sub_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTAGFILE: {
        if ("layout/item_video_tag_file_0".equals(tag)) {
          return new ItemVideoTagFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_tag_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTR: {
        if ("layout/item_video_tr_0".equals(tag)) {
          return new ItemVideoTrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_tr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOVOICEPERSONAL: {
        if ("layout/item_video_voice_personal_0".equals(tag)) {
          return new ItemVideoVoicePersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_voice_personal is invalid. Received: " + tag);
      }
      // Local id 88, the last item layout. The popup layouts follow from 89.
      case  LAYOUT_ITEMVIDEOVOICESYSTEM: {
        if ("layout/item_video_voice_system_0".equals(tag)) {
          return new ItemVideoVoiceSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_voice_system is invalid. Received: " + tag);
      }
      // Local id 89, the first popup layout. The popup group is cut by the block edge, so only 89
      // to 100 are in this helper.
      case  LAYOUT_POPUPBGBLUR: {
        if ("layout/popup_bg_blur_0".equals(tag)) {
          return new PopupBgBlurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bg_blur is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBGMYCOLOR: {
        if ("layout/popup_bg_my_color_0".equals(tag)) {
          return new PopupBgMyColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bg_my_color is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPEDITCOVER: {
        if ("layout/popup_edit_cover_0".equals(tag)) {
          return new PopupEditCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_edit_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPEDITEBORDER: {
        if ("layout/popup_edite_border_0".equals(tag)) {
          return new PopupEditeBorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_edite_border is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPEDITESUBTITLE: {
        if ("layout/popup_edite_subtitle_0".equals(tag)) {
          return new PopupEditeSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_edite_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPEDITEVOICEREP: {
        if ("layout/popup_edite_voice_rep_0".equals(tag)) {
          return new PopupEditeVoiceRepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_edite_voice_rep is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPEDITEVOLUME: {
        if ("layout/popup_edite_volume_0".equals(tag)) {
          return new PopupEditeVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_edite_volume is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFUNCTIONSCALE: {
        if ("layout/popup_function_scale_0".equals(tag)) {
          return new PopupFunctionScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_function_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSAVERELEASE: {
        if ("layout/popup_save_release_0".equals(tag)) {
          return new PopupSaveReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_save_release is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTAUDIO: {
        if ("layout/popup_select_audio_0".equals(tag)) {
          return new PopupSelectAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSYSTEMPOSITION: {
        if ("layout/popup_system_position_0".equals(tag)) {
          return new PopupSystemPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_system_position is invalid. Received: " + tag);
      }
      // Local id 100, the last one this helper handles. The next popup layout, 101, is handled in
      // internalGetViewDataBinding2.
      case  LAYOUT_POPUPTEXTSIZE: {
        if ("layout/popup_text_size_0".equals(tag)) {
          return new PopupTextSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_text_size is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which calls this method only with ids 51 to 100, and each of
    // those has a case.
    return null;
  }

  /**
   * Handles the remaining local ids 101 to 116 the same way as the first helper. The block can
   * take ids up to 150, since (150 - 1) / 50 is still 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every id from 101 to 116 has a case here. Nothing in this helper checks for a null tag,
    // because getDataBinder has already done so.
    switch(internalId) {
      // Local id 101: (101 - 1) / 50 = 2. It is the only popup layout in this block.
      case  LAYOUT_POPUPTUCHONGCOMPOSITION: {
        if ("layout/popup_tuchong_composition_0".equals(tag)) {
          return new PopupTuchongCompositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_tuchong_composition is invalid. Received: " + tag);
      }
      // Local id 102, start of the view_ layouts, which fill the rest of the range up to 116.
      case  LAYOUT_VIEWAUDIOBG: {
        if ("layout/view_audio_bg_0".equals(tag)) {
          return new ViewAudioBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUDIOBGLIST: {
        if ("layout/view_audio_bg_list_0".equals(tag)) {
          return new ViewAudioBgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_bg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBORDER: {
        if ("layout/view_border_0".equals(tag)) {
          return new ViewBorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_border is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBORDERPLAYER: {
        if ("layout/view_border_player_0".equals(tag)) {
          return new ViewBorderPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_border_player is invalid. Received: " + tag);
      }
      // Local id 106, in the middle of the view_ group. Its case builds the binding the same way
      // as the others, and a wrong tag throws with this layout's name.
      case  LAYOUT_VIEWMINEVIDEOVIP: {
        if ("layout/view_mine_video_vip_0".equals(tag)) {
          return new ViewMineVideoVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mine_video_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSOURCEBG: {
        if ("layout/view_source_bg_0".equals(tag)) {
          return new ViewSourceBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_source_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSOURCETAG: {
        if ("layout/view_source_tag_0".equals(tag)) {
          return new ViewSourceTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_source_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSOURCETRBG: {
        if ("layout/view_source_tr_bg_0".equals(tag)) {
          return new ViewSourceTrBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_source_tr_bg is invalid. Received: " + tag);
      }
      // Local id 110, first of the three view_video_function layouts at 110 to 112.
      case  LAYOUT_VIEWVIDEOFUNCTION: {
        if ("layout/view_video_function_0".equals(tag)) {
          return new ViewVideoFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_function is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOFUNCTIONRV: {
        if ("layout/view_video_function_rv_0".equals(tag)) {
          return new ViewVideoFunctionRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_function_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOFUNCTIONTOP: {
        if ("layout/view_video_function_top_0".equals(tag)) {
          return new ViewVideoFunctionTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_function_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOOPERATINGAREA: {
        if ("layout/view_video_operating_area_0".equals(tag)) {
          return new ViewVideoOperatingAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_operating_area is invalid. Received: " + tag);
      }
      // Local id 114. Ids 115 and 116 close the range, and their cases follow the local-id order,
      // not the declaration order of their constants.
      case  LAYOUT_VIEWVIDEOPLAY: {
        if ("layout/view_video_play_0".equals(tag)) {
          return new ViewVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOPLAYLIST: {
        if ("layout/view_video_play_list_0".equals(tag)) {
          return new ViewVideoPlayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_play_list is invalid. Received: " + tag);
      }
      // Highest local id, 116: (116 - 1) / 50 = 2, still within this helper.
      case  LAYOUT_VIEWVIDEOPLAYER: {
        if ("layout/view_video_player_0".equals(tag)) {
          return new ViewVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_player is invalid. Received: " + tag);
      }
    }
    // As in the first helper, every id passed in from getDataBinder has a case, so this line is
    // not reached from there.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. A null or empty array gives null at once.
   * For a layout of this module it checks that the first view has a tag and throws
   * RuntimeException if not. No layout here has a case for this form, so every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
    	return null;
    }
    // Same lookup as the single-view form, with 0 meaning the layout belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for foreign layouts and for this module's own layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id. A null tag, or one not in
   * InnerLayoutIdLookup, yields 0, so callers can treat 0 as a layout that is not in this module.
   * For example, "layout/popup_text_size_0" returns R.layout.popup_text_size.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would simply miss and still
    // return 0. The early return makes that case explicit.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key cannot raise
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup: 0 gives "_all", 1
   * "isEditMode", 2 "label" and 3 "testBean". Any other id, including a negative one, returns
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on: the androidx base-adapters mapper and
   * three module mappers. A new list and new mapper instances are made on each call. The list
   * capacity of 4 equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.cyleto.video.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names by id. As a nested class, its table is built the first time
   * convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Four entries with ids 0 to 3. The initial size matches them, so the array does not grow
     * while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isEditMode");
      sKeys.put(2, "label");
      sKeys.put(3, "testBean");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, also in a nested class so it is built only when
   * getLayoutId first reads it. Its keys must be the same strings the switch cases compare
   * against. If a tag were changed in only one place, getLayoutId would resolve the layout while
   * getDataBinder rejected the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 116 for 116 puts. HashMap resizes past its load factor, so this number is a
     * starting size, not a limit on entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      sKeys.put("layout/activity_ai_create_0", com.galsalor.lib_video_edit.R.layout.activity_ai_create);
      sKeys.put("layout/activity_ai_create_edit_0", com.galsalor.lib_video_edit.R.layout.activity_ai_create_edit);
      sKeys.put("layout/activity_ai_create_video_list_0", com.galsalor.lib_video_edit.R.layout.activity_ai_create_video_list);
      sKeys.put("layout/activity_edit_cover_0", com.galsalor.lib_video_edit.R.layout.activity_edit_cover);
      sKeys.put("layout/activity_logo_frame_select_0", com.galsalor.lib_video_edit.R.layout.activity_logo_frame_select);
      sKeys.put("layout/activity_material_preview_0", com.galsalor.lib_video_edit.R.layout.activity_material_preview);
      sKeys.put("layout/activity_music_edit_0", com.galsalor.lib_video_edit.R.layout.activity_music_edit);
      sKeys.put("layout/activity_music_library_select_0", com.galsalor.lib_video_edit.R.layout.activity_music_library_select);
      sKeys.put("layout/activity_pic_ai_create_0", com.galsalor.lib_video_edit.R.layout.activity_pic_ai_create);
      sKeys.put("layout/activity_pic_ai_generate_result_0", com.galsalor.lib_video_edit.R.layout.activity_pic_ai_generate_result);
      sKeys.put("layout/activity_transition_select_0", com.galsalor.lib_video_edit.R.layout.activity_transition_select);
      sKeys.put("layout/activity_tuchong_ai_create_0", com.galsalor.lib_video_edit.R.layout.activity_tuchong_ai_create);
      sKeys.put("layout/activity_union_account_0", com.galsalor.lib_video_edit.R.layout.activity_union_account);
      sKeys.put("layout/activity_union_account_add_0", com.galsalor.lib_video_edit.R.layout.activity_union_account_add);
      sKeys.put("layout/activity_video_digital_human_0", com.galsalor.lib_video_edit.R.layout.activity_video_digital_human);
      sKeys.put("layout/activity_video_edit_main_0", com.galsalor.lib_video_edit.R.layout.activity_video_edit_main);
      sKeys.put("layout/activity_video_edit_release_0", com.galsalor.lib_video_edit.R.layout.activity_video_edit_release);
      sKeys.put("layout/activity_video_edit_release_detail_0", com.galsalor.lib_video_edit.R.layout.activity_video_edit_release_detail);
      sKeys.put("layout/activity_video_edit_ui_0", com.galsalor.lib_video_edit.R.layout.activity_video_edit_ui);
      sKeys.put("layout/activity_video_editor_mvvm_0", com.galsalor.lib_video_edit.R.layout.activity_video_editor_mvvm);
      sKeys.put("layout/activity_video_fragment_0", com.galsalor.lib_video_edit.R.layout.activity_video_fragment);
      sKeys.put("layout/activity_video_import_0", com.galsalor.lib_video_edit.R.layout.activity_video_import);
      sKeys.put("layout/activity_video_lib_0", com.galsalor.lib_video_edit.R.layout.activity_video_lib);
      sKeys.put("layout/activity_video_release_remark_0", com.galsalor.lib_video_edit.R.layout.activity_video_release_remark);
      sKeys.put("layout/activity_video_release_verification_0", com.galsalor.lib_video_edit.R.layout.activity_video_release_verification);
      sKeys.put("layout/activity_video_script_0", com.galsalor.lib_video_edit.R.layout.activity_video_script);
      sKeys.put("layout/activity_video_select_edit_0", com.galsalor.lib_video_edit.R.layout.activity_video_select_edit);
      sKeys.put("layout/activity_video_sub_0", com.galsalor.lib_video_edit.R.layout.activity_video_sub);
      sKeys.put("layout/activity_video_test_0", com.galsalor.lib_video_edit.R.layout.activity_video_test);
      sKeys.put("layout/activity_video_voice_0", com.galsalor.lib_video_edit.R.layout.activity_video_voice);
      sKeys.put("layout/base_video_title_0", com.galsalor.lib_video_edit.R.layout.base_video_title);
      sKeys.put("layout/dialog_tuchong_image_detail_0", com.galsalor.lib_video_edit.R.layout.dialog_tuchong_image_detail);
      sKeys.put("layout/dialog_tuchong_image_search_0", com.galsalor.lib_video_edit.R.layout.dialog_tuchong_image_search);
      sKeys.put("layout/fragment_digital_human_0", com.galsalor.lib_video_edit.R.layout.fragment_digital_human);
      sKeys.put("layout/fragment_video_copy_0", com.galsalor.lib_video_edit.R.layout.fragment_video_copy);
      sKeys.put("layout/fragment_video_home_0", com.galsalor.lib_video_edit.R.layout.fragment_video_home);
      sKeys.put("layout/fragment_video_home_main_0", com.galsalor.lib_video_edit.R.layout.fragment_video_home_main);
      sKeys.put("layout/fragment_video_lib_0", com.galsalor.lib_video_edit.R.layout.fragment_video_lib);
      sKeys.put("layout/fragment_video_sub_0", com.galsalor.lib_video_edit.R.layout.fragment_video_sub);
      sKeys.put("layout/fragment_video_video_0", com.galsalor.lib_video_edit.R.layout.fragment_video_video);
      sKeys.put("layout/fragment_voice_public_0", com.galsalor.lib_video_edit.R.layout.fragment_voice_public);
      sKeys.put("layout/item_ai_create_0", com.galsalor.lib_video_edit.R.layout.item_ai_create);
      sKeys.put("layout/item_ai_create_video_list_0", com.galsalor.lib_video_edit.R.layout.item_ai_create_video_list);
      sKeys.put("layout/item_ai_time_list_0", com.galsalor.lib_video_edit.R.layout.item_ai_time_list);
      sKeys.put("layout/item_ai_upload_file_0", com.galsalor.lib_video_edit.R.layout.item_ai_upload_file);
      sKeys.put("layout/item_ai_video_list_0", com.galsalor.lib_video_edit.R.layout.item_ai_video_list);
      sKeys.put("layout/item_audio_list_0", com.galsalor.lib_video_edit.R.layout.item_audio_list);
      sKeys.put("layout/item_digital_human_personal_0", com.galsalor.lib_video_edit.R.layout.item_digital_human_personal);
      sKeys.put("layout/item_digital_human_system_0", com.galsalor.lib_video_edit.R.layout.item_digital_human_system);
      sKeys.put("layout/item_function_common_0", com.galsalor.lib_video_edit.R.layout.item_function_common);
      sKeys.put("layout/item_function_select_time_0", com.galsalor.lib_video_edit.R.layout.item_function_select_time);
      sKeys.put("layout/item_function_top_scale_0", com.galsalor.lib_video_edit.R.layout.item_function_top_scale);
      sKeys.put("layout/item_logo_frame_select_0", com.galsalor.lib_video_edit.R.layout.item_logo_frame_select);
      sKeys.put("layout/item_music_library_0", com.galsalor.lib_video_edit.R.layout.item_music_library);
      sKeys.put("layout/item_pic_ai_select_0", com.galsalor.lib_video_edit.R.layout.item_pic_ai_select);
      sKeys.put("layout/item_pic_ai_style_0", com.galsalor.lib_video_edit.R.layout.item_pic_ai_style);
      sKeys.put("layout/item_release_detail_0", com.galsalor.lib_video_edit.R.layout.item_release_detail);
      sKeys.put("layout/item_transition_select_0", com.galsalor.lib_video_edit.R.layout.item_transition_select);
      sKeys.put("layout/item_tuchong_ai_select_0", com.galsalor.lib_video_edit.R.layout.item_tuchong_ai_select);
      sKeys.put("layout/item_tuchong_image_0", com.galsalor.lib_video_edit.R.layout.item_tuchong_image);
      sKeys.put("layout/item_union_account_0", com.galsalor.lib_video_edit.R.layout.item_union_account);
      sKeys.put("layout/item_union_account_all_channel_0", com.galsalor.lib_video_edit.R.layout.item_union_account_all_channel);
      sKeys.put("layout/item_union_account_channel_0", com.galsalor.lib_video_edit.R.layout.item_union_account_channel);
      sKeys.put("layout/item_union_account_release_0", com.galsalor.lib_video_edit.R.layout.item_union_account_release);
      sKeys.put("layout/item_union_account_title_0", com.galsalor.lib_video_edit.R.layout.item_union_account_title);
      sKeys.put("layout/item_video_bg_color_def_0", com.galsalor.lib_video_edit.R.layout.item_video_bg_color_def);
      sKeys.put("layout/item_video_bg_file_def_0", com.galsalor.lib_video_edit.R.layout.item_video_bg_file_def);
      sKeys.put("layout/item_video_bg_my_file_0", com.galsalor.lib_video_edit.R.layout.item_video_bg_my_file);
      sKeys.put("layout/item_video_bg_title_0", com.galsalor.lib_video_edit.R.layout.item_video_bg_title);
      sKeys.put("layout/item_video_border_0", com.galsalor.lib_video_edit.R.layout.item_video_border);
      sKeys.put("layout/item_video_button_video_0", com.galsalor.lib_video_edit.R.layout.item_video_button_video);
      sKeys.put("layout/item_video_button_video_release_0", com.galsalor.lib_video_edit.R.layout.item_video_button_video_release);
      sKeys.put("layout/item_video_home_main_0", com.galsalor.lib_video_edit.R.layout.item_video_home_main);
      sKeys.put("layout/item_video_home_video_0", com.galsalor.lib_video_edit.R.layout.item_video_home_video);
      sKeys.put("layout/item_video_script_ai_tab_0", com.galsalor.lib_video_edit.R.layout.item_video_script_ai_tab);
      sKeys.put("layout/item_video_script_line_0", com.galsalor.lib_video_edit.R.layout.item_video_script_line);
      sKeys.put("layout/item_video_script_material_0", com.galsalor.lib_video_edit.R.layout.item_video_script_material);
      sKeys.put("layout/item_video_script_music_0", com.galsalor.lib_video_edit.R.layout.item_video_script_music);
      sKeys.put("layout/item_video_script_transition_0", com.galsalor.lib_video_edit.R.layout.item_video_script_transition);
      sKeys.put("layout/item_video_sub_copy_edit_0", com.galsalor.lib_video_edit.R.layout.item_video_sub_copy_edit);
      sKeys.put("layout/item_video_sub_edit_0", com.galsalor.lib_video_edit.R.layout.item_video_sub_edit);
      sKeys.put("layout/item_video_sub_lang_0", com.galsalor.lib_video_edit.R.layout.item_video_sub_lang);
      sKeys.put("layout/item_video_sub_text_0", com.galsalor.lib_video_edit.R.layout.item_video_sub_text);
      sKeys.put("layout/item_video_sub_title_0", com.galsalor.lib_video_edit.R.layout.item_video_sub_title);
      sKeys.put("layout/item_video_tag_file_0", com.galsalor.lib_video_edit.R.layout.item_video_tag_file);
      sKeys.put("layout/item_video_tr_0", com.galsalor.lib_video_edit.R.layout.item_video_tr);
      sKeys.put("layout/item_video_voice_personal_0", com.galsalor.lib_video_edit.R.layout.item_video_voice_personal);
      sKeys.put("layout/item_video_voice_system_0", com.galsalor.lib_video_edit.R.layout.item_video_voice_system);
      sKeys.put("layout/popup_bg_blur_0", com.galsalor.lib_video_edit.R.layout.popup_bg_blur);
      sKeys.put("layout/popup_bg_my_color_0", com.galsalor.lib_video_edit.R.layout.popup_bg_my_color);
      sKeys.put("layout/popup_edit_cover_0", com.galsalor.lib_video_edit.R.layout.popup_edit_cover);
      sKeys.put("layout/popup_edite_border_0", com.galsalor.lib_video_edit.R.layout.popup_edite_border);
      sKeys.put("layout/popup_edite_subtitle_0", com.galsalor.lib_video_edit.R.layout.popup_edite_subtitle);
      sKeys.put("layout/popup_edite_voice_rep_0", com.galsalor.lib_video_edit.R.layout.popup_edite_voice_rep);
      sKeys.put("layout/popup_edite_volume_0", com.galsalor.lib_video_edit.R.layout.popup_edite_volume);
      sKeys.put("layout/popup_function_scale_0", com.galsalor.lib_video_edit.R.layout.popup_function_scale);
      sKeys.put("layout/popup_save_release_0", com.galsalor.lib_video_edit.R.layout.popup_save_release);
      sKeys.put("layout/popup_select_audio_0", com.galsalor.lib_video_edit.R.layout.popup_select_audio);
      sKeys.put("layout/popup_system_position_0", com.galsalor.lib_video_edit.R.layout.popup_system_position);
      sKeys.put("layout/popup_text_size_0", com.galsalor.lib_video_edit.R.layout.popup_text_size);
      sKeys.put("layout/popup_tuchong_composition_0", com.galsalor.lib_video_edit.R.layout.popup_tuchong_composition);
      sKeys.put("layout/view_audio_bg_0", com.galsalor.lib_video_edit.R.layout.view_audio_bg);
      sKeys.put("layout/view_audio_bg_list_0", com.galsalor.lib_video_edit.R.layout.view_audio_bg_list);
      sKeys.put("layout/view_border_0", com.galsalor.lib_video_edit.R.layout.view_border);
      sKeys.put("layout/view_border_player_0", com.galsalor.lib_video_edit.R.layout.view_border_player);
      sKeys.put("layout/view_mine_video_vip_0", com.galsalor.lib_video_edit.R.layout.view_mine_video_vip);
      sKeys.put("layout/view_source_bg_0", com.galsalor.lib_video_edit.R.layout.view_source_bg);
      sKeys.put("layout/view_source_tag_0", com.galsalor.lib_video_edit.R.layout.view_source_tag);
      sKeys.put("layout/view_source_tr_bg_0", com.galsalor.lib_video_edit.R.layout.view_source_tr_bg);
      sKeys.put("layout/view_video_function_0", com.galsalor.lib_video_edit.R.layout.view_video_function);
      sKeys.put("layout/view_video_function_rv_0", com.galsalor.lib_video_edit.R.layout.view_video_function_rv);
      sKeys.put("layout/view_video_function_top_0", com.galsalor.lib_video_edit.R.layout.view_video_function_top);
      sKeys.put("layout/view_video_operating_area_0", com.galsalor.lib_video_edit.R.layout.view_video_operating_area);
      sKeys.put("layout/view_video_play_0", com.galsalor.lib_video_edit.R.layout.view_video_play);
      sKeys.put("layout/view_video_play_list_0", com.galsalor.lib_video_edit.R.layout.view_video_play_list);
      // Last entry, for the layout with local id 116. The order of the puts has no effect on
      // results, because lookup is by key.
      sKeys.put("layout/view_video_player_0", com.galsalor.lib_video_edit.R.layout.view_video_player);
    }
  }
}
