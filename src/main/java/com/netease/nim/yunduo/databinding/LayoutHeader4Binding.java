/*
 * Gives typed access to the eight views of the layout_header4 header bar, obtained by inflating
 * R.layout.layout_header4 or by binding to a root view already inflated from it. Overloads without
 * a component argument substitute DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. Those overloads pass the layout id to ViewDataBinding's
 * inflateInternal or bind. The subclass resolves the views and hands them to the protected
 * constructor, which keeps each one in a final field.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Only declares the views and entry points; the rebinding behaviour lives in the implementing
 * subclass.
 */
public abstract class LayoutHeader4Binding extends ViewDataBinding {
  /**
   * Set once by the constructor and annotated non-null, so it can be read directly after inflate
   * or bind returns.
   */
  @NonNull
  public final ImageView imgHeadLeft;

  @NonNull
  public final ImageView imgHeadRight;

  @NonNull
  public final LinearLayout linHeadBar;

  @NonNull
  public final LinearLayout llHeadContainer;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHeadCenter;

  @NonNull
  public final TextView tvHeadLeft;

  @NonNull
  public final TextView tvHeadRight;

  /**
   * The order of arguments is fixed: the component, the root and the local field count go to
   * ViewDataBinding, and the eight views follow. Reordering same-typed arguments, such as the two
   * ImageViews, would silently swap which view each field refers to.
   */
  protected LayoutHeader4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeadLeft, ImageView imgHeadRight, LinearLayout linHeadBar,
      LinearLayout llHeadContainer, RelativeLayout titleBar, TextView tvHeadCenter,
      TextView tvHeadLeft, TextView tvHeadRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.linHeadBar = linHeadBar;
    this.llHeadContainer = llHeadContainer;
    this.titleBar = titleBar;
    this.tvHeadCenter = tvHeadCenter;
    this.tvHeadLeft = tvHeadLeft;
    this.tvHeadRight = tvHeadRight;
  }

  /**
   * When root is non-null and attachToRoot is false, the new view gets layout params from root
   * without being added to it.
   */
  @NonNull
  public static LayoutHeader4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeader4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeader4Binding>inflateInternal(inflater, R.layout.layout_header4, root, attachToRoot, component);
  }

  /**
   * Produces a detached view: the overload it calls supplies a null parent and false.
   */
  @NonNull
  public static LayoutHeader4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeader4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeader4Binding>inflateInternal(inflater, R.layout.layout_header4, null, false, component);
  }

  /**
   * Expects the root view of a layout_header4 inflation and casts the result to this binding type.
   */
  public static LayoutHeader4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeader4Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeader4Binding)bind(component, view, R.layout.layout_header4);
  }
}
