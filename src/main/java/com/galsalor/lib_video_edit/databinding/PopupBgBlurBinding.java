/*
 * Declares the typed view fields and static factories for the popup_bg_blur layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.popup_bg_blur, and bind wraps a
 * view that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set. A subclass such
 * as PopupBgBlurBindingImpl finds the five views and passes them to the protected constructor.
 */
package com.galsalor.lib_video_edit.databinding;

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

import com.galsalor.lib_video_edit.R;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class PopupBgBlurBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final ImageView markImg;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView seekBarEndTv;

  @NonNull
  public final TextView seekBarTv;

  /**
   * Parameters come in alphabetical field order. seekBarEndTv and seekBarTv are both TextView, so
   * swapping them in a subclass call would still compile but wire the wrong views.
   */
  protected PopupBgBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar indicatorSeekBar, ImageView markImg, LinearLayout popupLayout,
      TextView seekBarEndTv, TextView seekBarTv) {
    // _localFieldCount sizes the parent's table of observed fields; PopupBgBlurBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorSeekBar = indicatorSeekBar;
    this.markImg = markImg;
    this.popupLayout = popupLayout;
    this.seekBarEndTv = seekBarEndTv;
    this.seekBarTv = seekBarTv;
  }

  @NonNull
  public static PopupBgBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated popup is added to root. With root null nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupBgBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which picks the binding class registered for
    // this layout id, so the object returned is that subclass.
    return ViewDataBinding.<PopupBgBlurBinding>inflateInternal(inflater, R.layout.popup_bg_blur, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBgBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the popup is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupBgBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupBgBlurBinding>inflateInternal(inflater, R.layout.popup_bg_blur, null, false, component);
  }

  @NonNull
  public static PopupBgBlurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupBgBlurBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from popup_bg_blur.
    return (PopupBgBlurBinding)bind(component, view, R.layout.popup_bg_blur);
  }
}
