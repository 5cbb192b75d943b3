/*
 * Declares the two views of layout_navigation, the left icon and the centre text, and the static
 * ways to obtain a binding for the layout. Overloads without a component fill in DataBindingUtil's
 * default component. The others call inflateInternal or bind with R.layout.layout_navigation. The
 * concrete subclass casts the mapped views and passes them to the protected constructor, which
 * stores them.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for layout_navigation, holding its views. Every field is final and set once by the constructor.
 */
public abstract class LayoutNavigationBinding extends ViewDataBinding {
  /**
   * The icon comes from slot 1 and the text from slot 2 of the subclass's mapped array.
   */
  @NonNull
  public final android.widget.ImageView imgvNavLeftIcon;

  @NonNull
  public final android.widget.TextView tvNavCentreText;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected LayoutNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgvNavLeftIcon
      , android.widget.TextView tvNavCentreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvNavLeftIcon = imgvNavLeftIcon;
    this.tvNavCentreText = tvNavCentreText;
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false gives the root layout params from that parent
    // without adding the root to it.
    return ViewDataBinding.<LayoutNavigationBinding>inflateInternal(inflater, R.layout.layout_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless form: the root is inflated detached, and the caller must add it to a container.
    return ViewDataBinding.<LayoutNavigationBinding>inflateInternal(inflater, R.layout.layout_navigation, null, false, component);
  }

  public static LayoutNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_navigation.
    return (LayoutNavigationBinding)bind(component, view, R.layout.layout_navigation);
  }
}
