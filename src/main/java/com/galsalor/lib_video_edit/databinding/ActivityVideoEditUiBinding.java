/*
 * Holds the single preview view of the video-edit UI layout and supplies factories that inflate
 * that layout or bind to a view inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.frank.ffmpeg.view.VideoPreviewView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of activity_video_edit_ui.
 */
public abstract class ActivityVideoEditUiBinding extends ViewDataBinding {
  /**
   * The VideoPreviewView from com.frank.ffmpeg.view is the only field this binding exposes.
   */
  @NonNull
  public final VideoPreviewView videoPreviewView;

  /**
   * _localFieldCount is forwarded unchanged; the subclass shown below passes 0.
   */
  protected ActivityVideoEditUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPreviewView videoPreviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPreviewView = videoPreviewView;
  }

  @NonNull
  public static ActivityVideoEditUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityVideoEditUiBinding>inflateInternal(inflater, R.layout.activity_video_edit_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEditUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the returned root is detached.
    return ViewDataBinding.<ActivityVideoEditUiBinding>inflateInternal(inflater, R.layout.activity_video_edit_ui, null, false, component);
  }

  public static ActivityVideoEditUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_video_edit_ui.
    return (ActivityVideoEditUiBinding)bind(component, view, R.layout.activity_video_edit_ui);
  }
}
