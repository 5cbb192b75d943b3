/*
 * Exposes the three views of popup_connect_type as final fields and offers static factories that
 * inflate the layout or bind an already inflated root. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.popup_connect_type, using
 * DataBindingUtil's default component when the caller passes none.
 */
package com.galsalor.lib_common.databinding;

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

import com.galsalor.lib_common.R;

/**
 * Views of popup_connect_type.
 */
public abstract class PopupConnectTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectPlatformTv;

  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * Stores the views the subclass passes, in field-name order, without checking them for null.
   */
  protected PopupConnectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView connectPlatformTv, ImageView formCloseImg, LinearLayout popupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectPlatformTv = connectPlatformTv;
    this.formCloseImg = formCloseImg;
    this.popupLayout = popupLayout;
  }

  @NonNull
  public static PopupConnectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupConnectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupConnectTypeBinding>inflateInternal(inflater, R.layout.popup_connect_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConnectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupConnectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<PopupConnectTypeBinding>inflateInternal(inflater, R.layout.popup_connect_type, null, false, component);
  }

  public static PopupConnectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupConnectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a popup_connect_type tree; the cast holds because the call
    // names that layout.
    return (PopupConnectTypeBinding)bind(component, view, R.layout.popup_connect_type);
  }
}
