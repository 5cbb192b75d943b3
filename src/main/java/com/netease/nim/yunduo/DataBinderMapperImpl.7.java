package com.netease.nim.yunduo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.netease.nim.yunduo.databinding.FragmentVideoLiveListBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentWorkAllBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentWorkLogPathBindingImpl;
import com.netease.nim.yunduo.databinding.FragmentYearReportBindingImpl;
import com.netease.nim.yunduo.databinding.HomeFullFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.IncludeBaseBannerBindingImpl;
import com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBindingImpl;
import com.netease.nim.yunduo.databinding.ItemAiDialogContentBindingImpl;
import com.netease.nim.yunduo.databinding.ItemAiDialogDividerBindingImpl;
import com.netease.nim.yunduo.databinding.ItemAiDialogTimeBindingImpl;
import com.netease.nim.yunduo.databinding.ItemAiModelMineBindingImpl;
import com.netease.nim.yunduo.databinding.ItemBookTagBindingImpl;
import com.netease.nim.yunduo.databinding.ItemComplaintBindingImpl;
import com.netease.nim.yunduo.databinding.ItemCourseTagBindingImpl;
import com.netease.nim.yunduo.databinding.ItemCoursewareBindingImpl;
import com.netease.nim.yunduo.databinding.ItemGoodsBindingImpl;
import com.netease.nim.yunduo.databinding.ItemImageVoucherBindingImpl;
import com.netease.nim.yunduo.databinding.ItemImgDescTextBindingImpl;
import com.netease.nim.yunduo.databinding.ItemImgDescTextOldBindingImpl;
import com.netease.nim.yunduo.databinding.ItemInternationalVideoTypeBindingImpl;
import com.netease.nim.yunduo.databinding.ItemListMineSignBindingImpl;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsCompanyBindingImpl;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsMainBindingImpl;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsReceivedBindingImpl;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsTitleBindingImpl;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsTrBindingImpl;
import com.netease.nim.yunduo.databinding.ItemMessageOrderLayoutBindingImpl;
import com.netease.nim.yunduo.databinding.ItemMessageProductLayoutBindingImpl;
import com.netease.nim.yunduo.databinding.ItemMessageTextChatBindingImpl;
import com.netease.nim.yunduo.databinding.ItemNewProductBannerBindingImpl;
import com.netease.nim.yunduo.databinding.ItemReplyBindingImpl;
import com.netease.nim.yunduo.databinding.ItemRoleTitleBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSearchAllYearBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSearchYearBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSearchYearOpenBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSignUpChannelTitleBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSingleTextDividerBindingImpl;
import com.netease.nim.yunduo.databinding.ItemSpecialColumnBindingImpl;
import com.netease.nim.yunduo.databinding.ItemTopAdvListBindingImpl;
import com.netease.nim.yunduo.databinding.ItemVideoImgTextBindingImpl;
import com.netease.nim.yunduo.databinding.ItemVideoLiveBindingImpl;
import com.netease.nim.yunduo.databinding.ItemVideoTypeBindingImpl;
import com.netease.nim.yunduo.databinding.ItemVoiceBindingImpl;
import com.netease.nim.yunduo.databinding.ItemVolationTypeBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutCollectionFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutEmployeeFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeadLinesBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeader2BindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeader3BindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeaderBindingImpl;

