/*
 * Holds the fifteen views of layout_float_recording that a subclass finds: eight ImageViews, four
 * TextViews and three LinearLayouts, each declared non-null. Callers get an instance through the
 * static inflate and bind overloads. Every overload ends in ViewDataBinding, which builds the
 * concrete subclass for R.layout.layout_float_recording. The overloads without a component pass
 * DataBindingUtil's default component. The fields give direct typed access to these views, so
 * callers need no findViewById lookups.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.R;

/**
 * Base type for layout_float_recording, holding its views. Every field is final and set once by the constructor.
 */
public abstract class LayoutFloatRecordingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView audio;

  @NonNull
  public final android.widget.ImageView audioSmall;

  @NonNull
  public final android.widget.ImageView big;

  /**
   * One of the three LinearLayout fields, along with layoutAudio and smallLl; the rest are
   * ImageViews and TextViews.
   */
  @NonNull
  public final android.widget.LinearLayout bigLl;

  @NonNull
  public final android.widget.LinearLayout layoutAudio;

  @NonNull
  public final android.widget.ImageView over;

  @NonNull
  public final android.widget.TextView overName;

  @NonNull
  public final android.widget.ImageView overSmall;

  @NonNull
  public final android.widget.ImageView pause;

  @NonNull
  public final android.widget.TextView pauseName;

  @NonNull
  public final android.widget.ImageView pauseSmall;

  @NonNull
  public final android.widget.ImageView small;

  @NonNull
  public final android.widget.LinearLayout smallLl;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView timeSmall;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected LayoutFloatRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView audio
      , android.widget.ImageView audioSmall
      , android.widget.ImageView big
      , android.widget.LinearLayout bigLl
      , android.widget.LinearLayout layoutAudio
      , android.widget.ImageView over
      , android.widget.TextView overName
      , android.widget.ImageView overSmall
      , android.widget.ImageView pause
      , android.widget.TextView pauseName
      , android.widget.ImageView pauseSmall
      , android.widget.ImageView small
      , android.widget.LinearLayout smallLl
      , android.widget.TextView time
      , android.widget.TextView timeSmall) {
    // The superclass must be set up before any view field is assigned; the fields are final, so
    // each is assigned exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.audioSmall = audioSmall;
    this.big = big;
    this.bigLl = bigLl;
    this.layoutAudio = layoutAudio;
    this.over = over;
    this.overName = overName;
    this.overSmall = overSmall;
    this.pause = pause;
    this.pauseName = pauseName;
    this.pauseSmall = pauseSmall;
    this.small = small;
    this.smallLl = smallLl;
    this.time = time;
    this.timeSmall = timeSmall;
  }

  @NonNull
  public static LayoutFloatRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the inflated layout always matches the fields declared here.
    return ViewDataBinding.<LayoutFloatRecordingBinding>inflateInternal(inflater, R.layout.layout_float_recording, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container,
    // and the caller must add the returned root to a view itself.
    return ViewDataBinding.<LayoutFloatRecordingBinding>inflateInternal(inflater, R.layout.layout_float_recording, null, false, component);
  }

  public static LayoutFloatRecordingBinding bind(@NonNull View view) {
    // Attaches to a view inflated earlier, for example one passed in from elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_float_recording; the result is cast to this
    // type.
    return (LayoutFloatRecordingBinding)bind(component, view, R.layout.layout_float_recording);
  }
}
