/*
 * Declares the binding type for layout_order_header, exposing the back image, the title text, the
 * right-hand text button and image, and the right-hand LinearLayout. The inflate overloads create
 * the layout and its binding together, with or without a parent and with the default or a given
 * component. bind wraps a view already inflated from that layout. A subclass supplies the found
 * views to the protected constructor.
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
 * Base type for layout_order_header, holding its views. Every field is final and set once by the constructor.
 */
public abstract class LayoutOrderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final android.widget.TextView barTitle;

  @NonNull
  public final android.widget.TextView rightBtn;

  @NonNull
  public final android.widget.ImageView rightImg;

  @NonNull
  public final android.widget.LinearLayout rightLl;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected LayoutOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backBtn
      , android.widget.TextView barTitle
      , android.widget.TextView rightBtn
      , android.widget.ImageView rightImg
      , android.widget.LinearLayout rightLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.barTitle = barTitle;
    this.rightBtn = rightBtn;
    this.rightImg = rightImg;
    this.rightLl = rightLl;
  }

  @NonNull
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. The parent, if given, supplies layout parameters, and
    // attachToRoot decides whether the new root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-taking overload ends here. inflateInternal inflates by layout id and returns
    // the binding typed to this class.
    return ViewDataBinding.<LayoutOrderHeaderBinding>inflateInternal(inflater, R.layout.layout_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderHeaderBinding>inflateInternal(inflater, R.layout.layout_order_header, null, false, component);
  }

  public static LayoutOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up a binding for the view by layout id, and the result is narrowed to this
    // type.
    return (LayoutOrderHeaderBinding)bind(component, view, R.layout.layout_order_header);
  }
}
