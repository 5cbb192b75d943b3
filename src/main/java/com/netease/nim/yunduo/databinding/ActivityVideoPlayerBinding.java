/*
 * Declares typed references to the video player screen's views and the static methods that build a
 * binding for it. The views are a back button, anchor name and description texts, three container
 * rows, a root RelativeLayout, a SuperPlayerView and three included layout bindings. All inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.activity_video_player and
 * differ only in parent, attach flag and binding component. The bind overloads wrap a view that is
 * already inflated. A concrete subclass supplies every field through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveGoodsBinding;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding;

/**
 * Each field is final and set once in the constructor, so the references never change after
 * construction.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  /**
   * The three included layouts are held as child bindings, and their own views are reached through
   * them, not as fields here.
   */
  @NonNull
  public final LayoutLiveGoodsBinding layoutLiveGoods;

  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  @NonNull
  public final LayoutLiveRightFunctionBinding layoutLiveRightFunction;

  @NonNull
  public final TextView liveAnchorDesText;

  @NonNull
  public final TextView liveAnchorNameText;

  @NonNull
  public final LinearLayout livePusherInfoLl;

  @NonNull
  public final LinearLayout llLiveGoods;

  @NonNull
  public final LinearLayout rightFunctionLl;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * The video player widget is exposed here as a plain field.
   */
  @NonNull
  public final SuperPlayerView superVodPlayerView;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; it goes straight
   * to ViewDataBinding unchanged.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, LayoutLiveGoodsBinding layoutLiveGoods,
      LayoutLivePusherInfoBinding layoutLivePusherInfo,
      LayoutLiveRightFunctionBinding layoutLiveRightFunction, TextView liveAnchorDesText,
      TextView liveAnchorNameText, LinearLayout livePusherInfoLl, LinearLayout llLiveGoods,
      LinearLayout rightFunctionLl, RelativeLayout rlLayout, SuperPlayerView superVodPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutLiveGoods = layoutLiveGoods;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.layoutLiveRightFunction = layoutLiveRightFunction;
    this.liveAnchorDesText = liveAnchorDesText;
    this.liveAnchorNameText = liveAnchorNameText;
    this.livePusherInfoLl = livePusherInfoLl;
    this.llLiveGoods = llLiveGoods;
    this.rightFunctionLl = rightFunctionLl;
    this.rlLayout = rlLayout;
    this.superVodPlayerView = superVodPlayerView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is created for view, and the result is cast to this type.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
