/*
 * Holds typed references to the replay screen's views and the static methods that create a binding
 * for R.layout.activity_video_replay. The views are back and goods images, goods name, money and
 * title texts, two LinearLayout rows and a SuperPlayerView. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Forms without a component argument fill in DataBindingUtil's default. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * None of the fields is an included binding, so every reference is a plain view.
 */
public abstract class ActivityVideoReplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView liveGoodsImg;

  @NonNull
  public final TextView liveGoodsMoneyText;

  @NonNull
  public final TextView liveGoodsNameText;

  @NonNull
  public final LinearLayout replayGoodsLl;

  @NonNull
  public final LinearLayout replayProductLl;

  @NonNull
  public final SuperPlayerView superVodPlayerView;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument is stored unchanged in its matching final field, and none is checked for null
   * here.
   */
  protected ActivityVideoReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView liveGoodsImg, TextView liveGoodsMoneyText,
      TextView liveGoodsNameText, LinearLayout replayGoodsLl, LinearLayout replayProductLl,
      SuperPlayerView superVodPlayerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.liveGoodsImg = liveGoodsImg;
    this.liveGoodsMoneyText = liveGoodsMoneyText;
    this.liveGoodsNameText = liveGoodsNameText;
    this.replayGoodsLl = replayGoodsLl;
    this.replayProductLl = replayProductLl;
    this.superVodPlayerView = superVodPlayerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityVideoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component: inflate(inflater, parent, false) behaves like the
    // four-argument form with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityVideoReplayBinding>inflateInternal(inflater, R.layout.activity_video_replay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree.
    return ViewDataBinding.<ActivityVideoReplayBinding>inflateInternal(inflater, R.layout.activity_video_replay, null, false, component);
  }

  public static ActivityVideoReplayBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on view and casts the result to this type.
    return (ActivityVideoReplayBinding)bind(component, view, R.layout.activity_video_replay);
  }
}
