package com.netease.nim.yunduo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.netease.nim.yunduo.databinding.ActivityWorkEditvideoBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkLogBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkLogDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkPathDetailBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkTraincoursewareBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkUploadcoursewareBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkaccountAreaproductBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkaccountHeadBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityWorkaccountListBindingImpl;
import com.netease.nim.yunduo.databinding.ActivityXLoginWebBindingImpl;
import com.netease.nim.yunduo.databinding.AddOtherAccountBindingImpl;
import com.netease.nim.yunduo.databinding.ContentInputIdcardBindingImpl;
import com.netease.nim.yunduo.databinding.DialogBubbleBindingImpl;
import com.netease.nim.yunduo.databinding.DialogCertificationBindingImpl;
import com.netease.nim.yunduo.databinding.DialogCouponBindingImpl;
import com.netease.nim.yunduo.databinding.DialogMeasurePersonBindingImpl;
import com.netease.nim.yunduo.databinding.DialogShowPicBindingImpl;
import com.netease.nim.yunduo.databinding.DlnaControlViewBindingImpl;
import com.netease.nim.yunduo.databinding.EdittextInputIdcardBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentDescGuideBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentDoctorIntroduceBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentExhibitionFullBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentFailuerSelfCheckBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthBrnadBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthDoctorBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthDrugBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthExamination2BindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthExaminationBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthHospitalBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHealthInsuranceBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHomeTab3BindingImpl;
import com.netease.nim.yunduo.databinding.FragmentHomeTabBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentMallBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentMessageBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentNewReportListBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentProductCategoryBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentReportBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentReportListBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentReportListTestBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentSearchListBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentShoppingCartBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentStoreAllBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentStoreBrandBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentStoreHomeBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentStoreNewBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVatInvoiceBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVideoBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVideoIntroduceBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVideoListBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentVideoLiveBindingImpl;

