package com.netease.nim.yunduo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.netease.nim.yunduo.databinding.ActivityLoginByBiometricBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLoginWayManagerBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityLogisticsDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMain2BindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMallBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMallCategoryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMateregisterReportBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMeetingBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMessageDetailNewBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMineSignupBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMoreAnchorBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMoreTrainListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMoveSmoothBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMoveSmoothRelatonBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityMyWalletBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNearbyAddressChooseBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNearbyLocationBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNearbyStoreBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNearbyStoreDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNftDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityNftSeqSelectBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderConfirmBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderLicenceBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderPayBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOrderRefundBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityOutBoundBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPayWayBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPermissionListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPersonalProfileBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPlaceReceiptBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPlayBackBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityPosterShareBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityProductCategoryBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityProductCommentListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityProductPromotionBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityProtocolPrivacyBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRecommendVideoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRecycleBinBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRegisterFirstBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRegisterSecondBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityRegisteredBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReplyBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReplySlideBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportCenterBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityReportListBindingImpl;

/**
 * Maps layout ids to binding classes. The part shown here resolves ids 101 to 150, each to exactly
 * one binding implementation class. Any id outside that range gets no binding from here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id, but only after checking that the view's tag names that
   * same layout. The two failure outcomes are distinct. An id outside 101..150 returns null. A
   * known id with a non-matching tag throws IllegalArgumentException. A null result therefore
   * means "not in this range", never "bad tag".
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run consecutively and follow the alphabetical order of the layout names, from
    // activity_login_by_biometric at 101 to activity_report_list at 150. Each case pairs an id, a
    // tag string and a binding class. If any of the three falls out of step, that layout always
    // throws or builds the wrong binding.
    switch (internalId) {
      case 101: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the exception instead of raising NullPointerException. The match is exact and case
        // sensitive. Only the "layout/" prefix, the layout name and the "_0" suffix together pass,
        // so a tag with any other prefix or suffix is rejected.
        if ("layout/activity_login_by_biometric_0".equals(tag)) {
          // The binding receives only the component and view passed in. Nothing else is read, so
          // the result depends on the id and the tag alone.
          return new ActivityLoginByBiometricBindingImpl(component, view);
        }
        // Reached for a null tag or any tag other than the expected one. The message includes the
        // received value (the text "null" when absent), so the mismatched view can be told apart
        // in the log from the layout that was expected.
        throw new IllegalArgumentException("The tag for activity_login_by_biometric is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_login_way_manager_0".equals(tag)) {
          return new ActivityLoginWayManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_way_manager is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_logistics_detail_0".equals(tag)) {
          return new ActivityLogisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_detail is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_mall_0".equals(tag)) {
          return new ActivityMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_mall_category_0".equals(tag)) {
          return new ActivityMallCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_category is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_materegister_report_0".equals(tag)) {
          return new ActivityMateregisterReportBindingImpl(component, view);
        }
        // The digit is part of the layout name, so the tag must contain activity_main2 exactly.
        throw new IllegalArgumentException("The tag for activity_materegister_report is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_meeting_0".equals(tag)) {
          return new ActivityMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_message_detail_new_0".equals(tag)) {
          // The name is spelled as it stands in the tag string and the class name. Changing the
          // spelling in only one of the two makes this case always throw.
          return new ActivityMessageDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail_new is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_mine_signup_0".equals(tag)) {
          return new ActivityMineSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_signup is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_more_anchor_0".equals(tag)) {
          return new ActivityMoreAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_anchor is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_more_train_list_0".equals(tag)) {
          return new ActivityMoreTrainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_train_list is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_move_smooth_0".equals(tag)) {
          return new ActivityMoveSmoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_smooth is invalid. Received: " + tag);
      }
      // activity_register_first, activity_register_second and activity_registered are three
      // separate layouts with similar names. Each id accepts only its own tag. A view tagged for
      // one of them but passed with another's id throws.
      case 114: {
        if ("layout/activity_move_smooth_relaton_0".equals(tag)) {
          return new ActivityMoveSmoothRelatonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_smooth_relaton is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_nearby_address_choose_0".equals(tag)) {
          return new ActivityNearbyAddressChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_address_choose is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_nearby_location_0".equals(tag)) {
          return new ActivityNearbyLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_location is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_nearby_store_0".equals(tag)) {
          return new ActivityNearbyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_store is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_nearby_store_detail_0".equals(tag)) {
          return new ActivityNearbyStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_store_detail is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_nft_detail_0".equals(tag)) {
          return new ActivityNftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nft_detail is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_nft_seq_select_0".equals(tag)) {
          return new ActivityNftSeqSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nft_seq_select is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_order_licence_0".equals(tag)) {
          return new ActivityOrderLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_licence is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_order_pay_0".equals(tag)) {
          return new ActivityOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_order_refund_0".equals(tag)) {
          return new ActivityOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_out_bound_0".equals(tag)) {
          return new ActivityOutBoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_bound is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_pay_way_0".equals(tag)) {
          return new ActivityPayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_way is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_permission_list_0".equals(tag)) {
          return new ActivityPermissionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_personal_profile_0".equals(tag)) {
          return new ActivityPersonalProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_profile is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_place_receipt_0".equals(tag)) {
          return new ActivityPlaceReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_receipt is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_play_back_0".equals(tag)) {
          return new ActivityPlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_back is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_poster_share_0".equals(tag)) {
          return new ActivityPosterShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_share is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_product_category_0".equals(tag)) {
          return new ActivityProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_category is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_product_comment_list_0".equals(tag)) {
          return new ActivityProductCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_comment_list is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_product_promotion_0".equals(tag)) {
          return new ActivityProductPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_promotion is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_protocol_privacy_0".equals(tag)) {
          return new ActivityProtocolPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol_privacy is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_recommend_video_0".equals(tag)) {
          return new ActivityRecommendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_video is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_recycle_bin_0".equals(tag)) {
          return new ActivityRecycleBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_bin is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_register_first_0".equals(tag)) {
          return new ActivityRegisterFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_first is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_register_second_0".equals(tag)) {
          return new ActivityRegisterSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_second is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_registered_0".equals(tag)) {
          return new ActivityRegisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registered is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ActivityReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_reply_slide_0".equals(tag)) {
          return new ActivityReplySlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_slide is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_report_center_0".equals(tag)) {
          return new ActivityReportCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_center is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ActivityReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_report_info_0".equals(tag)) {
          return new ActivityReportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_info is invalid. Received: " + tag);
      }
      // This is the highest id in this part. A new id above 150 needs its own case here, or it
      // falls through to null.
      case 150: {
        if ("layout/activity_report_list_0".equals(tag)) {
          return new ActivityReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
      }
    }
    // Ids outside 101..150, including zero and negative values, end up here. The null carries no
    // error of its own, and what happens next is left to the caller.
    return null;
  }

}
