/*
 * Gives typed access to the views of the view_video_play_list layout. Each public final field
 * holds one view and is set once by the constructor. The static inflate and bind methods create or
 * attach a binding for that layout. The overloads without a component fill in DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind. ViewVideoPlayListBindingImpl looks the views up in
 * the inflated tree and passes them to the constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;
import com.frank.ffmpeg.view.VideoPreviewView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Abstract: this class only holds the views and offers the static entry points, while the subclass
 * finds the views in the inflated tree.
 */
public abstract class ViewVideoPlayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fullImg;

  @NonNull
  public final LinearLayout fullLl;

  @NonNull
  public final ImageView fullPlayImg;

  @NonNull
  public final ImageView fullSmallImg;

  @NonNull
  public final TextView fullTimePressTv;

  @NonNull
  public final TextView fullTimeTotalTv;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final RelativeLayout playFuncationRl;

  @NonNull
  public final ImageView playImg;

  /**
   * Holds the layout's root view. The subclass fills it from slot 0 of its mapped-view array, and
   * no view id in its table maps to slot 0.
   */
  @NonNull
  public final LinearLayout playLl;

  @NonNull
  public final LinearLayout playViewLl;

  @NonNull
  public final RelativeLayout playViewRl;

  @NonNull
  public final LinearLayout subtitleLl;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timePressTv;

  @NonNull
  public final TextView timeTotalTv;

  @NonNull
  public final View top;

  @NonNull
  public final VideoPreviewView videoPreviewView;

  /**
   * Parameters follow the field order, not the order of views in the layout. Several share a type,
   * so swapping two ImageView or TextView arguments still compiles but wires the wrong view to a
   * field. _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ViewVideoPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fullImg, LinearLayout fullLl, ImageView fullPlayImg, ImageView fullSmallImg,
      TextView fullTimePressTv, TextView fullTimeTotalTv, IndicatorSeekBar indicatorSeekBar,
      RelativeLayout playFuncationRl, ImageView playImg, LinearLayout playLl,
      LinearLayout playViewLl, RelativeLayout playViewRl, LinearLayout subtitleLl,
      TextView subtitleTv, LinearLayout timeLl, TextView timePressTv, TextView timeTotalTv,
      View top, VideoPreviewView videoPreviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullImg = fullImg;
    this.fullLl = fullLl;
    this.fullPlayImg = fullPlayImg;
    this.fullSmallImg = fullSmallImg;
    this.fullTimePressTv = fullTimePressTv;
    this.fullTimeTotalTv = fullTimeTotalTv;
    this.indicatorSeekBar = indicatorSeekBar;
    this.playFuncationRl = playFuncationRl;
    this.playImg = playImg;
    this.playLl = playLl;
    this.playViewLl = playViewLl;
    this.playViewRl = playViewRl;
    this.subtitleLl = subtitleLl;
    this.subtitleTv = subtitleTv;
    this.timeLl = timeLl;
    this.timePressTv = timePressTv;
    this.timeTotalTv = timeTotalTv;
    this.top = top;
    this.videoPreviewView = videoPreviewView;
  }

  @NonNull
  public static ViewVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoPlayListBinding>inflateInternal(inflater, R.layout.view_video_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<ViewVideoPlayListBinding>inflateInternal(inflater, R.layout.view_video_play_list, null, false, component);
  }

  public static ViewVideoPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from view_video_play_list instead of inflating a new
    // one, then casts the result to this type.
    return (ViewVideoPlayListBinding)bind(component, view, R.layout.view_video_play_list);
  }
}
