/*
 * Holds typed references to ten views of layout_live_horizontal_right_function and offers static
 * factories that return a bound instance. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_live_horizontal_right_function. The non-deprecated
 * overloads differ only in supplying DataBindingUtil.getDefaultComponent() as the component.
 * LayoutLiveHorizontalRightFunctionBindingImpl supplies the views through the protected
 * constructor.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Base type for layout_live_horizontal_right_function, holding its views. Every field is final and set once by the constructor.
 */
public abstract class LayoutLiveHorizontalRightFunctionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnLikeHorizontal;

  @NonNull
  public final android.widget.RelativeLayout liveCartRlHorizontal;

  @NonNull
  public final android.widget.ImageView liveCommentImgHorizontal;

  @NonNull
  public final android.widget.TextView liveCommentNumTextHorizontal;

  @NonNull
  public final android.widget.ImageView liveCouponImgHorizontal;

  @NonNull
  public final android.widget.TextView liveLikeNumTextHorizontal;

  @NonNull
  public final android.widget.ImageView liveMoreHorizontal;

  @NonNull
  public final android.widget.ImageView liveShareImgHorizontal;

  @NonNull
  public final android.widget.ImageView liveUnionImgHorizontal;

  @NonNull
  public final android.widget.LinearLayout llOccupyHorizontal;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected LayoutLiveHorizontalRightFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView btnLikeHorizontal
      , android.widget.RelativeLayout liveCartRlHorizontal
      , android.widget.ImageView liveCommentImgHorizontal
      , android.widget.TextView liveCommentNumTextHorizontal
      , android.widget.ImageView liveCouponImgHorizontal
      , android.widget.TextView liveLikeNumTextHorizontal
      , android.widget.ImageView liveMoreHorizontal
      , android.widget.ImageView liveShareImgHorizontal
      , android.widget.ImageView liveUnionImgHorizontal
      , android.widget.LinearLayout llOccupyHorizontal) {
    // The parent constructor takes only the component, root and count; the view references are
    // kept here, so subclasses never assign these final fields themselves.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLikeHorizontal = btnLikeHorizontal;
    this.liveCartRlHorizontal = liveCartRlHorizontal;
    this.liveCommentImgHorizontal = liveCommentImgHorizontal;
    this.liveCommentNumTextHorizontal = liveCommentNumTextHorizontal;
    this.liveCouponImgHorizontal = liveCouponImgHorizontal;
    this.liveLikeNumTextHorizontal = liveLikeNumTextHorizontal;
    this.liveMoreHorizontal = liveMoreHorizontal;
    this.liveShareImgHorizontal = liveShareImgHorizontal;
    this.liveUnionImgHorizontal = liveUnionImgHorizontal;
    this.llOccupyHorizontal = llOccupyHorizontal;
  }

  /**
   * Inflates the layout under root using the app-wide default binding component, attaching the new
   * tree to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutLiveHorizontalRightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component object, which is handed to inflateInternal
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static LayoutLiveHorizontalRightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveHorizontalRightFunctionBinding>inflateInternal(inflater, R.layout.layout_live_horizontal_right_function, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no layout params from a
   * container; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static LayoutLiveHorizontalRightFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveHorizontalRightFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent together with attachToRoot false is what leaves the result unattached.
    return ViewDataBinding.<LayoutLiveHorizontalRightFunctionBinding>inflateInternal(inflater, R.layout.layout_live_horizontal_right_function, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static LayoutLiveHorizontalRightFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveHorizontalRightFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind call is cast down; this holds because the layout id passed is
    // this type's own layout.
    return (LayoutLiveHorizontalRightFunctionBinding)bind(component, view, R.layout.layout_live_horizontal_right_function);
  }
}
