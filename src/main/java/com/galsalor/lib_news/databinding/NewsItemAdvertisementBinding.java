/*
 * Gives typed access to one inner LinearLayout of the news_item_advertisement layout. Static
 * factories either inflate the layout or bind a view that already exists. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. All paths end in ViewDataBinding.inflateInternal or bind with
 * R.layout.news_item_advertisement. The protected constructor sets the final field once.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of news_item_advertisement.
 */
public abstract class NewsItemAdvertisementBinding extends ViewDataBinding {
  /**
   * This is the view with id ll_layout, a child of the layout's outer view. getRoot() returns that
   * outer view, not this one.
   */
  @NonNull
  public final LinearLayout llLayout;

  /**
   * A subclass passes the LinearLayout it found by id. The field is final and is assigned here
   * only.
   */
  protected NewsItemAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
  }

  @NonNull
  public static NewsItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.news_item_advertisement into root, attaches it only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<NewsItemAdvertisementBinding>inflateInternal(inflater, R.layout.news_item_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the view.
    return ViewDataBinding.<NewsItemAdvertisementBinding>inflateInternal(inflater, R.layout.news_item_advertisement, null, false, component);
  }

  public static NewsItemAdvertisementBinding bind(@NonNull View view) {
    // Wraps an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a news_item_advertisement layout.
    return (NewsItemAdvertisementBinding)bind(component, view, R.layout.news_item_advertisement);
  }
}
