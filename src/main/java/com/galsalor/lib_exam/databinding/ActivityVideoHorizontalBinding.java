/*
 * Exposes the two views of activity_video_horizontal, a RelativeLayout named rlBack and a
 * SuperPlayerView named video, as final public fields filled once in the constructor. Instances
 * come from the static inflate and bind methods. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind against
 * R.layout.activity_video_horizontal.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_video_horizontal.
 */
public abstract class ActivityVideoHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SuperPlayerView video;

  /**
   * The layout has no include, and the subclass passes its own count of observed fields as
   * _localFieldCount.
   */
  protected ActivityVideoHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, SuperPlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.video = video;
  }

  @NonNull
  public static ActivityVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoHorizontalBinding>inflateInternal(inflater, R.layout.activity_video_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root view detached.
    return ViewDataBinding.<ActivityVideoHorizontalBinding>inflateInternal(inflater, R.layout.activity_video_horizontal, null, false, component);
  }

  public static ActivityVideoHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_video_horizontal, because bind
    // looks up the binding by that layout id.
    return (ActivityVideoHorizontalBinding)bind(component, view, R.layout.activity_video_horizontal);
  }
}
