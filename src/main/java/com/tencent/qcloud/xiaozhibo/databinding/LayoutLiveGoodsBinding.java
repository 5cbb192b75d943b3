/*
 * Base class for the layout_live_goods layout. It holds that layout's four views and offers static
 * inflate and bind methods that create a binding for it. The inflate overloads without a component
 * pass on DataBindingUtil's default component. All of them resolve through ViewDataBinding using
 * R.layout.layout_live_goods, and they return the concrete subclass typed as this class.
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
 * Base type for layout_live_goods, holding its views. Every field is final and set once by the constructor.
 */
public abstract class LayoutLiveGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView liveGoodsImg;

  @NonNull
  public final android.widget.TextView liveGoodsMoneyText;

  @NonNull
  public final android.widget.TextView liveGoodsNameText;

  @NonNull
  public final android.widget.TextView liveRankNumText;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected LayoutLiveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView liveGoodsImg
      , android.widget.TextView liveGoodsMoneyText
      , android.widget.TextView liveGoodsNameText
      , android.widget.TextView liveRankNumText) {
    // Called before the fields are assigned, as Java requires of a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveGoodsImg = liveGoodsImg;
    this.liveGoodsMoneyText = liveGoodsMoneyText;
    this.liveGoodsNameText = liveGoodsNameText;
    this.liveRankNumText = liveRankNumText;
  }

  @NonNull
  public static LayoutLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root. When root is null, they are
    // not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveGoodsBinding>inflateInternal(inflater, R.layout.layout_live_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to the view
    // tree.
    return ViewDataBinding.<LayoutLiveGoodsBinding>inflateInternal(inflater, R.layout.layout_live_goods, null, false, component);
  }

  /**
   * Binds views that are already inflated. view should be the root of a layout_live_goods layout.
   */
  public static LayoutLiveGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given here makes ViewDataBinding return this layout's
    // binding.
    return (LayoutLiveGoodsBinding)bind(component, view, R.layout.layout_live_goods);
  }
}