/**
 * Mapper from data-binding layout ids to binding classes. This method covers ids 251 to 300 only,
 * and each id yields at most one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks the binding for a layout id in the 251-300 range, checking the supplied tag before creating it.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. Adding a
    // case without either would let control slide into the following layout's check.
    switch (localizedLayoutId) {
          // Each case ties together a case label, a tag literal and a binding class. If a layout
          // is renamed, the literal, the binding and the message must change together, or views
          // built from that layout will be rejected here.
          case 251: {
              // The literal is the receiver of equals, so a null tag compares false instead of
              // throwing NullPointerException. It then reaches the throw below, and the message
              // reads "Received: null". The match is exact: the "layout/" prefix, the name and the
              // "_0" suffix must all agree.
              if ("layout/fragment_video_live_list_0".equals(tag)) {
                  // A new binding object is built on every successful call. Nothing is cached or
                  // reused in this method.
                  return new FragmentVideoLiveListBindingImpl(component, view);
              }
              // A wrong or missing tag for a known id is a hard failure, not a null return.
              // Callers get null only for ids this method does not recognise.
              throw new IllegalArgumentException("The tag for fragment_video_live_list is invalid. Received: " + tag);
          }
          case 252: {
              if ("layout/fragment_work_all_0".equals(tag)) {
                  return new FragmentWorkAllBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_work_all is invalid. Received: " + tag);
          }
          case 253: {
              if ("layout/fragment_work_log_path_0".equals(tag)) {
                  return new FragmentWorkLogPathBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_work_log_path is invalid. Received: " + tag);
          }
          case 254: {
              if ("layout/fragment_year_report_0".equals(tag)) {
                  return new FragmentYearReportBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_year_report is invalid. Received: " + tag);
          }
          case 255: {
              if ("layout/home_full_fragment_0".equals(tag)) {
                  return new HomeFullFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_full_fragment is invalid. Received: " + tag);
          }
          case 256: {
              if ("layout/include_base_banner_0".equals(tag)) {
                  return new IncludeBaseBannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_base_banner is invalid. Received: " + tag);
          }
          case 257: {
              if ("layout/include_recycleview_noload_0".equals(tag)) {
                  return new IncludeRecycleviewNoloadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_recycleview_noload is invalid. Received: " + tag);
          }
          case 258: {
              if ("layout/item_ai_dialog_content_0".equals(tag)) {
                  return new ItemAiDialogContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_ai_dialog_content is invalid. Received: " + tag);
          }
          case 259: {
              if ("layout/item_ai_dialog_divider_0".equals(tag)) {
                  return new ItemAiDialogDividerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_ai_dialog_divider is invalid. Received: " + tag);
          }
          case 260: {
              if ("layout/item_ai_dialog_time_0".equals(tag)) {
                  return new ItemAiDialogTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_ai_dialog_time is invalid. Received: " + tag);
          }
          case 261: {
              if ("layout/item_ai_model_mine_0".equals(tag)) {
                  return new ItemAiModelMineBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_ai_model_mine is invalid. Received: " + tag);
          }
          case 262: {
              if ("layout/item_book_tag_0".equals(tag)) {
                  return new ItemBookTagBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_book_tag is invalid. Received: " + tag);
          }
          case 263: {
              if ("layout/item_complaint_0".equals(tag)) {
                  return new ItemComplaintBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
          }
          case 264: {
              if ("layout/item_course_tag_0".equals(tag)) {
                  return new ItemCourseTagBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_course_tag is invalid. Received: " + tag);
          }
          case 265: {
              if ("layout/item_courseware_0".equals(tag)) {
                  return new ItemCoursewareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_courseware is invalid. Received: " + tag);
          }
          case 266: {
              if ("layout/item_goods_0".equals(tag)) {
                  return new ItemGoodsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
          }
          case 267: {
              if ("layout/item_image_voucher_0".equals(tag)) {
                  return new ItemImageVoucherBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_image_voucher is invalid. Received: " + tag);
          }
          case 268: {
              if ("layout/item_img_desc_text_0".equals(tag)) {
                  return new ItemImgDescTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_img_desc_text is invalid. Received: " + tag);
          }
          // This name shares its whole stem with item_img_desc_text at 268. Because the comparison
          // is equals, not a prefix test, a view tagged "layout/item_img_desc_text_old_0" that
          // arrives with id 268 throws and never gets the wrong binding.
          case 269: {
              if ("layout/item_img_desc_text_old_0".equals(tag)) {
                  return new ItemImgDescTextOldBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_img_desc_text_old is invalid. Received: " + tag);
          }
          case 270: {
              if ("layout/item_international_video_type_0".equals(tag)) {
                  return new ItemInternationalVideoTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_international_video_type is invalid. Received: " + tag);
          }
          case 271: {
              if ("layout/item_list_mine_sign_0".equals(tag)) {
                  return new ItemListMineSignBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_list_mine_sign is invalid. Received: " + tag);
          }
          case 272: {
              if ("layout/item_logistics_details_company_0".equals(tag)) {
                  return new ItemLogisticsDetailsCompanyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_logistics_details_company is invalid. Received: " + tag);
          }
          case 273: {
              if ("layout/item_logistics_details_main_0".equals(tag)) {
                  return new ItemLogisticsDetailsMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_logistics_details_main is invalid. Received: " + tag);
          }
          case 274: {
              if ("layout/item_logistics_details_received_0".equals(tag)) {
                  return new ItemLogisticsDetailsReceivedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_logistics_details_received is invalid. Received: " + tag);
          }
          case 275: {
              if ("layout/item_logistics_details_title_0".equals(tag)) {
                  return new ItemLogisticsDetailsTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_logistics_details_title is invalid. Received: " + tag);
          }
          case 276: {
              if ("layout/item_logistics_details_tr_0".equals(tag)) {
                  return new ItemLogisticsDetailsTrBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_logistics_details_tr is invalid. Received: " + tag);
          }
          case 277: {
              if ("layout/item_message_order_layout_0".equals(tag)) {
                  return new ItemMessageOrderLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_message_order_layout is invalid. Received: " + tag);
          }
          case 278: {
              if ("layout/item_message_product_layout_0".equals(tag)) {
                  return new ItemMessageProductLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_message_product_layout is invalid. Received: " + tag);
          }
          case 279: {
              if ("layout/item_message_text_chat_0".equals(tag)) {
                  return new ItemMessageTextChatBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_message_text_chat is invalid. Received: " + tag);
          }
          case 280: {
              if ("layout/item_new_product_banner_0".equals(tag)) {
                  return new ItemNewProductBannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_new_product_banner is invalid. Received: " + tag);
          }
          case 281: {
              if ("layout/item_reply_0".equals(tag)) {
                  return new ItemReplyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
          }
          case 282: {
              if ("layout/item_role_title_0".equals(tag)) {
                  return new ItemRoleTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_role_title is invalid. Received: " + tag);
          }
          case 283: {
              if ("layout/item_search_all_year_0".equals(tag)) {
                  return new ItemSearchAllYearBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_all_year is invalid. Received: " + tag);
          }
          // Three neighbouring layouts share the "item_search" stem, across ids 283, 284 and 285.
          // A view tagged "layout/item_search_year_open_0" but passed with id 284 fails this check
          // and throws, so the id and the tag must both point at the same layout.
          case 284: {
              if ("layout/item_search_year_0".equals(tag)) {
                  return new ItemSearchYearBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_year is invalid. Received: " + tag);
          }
          case 285: {
              if ("layout/item_search_year_open_0".equals(tag)) {
                  return new ItemSearchYearOpenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_year_open is invalid. Received: " + tag);
          }
          case 286: {
              if ("layout/item_sign_up_channel_title_0".equals(tag)) {
                  return new ItemSignUpChannelTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sign_up_channel_title is invalid. Received: " + tag);
          }
          case 287: {
              if ("layout/item_single_text_divider_0".equals(tag)) {
                  return new ItemSingleTextDividerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_single_text_divider is invalid. Received: " + tag);
          }
          case 288: {
              if ("layout/item_special_column_0".equals(tag)) {
                  return new ItemSpecialColumnBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_special_column is invalid. Received: " + tag);
          }
          case 289: {
              if ("layout/item_top_adv_list_0".equals(tag)) {
                  return new ItemTopAdvListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_top_adv_list is invalid. Received: " + tag);
          }
          // layout_header, layout_header2 and layout_header3 differ only by a digit before "_0".
          // Each id accepts exactly one of the three tags: with id 298, "layout/layout_header2_0"
          // is rejected even though it begins with this case's layout name.
          case 290: {
              if ("layout/item_video_img_text_0".equals(tag)) {
                  return new ItemVideoImgTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_video_img_text is invalid. Received: " + tag);
          }
          case 291: {
              if ("layout/item_video_live_0".equals(tag)) {
                  return new ItemVideoLiveBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_video_live is invalid. Received: " + tag);
          }
          case 292: {
              if ("layout/item_video_type_0".equals(tag)) {
                  return new ItemVideoTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_video_type is invalid. Received: " + tag);
          }
          case 293: {
              if ("layout/item_voice_0".equals(tag)) {
                  return new ItemVoiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
          }
          case 294: {
              if ("layout/item_volation_type_0".equals(tag)) {
                  return new ItemVolationTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_volation_type is invalid. Received: " + tag);
          }
          case 295: {
              if ("layout/layout_collection_fragment_0".equals(tag)) {
                  return new LayoutCollectionFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_collection_fragment is invalid. Received: " + tag);
          }
          case 296: {
              if ("layout/layout_employee_fragment_0".equals(tag)) {
                  return new LayoutEmployeeFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_employee_fragment is invalid. Received: " + tag);
          }
          case 297: {
              if ("layout/layout_head_lines_0".equals(tag)) {
                  return new LayoutHeadLinesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_head_lines is invalid. Received: " + tag);
          }
          case 298: {
              if ("layout/layout_header_0".equals(tag)) {
                  return new LayoutHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
          }
          case 299: {
              if ("layout/layout_header2_0".equals(tag)) {
                  return new LayoutHeader2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_header2 is invalid. Received: " + tag);
          }
          // 300 is the upper bound of this method. An id of 301 matches no case and falls to the
          // null return below.
          case 300: {
              if ("layout/layout_header3_0".equals(tag)) {
                  return new LayoutHeader3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_header3 is invalid. Received: " + tag);
          }
    }
    // Reached only when the id matches no case, for example 250 or 301. An id that does match
    // never gets here, because its case either returns a binding or throws.
    return null;
  }

}
