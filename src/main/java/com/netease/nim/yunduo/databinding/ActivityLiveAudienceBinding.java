/*
 * Declares typed, non-null references to the views of the activity_live_audience layout, plus four
 * nested bindings (ItemEmptyBinding and three live-layout bindings). It also offers the ways to
 * get an instance: inflating the layout, or binding a view that is already inflated. Every field
 * is final and is set once by the protected constructor, which a subclass calls with views it has
 * already located. Each inflate and bind overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and the twin does the work.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.galsalor.lib_common.view.like.KsgLikeView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SlidePointSeekBar;
import com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveHorizontalRightFunctionBinding;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract, so instances come from inflate or bind, which return a subclass that the data binding
 * library provides for this layout.
 */
public abstract class ActivityLiveAudienceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addRoomNameText;

  @NonNull
  public final DanmakuView anchorDanmakuView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final LinearLayout anchorVideoLl;

  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final LinearLayout applySaveLl;

  @NonNull
  public final ImageView audienceBackground;

  @NonNull
  public final RelativeLayout audiencePlayRoot;

  @NonNull
  public final TextView beginTimeText;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnMessageInput;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final RelativeLayout heartRl;

  @NonNull
  public final LinearLayout horizontalBottomFunctionLl;

  @NonNull
  public final ListView imMsgListview;

  @NonNull
  public final LinearLayout imMsgLl;

  /**
   * A binding of a nested layout, not a view; its own fields give access to the views inside it.
   */
  @NonNull
  public final ItemEmptyBinding includeEmpty;

  @NonNull
  public final LinearLayout inputLocationLl;

  @NonNull
  public final LinearLayout layoutLiveGoods;

  @NonNull
  public final LayoutLiveHorizontalRightFunctionBinding layoutLiveHorizontalRightFunction;

  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  @NonNull
  public final LayoutLiveRightFunctionBinding layoutLiveRightFunction;

  @NonNull
  public final ImageView liveBgImage;

  @NonNull
  public final LinearLayout livePusherInfoLl;

  @NonNull
  public final KsgLikeView liveView;

  @NonNull
  public final LinearLayout llLayoutLiveRightFunction;

  @NonNull
  public final LinearLayout passwordNoticeLl;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final LinearLayout relationSaveLl;

  @NonNull
  public final RelativeLayout rlMessageInput;

  @NonNull
  public final LinearLayout seekLl;

  @NonNull
  public final SlidePointSeekBar slideSeekbarProgress;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvMessageInput;

  @NonNull
  public final TextView tvProgressTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. The view arguments follow the same order as the fields and are stored without checks.
   */
  protected ActivityLiveAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addRoomNameText, DanmakuView anchorDanmakuView, RelativeLayout anchorRlControllLayer,
      RecyclerView anchorRvAvatar, LinearLayout anchorVideoLl, TXCloudVideoView anchorVideoView,
      LinearLayout applySaveLl, ImageView audienceBackground, RelativeLayout audiencePlayRoot,
      TextView beginTimeText, Button btnBack, ImageView btnMessageInput, TextView durationTime,
      LinearLayout emptyLl, TCHeartLayout heartLayout, RelativeLayout heartRl,
      LinearLayout horizontalBottomFunctionLl, ListView imMsgListview, LinearLayout imMsgLl,
      ItemEmptyBinding includeEmpty, LinearLayout inputLocationLl, LinearLayout layoutLiveGoods,
      LayoutLiveHorizontalRightFunctionBinding layoutLiveHorizontalRightFunction,
      LayoutLivePusherInfoBinding layoutLivePusherInfo,
      LayoutLiveRightFunctionBinding layoutLiveRightFunction, ImageView liveBgImage,
      LinearLayout livePusherInfoLl, KsgLikeView liveView, LinearLayout llLayoutLiveRightFunction,
      LinearLayout passwordNoticeLl, TextView progressTime, LinearLayout relationSaveLl,
      RelativeLayout rlMessageInput, LinearLayout seekLl, SlidePointSeekBar slideSeekbarProgress,
      RelativeLayout toolBar, TextView tvMessageInput, TextView tvProgressTime) {
    // super must run first; it records the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoomNameText = addRoomNameText;
    this.anchorDanmakuView = anchorDanmakuView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.anchorVideoLl = anchorVideoLl;
    this.anchorVideoView = anchorVideoView;
    this.applySaveLl = applySaveLl;
    this.audienceBackground = audienceBackground;
    this.audiencePlayRoot = audiencePlayRoot;
    this.beginTimeText = beginTimeText;
    this.btnBack = btnBack;
    this.btnMessageInput = btnMessageInput;
    this.durationTime = durationTime;
    this.emptyLl = emptyLl;
    this.heartLayout = heartLayout;
    this.heartRl = heartRl;
    this.horizontalBottomFunctionLl = horizontalBottomFunctionLl;
    this.imMsgListview = imMsgListview;
    this.imMsgLl = imMsgLl;
    this.includeEmpty = includeEmpty;
    this.inputLocationLl = inputLocationLl;
    this.layoutLiveGoods = layoutLiveGoods;
    this.layoutLiveHorizontalRightFunction = layoutLiveHorizontalRightFunction;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.layoutLiveRightFunction = layoutLiveRightFunction;
    this.liveBgImage = liveBgImage;
    this.livePusherInfoLl = livePusherInfoLl;
    this.liveView = liveView;
    this.llLayoutLiveRightFunction = llLayoutLiveRightFunction;
    this.passwordNoticeLl = passwordNoticeLl;
    this.progressTime = progressTime;
    this.relationSaveLl = relationSaveLl;
    this.rlMessageInput = rlMessageInput;
    this.seekLl = seekLl;
    this.slideSeekbarProgress = slideSeekbarProgress;
    this.toolBar = toolBar;
    this.tvMessageInput = tvMessageInput;
    this.tvProgressTime = tvProgressTime;
  }

  /**
   * With a non-null root, LayoutInflater applies the layout params of the inflated top view even
   * when attachToRoot is false. With attachToRoot true, the tree is also added to root.
   */
  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_live_audience under root and returns the binding
    // the library builds for that layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityLiveAudienceBinding>inflateInternal(inflater, R.layout.activity_live_audience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached, and the layout params on its top
    // view are dropped until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the detached form of the four-argument overload.
    return ViewDataBinding.<ActivityLiveAudienceBinding>inflateInternal(inflater, R.layout.activity_live_audience, null, false, component);
  }

  /**
   * The view must be the root of an activity_live_audience tree; this overload only supplies the
   * default component.
   */
  public static ActivityLiveAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and view; the cast relies on
    // that lookup returning a subclass of this class.
    return (ActivityLiveAudienceBinding)bind(component, view, R.layout.activity_live_audience);
  }
}
