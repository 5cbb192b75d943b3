/*
 * Exposes the LinearLayout with id root_layout in view_audio_bg and static factories that inflate
 * that layout or bind an existing tree. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). They forward to deprecated overloads, which call
 * inflateInternal or ViewDataBinding.bind with R.layout.view_audio_bg. The subclass sets the field
 * once through the protected constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of view_audio_bg.
 */
public abstract class ViewAudioBgBinding extends ViewDataBinding {
  /**
   * This is the inner view with id root_layout, not the layout's outermost view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass passes the LinearLayout it found in slot 1.
   */
  protected ViewAudioBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * The parent supplies the root's layout params, and attachToRoot decides whether the root is
   * also added to it.
   */
  @NonNull
  public static ViewAudioBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAudioBgBinding>inflateInternal(inflater, R.layout.view_audio_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: the parent is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ViewAudioBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAudioBgBinding>inflateInternal(inflater, R.layout.view_audio_bg, null, false, component);
  }

  /**
   * Finds or creates the binding for a view inflated from view_audio_bg.
   */
  public static ViewAudioBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAudioBgBinding)bind(component, view, R.layout.view_audio_bg);
  }
}
