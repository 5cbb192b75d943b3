/*
 * Gives eleven views of layout_live_pusher_info as public final fields and supplies the static
 * inflate and bind entry points for that layout. The three-argument and one-argument inflate
 * overloads forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those in
 * turn call ViewDataBinding.inflateInternal with R.layout.layout_live_pusher_info.
 * LayoutLivePusherInfoBindingImpl fills the fields by passing the views it found to the protected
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
 * Base type for layout_live_pusher_info, holding its views. Every field is final and set once by the constructor.
 */
public abstract class LayoutLivePusherInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView anchorAttentionImg;

  @NonNull
  public final android.widget.ImageView anchorIvHeadIcon;

  @NonNull
  public final android.widget.ImageView anchorIvRecordBall;

  @NonNull
  public final android.widget.TextView anchorTvBroadcastingTime;

  @NonNull
  public final android.widget.LinearLayout anchorTvLl;

  @NonNull
  public final android.widget.TextView anchorTvMemberCounts;

  @NonNull
  public final android.widget.LinearLayout llAnchor;

  @NonNull
  public final android.widget.LinearLayout llAnchorAttention;

  @NonNull
  public final android.widget.ImageView locationImg;

  @NonNull
  public final android.widget.RelativeLayout rlAnchorAttention;

  @NonNull
  public final android.widget.TextView tvFollow;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected LayoutLivePusherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView anchorAttentionImg
      , android.widget.ImageView anchorIvHeadIcon
      , android.widget.ImageView anchorIvRecordBall
      , android.widget.TextView anchorTvBroadcastingTime
      , android.widget.LinearLayout anchorTvLl
      , android.widget.TextView anchorTvMemberCounts
      , android.widget.LinearLayout llAnchor
      , android.widget.LinearLayout llAnchorAttention
      , android.widget.ImageView locationImg
      , android.widget.RelativeLayout rlAnchorAttention
      , android.widget.TextView tvFollow) {
    // The Impl passes 0 here, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorAttentionImg = anchorAttentionImg;
    this.anchorIvHeadIcon = anchorIvHeadIcon;
    this.anchorIvRecordBall = anchorIvRecordBall;
    this.anchorTvBroadcastingTime = anchorTvBroadcastingTime;
    this.anchorTvLl = anchorTvLl;
    this.anchorTvMemberCounts = anchorTvMemberCounts;
    this.llAnchor = llAnchor;
    this.llAnchorAttention = llAnchorAttention;
    this.locationImg = locationImg;
    this.rlAnchorAttention = rlAnchorAttention;
    this.tvFollow = tvFollow;
  }

  /**
   * With attachToRoot true the inflated tree becomes a child of root; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object here and passed through unchanged; inflateInternal takes it
   * as the binding component.
   */
  @NonNull
  @Deprecated
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLivePusherInfoBinding>inflateInternal(inflater, R.layout.layout_live_pusher_info, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree, for callers that add the root to a container later.
   */
  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag mean the root view carries no layout params from any
    // container until one is added.
    return ViewDataBinding.<LayoutLivePusherInfoBinding>inflateInternal(inflater, R.layout.layout_live_pusher_info, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating a new one, using the default component.
   */
  public static LayoutLivePusherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLivePusherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns the common binding type, which is narrowed here; the layout id
    // given is this class's own.
    return (LayoutLivePusherInfoBinding)bind(component, view, R.layout.layout_live_pusher_info);
  }
}
