/*
 * Holds the two views of view_turning_page, the root RelativeLayout and a PageWidget, and gives
 * the inflate and bind entry points. Each ends in the ViewDataBinding base for
 * R.layout.view_turning_page; forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galsalor.lib_common.view.turning.PageWidget;

import com.galsalor.lib_common.R;

/**
 * Views of view_turning_page.
 */
public abstract class ViewTurningPageBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] in ViewTurningPageBindingImpl, the slot for R.id.page_widget.
   */
  @NonNull
  public final PageWidget pageWidget;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Parameter order matches the field order, pageWidget then rlRoot. _localFieldCount goes
   * unchanged to the base, which receives 0 from ViewTurningPageBindingImpl.
   */
  protected ViewTurningPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageWidget pageWidget, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageWidget = pageWidget;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ViewTurningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTurningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTurningPageBinding>inflateInternal(inflater, R.layout.view_turning_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTurningPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTurningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root where it
    // belongs.
    return ViewDataBinding.<ViewTurningPageBinding>inflateInternal(inflater, R.layout.view_turning_page, null, false, component);
  }

  public static ViewTurningPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTurningPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_turning_page tree.
    return (ViewTurningPageBinding)bind(component, view, R.layout.view_turning_page);
  }
}
