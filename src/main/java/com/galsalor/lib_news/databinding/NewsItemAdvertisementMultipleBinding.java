/*
 * Exposes the three id-bearing views of the news_item_advertisement_multiple layout, one of them a
 * CycleViewPager banner, as final, non-null fields. Static factories either inflate the layout or
 * wrap an existing root. The overloads without a component pass the default binding component to
 * the deprecated overloads, which supply the layout id to the base class.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.banner.CycleViewPager;

import com.galsalor.lib_news.R;

/**
 * Views of news_item_advertisement_multiple.
 */
public abstract class NewsItemAdvertisementMultipleBinding extends ViewDataBinding {
  @NonNull
  public final CycleViewPager bannerAdvertisement;

  @NonNull
  public final LinearLayout llAdv;

  @NonNull
  public final TextView tvAdvertisementTag;

  /**
   * Called only by subclasses with views that have already been looked up. The fields are final,
   * so they stay fixed for the binding's lifetime.
   */
  protected NewsItemAdvertisementMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CycleViewPager bannerAdvertisement, LinearLayout llAdv, TextView tvAdvertisementTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdvertisement = bannerAdvertisement;
    this.llAdv = llAdv;
    this.tvAdvertisementTag = tvAdvertisementTag;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or whether root only lends its
   * layout parameters.
   */
  @NonNull
  public static NewsItemAdvertisementMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAdvertisementMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemAdvertisementMultipleBinding>inflateInternal(inflater, R.layout.news_item_advertisement_multiple, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller adds the returned root itself.
   */
  @NonNull
  public static NewsItemAdvertisementMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAdvertisementMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemAdvertisementMultipleBinding>inflateInternal(inflater, R.layout.news_item_advertisement_multiple, null, false, component);
  }

  /**
   * The view must be a root inflated from news_item_advertisement_multiple.
   */
  public static NewsItemAdvertisementMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemAdvertisementMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemAdvertisementMultipleBinding)bind(component, view, R.layout.news_item_advertisement_multiple);
  }
}