/**
 * Maps layout ids to their generated binding implementations, checking the
 * view's tag and returning null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout, but only when internalId is between 201 and 250 and the
   * view's tag names that same layout. Each call constructs a new binding object, so two calls for
   * the same view give two separate instances. Any other id yields null. A known id with a
   * non-matching tag yields an IllegalArgumentException instead.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body either returns or throws, so no case falls through into the next one. The
    // switch has no default, so only an id outside 201 to 250 reaches the return after it.
    switch(internalId) {
      // The ids follow the sorted order of the layout names, from activity_work_editvideo at 201
      // to fragment_video_live at 250. Each id must stay paired with its own tag literal and its
      // own binding class. If a case's id, tag or class is changed on its own, views carrying that
      // layout's tag either fail the check or get another layout's binding.
      case 201: {
        // The literal is on the left of equals, so a view with a null tag does not raise a
        // NullPointerException here. It simply fails the match and takes the throw below. The
        // match is exact: the "layout/" prefix and the "_0" suffix must both be present, so
        // "layout/activity_work_editvideo" alone is rejected.
        if ("layout/activity_work_editvideo_0".equals(tag)) {
          return new ActivityWorkEditvideoBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error, not as an unknown layout, unlike
        // the null return at the end. A null tag shows up in the message as "Received: null",
        // because Java string concatenation prints null that way.
        throw new IllegalArgumentException("The tag for activity_work_editvideo is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/activity_work_log_0".equals(tag)) {
          return new ActivityWorkLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_log is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/activity_work_log_detail_0".equals(tag)) {
          return new ActivityWorkLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_log_detail is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/activity_work_path_detail_0".equals(tag)) {
          return new ActivityWorkPathDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_path_detail is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/activity_work_traincourseware_0".equals(tag)) {
          return new ActivityWorkTraincoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_traincourseware is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/activity_work_uploadcourseware_0".equals(tag)) {
          return new ActivityWorkUploadcoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_uploadcourseware is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/activity_workaccount_areaproduct_0".equals(tag)) {
          return new ActivityWorkaccountAreaproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workaccount_areaproduct is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/activity_workaccount_head_0".equals(tag)) {
          return new ActivityWorkaccountHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workaccount_head is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/activity_workaccount_list_0".equals(tag)) {
          return new ActivityWorkaccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workaccount_list is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/activity_x_login_web_0".equals(tag)) {
          return new ActivityXLoginWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_x_login_web is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/add_other_account_0".equals(tag)) {
          return new AddOtherAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_other_account is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/content_input_idcard_0".equals(tag)) {
          return new ContentInputIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_input_idcard is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/dialog_bubble_0".equals(tag)) {
          return new DialogBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bubble is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/dialog_certification_0".equals(tag)) {
          return new DialogCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_certification is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/dialog_measure_person_0".equals(tag)) {
          return new DialogMeasurePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_measure_person is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/dialog_show_pic_0".equals(tag)) {
          return new DialogShowPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_pic is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/dlna_control_view_0".equals(tag)) {
          return new DlnaControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlna_control_view is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/edittext_input_idcard_0".equals(tag)) {
          return new EdittextInputIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edittext_input_idcard is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_desc_guide_0".equals(tag)) {
          return new FragmentDescGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_desc_guide is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_doctor_introduce_0".equals(tag)) {
          return new FragmentDoctorIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_introduce is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_exhibition_full_0".equals(tag)) {
          return new FragmentExhibitionFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exhibition_full is invalid. Received: " + tag);
      }
      case 223: {
        // The tag literal carries the layout name exactly as spelled, "failuer" included. The
        // view's tag has to use that same spelling, or this case throws.
        if ("layout/fragment_failuer_self_check_0".equals(tag)) {
          return new FragmentFailuerSelfCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_failuer_self_check is invalid. Received: " + tag);
      }
      case 224: {
        // As with 223, "brnad" must appear in the view's tag spelled exactly this way for the
        // match to succeed.
        if ("layout/fragment_health_brnad_0".equals(tag)) {
          return new FragmentHealthBrnadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_brnad is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_health_doctor_0".equals(tag)) {
          return new FragmentHealthDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_doctor is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_health_drug_0".equals(tag)) {
          return new FragmentHealthDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_drug is invalid. Received: " + tag);
      }
      case 227: {
        // This tag and the one for id 228 differ only by the trailing "2". Because equals compares
        // whole strings, neither layout's tag is accepted under the other's id.
        if ("layout/fragment_health_examination_0".equals(tag)) {
          return new FragmentHealthExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_examination is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_health_examination2_0".equals(tag)) {
          return new FragmentHealthExamination2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_examination2 is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_health_hospital_0".equals(tag)) {
          return new FragmentHealthHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_hospital is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_health_insurance_0".equals(tag)) {
          return new FragmentHealthInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_insurance is invalid. Received: " + tag);
      }
      case 231: {
        // fragment_home_tab here and fragment_home_tab3 at 232 are separate tags. A view tagged
        // for one and looked up under the other id throws.
        if ("layout/fragment_home_tab_0".equals(tag)) {
          return new FragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_home_tab3_0".equals(tag)) {
          return new FragmentHomeTab3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab3 is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_new_report_list_0".equals(tag)) {
          return new FragmentNewReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_report_list is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_product_category_0".equals(tag)) {
          return new FragmentProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_category is invalid. Received: " + tag);
      }
      case 237: {
        // fragment_report, fragment_report_list and fragment_report_list_test at 237 to 239 each
        // need their own full tag. A shared leading part of the name never lets one stand in for
        // another.
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_report_list_0".equals(tag)) {
          return new FragmentReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_report_list_test_0".equals(tag)) {
          return new FragmentReportListTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_list_test is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_store_all_0".equals(tag)) {
          return new FragmentStoreAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_all is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_store_brand_0".equals(tag)) {
          return new FragmentStoreBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_brand is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_store_home_0".equals(tag)) {
          return new FragmentStoreHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_home is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_store_new_0".equals(tag)) {
          return new FragmentStoreNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_new is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_vat_invoice_0".equals(tag)) {
          return new FragmentVatInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vat_invoice is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_video_introduce_0".equals(tag)) {
          return new FragmentVideoIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_introduce is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/fragment_video_live_0".equals(tag)) {
          return new FragmentVideoLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_live is invalid. Received: " + tag);
      }
    }
    // Reached only for ids below 201 or above 250. A null here means this method has no binding
    // for that id, not that the view or its tag was malformed.
    return null;
  }

}
