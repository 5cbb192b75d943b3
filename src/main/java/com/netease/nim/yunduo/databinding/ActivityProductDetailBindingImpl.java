/*
 * Connects the product detail screen's inflated view tree to typed fields, with almost no data
 * logic of its own. Static tables fix where each view lands in a 165-slot array. The public
 * constructor has mapBindings walk the root once to fill that array, and the private one hands
 * each slot, cast to its view type, to the superclass. The only observed child is the included
 * title binding: its changes set a dirty bit, and executeBindings clears the bits and runs that
 * child's bindings. A single long, mDirtyFlags, guarded by synchronized(this), is the state shared
 * by invalidateAll, hasPendingBindings, onFieldChange and executeBindings.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.netease.nim.yunduo.R;

/**
 * Holds no variables or expressions of its own. Beyond the superclass, its only work is keeping
 * the dirty bits and forwarding invalidation, lifecycle and execution to the included title
 * binding.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    /**
     * Describes the single include: the view in slot 1 contains a layout_text_title_only layout,
     * and that layout's binding object is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its slot in the bindings array. Lookup is by ID, so the order
     * of the puts below carries no meaning. Slots 0 to 2 are not in this table; the root, the
     * include holder and the included binding are placed through the other arguments to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 165 is the size of the bindings array, covering slots 0 to 164. It must equal the count
        // passed to mapBindings in the public constructor, so adding a view means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(165);
        // The three arrays are parallel: the layout name, target slot and layout resource at the
        // same position describe one include, so they must keep equal lengths.
        sIncludes.setIncludes(1, 
            new String[] {"layout_text_title_only"},
            new int[] {2},
            new int[] {com.netease.nim.yunduo.R.layout.layout_text_title_only});
        sViewsWithIds = new SparseIntArray();
        // The first ID-mapped slot is 3; for example, fl_prod_detail_all_container ends up in
        // bindings[3], which the private constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.fl_prod_detail_all_container, 3);
        sViewsWithIds.put(R.id.rl_prod_detail_unavailable_container, 4);
        sViewsWithIds.put(R.id.imgv_prod_detail_unavailable, 5);
        sViewsWithIds.put(R.id.tv_prod_detail_hint, 6);
        sViewsWithIds.put(R.id.btn_prod_detail_back, 7);
        sViewsWithIds.put(R.id.ll_prod_detail_all_comment_container, 8);
        sViewsWithIds.put(R.id.afl_prod_detail_comment_category_container, 9);
        sViewsWithIds.put(R.id.srl_prod_detail_all_comment_container, 10);
        sViewsWithIds.put(R.id.rlv_prod_detail_all_comment_list, 11);
        sViewsWithIds.put(R.id.tv_prod_detail_no_more_hit, 12);
        sViewsWithIds.put(R.id.nsv_prod_detail_scroll_view, 13);
        sViewsWithIds.put(R.id.ll_prod_detail_big_container, 14);
        sViewsWithIds.put(R.id.top_banner_rl, 15);
        // banner goes to slot 16, and bindings[16] is the eighth view argument in the super call,
        // cast to ViewPager. Changing a slot number here without changing that index would hand
        // the wrong view to a field or fail the cast.
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.default_image, 18);
        sViewsWithIds.put(R.id.float_layer, 19);
        sViewsWithIds.put(R.id.nft_bg, 20);
        sViewsWithIds.put(R.id.nft_module_container, 21);
        sViewsWithIds.put(R.id.tv_buy_count, 22);
        sViewsWithIds.put(R.id.type_tag_layout, 23);
        sViewsWithIds.put(R.id.type_tag_recycler_view, 24);
        sViewsWithIds.put(R.id.nft_price_container, 25);
        sViewsWithIds.put(R.id.tv_now_price, 26);
        sViewsWithIds.put(R.id.nft_current_price, 27);
        sViewsWithIds.put(R.id.nft_unity_price, 28);
        sViewsWithIds.put(R.id.nft_commission_price, 29);
        sViewsWithIds.put(R.id.nft_cashcoupon_price, 30);
        sViewsWithIds.put(R.id.nft_limit_number, 31);
        sViewsWithIds.put(R.id.nft_product_name, 32);
        sViewsWithIds.put(R.id.price_fl, 33);
        sViewsWithIds.put(R.id.rlv_prod_detail_price_container, 34);
        sViewsWithIds.put(R.id.tv_prod_detail_price1, 35);
        sViewsWithIds.put(R.id.tv_prod_detail_price_desc, 36);
        sViewsWithIds.put(R.id.tv_prod_detail_price3, 37);
        sViewsWithIds.put(R.id.tv_prod_detail_price4, 38);
        sViewsWithIds.put(R.id.ll_prod_detail_commission_container, 39);
        sViewsWithIds.put(R.id.rl_prod_detail_commission_container, 40);
        sViewsWithIds.put(R.id.tv_prod_detail_commission, 41);
        sViewsWithIds.put(R.id.tv_prod_detail_commission2, 42);
        sViewsWithIds.put(R.id.tv_prod_detail_commission4, 43);
        sViewsWithIds.put(R.id.tv_prod_detail_commission3, 44);
        sViewsWithIds.put(R.id.redbanner_container, 45);
        sViewsWithIds.put(R.id.no_price_ll, 46);
        sViewsWithIds.put(R.id.state_info_text, 47);
        sViewsWithIds.put(R.id.look_area_text, 48);
        sViewsWithIds.put(R.id.tv_prod_detail_prod_title, 49);
        sViewsWithIds.put(R.id.product_tag, 50);
        sViewsWithIds.put(R.id.ll_book_tag, 51);
        sViewsWithIds.put(R.id.rl_book_tag, 52);
        sViewsWithIds.put(R.id.ll_course_tag, 53);
        sViewsWithIds.put(R.id.rl_course_tag, 54);
        sViewsWithIds.put(R.id.ll_prod_detail_author_layout, 55);
        sViewsWithIds.put(R.id.tv_prod_detail_author_title, 56);
        sViewsWithIds.put(R.id.tv_prod_detail_author_info, 57);
        sViewsWithIds.put(R.id.view_prod_detail_author_info, 58);
        sViewsWithIds.put(R.id.tv_prod_detail_enterprise, 59);
        sViewsWithIds.put(R.id.v_prod_detail_enterprise, 60);
        sViewsWithIds.put(R.id.enter_school_ExamDate_layout, 61);
        sViewsWithIds.put(R.id.enter_school_ExamDate, 62);
        sViewsWithIds.put(R.id.tv_prod_detail_date, 63);
        sViewsWithIds.put(R.id.v_detail_class_address, 64);
        sViewsWithIds.put(R.id.on_course_area_layout, 65);
        sViewsWithIds.put(R.id.tv_detail_class_address, 66);
        sViewsWithIds.put(R.id.v_detail_class_address_right, 67);
        sViewsWithIds.put(R.id.course_area_layout, 68);
        sViewsWithIds.put(R.id.course_area, 69);
        sViewsWithIds.put(R.id.v_prod_detail_edu_number, 70);
        sViewsWithIds.put(R.id.tv_prod_detail_edu_number, 71);
        sViewsWithIds.put(R.id.award_author_time_layout, 72);
        sViewsWithIds.put(R.id.award_record_list_layout, 73);
        sViewsWithIds.put(R.id.ll_prod_detail_price_describe, 74);
        sViewsWithIds.put(R.id.tv_prod_detail_price_describe, 75);
        sViewsWithIds.put(R.id.rl_prod_detail_service_container, 76);
        sViewsWithIds.put(R.id.imgv_prod_detail_service_more, 77);
        sViewsWithIds.put(R.id.tv_prod_detail_service_desc, 78);
        sViewsWithIds.put(R.id.rl_prod_detail_rank_top, 79);
        sViewsWithIds.put(R.id.imgv_prod_detail_hotSales_icon, 80);
        sViewsWithIds.put(R.id.imgv_prod_detail_hotSales_more, 81);
        sViewsWithIds.put(R.id.tv_prod_detail_domestic, 82);
        sViewsWithIds.put(R.id.ll_nft_container, 83);
        sViewsWithIds.put(R.id.benefit_container, 84);
        sViewsWithIds.put(R.id.choosen_container, 85);
        sViewsWithIds.put(R.id.choose_tags_ll, 86);
        sViewsWithIds.put(R.id.tv_selected, 87);
        sViewsWithIds.put(R.id.tags_tv, 88);
        sViewsWithIds.put(R.id.comment_division, 89);
        sViewsWithIds.put(R.id.comment_layout, 90);
        sViewsWithIds.put(R.id.comment_size, 91);
        sViewsWithIds.put(R.id.btn_go_product_comments, 92);
        sViewsWithIds.put(R.id.comment_user_head, 93);
        sViewsWithIds.put(R.id.comment_user_name, 94);
        sViewsWithIds.put(R.id.comment_star, 95);
        sViewsWithIds.put(R.id.comment_user_time, 96);
        sViewsWithIds.put(R.id.et_content, 97);
        sViewsWithIds.put(R.id.rl_prod_detail_comment_container, 98);
        sViewsWithIds.put(R.id.tv_prod_detail_evaluate_title, 99);
        sViewsWithIds.put(R.id.tv_prod_detail_more_comment, 100);
        sViewsWithIds.put(R.id.afl_prod_detail_prod_title_container, 101);
        sViewsWithIds.put(R.id.ll_prod_detail_evaluate_container, 102);
        sViewsWithIds.put(R.id.pdf_cover, 103);
        sViewsWithIds.put(R.id.ll_prod_detail_product_desc_container, 104);
        sViewsWithIds.put(R.id.ll_prod_detail_design_story_container, 105);
        sViewsWithIds.put(R.id.ll_prod_detail_tech_story_container, 106);
        sViewsWithIds.put(R.id.ll_prod_detail_brand_story_container, 107);
        sViewsWithIds.put(R.id.ll_entry_file_container, 108);
        sViewsWithIds.put(R.id.ll_entry_image_container, 109);
        // Slots 111 and 110 are listed out of order, which is harmless because entries are keyed
        // by ID. What matters is that story stays 111 and video 110 to match the constructor,
        // where both are LinearLayout casts, so a swap would not fail but would silently cross the
        // two fields.
        sViewsWithIds.put(R.id.ll_entry_story_container, 111);
        sViewsWithIds.put(R.id.ll_entry_video_container, 110);
        sViewsWithIds.put(R.id.ll_author_container, 112);
        sViewsWithIds.put(R.id.ll_prod_detail_news_recommend_container, 113);
        sViewsWithIds.put(R.id.ll_prod_detail_like_recommend_container, 114);
        sViewsWithIds.put(R.id.rl_prod_detail_title_bar_container, 115);
        sViewsWithIds.put(R.id.imgv_prod_detail_title_back, 116);
        sViewsWithIds.put(R.id.fl_prod_detail_title_more_container, 117);
        sViewsWithIds.put(R.id.imgv_prod_detail_title_more, 118);
        sViewsWithIds.put(R.id.tv_edit_awards, 119);
        sViewsWithIds.put(R.id.imgv_prod_detail_title_avatar, 120);
        sViewsWithIds.put(R.id.imgv_prod_detail_title_share, 121);
        sViewsWithIds.put(R.id.imgv_prod_detail_title_cart, 122);
        sViewsWithIds.put(R.id.tv_prod_detail_title_desc, 123);
        sViewsWithIds.put(R.id.floating_menu_layout, 124);
        sViewsWithIds.put(R.id.float_good_layout, 125);
        sViewsWithIds.put(R.id.float_good_text, 126);
        sViewsWithIds.put(R.id.float_good_indicator, 127);
        sViewsWithIds.put(R.id.float_comment_layout, 128);
        sViewsWithIds.put(R.id.float_comment_text, 129);
        sViewsWithIds.put(R.id.float_comment_indicator, 130);
        sViewsWithIds.put(R.id.float_detail_layout, 131);
        sViewsWithIds.put(R.id.float_detail_text, 132);
        sViewsWithIds.put(R.id.float_detail_indicator, 133);
        sViewsWithIds.put(R.id.tl_prod_detail_nav_bar, 134);
        sViewsWithIds.put(R.id.rlv_prod_detail_op_type_container, 135);
        sViewsWithIds.put(R.id.authentication_hint_ll, 136);
        sViewsWithIds.put(R.id.authentication_tip, 137);
        sViewsWithIds.put(R.id.authentication_text, 138);
        sViewsWithIds.put(R.id.save_vote_text, 139);
        sViewsWithIds.put(R.id.rl_bottom, 140);
        sViewsWithIds.put(R.id.ll_prod_detail_shopping_cart, 141);
        sViewsWithIds.put(R.id.shop_cart_container, 142);
        sViewsWithIds.put(R.id.tv_shopCar, 143);
        sViewsWithIds.put(R.id.ll_prod_detail_kefu, 144);
        sViewsWithIds.put(R.id.tv_kefu, 145);
        sViewsWithIds.put(R.id.ll_prod_detail_collection, 146);
        sViewsWithIds.put(R.id.imgv_prod_detail_collection, 147);
        sViewsWithIds.put(R.id.tv_prod_detail_collection, 148);
        sViewsWithIds.put(R.id.tv_buy_now, 149);
        sViewsWithIds.put(R.id.ll_prod_detail_put_into_cart, 150);
        sViewsWithIds.put(R.id.tv_prod_detail_put_into_cart, 151);
        sViewsWithIds.put(R.id.tv_prod_detail_buy_now, 152);
        sViewsWithIds.put(R.id.rl_live, 153);
        sViewsWithIds.put(R.id.ll_live, 154);
        sViewsWithIds.put(R.id.iv_live, 155);
        sViewsWithIds.put(R.id.tv_live_status, 156);
        sViewsWithIds.put(R.id.tv_watch_count, 157);
        sViewsWithIds.put(R.id.rl_video, 158);
        sViewsWithIds.put(R.id.iv_video, 159);
        sViewsWithIds.put(R.id.tv_mall_replay, 160);
        sViewsWithIds.put(R.id.rl_nft, 161);
        sViewsWithIds.put(R.id.iv_nft, 162);
        sViewsWithIds.put(R.id.tv_nft_szls, 163);
        // Slot 164 is the highest slot, one below the array size of 165.
        sViewsWithIds.put(R.id.read_layout, 164);
    }

    /**
     * Used when a view tree already exists: mapBindings walks root once and returns an Object[165]
     * in which each slot holds the view found for it, or, for slot 2, the included binding.
     */
    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 165 here must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 165, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The 1 passed to super reserves one observable local field, id 0,
     * which setContainedBinding later fills with the included binding.
     */
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so each index must match
        // its cast. A view of another type in that slot throws ClassCastException here, during
        // construction.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.ui.product.AutoFlexableLayout) bindings[9]
            , (com.netease.nim.yunduo.ui.product.AutoFlexableLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[137]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.TextView) bindings[92]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.RatingBar) bindings[95]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[97]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[117]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.TextView) bindings[129]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.TextView) bindings[132]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.TextView) bindings[126]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.ImageView) bindings[147]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[77]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[120]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[155]
            , (android.widget.ImageView) bindings[162]
            , (android.widget.ImageView) bindings[159]
            , (com.netease.nim.yunduo.databinding.LayoutTextTitleOnlyBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[154]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[146]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[150]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[164]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.RelativeLayout) bindings[140]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.RelativeLayout) bindings[153]
            , (android.widget.LinearLayout) bindings[161]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[158]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[139]
            , (android.widget.LinearLayout) bindings[142]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[88]
            , (com.google.android.material.tabs.TabLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[157]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[64]
            , (android.widget.ImageView) bindings[67]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[58]
            );
        // Clears the tags of the root container and the read layout now that both views are held
        // in fields.
        this.clProdDetailContainer.setTag(null);
        this.experienceReadLayout.setTag(null);
        // Registers the included binding as local field 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutTextTitleOnly);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Comes last so every field and the child are in place before the first rebind is
        // scheduled. It replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale. It sets only bit 0x2 (flag 1, which has no field behind it)
     * and also invalidates the included binding, so both re-execute on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any earlier bits are replaced. That
                // is enough because executeBindings treats every nonzero value the same.
                mDirtyFlags = 0x2L;
        }
        layoutTextTitleOnly.invalidateAll();
        // Schedules a later executeBindings instead of binding synchronously.
        requestRebind();
    }

    /**
     * True while this binding or the included one still has work. It is true after construction
     * (0x2) and false after executeBindings. For example, a child field-0 change then sets 0x1 and
     * makes it true again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this monitor is not held while the child is
        // queried.
        if (layoutTextTitleOnly.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to the included binding so both observe LiveData against one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTextTitleOnly.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the included binding registered by setContainedBinding. Any other id
     * returns false, and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTextTitleOnly((com.netease.nim.yunduo.databinding.LayoutTextTitleOnlyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it ORs in bit 0x1, keeping any 0x2 already set, and returns true so a
     * rebind follows. Other field ids return false and leave the flags alone.
     */
    private boolean onChangeLayoutTextTitleOnly(com.netease.nim.yunduo.databinding.LayoutTextTitleOnlyBinding LayoutTextTitleOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. Since there are no expressions of its own, the dirty bits are not
     * inspected, only reset.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change that arrives during the
            // child's pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending work, if any, as part of this pass.
        executeBindingsOn(layoutTextTitleOnly);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTextTitleOnly
        flag 1 (0x2L): null
    flag mapping end*/
}
