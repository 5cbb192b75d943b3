package com.netease.nim.yunduo;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.netease.nim.yunduo.databinding.LayoutHeader4BindingImpl;
import com.netease.nim.yunduo.databinding.LayoutHeaderNftBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutMineSignUpFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutNavigationBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutOrderFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutOrderHeaderBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutProductSplitBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutSearchBarBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutTextTitleOnlyBindingImpl;
import com.netease.nim.yunduo.databinding.LayoutViewpager2ItemBindingImpl;
import com.netease.nim.yunduo.databinding.LogisticsCompanyActionSheetBindingImpl;
import com.netease.nim.yunduo.databinding.LogisticsFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.MineLayoutBindingImpl;
import com.netease.nim.yunduo.databinding.MineLayoutBottomBindingImpl;
import com.netease.nim.yunduo.databinding.MineLayoutHeaderBindingImpl;
import com.netease.nim.yunduo.databinding.MineNewTypeFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.MineNoLoginHeaderBindingImpl;
import com.netease.nim.yunduo.databinding.OrderAfterNodesDetailItemBindingImpl;
import com.netease.nim.yunduo.databinding.OrderAfterNodesItemBindingImpl;
import com.netease.nim.yunduo.databinding.OrderAfterPayMethodItemBindingImpl;
import com.netease.nim.yunduo.databinding.ReportAddAccountBindingImpl;
import com.netease.nim.yunduo.databinding.RequestBindBottomBindingImpl;
import com.netease.nim.yunduo.databinding.RoleListFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.SearchHeaderBindingImpl;
import com.netease.nim.yunduo.databinding.TextHealthReportBindingImpl;
import com.netease.nim.yunduo.databinding.TextviewDoctoradviceDetailsBindingImpl;
import com.netease.nim.yunduo.databinding.VVideoFragmentBindingImpl;
import com.netease.nim.yunduo.databinding.VideoCoverViewBindingImpl;
import com.netease.nim.yunduo.databinding.ViewNftBaseInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ViewPasswordNoticeInfoBindingImpl;
import com.netease.nim.yunduo.databinding.ViewTurningPageNewBindingImpl;
import com.netease.nim.yunduo.databinding.VoiceNameTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class maps this module's layout ids and root view tags to their binding classes. It also
 * lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This maps layout resource ids to internal ids 1..332, which decide the block and case used in
   * getDataBinder. The 332 only sets the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(332);

  // Internal layout ids 301..332
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case accepts only the exact "layout/<name>_0" tag of its layout. Calling equals on the
    // literal keeps a non-String tag from throwing here. A wrong tag raises
    // IllegalArgumentException naming the expected layout, so a view inflated from another layout
    // is never bound to the wrong class.
    switch(internalId) {
      case  301:
        if ("layout/layout_header4_0".equals(tag)) {
          return new LayoutHeader4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header4 is invalid. Received: " + tag);
      case  302:
        if ("layout/layout_header_nft_0".equals(tag)) {
          return new LayoutHeaderNftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_nft is invalid. Received: " + tag);
      case  303:
        if ("layout/layout_mine_sign_up_fragment_0".equals(tag)) {
          return new LayoutMineSignUpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_sign_up_fragment is invalid. Received: " + tag);
      case  304:
        if ("layout/layout_navigation_0".equals(tag)) {
          return new LayoutNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation is invalid. Received: " + tag);
      case  305:
        if ("layout/layout_order_fragment_0".equals(tag)) {
          return new LayoutOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_fragment is invalid. Received: " + tag);
      case  306:
        if ("layout/layout_order_header_0".equals(tag)) {
          return new LayoutOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_header is invalid. Received: " + tag);
      case  307:
        if ("layout/layout_product_split_0".equals(tag)) {
          return new LayoutProductSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_split is invalid. Received: " + tag);
      case  308:
        if ("layout/layout_search_bar_0".equals(tag)) {
          return new LayoutSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
      case  309:
        if ("layout/layout_text_title_only_0".equals(tag)) {
          return new LayoutTextTitleOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_title_only is invalid. Received: " + tag);
      case  310:
        if ("layout/layout_viewpager2_item_0".equals(tag)) {
          return new LayoutViewpager2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_viewpager2_item is invalid. Received: " + tag);
      case  311:
        if ("layout/logistics_company_action_sheet_0".equals(tag)) {
          return new LogisticsCompanyActionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logistics_company_action_sheet is invalid. Received: " + tag);
      case  312:
        if ("layout/logistics_fragment_0".equals(tag)) {
          return new LogisticsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logistics_fragment is invalid. Received: " + tag);
      case  313:
        if ("layout/mine_layout_0".equals(tag)) {
          return new MineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_layout is invalid. Received: " + tag);
      case  314:
        if ("layout/mine_layout_bottom_0".equals(tag)) {
          return new MineLayoutBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_layout_bottom is invalid. Received: " + tag);
      case  315:
        if ("layout/mine_layout_header_0".equals(tag)) {
          return new MineLayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_layout_header is invalid. Received: " + tag);
      case  316:
        if ("layout/mine_new_type_fragment_0".equals(tag)) {
          return new MineNewTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_new_type_fragment is invalid. Received: " + tag);
      case  317:
        if ("layout/mine_no_login_header_0".equals(tag)) {
          return new MineNoLoginHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_no_login_header is invalid. Received: " + tag);
      case  318:
        if ("layout/order_after_nodes_detail_item_0".equals(tag)) {
          return new OrderAfterNodesDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_after_nodes_detail_item is invalid. Received: " + tag);
      case  319:
        if ("layout/order_after_nodes_item_0".equals(tag)) {
          return new OrderAfterNodesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_after_nodes_item is invalid. Received: " + tag);
      case  320:
        if ("layout/order_after_pay_method_item_0".equals(tag)) {
          return new OrderAfterPayMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_after_pay_method_item is invalid. Received: " + tag);
      case  321:
        if ("layout/report_add_account_0".equals(tag)) {
          return new ReportAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_add_account is invalid. Received: " + tag);
      case  322:
        if ("layout/request_bind_bottom_0".equals(tag)) {
          return new RequestBindBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_bind_bottom is invalid. Received: " + tag);
      case  323:
        if ("layout/role_list_fragment_0".equals(tag)) {
          return new RoleListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_list_fragment is invalid. Received: " + tag);
      case  324:
        if ("layout/search_header_0".equals(tag)) {
          return new SearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
      case  325:
        if ("layout/text_health_report_0".equals(tag)) {
          return new TextHealthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_health_report is invalid. Received: " + tag);
      case  326:
        if ("layout/textview_doctoradvice_details_0".equals(tag)) {
          return new TextviewDoctoradviceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for textview_doctoradvice_details is invalid. Received: " + tag);
      case  327:
        if ("layout/v_video_fragment_0".equals(tag)) {
          return new VVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_video_fragment is invalid. Received: " + tag);
      case  328:
        if ("layout/video_cover_view_0".equals(tag)) {
          return new VideoCoverViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_cover_view is invalid. Received: " + tag);
      case  329:
        if ("layout/view_nft_base_info_0".equals(tag)) {
          return new ViewNftBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nft_base_info is invalid. Received: " + tag);
      case  330:
        if ("layout/view_password_notice_info_0".equals(tag)) {
          return new ViewPasswordNoticeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_password_notice_info is invalid. Received: " + tag);
      case  331:
        if ("layout/view_turning_page_new_0".equals(tag)) {
          return new ViewTurningPageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_turning_page_new is invalid. Received: " + tag);
      case  332:
        if ("layout/voice_name_title_0".equals(tag)) {
          return new VoiceNameTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_name_title is invalid. Received: " + tag);
    }
    // Every id from 301 to 332 either returns or throws above. Only ids from 333 to 350, which the
    // dispatcher still routes to this block, reach this point.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of this
    // mapper" and falls through to null. Internal ids therefore start at 1, and any id given to
    // the lookup must be positive.
    if(localizedLayoutId > 0) {
      // The tag is checked once, before dispatch. A known layout whose root view has no tag
      // throws, while an unknown layout id only returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into blocks of fifty internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 keeps multiples of fifty in the lower block. Id 300 gives 299 / 50 = 5 and
        // goes to block 5, 301 gives 300 / 50 = 6 and goes to block 6, and 1 gives 0. A value of
        // 351 or more matches no case and returns null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup. Of a non-empty array, only the first view's
    // tag is checked, and a missing tag throws for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map. An unknown tag also gives 0, the same "not
    // found" value that getDataBinder treats as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The twenty mappers below fill the initial capacity of 20 exactly. Adding another module only
    // grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // Layouts from each listed module are resolved by that module's own mapper, so each module
    // must appear here for its bindings to be found.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_action.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_author.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_buy.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_character.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_depth_report.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_details.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_digital_newspaper.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_exam.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_im.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_news.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_news_flash.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_search.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_shared.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_topic.DataBinderMapperImpl());
    result.add(new com.galsalor.lib_video_edit.DataBinderMapperImpl());
    result.add(new com.cyleto.video.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    result.add(new com.dalrevex.lib_mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested static holder, so Java creates it only the first time getLayoutId
   * reads sKeys, not when this mapper is loaded. Keys are tags of the form "layout/<name>_0".
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(332);
  }
}
