/*
 * Holds one final reference to each of nine views in the item_audio_bg_view layout, which a
 * subclass such as ItemAudioBgViewBindingImpl supplies through the protected constructor. An
 * instance comes either from inflating a new tree or from wrapping an existing root with bind.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Only the deprecated overloads hand the layout id to ViewDataBinding, so
 * every path resolves to item_audio_bg_view.
 */
package com.cyleto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.video.R;
import com.cyleto.video.timeline.widget.WaveformView;

public abstract class ItemAudioBgViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLl;

  @NonNull
  public final LinearLayout audioLeftLl;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final LinearLayout audioRightLl;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView main;

  @NonNull
  public final View rectV;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final WaveformView waveFormView;

  /**
   * Each view is stored exactly as passed, with no null or type check, so argument order must
   * match the parameter list. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ItemAudioBgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaLl, LinearLayout audioLeftLl, LinearLayout audioLl,
      LinearLayout audioRightLl, ImageView leftImg, TextView main, View rectV, ImageView rightImg,
      WaveformView waveFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLl = areaLl;
    this.audioLeftLl = audioLeftLl;
    this.audioLl = audioLl;
    this.audioRightLl = audioRightLl;
    this.leftImg = leftImg;
    this.main = main;
    this.rectV = rectV;
    this.rightImg = rightImg;
    this.waveFormView = waveFormView;
  }

  @NonNull
  public static ItemAudioBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflater builds layout params for that parent, and attachToRoot
    // true also adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioBgViewBinding>inflateInternal(inflater, R.layout.item_audio_bg_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioBgViewBinding>inflateInternal(inflater, R.layout.item_audio_bg_view, null, false, component);
  }

  public static ItemAudioBgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAudioBgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type. The layout id passed is item_audio_bg_view, so the
    // view given is expected to be the root of that layout.
    return (ItemAudioBgViewBinding)bind(component, view, R.layout.item_audio_bg_view);
  }
}
