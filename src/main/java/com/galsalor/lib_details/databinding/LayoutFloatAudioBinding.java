/*
 * Declares the binding type for layout_float_audio and exposes four of its views as final fields:
 * three ImageViews (ivAudioClose, ivAudioStatus, ivCover) and the LinearLayout layoutAudio. A
 * subclass constructor supplies them in that order, together with the root and the field count.
 * The static inflate and bind overloads create or wrap the layout. The non-deprecated ones forward
 * with DataBindingUtil's default component to the deprecated ones, which take the component as an
 * Object.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of layout_float_audio.
 */
public abstract class LayoutFloatAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ImageView ivCover;

  /**
   * A LinearLayout found by id inside the layout, separate from the root LinearLayout that the
   * subclass keeps as mboundView0.
   */
  @NonNull
  public final LinearLayout layoutAudio;

  /**
   * The subclass passes these from its binding array as bindings[3], [2], [1] and [4], in
   * parameter order.
   */
  protected LayoutFloatAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudioClose, ImageView ivAudioStatus, ImageView ivCover,
      LinearLayout layoutAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioClose = ivAudioClose;
    this.ivAudioStatus = ivAudioStatus;
    this.ivCover = ivCover;
    this.layoutAudio = layoutAudio;
  }

  @NonNull
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root, and a non-null root also supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatAudioBinding>inflateInternal(inflater, R.layout.layout_float_audio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view starts detached.
    return ViewDataBinding.<LayoutFloatAudioBinding>inflateInternal(inflater, R.layout.layout_float_audio, null, false, component);
  }

  public static LayoutFloatAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding built for R.layout.layout_float_audio.
    return (LayoutFloatAudioBinding)bind(component, view, R.layout.layout_float_audio);
  }
}
