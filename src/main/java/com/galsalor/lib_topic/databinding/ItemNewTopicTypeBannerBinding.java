/*
 * Exposes the theme text and a RecyclerView of item_new_topic_type_banner as public final fields,
 * plus static inflate and bind entry points. All entry points end in ViewDataBinding with
 * R.layout.item_new_topic_type_banner. The non-deprecated overloads supply DataBindingUtil's
 * default component, and the deprecated overloads accept it as an argument.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_topic.R;

/**
 * Views of item_new_topic_type_banner.
 */
public abstract class ItemNewTopicTypeBannerBinding extends ViewDataBinding {
  /**
   * A RecyclerView despite its name, so callers attach an adapter and layout manager to it like
   * any list.
   */
  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final TextView tvTheme;

  /**
   * Stores both views as given; subclasses must pass each from its mapped slot.
   */
  protected ItemNewTopicTypeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banner, TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static ItemNewTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ItemNewTopicTypeBannerBinding>inflateInternal(inflater, R.layout.item_new_topic_type_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemNewTopicTypeBannerBinding>inflateInternal(inflater, R.layout.item_new_topic_type_banner, null, false, component);
  }

  public static ItemNewTopicTypeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTopicTypeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_new_topic_type_banner.
    return (ItemNewTopicTypeBannerBinding)bind(component, view, R.layout.item_new_topic_type_banner);
  }
}
