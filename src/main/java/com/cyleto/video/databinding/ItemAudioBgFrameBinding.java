/*
 * Holds one final reference to each of nine views in the item_audio_bg_frame layout, filled once
 * through the protected constructor by a subclass such as ItemAudioBgFrameBindingImpl. Callers get
 * an instance by inflating a new view tree or by wrapping an existing one with bind. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Only those deprecated overloads call ViewDataBinding with the layout id.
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

public abstract class ItemAudioBgFrameBinding extends ViewDataBinding {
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
   * Views are stored in parameter order with no null or type check, so a subclass must pass them
   * in exactly this order. _localFieldCount goes to the base class as the number of observable
   * fields it tracks.
   */
  protected ItemAudioBgFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemAudioBgFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater size the new tree's layout params against that parent, and
    // attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioBgFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioBgFrameBinding>inflateInternal(inflater, R.layout.item_audio_bg_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioBgFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioBgFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<ItemAudioBgFrameBinding>inflateInternal(inflater, R.layout.item_audio_bg_frame, null, false, component);
  }

  public static ItemAudioBgFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAudioBgFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAudioBgFrameBinding)bind(component, view, R.layout.item_audio_bg_frame);
  }
}
