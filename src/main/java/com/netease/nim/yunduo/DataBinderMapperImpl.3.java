package com.netease.nim.yunduo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.netease.nim.yunduo.databinding.ActivityCustomerServiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCustomerServiceListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDeliveryDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDeliveryExchangeDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDeliveryRecordBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDetailProtocoPrivacyBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDigitalHumanBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDlnaSearchBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityDoctoradviceListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEditAfterLogisticsBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerGuaranteeBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerHistoryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerInstallBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerIntroductBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityEngineerOrderBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityExhibitionBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFamilyEarningBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFamilyEditinfoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFamilyInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFamilyUserorderBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFeedbackBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityFindVideoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityForgetFirstBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityForgetSecondBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityForgetpwdBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityForgetpwdNoteBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityForgetpwdSetpwdBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityGenerateReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHealthMainBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHealthShopBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHealthexamineAddequipmentBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHealthjianchaListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHistoryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHistoryCollectionBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityHomeScanBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInfopictureCollectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceAlertBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceApplyBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceApplyNewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceDefaultSettingBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceManagerBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceNewApplyBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityInvoiceSaveBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLiveAnchorBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLiveAudienceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLiveListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLocationSelectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLoginBindingImpl;

/**
 * Maps a layout's internal id and its root view tag to the matching binding class. Every branch in
 * this file covers one activity layout, and each layout has exactly one accepted tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for internal ids 51 through 100 only. Each id is tied to a single layout
   * name, so an id and its tag string must be changed together. If an id is renumbered without its
   * tag, every inflation of that layout throws instead of binding. Any id outside 51..100 skips
   * every case and reaches the null return below, so callers must treat null as "not handled here"
   * rather than as a failure.
   */
  @SuppressWarnings("deprecation")
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns a new binding or throws. No case falls through to the next one, and
    // none reaches the null return.
    switch(internalId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag compares as false instead of
        // raising NullPointerException. A null tag therefore ends in the IllegalArgumentException
        // below, and its message reads "Received: null". The match is exact and case-sensitive,
        // and only the "_0" form is accepted. For example, id 51 with the tag
        // "layout/activity_customer_service_1" is rejected even though the layout name matches.
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        // A mismatch means the view was inflated from a different layout than the id claims.
        // Failing here stops a binding from being attached to views it does not describe. The
        // message names the expected layout and echoes the received tag so the mismatch can be
        // traced.
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_customer_service_list_0".equals(tag)) {
          return new ActivityCustomerServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service_list is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_delivery_detail_0".equals(tag)) {
          return new ActivityDeliveryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_detail is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_delivery_exchange_detail_0".equals(tag)) {
          return new ActivityDeliveryExchangeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_exchange_detail is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_delivery_record_0".equals(tag)) {
          return new ActivityDeliveryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_record is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_detail_protoco_privacy_0".equals(tag)) {
          return new ActivityDetailProtocoPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_protoco_privacy is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_digital_human_0".equals(tag)) {
          return new ActivityDigitalHumanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_human is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_dlna_search_0".equals(tag)) {
          return new ActivityDlnaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dlna_search is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_doctoradvice_list_0".equals(tag)) {
          return new ActivityDoctoradviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctoradvice_list is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_edit_after_logistics_0".equals(tag)) {
          return new ActivityEditAfterLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_after_logistics is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_engineer_detail_0".equals(tag)) {
          return new ActivityEngineerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_detail is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_engineer_guarantee_0".equals(tag)) {
          return new ActivityEngineerGuaranteeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_guarantee is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_engineer_history_0".equals(tag)) {
          return new ActivityEngineerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_history is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_engineer_install_0".equals(tag)) {
          return new ActivityEngineerInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_install is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_engineer_introduct_0".equals(tag)) {
          return new ActivityEngineerIntroductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_introduct is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_engineer_order_0".equals(tag)) {
          return new ActivityEngineerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineer_order is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_exhibition_0".equals(tag)) {
          return new ActivityExhibitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_family_earning_0".equals(tag)) {
          return new ActivityFamilyEarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_earning is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_family_editinfo_0".equals(tag)) {
          return new ActivityFamilyEditinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_editinfo is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_family_info_0".equals(tag)) {
          return new ActivityFamilyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_family_userorder_0".equals(tag)) {
          return new ActivityFamilyUserorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_userorder is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_find_video_0".equals(tag)) {
          return new ActivityFindVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_video is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_forget_first_0".equals(tag)) {
          return new ActivityForgetFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_first is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_forget_second_0".equals(tag)) {
          return new ActivityForgetSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_second is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_forgetpwd_0".equals(tag)) {
          return new ActivityForgetpwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetpwd is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_forgetpwd_note_0".equals(tag)) {
          return new ActivityForgetpwdNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetpwd_note is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_forgetpwd_setpwd_0".equals(tag)) {
          return new ActivityForgetpwdSetpwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgetpwd_setpwd is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_generate_report_0".equals(tag)) {
          return new ActivityGenerateReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_report is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_health_main_0".equals(tag)) {
          return new ActivityHealthMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_main is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_health_shop_0".equals(tag)) {
          return new ActivityHealthShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_shop is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_healthexamine_addequipment_0".equals(tag)) {
          return new ActivityHealthexamineAddequipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthexamine_addequipment is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_healthjiancha_list_0".equals(tag)) {
          return new ActivityHealthjianchaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthjiancha_list is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_history_collection_0".equals(tag)) {
          return new ActivityHistoryCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_collection is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_home_scan_0".equals(tag)) {
          return new ActivityHomeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_scan is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_infopicture_collect_0".equals(tag)) {
          return new ActivityInfopictureCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_infopicture_collect is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_invoice_alert_0".equals(tag)) {
          return new ActivityInvoiceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_alert is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_invoice_apply_0".equals(tag)) {
          return new ActivityInvoiceApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_apply is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_invoice_apply_new_0".equals(tag)) {
          return new ActivityInvoiceApplyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_apply_new is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_invoice_default_setting_0".equals(tag)) {
          return new ActivityInvoiceDefaultSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_default_setting is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_invoice_info_0".equals(tag)) {
          return new ActivityInvoiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_info is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_invoice_manager_0".equals(tag)) {
          return new ActivityInvoiceManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_manager is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_invoice_new_apply_0".equals(tag)) {
          return new ActivityInvoiceNewApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_new_apply is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_invoice_save_0".equals(tag)) {
          return new ActivityInvoiceSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_save is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_live_anchor_0".equals(tag)) {
          return new ActivityLiveAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_anchor is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_live_audience_0".equals(tag)) {
          return new ActivityLiveAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_audience is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_live_list_0".equals(tag)) {
          return new ActivityLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_location_select_0".equals(tag)) {
          return new ActivityLocationSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_select is invalid. Received: " + tag);
      }
      // Worked example for the last case: id 100 with the tag "layout/activity_login_0" returns an
      // ActivityLoginBindingImpl. The same id with the tag "layout/activity_location_select_0"
      // throws, even though that string is a valid tag for id 99.
      case  100: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
    }
    // Only reached for ids this block does not list. A known id with a wrong tag never gets here,
    // because its case throws first.
    return null;
  }

}
