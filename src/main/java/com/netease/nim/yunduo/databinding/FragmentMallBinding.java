/*
 * Holds typed references to the views of the R.layout.fragment_mall layout, so that callers can
 * reach them without looking each one up by id. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists.
 * Either way, the data binding library builds the instance, and it fills all 53 final fields
 * through the single protected constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.view.SlideMonitorNestedScrollView;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.widget.XTabLayout;
import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMallBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is typed as a SlideMonitorNestedScrollView, not an app bar
   * widget. Code that casts it or attaches app bar behaviour must go by the declared type.
   */
  @NonNull
  public final SlideMonitorNestedScrollView appBarLayout;

  @NonNull
  public final ImageView back;

  /**
   * The spelling coordnatorLayout must match the constructor parameter and every caller that reads
   * this field, so a rename has to change all of them together.
   */
  @NonNull
  public final CoordinatorLayout coordnatorLayout;

  @NonNull
  public final RelativeLayout employeeRecommendDataLayout;

  @NonNull
  public final LinearLayout employeeRecommendLayout;

  @NonNull
  public final LinearLayout employeeRecommendTitle;

  @NonNull
  public final ViewPager employeeViewPager;

  @NonNull
  public final LinearLayout goodProduct;

  @NonNull
  public final TextView goodProductTitle;

  @NonNull
  public final LinearLayout headLinesLayout;

  /**
   * This layout holds two XTabLayout fields, headTabLayout and xtabLayout. They are told apart
   * only by which constructor slot fills each one, so they must not be swapped.
   */
  @NonNull
  public final XTabLayout headTabLayout;

  /**
   * headlinesViewpager and employeeViewPager are both ViewPager fields. As with the tab layouts,
   * only their position in the constructor arguments decides which view each one gets.
   */
  @NonNull
  public final ViewPager headlinesViewpager;

  @NonNull
  public final RecyclerView healthService;

  @NonNull
  public final LinearLayout healthServiceContainer;

  @NonNull
  public final LinearLayout healthServiceLayout;

  @NonNull
  public final TextView healthServiceTitle;

  /**
   * homeBanner is the only field typed as the library's CycleViewPager. The other pagers are plain
   * ViewPager.
   */
  @NonNull
  public final CycleViewPager homeBanner;

  @NonNull
  public final RecyclerView homeMianService;

  @NonNull
  public final LinearLayout homeSearchLayout;

  @NonNull
  public final LinearLayout homeServiceContainer;

  @NonNull
  public final LinearLayout homeServiceLayout;

  @NonNull
  public final TextView homeServiceTitle;

  @NonNull
  public final RecyclerView homeSmartRv;

  @NonNull
  public final ImageView imgHomeScan;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llGoodProductContainer;

  @NonNull
  public final LinearLayout llHomeRelateProductContainer;

  @NonNull
  public final LinearLayout llHotRecommend;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llNewGoodReleaseContainer;

  @NonNull
  public final LinearLayout llTodayNew;

  @NonNull
  public final LinearLayout mallTitleLayout;

  @NonNull
  public final ImageView nearbyStore;

  @NonNull
  public final TextView newGoodReleaseTitle;

  @NonNull
  public final LinearLayout newProductRelease;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RecyclerView recyclerToday;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvHomeRelateProduct;

  @NonNull
  public final ImageView serviceEngineer;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout smartHomeContainer;

  @NonNull
  public final LinearLayout smartHomeLayout;

  @NonNull
  public final TextView smartHomeTitle;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final TextView tvHomeHotRecommend;

  @NonNull
  public final TextView tvHomeNewRecommend;

  @NonNull
  public final TextView tvHomeRelateProduct;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final LinearLayout viewTitle;

  @NonNull
  public final XTabLayout xtabLayout;

  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideMonitorNestedScrollView appBarLayout, ImageView back,
      CoordinatorLayout coordnatorLayout, RelativeLayout employeeRecommendDataLayout,
      LinearLayout employeeRecommendLayout, LinearLayout employeeRecommendTitle,
      ViewPager employeeViewPager, LinearLayout goodProduct, TextView goodProductTitle,
      LinearLayout headLinesLayout, XTabLayout headTabLayout, ViewPager headlinesViewpager,
      RecyclerView healthService, LinearLayout healthServiceContainer,
      LinearLayout healthServiceLayout, TextView healthServiceTitle, CycleViewPager homeBanner,
      RecyclerView homeMianService, LinearLayout homeSearchLayout,
      LinearLayout homeServiceContainer, LinearLayout homeServiceLayout,
      TextView homeServiceTitle, RecyclerView homeSmartRv, ImageView imgHomeScan, ImageView ivCar,
      LinearLayout liveLayout, LinearLayout llCar, LinearLayout llGoodProductContainer,
      LinearLayout llHomeRelateProductContainer, LinearLayout llHotRecommend, LinearLayout llLive,
      LinearLayout llNewGoodReleaseContainer, LinearLayout llTodayNew, LinearLayout mallTitleLayout,
      ImageView nearbyStore, TextView newGoodReleaseTitle, LinearLayout newProductRelease,
      RecyclerView recyclerHot, RecyclerView recyclerToday, SmartRefreshLayout refreshLayout,
      RecyclerView rlvHomeRelateProduct, ImageView serviceEngineer, LinearLayout serviceLayout,
      LinearLayout smartHomeContainer, LinearLayout smartHomeLayout, TextView smartHomeTitle,
      ImageView topBgImage, TextView tvHomeHotRecommend, TextView tvHomeNewRecommend,
      TextView tvHomeRelateProduct, TextView tvHomeSearch, LinearLayout viewTitle,
      XTabLayout xtabLayout) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding. The
    // only subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.coordnatorLayout = coordnatorLayout;
    this.employeeRecommendDataLayout = employeeRecommendDataLayout;
    this.employeeRecommendLayout = employeeRecommendLayout;
    this.employeeRecommendTitle = employeeRecommendTitle;
    this.employeeViewPager = employeeViewPager;
    this.goodProduct = goodProduct;
    this.goodProductTitle = goodProductTitle;
    this.headLinesLayout = headLinesLayout;
    this.headTabLayout = headTabLayout;
    this.headlinesViewpager = headlinesViewpager;
    this.healthService = healthService;
    this.healthServiceContainer = healthServiceContainer;
    this.healthServiceLayout = healthServiceLayout;
    this.healthServiceTitle = healthServiceTitle;
    this.homeBanner = homeBanner;
    this.homeMianService = homeMianService;
    this.homeSearchLayout = homeSearchLayout;
    this.homeServiceContainer = homeServiceContainer;
    this.homeServiceLayout = homeServiceLayout;
    this.homeServiceTitle = homeServiceTitle;
    this.homeSmartRv = homeSmartRv;
    this.imgHomeScan = imgHomeScan;
    this.ivCar = ivCar;
    this.liveLayout = liveLayout;
    this.llCar = llCar;
    this.llGoodProductContainer = llGoodProductContainer;
    this.llHomeRelateProductContainer = llHomeRelateProductContainer;
    this.llHotRecommend = llHotRecommend;
    this.llLive = llLive;
    this.llNewGoodReleaseContainer = llNewGoodReleaseContainer;
    this.llTodayNew = llTodayNew;
    this.mallTitleLayout = mallTitleLayout;
    this.nearbyStore = nearbyStore;
    this.newGoodReleaseTitle = newGoodReleaseTitle;
    this.newProductRelease = newProductRelease;
    this.recyclerHot = recyclerHot;
    this.recyclerToday = recyclerToday;
    this.refreshLayout = refreshLayout;
    this.rlvHomeRelateProduct = rlvHomeRelateProduct;
    this.serviceEngineer = serviceEngineer;
    this.serviceLayout = serviceLayout;
    this.smartHomeContainer = smartHomeContainer;
    this.smartHomeLayout = smartHomeLayout;
    this.smartHomeTitle = smartHomeTitle;
    this.topBgImage = topBgImage;
    this.tvHomeHotRecommend = tvHomeHotRecommend;
    this.tvHomeNewRecommend = tvHomeNewRecommend;
    this.tvHomeRelateProduct = tvHomeRelateProduct;
    this.tvHomeSearch = tvHomeSearch;
    this.viewTitle = viewTitle;
    this.xtabLayout = xtabLayout;
  }

  /**
   * If attachToParent is true, the inflated root is added to parent. If it is false, parent is
   * used only to build the root's layout params.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument overload below, and both pass the fixed
   * layout id R.layout.fragment_mall. The component argument is passed through untouched, and null
   * is allowed.
   */
  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, parent, attachToParent, component);
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout params against a container. The
   * caller must set layout params when it adds the root view somewhere.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of an already inflated fragment_mall layout. No
   * new views are inflated here.
   */
  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, which this cast narrows. It succeeds
    // only if the library built a FragmentMallBinding for this layout id.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
