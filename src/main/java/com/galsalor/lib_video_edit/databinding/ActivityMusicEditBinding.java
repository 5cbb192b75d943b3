/*
 * Holds typed references to the views of the music edit screen. These are the waveform area with
 * its selection background, playhead and two drag handles, a loading spinner, the start, end and
 * cut length labels, the song title, three playback controls and an included title bar binding.
 * Every field is final and is set once by the constructor, which a concrete subclass calls with
 * views it has already found in the inflated layout. Each static inflate and bind method ends in
 * the data binding library's inflateInternal or bind with the activity_music_edit layout, so
 * callers get this type without naming the subclass.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.view.MusicWaveformBarView;

public abstract class ActivityMusicEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWaveformWrap;

  /**
   * This is the nested binding of the included title bar, not a plain view; the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final ProgressBar pbWaveformLoading;

  @NonNull
  public final TextView tvCutDuration;

  @NonNull
  public final TextView tvCutDurationLabel;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Typed as ImageView, as are tvPlayPause and tvPrev below, so callers set images on these three
   * rather than text.
   */
  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final ImageView tvPlayPause;

  @NonNull
  public final ImageView tvPrev;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ImageView vHandleLeft;

  @NonNull
  public final ImageView vHandleRight;

  @NonNull
  public final View vPlayhead;

  @NonNull
  public final View vSelectionBackground;

  /**
   * Custom view type from this module that draws the waveform inside flWaveformWrap.
   */
  @NonNull
  public final MusicWaveformBarView waveformView;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields. The views
   * arrive already cast by the subclass and must come in this parameter order.
   */
  protected ActivityMusicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWaveformWrap, BaseVideoTitleBinding include, ProgressBar pbWaveformLoading,
      TextView tvCutDuration, TextView tvCutDurationLabel, TextView tvEndTime, ImageView tvNext,
      ImageView tvPlayPause, ImageView tvPrev, TextView tvSongTitle, TextView tvStartTime,
      ImageView vHandleLeft, ImageView vHandleRight, View vPlayhead, View vSelectionBackground,
      MusicWaveformBarView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWaveformWrap = flWaveformWrap;
    this.include = include;
    this.pbWaveformLoading = pbWaveformLoading;
    this.tvCutDuration = tvCutDuration;
    this.tvCutDurationLabel = tvCutDurationLabel;
    this.tvEndTime = tvEndTime;
    this.tvNext = tvNext;
    this.tvPlayPause = tvPlayPause;
    this.tvPrev = tvPrev;
    this.tvSongTitle = tvSongTitle;
    this.tvStartTime = tvStartTime;
    this.vHandleLeft = vHandleLeft;
    this.vHandleRight = vHandleRight;
    this.vPlayhead = vPlayhead;
    this.vSelectionBackground = vSelectionBackground;
    this.waveformView = waveformView;
  }

  /**
   * Passes the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicEditBinding>inflateInternal(inflater, R.layout.activity_music_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicEditBinding>inflateInternal(inflater, R.layout.activity_music_edit, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_music_edit; it delegates with the default
   * component.
   */
  public static ActivityMusicEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMusicEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the given layout id, hence the cast
    // to this type.
    return (ActivityMusicEditBinding)bind(component, view, R.layout.activity_music_edit);
  }
}
