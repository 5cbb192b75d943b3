/*
 * Gives typed access to the views of the activity_meeting layout: one final field per view with an
 * id, filled once by the constructor, plus static factories that produce an instance. The inflate
 * overloads build the view tree from R.layout.activity_meeting, and the bind overloads attach to a
 * tree that is already inflated. Both routes end in ViewDataBinding, which creates the concrete
 * subclass and passes the looked-up views into the constructor. Callers then reach views through
 * the fields instead of searching the tree. Two entries are ViewStubProxy wrappers, so the views
 * behind them exist only once their stubs are inflated.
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

import com.netease.nim.yunduo.R;

public abstract class ActivityMeetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addRoomNameText;

  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final RelativeLayout anchorRlControllLayer;

  @NonNull
  public final TextView anchorTvBroadcastingTime;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final ListView imMsgListview;

  @NonNull
  public final LinearLayout imMsgLl;

  @NonNull
  public final ImageView ivScreenShareOrientation;

  @NonNull
  public final ImageView ivToggleChatList;

  @NonNull
  public final ImageView liveCancelImg;

  @NonNull
  public final TextView liveContextText;

  @NonNull
  public final TextView liveMeetText;

  @NonNull
  public final LinearLayout livePhoneShareText;

  @NonNull
  public final TextView liveScreenText;

  @NonNull
  public final TextView liveTitleText;

  @NonNull
  public final ImageView liveTurnText;

  @NonNull
  public final LinearLayout llMessageInputArea;

  @NonNull
  public final ImageView phoneShareImg;

  @NonNull
  public final TextView phoneShareText;

  @NonNull
  public final LinearLayout rlMessageInput;

  /**
   * The layout's root view; the subclass fills it from slot 0 of the mapped views rather than from
   * an id entry.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView screenShareEndBtn;

  @NonNull
  public final LinearLayout showDocListLl;

  @NonNull
  public final LinearLayout showDocLl;

  @NonNull
  public final TextView tvMessageInput;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView videoText;

  /**
   * Wraps a ViewStub rather than a view; check isInflated() before relying on getRoot(), which has
   * nothing to return until the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy viewShowUser;

  @NonNull
  public final ViewStubProxy viewStubRemoteUser;

  @NonNull
  public final ImageView zoomImg;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views arrive in
   * field order, each already cast by the subclass, and are only stored here.
   */
  protected ActivityMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addRoomNameText, LinearLayout addView, RelativeLayout anchorRlControllLayer,
      TextView anchorTvBroadcastingTime, ImageView audioImg, LinearLayout audioLl,
      TextView audioText, ListView imMsgListview, LinearLayout imMsgLl,
      ImageView ivScreenShareOrientation, ImageView ivToggleChatList, ImageView liveCancelImg,
      TextView liveContextText, TextView liveMeetText, LinearLayout livePhoneShareText,
      TextView liveScreenText, TextView liveTitleText, ImageView liveTurnText,
      LinearLayout llMessageInputArea, ImageView phoneShareImg, TextView phoneShareText,
      LinearLayout rlMessageInput, RelativeLayout rlRoot, RelativeLayout rlTopBar,
      TextView screenShareEndBtn, LinearLayout showDocListLl, LinearLayout showDocLl,
      TextView tvMessageInput, ImageView videoImg, LinearLayout videoLl, TextView videoText,
      ViewStubProxy viewShowUser, ViewStubProxy viewStubRemoteUser, ImageView zoomImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoomNameText = addRoomNameText;
    this.addView = addView;
    this.anchorRlControllLayer = anchorRlControllLayer;
    this.anchorTvBroadcastingTime = anchorTvBroadcastingTime;
    this.audioImg = audioImg;
    this.audioLl = audioLl;
    this.audioText = audioText;
    this.imMsgListview = imMsgListview;
    this.imMsgLl = imMsgLl;
    this.ivScreenShareOrientation = ivScreenShareOrientation;
    this.ivToggleChatList = ivToggleChatList;
    this.liveCancelImg = liveCancelImg;
    this.liveContextText = liveContextText;
    this.liveMeetText = liveMeetText;
    this.livePhoneShareText = livePhoneShareText;
    this.liveScreenText = liveScreenText;
    this.liveTitleText = liveTitleText;
    this.liveTurnText = liveTurnText;
    this.llMessageInputArea = llMessageInputArea;
    this.phoneShareImg = phoneShareImg;
    this.phoneShareText = phoneShareText;
    this.rlMessageInput = rlMessageInput;
    this.rlRoot = rlRoot;
    this.rlTopBar = rlTopBar;
    this.screenShareEndBtn = screenShareEndBtn;
    this.showDocListLl = showDocListLl;
    this.showDocLl = showDocLl;
    this.tvMessageInput = tvMessageInput;
    this.videoImg = videoImg;
    this.videoLl = videoLl;
    this.videoText = videoText;
    this.viewShowUser = viewShowUser;
    this.viewStubRemoteUser = viewStubRemoteUser;
    this.zoomImg = zoomImg;
  }

  /**
   * Supplies the default binding component. With attachToRoot true the new tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_meeting with an explicit component; the base class picks the
   * concrete binding class from the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters are applied;
   * the caller must place the returned root itself, for example with setContentView.
   */
  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_meeting, using the default
   * component.
   */
  public static ActivityMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup returns the binding for activity_meeting, so the view passed in
    // must be the root of that layout.
    return (ActivityMeetingBinding)bind(component, view, R.layout.activity_meeting);
  }
}
