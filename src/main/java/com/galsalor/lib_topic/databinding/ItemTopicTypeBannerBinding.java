/*
 * Exposes the RecyclerView named banner from item_topic_type_banner. It also offers static
 * factories that inflate the layout or bind a view already built from it. Every factory passes
 * R.layout.item_topic_type_banner to ViewDataBinding, and the library builds the concrete subclass
 * that gives the RecyclerView to the protected constructor. The overloads without a component add
 * DataBindingUtil's default component.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

/**
 * Views of item_topic_type_banner.
 */
public abstract class ItemTopicTypeBannerBinding extends ViewDataBinding {
  /**
   * Final and non-null. It is a RecyclerView, so items reach it through an adapter that the caller
   * sets.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView banner;

  protected ItemTopicTypeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicTypeBannerBinding>inflateInternal(inflater, R.layout.item_topic_type_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemTopicTypeBannerBinding>inflateInternal(inflater, R.layout.item_topic_type_banner, null, false, component);
  }

  public static ItemTopicTypeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTypeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the library lookup for this layout id to return the banner binding type.
    return (ItemTopicTypeBannerBinding)bind(component, view, R.layout.item_topic_type_banner);
  }
}
