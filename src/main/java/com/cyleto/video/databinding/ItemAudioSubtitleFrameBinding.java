/*
 * Holds final references to seven views of the item_audio_subtitle_frame layout: a LinearLayout, a
 * FrameLayout, two views typed only as View, a TextView, a RecyclerView and a WaveformView. A
 * subclass such as ItemAudioSubtitleFrameBindingImpl supplies these views through the protected
 * constructor. Instances come from inflating a new tree or from binding an existing root. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.cyleto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.video.R;
import com.cyleto.video.timeline.widget.WaveformView;

public abstract class ItemAudioSubtitleFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLl;

  /**
   * This field is declared as plain View, so any view type in the layout is accepted. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View audioLeftLl;

  @NonNull
  public final FrameLayout audioLl;

  @NonNull
  public final View audioRightLl;

  @NonNull
  public final TextView main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final WaveformView waveFormView;

  /**
   * Views are stored in parameter order without null or type checks.
   */
  protected ItemAudioSubtitleFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout areaLl, View audioLeftLl, FrameLayout audioLl,
      View audioRightLl, TextView main, RecyclerView rv, WaveformView waveFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLl = areaLl;
    this.audioLeftLl = audioLeftLl;
    this.audioLl = audioLl;
    this.audioRightLl = audioRightLl;
    this.main = main;
    this.rv = rv;
    this.waveFormView = waveFormView;
  }

  @NonNull
  public static ItemAudioSubtitleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root is used for layout params, and attachToRoot true also attaches the tree to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioSubtitleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioSubtitleFrameBinding>inflateInternal(inflater, R.layout.item_audio_subtitle_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioSubtitleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioSubtitleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and must be added by the caller.
    return ViewDataBinding.<ItemAudioSubtitleFrameBinding>inflateInternal(inflater, R.layout.item_audio_subtitle_frame, null, false, component);
  }

  public static ItemAudioSubtitleFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAudioSubtitleFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAudioSubtitleFrameBinding)bind(component, view, R.layout.item_audio_subtitle_frame);
  }
}
