/*
 * Declares the binding type for layout_text_title_only, whose one exposed view is the title
 * TextView. Callers create it through an inflate overload or wrap an existing view with bind, and
 * the component-free overloads supply the library default.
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
 * Base type for layout_text_title_only, holding its views. Every field is final and set once by the constructor.
 */
public abstract class LayoutTextTitleOnlyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLttoTitle;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected LayoutTextTitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvLttoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLttoTitle = tvLttoTitle;
  }

  @NonNull
  public static LayoutTextTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, provides layout parameters, and attachToRoot decides whether the root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for it.
    return ViewDataBinding.<LayoutTextTitleOnlyBinding>inflateInternal(inflater, R.layout.layout_text_title_only, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextTitleOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextTitleOnlyBinding>inflateInternal(inflater, R.layout.layout_text_title_only, null, false, component);
  }

  public static LayoutTextTitleOnlyBinding bind(@NonNull View view) {
    // Wraps a view created elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextTitleOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to a binding for the view, and this narrows its type.
    return (LayoutTextTitleOnlyBinding)bind(component, view, R.layout.layout_text_title_only);
  }
}
