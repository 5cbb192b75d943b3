/*
 * Declares the single ImageView field of the item_esg_cover layout, together with static factories
 * that either inflate the layout or wrap an already inflated view. Component-free overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass R.layout.item_esg_cover to the library.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_esg_cover.
 */
public abstract class ItemEsgCoverBinding extends ViewDataBinding {
  /**
   * Non-null and final; the implementation fills it from the view with id iv_cover.
   */
  @NonNull
  public final ImageView ivCover;

  protected ItemEsgCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemEsgCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_esg_cover under root and returns the binding typed as
    // this class.
    return ViewDataBinding.<ItemEsgCoverBinding>inflateInternal(inflater, R.layout.item_esg_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEsgCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<ItemEsgCoverBinding>inflateInternal(inflater, R.layout.item_esg_cover, null, false, component);
  }

  public static ItemEsgCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so view is expected to be an item_esg_cover root.
    return (ItemEsgCoverBinding)bind(component, view, R.layout.item_esg_cover);
  }
}
