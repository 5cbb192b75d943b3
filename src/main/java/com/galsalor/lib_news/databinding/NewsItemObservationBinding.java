/*
 * Exposes the one id-bearing view of the news_item_observation layout, a CycleViewPager banner, as
 * a final, non-null field. Static factories either inflate the layout or wrap an existing root.
 * The overloads without a component pass the default binding component to the deprecated
 * overloads, which give the base class the layout id.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_news.R;

/**
 * Views of news_item_observation.
 */
public abstract class NewsItemObservationBinding extends ViewDataBinding {
  @NonNull
  public final CycleViewPager banner;

  /**
   * Subclasses pass in the banner already found in the inflated tree, and it stays fixed for the
   * binding's life.
   */
  protected NewsItemObservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CycleViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static NewsItemObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemObservationBinding>inflateInternal(inflater, R.layout.news_item_observation, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static NewsItemObservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemObservationBinding>inflateInternal(inflater, R.layout.news_item_observation, null, false, component);
  }

  /**
   * The view must be a root inflated from news_item_observation.
   */
  public static NewsItemObservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemObservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemObservationBinding)bind(component, view, R.layout.news_item_observation);
  }
}
