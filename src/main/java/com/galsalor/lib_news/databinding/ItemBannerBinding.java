/*
 * Gives typed access to four views of item_banner: a RelativeLayout, a CycleViewPager from the
 * lib_common banner package, a TextView and a plain View. It also supplies factories to inflate
 * that layout or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which pass
 * R.layout.item_banner to ViewDataBinding and cast the result to this type.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.banner.CycleViewPager;

import com.galsalor.lib_news.R;

/**
 * Views of item_banner.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerRl;

  /**
   * Typed as CycleViewPager from lib_common rather than a framework pager, so callers get that
   * class's API directly.
   */
  @NonNull
  public final CycleViewPager homeBanner;

  @NonNull
  public final TextView iconVideoStatus;

  /**
   * Declared as View, so callers get only the base View API unless they cast it.
   */
  @NonNull
  public final View lineV;

  /**
   * Views arrive in field-name order (bannerRl, homeBanner, iconVideoStatus, lineV), and each
   * final field is assigned once.
   */
  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerRl, CycleViewPager homeBanner, TextView iconVideoStatus, View lineV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRl = bannerRl;
    this.homeBanner = homeBanner;
    this.iconVideoStatus = iconVideoStatus;
    this.lineV = lineV;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the given parent for layout params. Whether the view is added to it depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller supplies layout params and
    // attaches the view.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.item_banner so the library builds the matching binding for the view, then
    // casts it to this type.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
