package com.netease.nim.yunduo;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two lookup tables: one from "layout/<name>_0" strings to the matching R.layout field, and
 * one from small int ids to property names. Each table sits in its own nested holder class. A
 * table is filled only when its holder is first touched, not when this class itself loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The JVM runs the static block below exactly once, on first access to sKeys, under
   * class-initialization locking. Every thread that reads sKeys therefore sees the fully built map
   * with no extra synchronization. Later reads are unsynchronized, so the map must not be written
   * to once the block has finished.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 332 equals the number of put calls below. HashMap rounds it up to
     * 512 buckets with a resize threshold of 512 × 0.75 = 384, so all 332 entries go in without a
     * rehash. Beyond 384 entries the table doubles once while being filled; lookups still work,
     * but the presizing no longer covers the whole table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(332);

    static {
      // Every key is "layout/" + the layout name + "_0", and entries are in ASCII order by name,
      // so "activity_customer2_service" sorts before "activity_customer_advice" because '2' < '_'.
      // The order has no effect on lookup; it only makes entries easy to find. A query must match
      // a key exactly, including the prefix and the "_0" suffix, or get returns null rather than
      // throwing. A second put with an existing key would silently replace the earlier value, so
      // each name must appear only once.
      sKeys.put("layout/activity_account_commodityshare_0", R.layout.activity_account_commodityshare);
      sKeys.put("layout/activity_action_sheet_0", R.layout.activity_action_sheet);
      sKeys.put("layout/activity_activate_account_0", R.layout.activity_activate_account);
      sKeys.put("layout/activity_ad_loading_0", R.layout.activity_ad_loading);
      sKeys.put("layout/activity_add_edit_placerelpt_0", R.layout.activity_add_edit_placerelpt);
      sKeys.put("layout/activity_add_report_0", R.layout.activity_add_report);
      sKeys.put("layout/activity_add_report_type_0", R.layout.activity_add_report_type);
      sKeys.put("layout/activity_add_voice_0", R.layout.activity_add_voice);
      sKeys.put("layout/activity_add_work_log_0", R.layout.activity_add_work_log);
      sKeys.put("layout/activity_addclient_jiance_0", R.layout.activity_addclient_jiance);
      sKeys.put("layout/activity_addfamily_address_0", R.layout.activity_addfamily_address);
      sKeys.put("layout/activity_addres_select_0", R.layout.activity_addres_select);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_after_order_detail_0", R.layout.activity_after_order_detail);
      sKeys.put("layout/activity_after_sale_detail_0", R.layout.activity_after_sale_detail);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_ai_dialog_0", R.layout.activity_ai_dialog);
      sKeys.put("layout/activity_alert_0", R.layout.activity_alert);
      sKeys.put("layout/activity_alert_login_0", R.layout.activity_alert_login);
      sKeys.put("layout/activity_base_recycleview_0", R.layout.activity_base_recycleview);
      sKeys.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_binding_account_0", R.layout.activity_binding_account);
      sKeys.put("layout/activity_bio_login_by_print_0", R.layout.activity_bio_login_by_print);
      sKeys.put("layout/activity_browse_turning_new_0", R.layout.activity_browse_turning_new);
      sKeys.put("layout/activity_camera_report_0", R.layout.activity_camera_report);
      sKeys.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      sKeys.put("layout/activity_capacity_info_0", R.layout.activity_capacity_info);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_change_detail_address_0", R.layout.activity_change_detail_address);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_check_after_sale_0", R.layout.activity_check_after_sale);
      sKeys.put("layout/activity_check_logistics_0", R.layout.activity_check_logistics);
      sKeys.put("layout/activity_childregister_report_0", R.layout.activity_childregister_report);
      sKeys.put("layout/activity_city_select_0", R.layout.activity_city_select);
      sKeys.put("layout/activity_client_detection_0", R.layout.activity_client_detection);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_comment_center_0", R.layout.activity_comment_center);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_comment_success_0", R.layout.activity_comment_success);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_details_0", R.layout.activity_complaint_details);
      sKeys.put("layout/activity_complaint_list_0", R.layout.activity_complaint_list);
      sKeys.put("layout/activity_complete_result_0", R.layout.activity_complete_result);
      sKeys.put("layout/activity_connect_tv_0", R.layout.activity_connect_tv);
      sKeys.put("layout/activity_courseware_list_0", R.layout.activity_courseware_list);
      sKeys.put("layout/activity_courseware_wbeview_0", R.layout.activity_courseware_wbeview);
      sKeys.put("layout/activity_customer2_service_0", R.layout.activity_customer2_service);
      sKeys.put("layout/activity_customer_advice_0", R.layout.activity_customer_advice);
      sKeys.put("layout/activity_customer_order_0", R.layout.activity_customer_order);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_customer_service_list_0", R.layout.activity_customer_service_list);
      sKeys.put("layout/activity_delivery_detail_0", R.layout.activity_delivery_detail);
      sKeys.put("layout/activity_delivery_exchange_detail_0", R.layout.activity_delivery_exchange_detail);
      sKeys.put("layout/activity_delivery_record_0", R.layout.activity_delivery_record);
      sKeys.put("layout/activity_detail_protoco_privacy_0", R.layout.activity_detail_protoco_privacy);
      sKeys.put("layout/activity_digital_human_0", R.layout.activity_digital_human);
      sKeys.put("layout/activity_dlna_search_0", R.layout.activity_dlna_search);
      sKeys.put("layout/activity_doctoradvice_list_0", R.layout.activity_doctoradvice_list);
      sKeys.put("layout/activity_edit_after_logistics_0", R.layout.activity_edit_after_logistics);
      sKeys.put("layout/activity_engineer_detail_0", R.layout.activity_engineer_detail);
      sKeys.put("layout/activity_engineer_guarantee_0", R.layout.activity_engineer_guarantee);
      sKeys.put("layout/activity_engineer_history_0", R.layout.activity_engineer_history);
      sKeys.put("layout/activity_engineer_install_0", R.layout.activity_engineer_install);
      sKeys.put("layout/activity_engineer_introduct_0", R.layout.activity_engineer_introduct);
      sKeys.put("layout/activity_engineer_order_0", R.layout.activity_engineer_order);
      sKeys.put("layout/activity_exhibition_0", R.layout.activity_exhibition);
      sKeys.put("layout/activity_family_earning_0", R.layout.activity_family_earning);
      sKeys.put("layout/activity_family_editinfo_0", R.layout.activity_family_editinfo);
      sKeys.put("layout/activity_family_info_0", R.layout.activity_family_info);
      sKeys.put("layout/activity_family_userorder_0", R.layout.activity_family_userorder);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_find_video_0", R.layout.activity_find_video);
      sKeys.put("layout/activity_forget_first_0", R.layout.activity_forget_first);
      sKeys.put("layout/activity_forget_second_0", R.layout.activity_forget_second);
      sKeys.put("layout/activity_forgetpwd_0", R.layout.activity_forgetpwd);
      sKeys.put("layout/activity_forgetpwd_note_0", R.layout.activity_forgetpwd_note);
      sKeys.put("layout/activity_forgetpwd_setpwd_0", R.layout.activity_forgetpwd_setpwd);
      sKeys.put("layout/activity_generate_report_0", R.layout.activity_generate_report);
      sKeys.put("layout/activity_health_main_0", R.layout.activity_health_main);
      sKeys.put("layout/activity_health_shop_0", R.layout.activity_health_shop);
      sKeys.put("layout/activity_healthexamine_addequipment_0", R.layout.activity_healthexamine_addequipment);
      sKeys.put("layout/activity_healthjiancha_list_0", R.layout.activity_healthjiancha_list);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_history_collection_0", R.layout.activity_history_collection);
      sKeys.put("layout/activity_home_scan_0", R.layout.activity_home_scan);
      sKeys.put("layout/activity_infopicture_collect_0", R.layout.activity_infopicture_collect);
      sKeys.put("layout/activity_invoice_alert_0", R.layout.activity_invoice_alert);
      sKeys.put("layout/activity_invoice_apply_0", R.layout.activity_invoice_apply);
      sKeys.put("layout/activity_invoice_apply_new_0", R.layout.activity_invoice_apply_new);
      sKeys.put("layout/activity_invoice_default_setting_0", R.layout.activity_invoice_default_setting);
      sKeys.put("layout/activity_invoice_info_0", R.layout.activity_invoice_info);
      sKeys.put("layout/activity_invoice_manager_0", R.layout.activity_invoice_manager);
      sKeys.put("layout/activity_invoice_new_apply_0", R.layout.activity_invoice_new_apply);
      sKeys.put("layout/activity_invoice_save_0", R.layout.activity_invoice_save);
      sKeys.put("layout/activity_live_anchor_0", R.layout.activity_live_anchor);
      sKeys.put("layout/activity_live_audience_0", R.layout.activity_live_audience);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_location_select_0", R.layout.activity_location_select);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_by_biometric_0", R.layout.activity_login_by_biometric);
      sKeys.put("layout/activity_login_way_manager_0", R.layout.activity_login_way_manager);
      sKeys.put("layout/activity_logistics_detail_0", R.layout.activity_logistics_detail);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_mall_category_0", R.layout.activity_mall_category);
      sKeys.put("layout/activity_materegister_report_0", R.layout.activity_materegister_report);
      sKeys.put("layout/activity_meeting_0", R.layout.activity_meeting);
      sKeys.put("layout/activity_message_detail_new_0", R.layout.activity_message_detail_new);
      sKeys.put("layout/activity_mine_signup_0", R.layout.activity_mine_signup);
      sKeys.put("layout/activity_more_anchor_0", R.layout.activity_more_anchor);
      sKeys.put("layout/activity_more_train_list_0", R.layout.activity_more_train_list);
      sKeys.put("layout/activity_move_smooth_0", R.layout.activity_move_smooth);
      sKeys.put("layout/activity_move_smooth_relaton_0", R.layout.activity_move_smooth_relaton);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_nearby_address_choose_0", R.layout.activity_nearby_address_choose);
      sKeys.put("layout/activity_nearby_location_0", R.layout.activity_nearby_location);
      sKeys.put("layout/activity_nearby_store_0", R.layout.activity_nearby_store);
      sKeys.put("layout/activity_nearby_store_detail_0", R.layout.activity_nearby_store_detail);
      sKeys.put("layout/activity_nft_detail_0", R.layout.activity_nft_detail);
      sKeys.put("layout/activity_nft_seq_select_0", R.layout.activity_nft_seq_select);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_licence_0", R.layout.activity_order_licence);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_refund_0", R.layout.activity_order_refund);
      sKeys.put("layout/activity_out_bound_0", R.layout.activity_out_bound);
      sKeys.put("layout/activity_pay_way_0", R.layout.activity_pay_way);
      sKeys.put("layout/activity_permission_list_0", R.layout.activity_permission_list);
      sKeys.put("layout/activity_personal_profile_0", R.layout.activity_personal_profile);
      sKeys.put("layout/activity_place_receipt_0", R.layout.activity_place_receipt);
      sKeys.put("layout/activity_play_back_0", R.layout.activity_play_back);
      sKeys.put("layout/activity_poster_share_0", R.layout.activity_poster_share);
      sKeys.put("layout/activity_product_category_0", R.layout.activity_product_category);
      sKeys.put("layout/activity_product_comment_list_0", R.layout.activity_product_comment_list);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_promotion_0", R.layout.activity_product_promotion);
      sKeys.put("layout/activity_protocol_privacy_0", R.layout.activity_protocol_privacy);
      sKeys.put("layout/activity_recommend_video_0", R.layout.activity_recommend_video);
      sKeys.put("layout/activity_recycle_bin_0", R.layout.activity_recycle_bin);
      sKeys.put("layout/activity_register_first_0", R.layout.activity_register_first);
      sKeys.put("layout/activity_register_second_0", R.layout.activity_register_second);
      sKeys.put("layout/activity_registered_0", R.layout.activity_registered);
      sKeys.put("layout/activity_reply_0", R.layout.activity_reply);
      sKeys.put("layout/activity_reply_slide_0", R.layout.activity_reply_slide);
      sKeys.put("layout/activity_report_center_0", R.layout.activity_report_center);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/activity_report_info_0", R.layout.activity_report_info);
      sKeys.put("layout/activity_report_list_0", R.layout.activity_report_list);
      sKeys.put("layout/activity_report_list2_0", R.layout.activity_report_list2);
      sKeys.put("layout/activity_report_others_0", R.layout.activity_report_others);
      sKeys.put("layout/activity_report_self_new_0", R.layout.activity_report_self_new);
      sKeys.put("layout/activity_report_service_history_0", R.layout.activity_report_service_history);
      sKeys.put("layout/activity_report_unit_0", R.layout.activity_report_unit);
      sKeys.put("layout/activity_return_goods_detail_0", R.layout.activity_return_goods_detail);
      sKeys.put("layout/activity_role_list_0", R.layout.activity_role_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_list_0", R.layout.activity_search_list);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/activity_search_video_0", R.layout.activity_search_video);
      sKeys.put("layout/activity_select_detail_0", R.layout.activity_select_detail);
      sKeys.put("layout/activity_select_engineer_0", R.layout.activity_select_engineer);
      sKeys.put("layout/activity_self_report_0", R.layout.activity_self_report);
      sKeys.put("layout/activity_self_service_0", R.layout.activity_self_service);
      sKeys.put("layout/activity_send_comment_0", R.layout.activity_send_comment);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shopcart_confirmorder_0", R.layout.activity_shopcart_confirmorder);
      sKeys.put("layout/activity_show_setting_0", R.layout.activity_show_setting);
      sKeys.put("layout/activity_single_message_0", R.layout.activity_single_message);
      sKeys.put("layout/activity_smartcheck_0", R.layout.activity_smartcheck);
      sKeys.put("layout/activity_subscribe_logistics_0", R.layout.activity_subscribe_logistics);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_temp_chat_list_0", R.layout.activity_temp_chat_list);
      sKeys.put("layout/activity_third_report_0", R.layout.activity_third_report);
      sKeys.put("layout/activity_to_delivery_0", R.layout.activity_to_delivery);
      sKeys.put("layout/activity_train_video_0", R.layout.activity_train_video);
      sKeys.put("layout/activity_tripartite_list_0", R.layout.activity_tripartite_list);
      sKeys.put("layout/activity_tv_control_0", R.layout.activity_tv_control);
      sKeys.put("layout/activity_upload_voice_0", R.layout.activity_upload_voice);
      sKeys.put("layout/activity_vat_invoice_0", R.layout.activity_vat_invoice);
      sKeys.put("layout/activity_verify_identity_0", R.layout.activity_verify_identity);
      sKeys.put("layout/activity_version_information_0", R.layout.activity_version_information);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_filter_0", R.layout.activity_video_filter);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_video_replay_0", R.layout.activity_video_replay);
      sKeys.put("layout/activity_video_smooth_0", R.layout.activity_video_smooth);
      sKeys.put("layout/activity_vip_card_manage_0", R.layout.activity_vip_card_manage);
      sKeys.put("layout/activity_voice_0", R.layout.activity_voice);
      sKeys.put("layout/activity_voice_audition_0", R.layout.activity_voice_audition);
      sKeys.put("layout/activity_voice_generate_0", R.layout.activity_voice_generate);
      sKeys.put("layout/activity_voice_list_0", R.layout.activity_voice_list);
      sKeys.put("layout/activity_voice_name_0", R.layout.activity_voice_name);
      sKeys.put("layout/activity_voucher_account_0", R.layout.activity_voucher_account);
      sKeys.put("layout/activity_weixin_login_0", R.layout.activity_weixin_login);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_work_account_0", R.layout.activity_work_account);
      sKeys.put("layout/activity_work_courseplay_0", R.layout.activity_work_courseplay);
      sKeys.put("layout/activity_work_editvideo_0", R.layout.activity_work_editvideo);
      sKeys.put("layout/activity_work_log_0", R.layout.activity_work_log);
      sKeys.put("layout/activity_work_log_detail_0", R.layout.activity_work_log_detail);
      sKeys.put("layout/activity_work_path_detail_0", R.layout.activity_work_path_detail);
      sKeys.put("layout/activity_work_traincourseware_0", R.layout.activity_work_traincourseware);
      sKeys.put("layout/activity_work_uploadcourseware_0", R.layout.activity_work_uploadcourseware);
      sKeys.put("layout/activity_workaccount_areaproduct_0", R.layout.activity_workaccount_areaproduct);
      sKeys.put("layout/activity_workaccount_head_0", R.layout.activity_workaccount_head);
      sKeys.put("layout/activity_workaccount_list_0", R.layout.activity_workaccount_list);
      sKeys.put("layout/activity_x_login_web_0", R.layout.activity_x_login_web);
      sKeys.put("layout/add_other_account_0", R.layout.add_other_account);
      sKeys.put("layout/content_input_idcard_0", R.layout.content_input_idcard);
      sKeys.put("layout/dialog_bubble_0", R.layout.dialog_bubble);
      sKeys.put("layout/dialog_certification_0", R.layout.dialog_certification);
      sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout/dialog_measure_person_0", R.layout.dialog_measure_person);
      sKeys.put("layout/dialog_show_pic_0", R.layout.dialog_show_pic);
      sKeys.put("layout/dlna_control_view_0", R.layout.dlna_control_view);
      sKeys.put("layout/edittext_input_idcard_0", R.layout.edittext_input_idcard);
      sKeys.put("layout/fragment_desc_guide_0", R.layout.fragment_desc_guide);
      sKeys.put("layout/fragment_doctor_introduce_0", R.layout.fragment_doctor_introduce);
      sKeys.put("layout/fragment_exhibition_full_0", R.layout.fragment_exhibition_full);
      sKeys.put("layout/fragment_failuer_self_check_0", R.layout.fragment_failuer_self_check);
      sKeys.put("layout/fragment_health_brnad_0", R.layout.fragment_health_brnad);
      sKeys.put("layout/fragment_health_doctor_0", R.layout.fragment_health_doctor);
      sKeys.put("layout/fragment_health_drug_0", R.layout.fragment_health_drug);
      sKeys.put("layout/fragment_health_examination_0", R.layout.fragment_health_examination);
      sKeys.put("layout/fragment_health_examination2_0", R.layout.fragment_health_examination2);
      sKeys.put("layout/fragment_health_hospital_0", R.layout.fragment_health_hospital);
      sKeys.put("layout/fragment_health_insurance_0", R.layout.fragment_health_insurance);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_home_tab3_0", R.layout.fragment_home_tab3);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_new_report_list_0", R.layout.fragment_new_report_list);
      sKeys.put("layout/fragment_product_category_0", R.layout.fragment_product_category);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_report_list_0", R.layout.fragment_report_list);
      sKeys.put("layout/fragment_report_list_test_0", R.layout.fragment_report_list_test);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_store_all_0", R.layout.fragment_store_all);
      sKeys.put("layout/fragment_store_brand_0", R.layout.fragment_store_brand);
      sKeys.put("layout/fragment_store_home_0", R.layout.fragment_store_home);
      sKeys.put("layout/fragment_store_new_0", R.layout.fragment_store_new);
      sKeys.put("layout/fragment_vat_invoice_0", R.layout.fragment_vat_invoice);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_introduce_0", R.layout.fragment_video_introduce);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_live_0", R.layout.fragment_video_live);
      sKeys.put("layout/fragment_video_live_list_0", R.layout.fragment_video_live_list);
      sKeys.put("layout/fragment_work_all_0", R.layout.fragment_work_all);
      sKeys.put("layout/fragment_work_log_path_0", R.layout.fragment_work_log_path);
      sKeys.put("layout/fragment_year_report_0", R.layout.fragment_year_report);
      sKeys.put("layout/home_full_fragment_0", R.layout.home_full_fragment);
      sKeys.put("layout/include_base_banner_0", R.layout.include_base_banner);
      sKeys.put("layout/include_recycleview_noload_0", R.layout.include_recycleview_noload);
      sKeys.put("layout/item_ai_dialog_content_0", R.layout.item_ai_dialog_content);
      sKeys.put("layout/item_ai_dialog_divider_0", R.layout.item_ai_dialog_divider);
      sKeys.put("layout/item_ai_dialog_time_0", R.layout.item_ai_dialog_time);
      sKeys.put("layout/item_ai_model_mine_0", R.layout.item_ai_model_mine);
      sKeys.put("layout/item_book_tag_0", R.layout.item_book_tag);
      sKeys.put("layout/item_complaint_0", R.layout.item_complaint);
      sKeys.put("layout/item_course_tag_0", R.layout.item_course_tag);
      sKeys.put("layout/item_courseware_0", R.layout.item_courseware);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/item_image_voucher_0", R.layout.item_image_voucher);
      sKeys.put("layout/item_img_desc_text_0", R.layout.item_img_desc_text);
      sKeys.put("layout/item_img_desc_text_old_0", R.layout.item_img_desc_text_old);
      sKeys.put("layout/item_international_video_type_0", R.layout.item_international_video_type);
      sKeys.put("layout/item_list_mine_sign_0", R.layout.item_list_mine_sign);
      sKeys.put("layout/item_logistics_details_company_0", R.layout.item_logistics_details_company);
      sKeys.put("layout/item_logistics_details_main_0", R.layout.item_logistics_details_main);
      sKeys.put("layout/item_logistics_details_received_0", R.layout.item_logistics_details_received);
      sKeys.put("layout/item_logistics_details_title_0", R.layout.item_logistics_details_title);
      sKeys.put("layout/item_logistics_details_tr_0", R.layout.item_logistics_details_tr);
      sKeys.put("layout/item_message_order_layout_0", R.layout.item_message_order_layout);
      sKeys.put("layout/item_message_product_layout_0", R.layout.item_message_product_layout);
      sKeys.put("layout/item_message_text_chat_0", R.layout.item_message_text_chat);
      sKeys.put("layout/item_new_product_banner_0", R.layout.item_new_product_banner);
      sKeys.put("layout/item_reply_0", R.layout.item_reply);
      sKeys.put("layout/item_role_title_0", R.layout.item_role_title);
      sKeys.put("layout/item_search_all_year_0", R.layout.item_search_all_year);
      sKeys.put("layout/item_search_year_0", R.layout.item_search_year);
      sKeys.put("layout/item_search_year_open_0", R.layout.item_search_year_open);
      sKeys.put("layout/item_sign_up_channel_title_0", R.layout.item_sign_up_channel_title);
      sKeys.put("layout/item_single_text_divider_0", R.layout.item_single_text_divider);
      sKeys.put("layout/item_special_column_0", R.layout.item_special_column);
      sKeys.put("layout/item_top_adv_list_0", R.layout.item_top_adv_list);
      sKeys.put("layout/item_video_img_text_0", R.layout.item_video_img_text);
      sKeys.put("layout/item_video_live_0", R.layout.item_video_live);
      sKeys.put("layout/item_video_type_0", R.layout.item_video_type);
      sKeys.put("layout/item_voice_0", R.layout.item_voice);
      sKeys.put("layout/item_volation_type_0", R.layout.item_volation_type);
      sKeys.put("layout/layout_collection_fragment_0", R.layout.layout_collection_fragment);
      sKeys.put("layout/layout_employee_fragment_0", R.layout.layout_employee_fragment);
      sKeys.put("layout/layout_head_lines_0", R.layout.layout_head_lines);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      sKeys.put("layout/layout_header2_0", R.layout.layout_header2);
      sKeys.put("layout/layout_header3_0", R.layout.layout_header3);
      sKeys.put("layout/layout_header4_0", R.layout.layout_header4);
      sKeys.put("layout/layout_header_nft_0", R.layout.layout_header_nft);
      sKeys.put("layout/layout_mine_sign_up_fragment_0", R.layout.layout_mine_sign_up_fragment);
      sKeys.put("layout/layout_navigation_0", R.layout.layout_navigation);
      sKeys.put("layout/layout_order_fragment_0", R.layout.layout_order_fragment);
      sKeys.put("layout/layout_order_header_0", R.layout.layout_order_header);
      sKeys.put("layout/layout_product_split_0", R.layout.layout_product_split);
      sKeys.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
      sKeys.put("layout/layout_text_title_only_0", R.layout.layout_text_title_only);
      sKeys.put("layout/layout_viewpager2_item_0", R.layout.layout_viewpager2_item);
      sKeys.put("layout/logistics_company_action_sheet_0", R.layout.logistics_company_action_sheet);
      sKeys.put("layout/logistics_fragment_0", R.layout.logistics_fragment);
      sKeys.put("layout/mine_layout_0", R.layout.mine_layout);
      sKeys.put("layout/mine_layout_bottom_0", R.layout.mine_layout_bottom);
      sKeys.put("layout/mine_layout_header_0", R.layout.mine_layout_header);
      sKeys.put("layout/mine_new_type_fragment_0", R.layout.mine_new_type_fragment);
      sKeys.put("layout/mine_no_login_header_0", R.layout.mine_no_login_header);
      sKeys.put("layout/order_after_nodes_detail_item_0", R.layout.order_after_nodes_detail_item);
      sKeys.put("layout/order_after_nodes_item_0", R.layout.order_after_nodes_item);
      sKeys.put("layout/order_after_pay_method_item_0", R.layout.order_after_pay_method_item);
      sKeys.put("layout/report_add_account_0", R.layout.report_add_account);
      sKeys.put("layout/request_bind_bottom_0", R.layout.request_bind_bottom);
      sKeys.put("layout/role_list_fragment_0", R.layout.role_list_fragment);
      sKeys.put("layout/search_header_0", R.layout.search_header);
      sKeys.put("layout/text_health_report_0", R.layout.text_health_report);
      sKeys.put("layout/textview_doctoradvice_details_0", R.layout.textview_doctoradvice_details);
      sKeys.put("layout/v_video_fragment_0", R.layout.v_video_fragment);
      sKeys.put("layout/video_cover_view_0", R.layout.video_cover_view);
      sKeys.put("layout/view_nft_base_info_0", R.layout.view_nft_base_info);
      sKeys.put("layout/view_password_notice_info_0", R.layout.view_password_notice_info);
      sKeys.put("layout/view_turning_page_new_0", R.layout.view_turning_page_new);
      // This is the last entry. Counting from the first put, it makes 332, the same figure given
      // as the map's initial capacity.
      sKeys.put("layout/voice_name_title_0", R.layout.voice_name_title);
    }
  }
  /**
   * Second holder, mapping int id to property name. It is filled lazily and once, like the layout
   * table, but independently of it, so reading one table never builds the other.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keys on primitive ints, so no Integer boxing occurs. A capacity of 4 fits ids 0
     * to 3 exactly. Keys are kept sorted, and because they are put in ascending order, each put
     * lands at the end without shifting earlier entries. Getting an id outside 0 to 3 returns
     * null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 holds "_all", which is kept apart from the individual property names. The names take
      // ids 1 to 3 in ASCII order. Ids are literal here, so adding a name means choosing its id
      // explicitly; reusing an id would replace the name already stored under it.
      sKeys.put(0, "_all");
      sKeys.put(1, "isEditMode");
      sKeys.put(2, "label");
      sKeys.put(3, "testBean");
    }
  }
}
