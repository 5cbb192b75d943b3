/*
 * Exposes nine id-bearing views of popup_select_video as public final fields, seven TextViews and
 * two LinearLayouts. Static methods either inflate that layout or bind a view tree that already
 * exists. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated siblings. Those siblings call ViewDataBinding with R.layout.popup_select_video.
 * Subclasses supply the views through the protected constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of popup_select_video.
 */
public abstract class PopupSelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiCreateTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView nativePicTv;

  @NonNull
  public final TextView nativeVideoTv;

  @NonNull
  public final TextView picTv;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final LinearLayout serviceLl;

  @NonNull
  public final TextView tvOriginalTip;

  @NonNull
  public final TextView videoTv;

  /**
   * The nine views arrive in the order of the field list, and a subclass must pass them in that
   * same order. _localFieldCount tells the base how many observable fields to track.
   */
  protected PopupSelectVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aiCreateTv, TextView cancelTv, TextView nativePicTv, TextView nativeVideoTv, TextView picTv, LinearLayout popupLayout, LinearLayout serviceLl, TextView tvOriginalTip, TextView videoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCreateTv = aiCreateTv;
    this.cancelTv = cancelTv;
    this.nativePicTv = nativePicTv;
    this.nativeVideoTv = nativeVideoTv;
    this.picTv = picTv;
    this.popupLayout = popupLayout;
    this.serviceLl = serviceLl;
    this.tvOriginalTip = tvOriginalTip;
    this.videoTv = videoTv;
  }

  @NonNull
  public static PopupSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, so a parent's layout parameters can apply to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectVideoBinding>inflateInternal(inflater, R.layout.popup_select_video, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root layout
    // parameters are not resolved.
    return ViewDataBinding.<PopupSelectVideoBinding>inflateInternal(inflater, R.layout.popup_select_video, null, false, component);
  }

  public static PopupSelectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view should be the root of
    // popup_select_video.
    return (PopupSelectVideoBinding)bind(component, view, R.layout.popup_select_video);
  }
}
