/*
 * Holds the three views of popup_edite_volume, an IndicatorSeekBar, an ImageView and a TextView,
 * and provides static inflate and bind factories for that layout. The overloads that take no
 * component, including bind(View), add DataBindingUtil.getDefaultComponent() and forward to a
 * deprecated overload. That overload does the work through inflateInternal or ViewDataBinding.bind
 * with R.layout.popup_edite_volume. The fields are set once in the protected constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import com.galsalor.lib_video_edit.R;

/**
 * Views of popup_edite_volume.
 */
public abstract class PopupEditeVolumeBinding extends ViewDataBinding {
  /**
   * Typed as the IndicatorSeekBar library widget; the subclass casts slot 1 to this type, so the
   * layout must declare that class.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final ImageView markImg;

  @NonNull
  public final TextView seekBarEndTv;

  /**
   * The parameter order (indicatorSeekBar, markImg, seekBarEndTv) is the order the subclass must
   * pass the views.
   */
  protected PopupEditeVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar indicatorSeekBar, ImageView markImg, TextView seekBarEndTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorSeekBar = indicatorSeekBar;
    this.markImg = markImg;
    this.seekBarEndTv = seekBarEndTv;
  }

  /**
   * Uses the default component, and root gives the inflated root its layout params even when
   * attachToRoot is false.
   */
  @NonNull
  public static PopupEditeVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditeVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupEditeVolumeBinding>inflateInternal(inflater, R.layout.popup_edite_volume, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEditeVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static PopupEditeVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEditeVolumeBinding>inflateInternal(inflater, R.layout.popup_edite_volume, null, false, component);
  }

  public static PopupEditeVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from popup_edite_volume, cast to this type.
   */
  @Deprecated
  public static PopupEditeVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupEditeVolumeBinding)bind(component, view, R.layout.popup_edite_volume);
  }
}
