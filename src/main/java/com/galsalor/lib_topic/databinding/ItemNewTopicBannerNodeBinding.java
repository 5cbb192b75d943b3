/*
 * Exposes the single cover image of item_new_topic_banner_node as a public final field, plus
 * static inflate and bind entry points. Every entry point resolves to ViewDataBinding with
 * R.layout.item_new_topic_banner_node. The non-deprecated overloads fill in DataBindingUtil's
 * default component, and the deprecated overloads take it explicitly.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

/**
 * Views of item_new_topic_banner_node.
 */
public abstract class ItemNewTopicBannerNodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * Stores the cover view passed by a subclass, which must take it from its mapped slot.
   */
  protected ItemNewTopicBannerNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemNewTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemNewTopicBannerNodeBinding>inflateInternal(inflater, R.layout.item_new_topic_banner_node, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ItemNewTopicBannerNodeBinding>inflateInternal(inflater, R.layout.item_new_topic_banner_node, null, false, component);
  }

  public static ItemNewTopicBannerNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTopicBannerNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from item_new_topic_banner_node.
    return (ItemNewTopicBannerNodeBinding)bind(component, view, R.layout.item_new_topic_banner_node);
  }
}
