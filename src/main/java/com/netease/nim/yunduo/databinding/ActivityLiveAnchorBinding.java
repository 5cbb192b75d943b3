/*
 * Declares typed references to the views with ids in the live anchor layout. These include text
 * and image controls, layout containers, a ListView, a RecyclerView, four TXCloudVideoView
 * instances, widgets from outside this package (AudioEffectPanel, BeautyPanel, TCHeartLayout,
 * DanmakuView) and one nested binding for an included pusher-info layout. The protected
 * constructor stores the views that the concrete binding finds. The static inflate and bind
 * overloads resolve activity_live_anchor through ViewDataBinding, and those without a component
 * use DataBindingUtil's default.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class ActivityLiveAnchorBinding extends ViewDataBinding {

  @NonNull
  public final TextView addRoomNameText;
  /**
   * AudioEffectPanel and BeautyPanel come from packages outside this one and are only stored here,
   * with no setup in this class.
   */
  @NonNull
  public final AudioEffectPanel anchorAudioControl;
  @NonNull
  public final DanmakuView anchorDanmakuView;
  @NonNull
  public final RelativeLayout anchorRlControllLayer;
  @NonNull
  public final RecyclerView anchorRvAvatar;
  /**
   * This is one of four TXCloudVideoView fields; the other three are videoPlayer1 to videoPlayer3.
   */
  @NonNull
  public final TXCloudVideoView anchorVideoView;
  @NonNull
  public final BeautyPanel beautyPanel;
  @NonNull
  public final SeekBar beautySeekbar;
  @NonNull
  public final TCHeartLayout heartLayout;
  /**
   * imMsgListview is a ListView, while anchorRvAvatar is a RecyclerView, so the two take different
   * adapter types.
   */
  @NonNull
  public final ListView imMsgListview;
  @NonNull
  public final LinearLayout imMsgLl;
  @NonNull
  public final LinearLayout layoutFaceBeauty;
  /**
   * This is a binding object from another package's databinding classes, not a View. Its root view
   * is reached through getRoot().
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
  public final TextView liveProductText;
  @NonNull
  public final TextView liveSettingText;
  @NonNull
  public final TextView liveShareText;
  @NonNull
  public final TextView liveTitleText;
  @NonNull
  public final TextView liveTurnText;
  @NonNull
  public final LinearLayout llLivePusherInfo;
  @NonNull
  public final RelativeLayout rlMessageInput;
  @NonNull
  public final RelativeLayout rlRoot;
  @NonNull
  public final TextView startLiveText;
  @NonNull
  public final TextView tvMessageInput;
  @NonNull
  public final TextView tvOverLive;
  /**
   * The containers are numbered 0 to 3 while the players run from 1 to 3, so videoLl0 has no
   * videoPlayer0 counterpart.
   */
  @NonNull
  public final LinearLayout videoLl0;
  @NonNull
  public final LinearLayout videoLl1;
  @NonNull
  public final LinearLayout videoLl2;
  @NonNull
  public final LinearLayout videoLl3;
  @NonNull
  public final TXCloudVideoView videoPlayer1;
  @NonNull
  public final TXCloudVideoView videoPlayer2;
  @NonNull
  public final TXCloudVideoView videoPlayer3;
  /**
   * The 38 parameters follow field-name order, and many share a type; there are 13 TextViews, for
   * example. A caller that swaps two of them still compiles but stores each view in the other's
   * field.
   */
  protected ActivityLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView addRoomNameText, @NonNull AudioEffectPanel anchorAudioControl,
      @NonNull DanmakuView anchorDanmakuView, @NonNull RelativeLayout anchorRlControllLayer,
      @NonNull RecyclerView anchorRvAvatar, @NonNull TXCloudVideoView anchorVideoView,
      @NonNull BeautyPanel beautyPanel, @NonNull SeekBar beautySeekbar,
      @NonNull TCHeartLayout heartLayout, @NonNull ListView imMsgListview,
      @NonNull LinearLayout imMsgLl, @NonNull LinearLayout layoutFaceBeauty,
      @NonNull LayoutLivePusherInfoBinding layoutLivePusherInfo,
      @NonNull TextView liveBeautyText, @NonNull ImageView liveCancelImg,
      @NonNull TextView liveConnectText, @NonNull TextView liveCouponText,
      @NonNull ImageView liveHeadImg, @NonNull LinearLayout liveInfoLl,
      @NonNull TextView liveLocationText, @NonNull TextView liveProductText,
      @NonNull TextView liveSettingText, @NonNull TextView liveShareText,
      @NonNull TextView liveTitleText, @NonNull TextView liveTurnText,
      @NonNull LinearLayout llLivePusherInfo, @NonNull RelativeLayout rlMessageInput,
      @NonNull RelativeLayout rlRoot, @NonNull TextView startLiveText,
      @NonNull TextView tvMessageInput, @NonNull TextView tvOverLive,
      @NonNull LinearLayout videoLl0, @NonNull LinearLayout videoLl1,
      @NonNull LinearLayout videoLl2, @NonNull LinearLayout videoLl3,
      @NonNull TXCloudVideoView videoPlayer1, @NonNull TXCloudVideoView videoPlayer2,
      @NonNull TXCloudVideoView videoPlayer3) {
    // _localFieldCount is handed to ViewDataBinding, and the concrete subclass decides its value.
    super(_bindingComponent, _root, _localFieldCount);
    // Each of the 38 fields is assigned once, here and nowhere else, which the final modifier
    // enforces.
    this.addRoomNameText = addRoomNameText;
    this.anchorAudioControl = anchorAudioControl;
    this.anchorDanmakuView = anchorDanmakuView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorRvAvatar = anchorRvAvatar;
    this.anchorVideoView = anchorVideoView;
    this.beautyPanel = beautyPanel;
    this.beautySeekbar = beautySeekbar;
    this.heartLayout = heartLayout;
    this.imMsgListview = imMsgListview;
    this.imMsgLl = imMsgLl;
    this.layoutFaceBeauty = layoutFaceBeauty;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.liveBeautyText = liveBeautyText;
    this.liveCancelImg = liveCancelImg;
    this.liveConnectText = liveConnectText;
    this.liveCouponText = liveCouponText;
    this.liveHeadImg = liveHeadImg;
    this.liveInfoLl = liveInfoLl;
    this.liveLocationText = liveLocationText;
    this.liveProductText = liveProductText;
    this.liveSettingText = liveSettingText;
    this.liveShareText = liveShareText;
    this.liveTitleText = liveTitleText;
    this.liveTurnText = liveTurnText;
    this.llLivePusherInfo = llLivePusherInfo;
    this.rlMessageInput = rlMessageInput;
    this.rlRoot = rlRoot;
    this.startLiveText = startLiveText;
    this.tvMessageInput = tvMessageInput;
    this.tvOverLive = tvOverLive;
    this.videoLl0 = videoLl0;
    this.videoLl1 = videoLl1;
    this.videoLl2 = videoLl2;
    this.videoLl3 = videoLl3;
    this.videoPlayer1 = videoPlayer1;
    this.videoPlayer2 = videoPlayer2;
    this.videoPlayer3 = videoPlayer3;
  }
  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_live_anchor by id and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityLiveAnchorBinding>inflateInternal(inflater, R.layout.activity_live_anchor, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the view outside any hierarchy.
    return ViewDataBinding.<ActivityLiveAnchorBinding>inflateInternal(inflater, R.layout.activity_live_anchor, null, false, component);
  }
  @NonNull
  public static ActivityLiveAnchorBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityLiveAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for an existing activity_live_anchor view, and the cast narrows it
    // to this type.
    return (ActivityLiveAnchorBinding)bind(component, view, R.layout.activity_live_anchor);
  }

}
