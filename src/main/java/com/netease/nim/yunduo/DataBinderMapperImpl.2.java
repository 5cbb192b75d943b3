package com.netease.nim.yunduo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.databinding.ActivityAccountCommodityshareBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityActionSheetBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityActivateAccountBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAdLoadingBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddEditPlacerelptBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddReportTypeBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddVoiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddWorkLogBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddclientJianceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddfamilyAddressBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddresSelectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddressEditBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAddressListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAfterOrderDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAfterSaleDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAgreementBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAiDialogBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAlertBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityAlertLoginBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityBaseRecycleviewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityBindMobileBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityBindingAccountBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityBioLoginByPrintBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityBrowseTurningNewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCameraReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCancelOrderBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCapacityInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCertificationBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityChangeDetailAddressBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityChangePasswordBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCheckAfterSaleBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCheckLogisticsBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityChildregisterReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCitySelectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityClientDetectionBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCollectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCommentCenterBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCommentDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCommentSuccessBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityComplaintBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityComplaintDetailsBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityComplaintListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCompleteResultBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityConnectTvBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCoursewareListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCoursewareWbeviewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCustomer2ServiceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCustomerAdviceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityCustomerOrderBindingImpl;

/**
 * Maps a layout id and the tag found on a view to a new binding object for that view. The check
 * compares the tag's exact string, so it relies on the root view carrying the "layout/<name>_0"
 * tag of the layout that was inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Handles layout ids 1 to 50; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case pairs one id with exactly one layout. The tag string, the exception message and
    // the binding class in a case must all name that same layout. If an id were paired with
    // another layout's tag, every view inflated from its own layout would fail the check and
    // throw.
    switch (layoutId) {
      // The cases run from 1 to 50 without gaps. Java rejects a duplicate label when compiling. A
      // skipped number would not be caught: that id would fall through to the null return.
      case  1: {
        // The literal is on the left, so a null tag makes equals return false and reaches the
        // throw below instead of raising a NullPointerException here. A view with no tag at all is
        // therefore reported as "Received: null". The match is exact and case-sensitive: a
        // different prefix, a different suffix or extra whitespace all fail.
        if ("layout/activity_account_commodityshare_0".equals(tag)) {
          // A new binding is built on every call, and nothing here caches it, so two calls with
          // the same view yield two separate objects. The component is passed on unchanged, and
          // this method does not check it for null.
          return new ActivityAccountCommodityshareBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a miss. The caller gets an exception
        // here, while an id with no case gets null from the end of the method. Keep these two
        // outcomes distinct when adding cases.
        throw new IllegalArgumentException("The tag for activity_account_commodityshare is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_action_sheet_0".equals(tag)) {
          return new ActivityActionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_sheet is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_activate_account_0".equals(tag)) {
          return new ActivityActivateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_account is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_ad_loading_0".equals(tag)) {
          return new ActivityAdLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_loading is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_edit_placerelpt_0".equals(tag)) {
          return new ActivityAddEditPlacerelptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_placerelpt is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_report_0".equals(tag)) {
          return new ActivityAddReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_report is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_add_report_type_0".equals(tag)) {
          return new ActivityAddReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_report_type is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_add_voice_0".equals(tag)) {
          return new ActivityAddVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_voice is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_add_work_log_0".equals(tag)) {
          return new ActivityAddWorkLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_work_log is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_addclient_jiance_0".equals(tag)) {
          return new ActivityAddclientJianceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addclient_jiance is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_addfamily_address_0".equals(tag)) {
          return new ActivityAddfamilyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addfamily_address is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_addres_select_0".equals(tag)) {
          return new ActivityAddresSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addres_select is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_after_order_detail_0".equals(tag)) {
          return new ActivityAfterOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_order_detail is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_after_sale_detail_0".equals(tag)) {
          return new ActivityAfterSaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_ai_dialog_0".equals(tag)) {
          return new ActivityAiDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_dialog is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_alert_0".equals(tag)) {
          return new ActivityAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_alert_login_0".equals(tag)) {
          return new ActivityAlertLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_login is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_base_recycleview_0".equals(tag)) {
          return new ActivityBaseRecycleviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_recycleview is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_bind_mobile_0".equals(tag)) {
          return new ActivityBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_binding_account_0".equals(tag)) {
          return new ActivityBindingAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_account is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_bio_login_by_print_0".equals(tag)) {
          return new ActivityBioLoginByPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bio_login_by_print is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_browse_turning_new_0".equals(tag)) {
          return new ActivityBrowseTurningNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_turning_new is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_camera_report_0".equals(tag)) {
          return new ActivityCameraReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_report is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_cancel_order_0".equals(tag)) {
          return new ActivityCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_capacity_info_0".equals(tag)) {
          return new ActivityCapacityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capacity_info is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_change_detail_address_0".equals(tag)) {
          return new ActivityChangeDetailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_detail_address is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_check_after_sale_0".equals(tag)) {
          return new ActivityCheckAfterSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_after_sale is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_check_logistics_0".equals(tag)) {
          return new ActivityCheckLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_logistics is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_childregister_report_0".equals(tag)) {
          return new ActivityChildregisterReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_childregister_report is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_city_select_0".equals(tag)) {
          return new ActivityCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_client_detection_0".equals(tag)) {
          return new ActivityClientDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_detection is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_comment_center_0".equals(tag)) {
          return new ActivityCommentCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_center is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_comment_success_0".equals(tag)) {
          return new ActivityCommentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_success is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_complaint_details_0".equals(tag)) {
          return new ActivityComplaintDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_details is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_complaint_list_0".equals(tag)) {
          return new ActivityComplaintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_complete_result_0".equals(tag)) {
          return new ActivityCompleteResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_result is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_connect_tv_0".equals(tag)) {
          return new ActivityConnectTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_tv is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_courseware_list_0".equals(tag)) {
          return new ActivityCoursewareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_list is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_courseware_wbeview_0".equals(tag)) {
          return new ActivityCoursewareWbeviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_wbeview is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_customer2_service_0".equals(tag)) {
          return new ActivityCustomer2ServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer2_service is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_customer_advice_0".equals(tag)) {
          return new ActivityCustomerAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_advice is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_customer_order_0".equals(tag)) {
          return new ActivityCustomerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_order is invalid. Received: " + tag);
      }
    }
    // No case breaks out of the switch. Every matched case either returns or throws, so only ids
    // without a case arrive here.
    return null;
  }

}
