package com.netease.nim.yunduo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.netease.nim.yunduo.databinding.ActivityReportList2BindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportOthersBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportSelfNewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportServiceHistoryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportUnitBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReturnGoodsDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRoleListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySearchBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySearchListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySearchProductBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySearchVideoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySelectDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySelectEngineerBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySelfReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySelfServiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySendCommentBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySettingsBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityShopcartConfirmorderBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityShowSettingBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySingleMessageBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySmartcheckBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySubscribeLogisticsBindingImpl;
import com.netease.nim.yunduo.databinding.ActivitySuccessBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityTempChatListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityThirdReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityToDeliveryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityTrainVideoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityTripartiteListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityTvControlBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityUploadVoiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVatInvoiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVerifyIdentityBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVersionInformationBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoFilterBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoPlayerBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoReplayBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVideoSmoothBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVipCardManageBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoiceAuditionBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoiceGenerateBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoiceListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoiceNameBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityVoucherAccountBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWeixinLoginBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWelcomeBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkAccountBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkCourseplayBindingImpl;

/**
 * Resolves a layout index and its root view tag to the binding class for that layout. Each index
 * maps to exactly one layout, and the tag must name that same layout before a binding is built.
 * The index alone is never enough.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 151 to 200 to their generated binding implementations,
   * checking the layout tag for each.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case compares against a fixed tag string, so the index and the tag must stay paired. If
    // a case's index is changed without its tag, every view passed for that index fails with the
    // exception below instead of binding. Indices outside 151 to 200 match no case and fall
    // through to the null return.
    switch(localizedLayoutId) {
      // Every case follows the same shape: an exact tag match returns a new binding for the given
      // view, and anything else throws. Nothing is cached, so each call creates a fresh binding
      // object.
      case  151: {
        // equals is called on the literal, not on the tag, so a null tag gives false rather than a
        // NullPointerException. The match is exact and case-sensitive, and it includes the
        // "layout/" prefix and the "_0" suffix. A tag for another layout, or the same name with a
        // different suffix, is rejected.
        if ("layout/activity_report_list2_0".equals(tag)) {
          return new ActivityReportList2BindingImpl(component, view);
        }
        // This is reached when the index is known but the view's tag names some other layout, or
        // is null. Throwing here makes a mismatched view fail at bind time. Otherwise a binding
        // for one layout would be attached to the view hierarchy of another. The received tag is
        // included in the message, and a null tag prints as "null".
        throw new IllegalArgumentException("The tag for activity_report_list2 is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_report_others_0".equals(tag)) {
          return new ActivityReportOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_others is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_report_self_new_0".equals(tag)) {
          return new ActivityReportSelfNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_self_new is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_report_service_history_0".equals(tag)) {
          return new ActivityReportServiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_service_history is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_report_unit_0".equals(tag)) {
          return new ActivityReportUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_unit is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_return_goods_detail_0".equals(tag)) {
          return new ActivityReturnGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_goods_detail is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_role_list_0".equals(tag)) {
          return new ActivityRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_list is invalid. Received: " + tag);
      }
      // Tags are compared whole, not by prefix. "layout/activity_search_0" therefore never matches
      // the views for activity_search_list, activity_search_product or activity_search_video, even
      // though those names start with activity_search.
      case  158: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_search_product_0".equals(tag)) {
          return new ActivitySearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_search_video_0".equals(tag)) {
          return new ActivitySearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_select_detail_0".equals(tag)) {
          return new ActivitySelectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_detail is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_select_engineer_0".equals(tag)) {
          return new ActivitySelectEngineerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_engineer is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_self_report_0".equals(tag)) {
          return new ActivitySelfReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_report is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_self_service_0".equals(tag)) {
          return new ActivitySelfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_service is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_send_comment_0".equals(tag)) {
          return new ActivitySendCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_comment is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // The shopcart_confirmorder and show_setting cases next to this one keep their layout names
      // exactly as written. The tag string, the message and the binding class must all use the
      // same spelling for the check to pass.
      case  168: {
        if ("layout/activity_shopcart_confirmorder_0".equals(tag)) {
          return new ActivityShopcartConfirmorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopcart_confirmorder is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_show_setting_0".equals(tag)) {
          return new ActivityShowSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_setting is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_single_message_0".equals(tag)) {
          return new ActivitySingleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_message is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_smartcheck_0".equals(tag)) {
          return new ActivitySmartcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartcheck is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_subscribe_logistics_0".equals(tag)) {
          return new ActivitySubscribeLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_logistics is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_success_0".equals(tag)) {
          return new ActivitySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_temp_chat_list_0".equals(tag)) {
          return new ActivityTempChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_chat_list is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_third_report_0".equals(tag)) {
          return new ActivityThirdReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_report is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_to_delivery_0".equals(tag)) {
          return new ActivityToDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_delivery is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_train_video_0".equals(tag)) {
          return new ActivityTrainVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_video is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_tripartite_list_0".equals(tag)) {
          return new ActivityTripartiteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tripartite_list is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_tv_control_0".equals(tag)) {
          return new ActivityTvControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tv_control is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_upload_voice_0".equals(tag)) {
          return new ActivityUploadVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_voice is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_vat_invoice_0".equals(tag)) {
          return new ActivityVatInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vat_invoice is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_verify_identity_0".equals(tag)) {
          return new ActivityVerifyIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_identity is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_version_information_0".equals(tag)) {
          return new ActivityVersionInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version_information is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/activity_video_filter_0".equals(tag)) {
          return new ActivityVideoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_filter is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_video_replay_0".equals(tag)) {
          return new ActivityVideoReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_replay is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_video_smooth_0".equals(tag)) {
          return new ActivityVideoSmoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_smooth is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_vip_card_manage_0".equals(tag)) {
          return new ActivityVipCardManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_card_manage is invalid. Received: " + tag);
      }
      // activity_voice is a prefix of the four layout names that follow (audition, generate, list,
      // name). As with the search cases, only the full tag "layout/activity_voice_0" selects this
      // binding.
      case  191: {
        if ("layout/activity_voice_0".equals(tag)) {
          return new ActivityVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/activity_voice_audition_0".equals(tag)) {
          return new ActivityVoiceAuditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_audition is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/activity_voice_generate_0".equals(tag)) {
          return new ActivityVoiceGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_generate is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/activity_voice_list_0".equals(tag)) {
          return new ActivityVoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_list is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/activity_voice_name_0".equals(tag)) {
          return new ActivityVoiceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_name is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/activity_voucher_account_0".equals(tag)) {
          return new ActivityVoucherAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_account is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/activity_weixin_login_0".equals(tag)) {
          return new ActivityWeixinLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weixin_login is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/activity_work_account_0".equals(tag)) {
          return new ActivityWorkAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_account is invalid. Received: " + tag);
      }
      // This is the highest index handled here. A layout added past it has no case in this switch,
      // and this method returns null for it.
      case  200: {
        if ("layout/activity_work_courseplay_0".equals(tag)) {
          return new ActivityWorkCourseplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_courseplay is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matches, meaning the index is outside 151 to 200. A
    // mismatched tag within the range throws instead. The caller must therefore treat null as
    // "index not handled here" and tell it apart from a bad tag.
    return null;
  }

}
