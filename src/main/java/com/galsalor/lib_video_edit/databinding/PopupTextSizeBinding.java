/*
 * Gives typed access to five views of the popup_text_size layout: an IndicatorSeekBar, two labels,
 * an image and a container layout. The binding is created by inflating that layout, or by
 * attaching to a view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which hands the
 * layout id to ViewDataBinding.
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

public abstract class PopupTextSizeBinding extends ViewDataBinding {
  /**
   * Seek bar from the com.warkiz.widget library, typed concretely so its own API needs no cast;
   * this binding attaches no change listener to it.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final ImageView markImg;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * This binding writes no text to either label; the caller fills them, for example from seek bar
   * events.
   */
  @NonNull
  public final TextView seekBarEndTv;

  @NonNull
  public final TextView seekBarTv;

  /**
   * Parameters follow alphabetical field order. Swapping seekBarEndTv and seekBarTv would compile
   * but bind the wrong label.
   */
  protected PopupTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar indicatorSeekBar, ImageView markImg, LinearLayout popupLayout,
      TextView seekBarEndTv, TextView seekBarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorSeekBar = indicatorSeekBar;
    this.markImg = markImg;
    this.popupLayout = popupLayout;
    this.seekBarEndTv = seekBarEndTv;
    this.seekBarTv = seekBarTv;
  }

  @NonNull
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters, and the caller
    // attaches the returned view.
    return ViewDataBinding.<PopupTextSizeBinding>inflateInternal(inflater, R.layout.popup_text_size, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<PopupTextSizeBinding>inflateInternal(inflater, R.layout.popup_text_size, null, false, component);
  }

  public static PopupTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTextSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of popup_text_size; the generic result is cast down to this
    // type.
    return (PopupTextSizeBinding)bind(component, view, R.layout.popup_text_size);
  }
}
