/*
 * Holds typed references to the views of the activity_more_anchor layout and offers static
 * factories that inflate or bind that layout through the Android data binding library. Every
 * factory ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_more_anchor. The variants without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the protected
 * constructor, so a subclass such as ActivityMoreAnchorBindingImpl must resolve every view before
 * calling it. The class is abstract, so the library has to hand back a concrete subclass for the
 * layout.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class ActivityMoreAnchorBinding extends ViewDataBinding {
  @NonNull
  public final TextView addRoomNameText;

  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final DanmakuView anchorDanmakuView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final RecyclerView anchorRvAvatar;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final BeautyPanel beautyPanel;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final ListView imMsgListview;

  @NonNull
  public final LinearLayout imMsgLl;

  /**
   * Binding of the included layout_live_pusher_info layout, not a view; its root sits inside
   * llLivePusherInfo, and the concrete subclass rebinds it whenever this binding executes.
   */
  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  @NonNull
  public final TextView liveBeautyText;

  @NonNull
  public final ImageView liveCancelImg;

  @NonNull
  public final TextView liveConnectText;

  @NonNull
  public final TextView liveCouponText;

  @NonNull
  public final ImageView liveHeadImg;

  @NonNull
  public final LinearLayout liveInfoLl;

  @NonNull
  public final TextView liveLocationText;

  @NonNull
  public final TextView liveMeetText;

  @NonNull
  public final TextView liveProductText;

  @NonNull
  public final TextView liveScreenText;

  @NonNull
  public final TextView liveSettingText;

  @NonNull
  public final TextView liveShareText;

  @NonNull
  public final TextView liveTitleText;

  @NonNull
  public final TextView liveTurnText;

  /**
   * Container view that hosts the included pusher-info layout; that layout's own binding is
   * layoutLivePusherInfo.
   */
  @NonNull
  public final LinearLayout llLivePusherInfo;

  @NonNull
  public final RelativeLayout rlMessageInput;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final LinearLayout showDocListLl;

  @NonNull
  public final LinearLayout showDocLl;

  @NonNull
  public final TextView startLiveText;

  @NonNull
  public final TextView tvMessageInput;

  @NonNull
  public final TextView tvOverLive;

  @NonNull
  public final ImageView videoImg;

  /**
   * Wraps a ViewStub; getBinding() and the inflated view stay null until the stub is inflated, so
   * callers must check before use. viewStubRemoteUser behaves the same way.
   */
  @NonNull
  public final ViewStubProxy viewShowUser;

  @NonNull
  public final ViewStubProxy viewStubRemoteUser;

  /**
   * Stores each resolved view once; _localFieldCount tells the base class how many observed
   * objects this binding tracks, and the concrete subclass sets it to 1 for the included layout.
   * The views arrive already cast, so a wrong type fails in the caller, not here.
   */
  protected ActivityMoreAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addRoomNameText, LinearLayout addView, DanmakuView anchorDanmakuView,
      RelativeLayout anchorRlControllLayer, RecyclerView anchorRvAvatar, ImageView audioImg,
      BeautyPanel beautyPanel, TCHeartLayout heartLayout, ListView imMsgListview,
      LinearLayout imMsgLl, LayoutLivePusherInfoBinding layoutLivePusherInfo,
      TextView liveBeautyText, ImageView liveCancelImg, TextView liveConnectText,
      TextView liveCouponText, ImageView liveHeadImg, LinearLayout liveInfoLl,
      TextView liveLocationText, TextView liveMeetText, TextView liveProductText,
      TextView liveScreenText, TextView liveSettingText, TextView liveShareText,
      TextView liveTitleText, TextView liveTurnText, LinearLayout llLivePusherInfo,
      RelativeLayout rlMessageInput, RelativeLayout rlRoot, LinearLayout showDocListLl,
      LinearLayout showDocLl, TextView startLiveText, TextView tvMessageInput,
      TextView tvOverLive, ImageView videoImg, ViewStubProxy viewShowUser,
      ViewStubProxy viewStubRemoteUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoomNameText = addRoomNameText;
    this.addView = addView;
    this.anchorDanmakuView = anchorDanmakuView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.audioImg = audioImg;
    this.beautyPanel = beautyPanel;
    this.heartLayout = heartLayout;
    this.imMsgListview = imMsgListview;
    this.imMsgLl = imMsgLl;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.liveBeautyText = liveBeautyText;
    this.liveCancelImg = liveCancelImg;
    this.liveConnectText = liveConnectText;
    this.liveCouponText = liveCouponText;
    this.liveHeadImg = liveHeadImg;
    this.liveInfoLl = liveInfoLl;
    this.liveLocationText = liveLocationText;
    this.liveMeetText = liveMeetText;
    this.liveProductText = liveProductText;
    this.liveScreenText = liveScreenText;
    this.liveSettingText = liveSettingText;
    this.liveShareText = liveShareText;
    this.liveTitleText = liveTitleText;
    this.liveTurnText = liveTurnText;
    this.llLivePusherInfo = llLivePusherInfo;
    this.rlMessageInput = rlMessageInput;
    this.rlRoot = rlRoot;
    this.showDocListLl = showDocListLl;
    this.showDocLl = showDocLl;
    this.startLiveText = startLiveText;
    this.tvMessageInput = tvMessageInput;
    this.tvOverLive = tvOverLive;
    this.videoImg = videoImg;
    this.viewShowUser = viewShowUser;
    this.viewStubRemoteUser = viewStubRemoteUser;
  }

  /**
   * Inflates the layout under root with the default binding component; with attachToRoot true the
   * new view is added to root, with false root only supplies layout parameters, and a null root
   * gives neither.
   */
  @NonNull
  public static ActivityMoreAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_more_anchor and returns its binding; the component, which may be
   * null, is passed through to the library unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityMoreAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAnchorBinding>inflateInternal(inflater, R.layout.activity_more_anchor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component; the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityMoreAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAnchorBinding>inflateInternal(inflater, R.layout.activity_more_anchor, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view must be the root of an activity_more_anchor layout,
   * since the lookup is keyed by that layout id.
   */
  public static ActivityMoreAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.activity_more_anchor.
    return (ActivityMoreAnchorBinding)bind(component, view, R.layout.activity_more_anchor);
  }
}
