/*
 * Gives typed access to five TextViews of the popup_tuchong_composition layout, named all,
 * landscape, panorama, portrait and square. The binding is created by inflating that layout, or by
 * attaching to a view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which hands the
 * layout id to ViewDataBinding. The fields are final and set once by the constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public abstract class PopupTuchongCompositionBinding extends ViewDataBinding {
  /**
   * This binding sets no text or click handling on these labels; the caller wires them up.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLandscape;

  @NonNull
  public final TextView tvPanorama;

  @NonNull
  public final TextView tvPortrait;

  @NonNull
  public final TextView tvSquare;

  /**
   * All five parameters are TextViews in alphabetical order, so a swapped argument would compile
   * but bind the wrong label.
   */
  protected PopupTuchongCompositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAll, TextView tvLandscape, TextView tvPanorama, TextView tvPortrait,
      TextView tvSquare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAll = tvAll;
    this.tvLandscape = tvLandscape;
    this.tvPanorama = tvPanorama;
    this.tvPortrait = tvPortrait;
    this.tvSquare = tvSquare;
  }

  @NonNull
  public static PopupTuchongCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTuchongCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters, and the caller
    // attaches the returned view.
    return ViewDataBinding.<PopupTuchongCompositionBinding>inflateInternal(inflater, R.layout.popup_tuchong_composition, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTuchongCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTuchongCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is
    // added.
    return ViewDataBinding.<PopupTuchongCompositionBinding>inflateInternal(inflater, R.layout.popup_tuchong_composition, null, false, component);
  }

  public static PopupTuchongCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTuchongCompositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of popup_tuchong_composition; the generic result is cast down to
    // this type.
    return (PopupTuchongCompositionBinding)bind(component, view, R.layout.popup_tuchong_composition);
  }
}
