/*
 * Declares the five views of layout_header2 that callers use, and the static ways to get a binding
 * for it. The inflate and bind overloads without a component fill in DataBindingUtil's default and
 * forward to the variants taking one. Those variants call inflateInternal or bind with
 * R.layout.layout_header2. The concrete subclass casts the mapped views and hands them to the
 * protected constructor, which only stores them.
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
 * Base type for layout_header2, holding its views. Every field is final and set once by the constructor.
 */
public abstract class LayoutHeader2Binding extends ViewDataBinding {
  /**
   * These five views are filled by the subclass from slots 1 to 5, in declaration order.
   */
  @NonNull
  public final android.widget.ImageView imgHeadLeft;

  @NonNull
  public final android.widget.LinearLayout linHeadBar;

  @NonNull
  public final android.widget.RelativeLayout titleBar;

  @NonNull
  public final android.widget.TextView tvHeadCenter;

  @NonNull
  public final android.widget.TextView tvHeadRight;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected LayoutHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgHeadLeft
      , android.widget.LinearLayout linHeadBar
      , android.widget.RelativeLayout titleBar
      , android.widget.TextView tvHeadCenter
      , android.widget.TextView tvHeadRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeadLeft = imgHeadLeft;
    this.linHeadBar = linHeadBar;
    this.titleBar = titleBar;
    this.tvHeadCenter = tvHeadCenter;
    this.tvHeadRight = tvHeadRight;
  }

  @NonNull
  public static LayoutHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false gives the root layout params from that parent
    // without adding the root to it.
    return ViewDataBinding.<LayoutHeader2Binding>inflateInternal(inflater, R.layout.layout_header2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless form: the root gets no parent layout params, and the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutHeader2Binding>inflateInternal(inflater, R.layout.layout_header2, null, false, component);
  }

  public static LayoutHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_header2.
    return (LayoutHeader2Binding)bind(component, view, R.layout.layout_header2);
  }
}
