/*
 * Holds typed references to the four members of the activity_train_video layout: a FrameLayout, an
 * included header binding, a JCVideoPlayerStandard from the jcvideoplayer library and a Material
 * TabLayout. Static inflate and bind overloads create or attach to that layout. The forms without
 * a component pass DataBindingUtil.getDefaultComponent(), and all of them reach the base class
 * with R.layout.activity_train_video.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public abstract class ActivityTrainVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerVideo;

  /**
   * Nested binding for layout_header, the same type ActivityThirdReportBinding holds.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final JCVideoPlayerStandard mvideoPlayer;

  @NonNull
  public final TabLayout tabVideo;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass its views in
   * this order.
   */
  protected ActivityTrainVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerVideo, LayoutHeaderBinding header,
      JCVideoPlayerStandard mvideoPlayer, TabLayout tabVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerVideo = containerVideo;
    this.header = header;
    this.mvideoPlayer = mvideoPlayer;
    this.tabVideo = tabVideo;
  }

  @NonNull
  public static ActivityTrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityTrainVideoBinding>inflateInternal(inflater, R.layout.activity_train_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root returns detached and lacks parent layout parameters.
    return ViewDataBinding.<ActivityTrainVideoBinding>inflateInternal(inflater, R.layout.activity_train_video, null, false, component);
  }

  public static ActivityTrainVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_train_video.
    return (ActivityTrainVideoBinding)bind(component, view, R.layout.activity_train_video);
  }
}
