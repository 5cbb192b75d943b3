/*
 * Exposes the cover image and title text of item_topic_banner_node as public final fields, plus
 * static inflate and bind entry points. Every entry point resolves to ViewDataBinding with
 * R.layout.item_topic_banner_node. The non-deprecated overloads supply DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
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
 * Views of item_topic_banner_node.
 */
public abstract class ItemTopicBannerNodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores both views in the order passed; subclasses must take each from its mapped slot.
   */
  protected ItemTopicBannerNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemTopicBannerNodeBinding>inflateInternal(inflater, R.layout.item_topic_banner_node, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the view themselves.
    return ViewDataBinding.<ItemTopicBannerNodeBinding>inflateInternal(inflater, R.layout.item_topic_banner_node, null, false, component);
  }

  public static ItemTopicBannerNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBannerNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_topic_banner_node.
    return (ItemTopicBannerNodeBinding)bind(component, view, R.layout.item_topic_banner_node);
  }
}
