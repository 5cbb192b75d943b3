/*
 * Gives typed access to the eight views of the layout_header title bar, created by inflating
 * R.layout.layout_header or by binding a root view already inflated from it. Every overload
 * without a component argument passes DataBindingUtil's default component on to the deprecated
 * overload that accepts one. Those deprecated overloads delegate to ViewDataBinding with this
 * layout's id. The implementing subclass locates the views and passes them to the protected
 * constructor, which keeps them in final fields.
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
 * Exposes the views and the inflate and bind entry points; the subclass holds the rebinding state.
 */
public abstract class LayoutHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so callers use it without a null check.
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
   * Views must be passed in exactly this order after the three ViewDataBinding arguments. An
   * implementation that swaps arguments of the same type, for example the two LinearLayouts,
   * compiles but attaches the wrong view to a field.
   */
  protected LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * A non-null root with attachToRoot false gives the view root's layout params but leaves it
   * unattached.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, component);
  }

  /**
   * The overload it calls inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, null, false, component);
  }

  /**
   * The view has to be the root of a layout_header inflation; the result is cast to
   * LayoutHeaderBinding.
   */
  public static LayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
  }
}
