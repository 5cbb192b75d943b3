/*
 * Exposes the eleven views of layout_live_right_function, from applySaveRightLl to llOccupy, as
 * final fields that callers use directly. Instances come from the static methods: inflate builds a
 * new tree through ViewDataBinding.inflateInternal, and bind attaches to a tree that already
 * exists. Each non-deprecated form differs from its deprecated sibling only by supplying
 * DataBindingUtil.getDefaultComponent(). LayoutLiveRightFunctionBindingImpl passes the views into
 * the protected constructor.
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
 * Base type for layout_live_right_function, holding its views. Every field is final and set once by the constructor.
 */
public abstract class LayoutLiveRightFunctionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout applySaveRightLl;

  @NonNull
  public final android.widget.ImageView btnLike;

  @NonNull
  public final android.widget.RelativeLayout liveCartRl;

  @NonNull
  public final android.widget.ImageView liveCommentImg;

  @NonNull
  public final android.widget.TextView liveCommentNumText;

  @NonNull
  public final android.widget.ImageView liveCouponImg;

  @NonNull
  public final android.widget.TextView liveLikeNumText;

  @NonNull
  public final android.widget.ImageView liveMore;

  @NonNull
  public final android.widget.ImageView liveShareImg;

  @NonNull
  public final android.widget.ImageView liveUnionImg;

  @NonNull
  public final android.widget.LinearLayout llOccupy;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected LayoutLiveRightFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout applySaveRightLl
      , android.widget.ImageView btnLike
      , android.widget.RelativeLayout liveCartRl
      , android.widget.ImageView liveCommentImg
      , android.widget.TextView liveCommentNumText
      , android.widget.ImageView liveCouponImg
      , android.widget.TextView liveLikeNumText
      , android.widget.ImageView liveMore
      , android.widget.ImageView liveShareImg
      , android.widget.ImageView liveUnionImg
      , android.widget.LinearLayout llOccupy) {
    // Each field is assigned once here and is final, so a binding never switches to another view
    // tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.applySaveRightLl = applySaveRightLl;
    this.btnLike = btnLike;
    this.liveCartRl = liveCartRl;
    this.liveCommentImg = liveCommentImg;
    this.liveCommentNumText = liveCommentNumText;
    this.liveCouponImg = liveCouponImg;
    this.liveLikeNumText = liveLikeNumText;
    this.liveMore = liveMore;
    this.liveShareImg = liveShareImg;
    this.liveUnionImg = liveUnionImg;
    this.llOccupy = llOccupy;
  }

  /**
   * Default-component form of inflating into a parent; attachToRoot decides whether the new tree
   * is added to root or only takes layout params from it.
   */
  @NonNull
  public static LayoutLiveRightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent and attach flag to inflateInternal, which inflates the tree and
   * creates the binding.
   */
  @NonNull
  @Deprecated
  public static LayoutLiveRightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveRightFunctionBinding>inflateInternal(inflater, R.layout.layout_live_right_function, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with the default component.
   */
  @NonNull
  public static LayoutLiveRightFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveRightFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.<LayoutLiveRightFunctionBinding>inflateInternal(inflater, R.layout.layout_live_right_function, null, false, component);
  }

  /**
   * For a root view that was inflated outside these factories, using the default component.
   */
  public static LayoutLiveRightFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveRightFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by bind; the layout id decides which binding is
    // made.
    return (LayoutLiveRightFunctionBinding)bind(component, view, R.layout.layout_live_right_function);
  }
}
