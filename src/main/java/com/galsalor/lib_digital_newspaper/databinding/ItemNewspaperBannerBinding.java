/*
 * Holds the single view of the item_newspaper_banner layout, a CycleViewPager from the common
 * module. The inflate overloads build the layout and bind wraps an existing view. Overloads that
 * take a component are marked deprecated, and the rest use DataBindingUtil's default component.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.banner.CycleViewPager;

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of item_newspaper_banner.
 */
public abstract class ItemNewspaperBannerBinding extends ViewDataBinding {
  /**
   * Marked non-null, so the layout is expected to always contain the view with id banner_prod_cat.
   */
  @NonNull
  public final CycleViewPager bannerProdCat;

  protected ItemNewspaperBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CycleViewPager bannerProdCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerProdCat = bannerProdCat;
  }

  @NonNull
  public static ItemNewspaperBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewspaperBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id; only root and attachToRoot
    // differ between them.
    return ViewDataBinding.<ItemNewspaperBannerBinding>inflateInternal(inflater, R.layout.item_newspaper_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewspaperBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewspaperBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewspaperBannerBinding>inflateInternal(inflater, R.layout.item_newspaper_banner, null, false, component);
  }

  public static ItemNewspaperBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewspaperBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ItemNewspaperBannerBinding)bind(component, view, R.layout.item_newspaper_banner);
  }
}
