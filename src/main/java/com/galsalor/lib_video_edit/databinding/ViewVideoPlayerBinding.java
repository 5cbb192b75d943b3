/*
 * Gives typed access to the 36 views of the view_video_player layout, including three ExoPlayer
 * StyledPlayerView fields, a ResizableFrameView and an IndicatorSeekBar. Each public final field
 * is set once by the constructor. The overloads without a component fill in DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those hand R.layout.view_video_player
 * to ViewDataBinding's inflateInternal or bind. ViewVideoPlayerBindingImpl finds the views in the
 * inflated tree and passes them in.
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
import com.frank.ffmpeg.view.ResizableFrameView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Abstract: it only holds the views and offers the static entry points, while the subclass does
 * the lookup.
 */
public abstract class ViewVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView blur;

  @NonNull
  public final LinearLayout cutLine;

  @NonNull
  public final RelativeLayout cutLl;

  @NonNull
  public final TextView cutReset;

  @NonNull
  public final ResizableFrameView cutView;

  @NonNull
  public final LinearLayout editVideoBack;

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
  public final ImageView lastImg;

  @NonNull
  public final ImageView markImg;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RelativeLayout playFuncationRl;

  @NonNull
  public final ImageView playImg;

  /**
   * Holds the layout's root; the subclass fills it from slot 0 of its mapped-view array, which no
   * id in its table uses.
   */
  @NonNull
  public final LinearLayout playLl;

  /**
   * Typed as RelativeLayout here, while ViewVideoPlayListBinding declares a field of the same name
   * as LinearLayout, so code shared between the two bindings cannot treat it as one type.
   */
  @NonNull
  public final RelativeLayout playViewLl;

  @NonNull
  public final RelativeLayout playViewRl;

  /**
   * playerView, playerViewBg and playerViewTr are three distinct StyledPlayerView fields, so code
   * must address each one on its own.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final StyledPlayerView playerViewBg;

  @NonNull
  public final StyledPlayerView playerViewTr;

  @NonNull
  public final LinearLayout subtitleLl;

  @NonNull
  public final RelativeLayout subtitleRl;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timePressTv;

  @NonNull
  public final TextView timeTotalTv;

  @NonNull
  public final View top;

  @NonNull
  public final LinearLayout topBorder;

  @NonNull
  public final ImageView two;

  /**
   * Parameters follow field order, not the order of views in the layout. Eleven are ImageView and
   * three are StyledPlayerView, so swapping two arguments of the same type compiles but wires the
   * wrong view to a field. _localFieldCount counts observed fields, and the subclass passes 0.
   */
  protected ViewVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView blur, LinearLayout cutLine, RelativeLayout cutLl, TextView cutReset,
      ResizableFrameView cutView, LinearLayout editVideoBack, ImageView fullImg,
      LinearLayout fullLl, ImageView fullPlayImg, ImageView fullSmallImg, TextView fullTimePressTv,
      TextView fullTimeTotalTv, IndicatorSeekBar indicatorSeekBar, ImageView lastImg,
      ImageView markImg, ImageView nextImg, ImageView pic, RelativeLayout playFuncationRl,
      ImageView playImg, LinearLayout playLl, RelativeLayout playViewLl, RelativeLayout playViewRl,
      StyledPlayerView playerView, StyledPlayerView playerViewBg, StyledPlayerView playerViewTr,
      LinearLayout subtitleLl, RelativeLayout subtitleRl, TextView subtitleTv, LinearLayout tag,
      LinearLayout timeLl, TextView timePressTv, TextView timeTotalTv, View top,
      LinearLayout topBorder, ImageView two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.blur = blur;
    this.cutLine = cutLine;
    this.cutLl = cutLl;
    this.cutReset = cutReset;
    this.cutView = cutView;
    this.editVideoBack = editVideoBack;
    this.fullImg = fullImg;
    this.fullLl = fullLl;
    this.fullPlayImg = fullPlayImg;
    this.fullSmallImg = fullSmallImg;
    this.fullTimePressTv = fullTimePressTv;
    this.fullTimeTotalTv = fullTimeTotalTv;
    this.indicatorSeekBar = indicatorSeekBar;
    this.lastImg = lastImg;
    this.markImg = markImg;
    this.nextImg = nextImg;
    this.pic = pic;
    this.playFuncationRl = playFuncationRl;
    this.playImg = playImg;
    this.playLl = playLl;
    this.playViewLl = playViewLl;
    this.playViewRl = playViewRl;
    this.playerView = playerView;
    this.playerViewBg = playerViewBg;
    this.playerViewTr = playerViewTr;
    this.subtitleLl = subtitleLl;
    this.subtitleRl = subtitleRl;
    this.subtitleTv = subtitleTv;
    this.tag = tag;
    this.timeLl = timeLl;
    this.timePressTv = timePressTv;
    this.timeTotalTv = timeTotalTv;
    this.top = top;
    this.topBorder = topBorder;
    this.two = two;
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoPlayerBinding>inflateInternal(inflater, R.layout.view_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<ViewVideoPlayerBinding>inflateInternal(inflater, R.layout.view_video_player, null, false, component);
  }

  public static ViewVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from view_video_player instead of inflating a new one,
    // then casts the result to this type.
    return (ViewVideoPlayerBinding)bind(component, view, R.layout.view_video_player);
  }
}
