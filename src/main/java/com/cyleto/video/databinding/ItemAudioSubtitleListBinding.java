/*
 * Holds final references to nine views of the item_audio_subtitle_list layout: seven
 * LinearLayouts, the subtitle TextView and a WaveformView. A subclass such as
 * ItemAudioSubtitleListBindingImpl fills them once through the protected constructor. Callers
 * either inflate a fresh tree or wrap an existing root with bind. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which alone pass R.layout.item_audio_subtitle_list to ViewDataBinding.
 */
package com.cyleto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.video.R;
import com.cyleto.video.timeline.widget.WaveformView;

public abstract class ItemAudioSubtitleListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLl;

  @NonNull
  public final LinearLayout audioLeftLl;

  @NonNull
  public final LinearLayout audioLl;

  @NonNull
  public final LinearLayout audioRightLl;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout subtitleLeftLl;

  @NonNull
  public final LinearLayout subtitleLl;

  @NonNull
  public final LinearLayout subtitleRightLl;

  @NonNull
  public final WaveformView waveFormView;

  /**
   * Each argument is stored as given, in parameter order, with no null or type check.
   * _localFieldCount is the base class's count of observable fields.
   */
  protected ItemAudioSubtitleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout areaLl, LinearLayout audioLeftLl, LinearLayout audioLl,
      LinearLayout audioRightLl, TextView subtitle, LinearLayout subtitleLeftLl,
      LinearLayout subtitleLl, LinearLayout subtitleRightLl, WaveformView waveFormView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLl = areaLl;
    this.audioLeftLl = audioLeftLl;
    this.audioLl = audioLl;
    this.audioRightLl = audioRightLl;
    this.subtitle = subtitle;
    this.subtitleLeftLl = subtitleLeftLl;
    this.subtitleLl = subtitleLl;
    this.subtitleRightLl = subtitleRightLl;
    this.waveFormView = waveFormView;
  }

  @NonNull
  public static ItemAudioSubtitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflater a parent for layout params, and attachToRoot true also
    // adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioSubtitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioSubtitleListBinding>inflateInternal(inflater, R.layout.item_audio_subtitle_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioSubtitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioSubtitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the result is detached and its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemAudioSubtitleListBinding>inflateInternal(inflater, R.layout.item_audio_subtitle_list, null, false, component);
  }

  public static ItemAudioSubtitleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAudioSubtitleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type. The layout id passed is item_audio_subtitle_list.
    return (ItemAudioSubtitleListBinding)bind(component, view, R.layout.item_audio_subtitle_list);
  }
}
