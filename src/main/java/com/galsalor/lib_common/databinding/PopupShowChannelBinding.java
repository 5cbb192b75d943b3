/*
 * Exposes eight id-bearing views of popup_show_channel as public final fields, six TextViews and
 * two LinearLayouts. Static methods either inflate that layout or bind a view tree that already
 * exists. The field set is PopupSelectVideoBinding's without tvOriginalTip. Overloads without a
 * component pass DataBindingUtil's default component to deprecated siblings. Those siblings call
 * ViewDataBinding with R.layout.popup_show_channel.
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
 * Views of popup_show_channel.
 */
public abstract class PopupShowChannelBinding extends ViewDataBinding {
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
  public final TextView videoTv;

  /**
   * A subclass must supply the eight views in the order of the field list. _localFieldCount tells
   * the base how many observable fields to watch.
   */
  protected PopupShowChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aiCreateTv, TextView cancelTv, TextView nativePicTv, TextView nativeVideoTv, TextView picTv, LinearLayout popupLayout, LinearLayout serviceLl, TextView videoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCreateTv = aiCreateTv;
    this.cancelTv = cancelTv;
    this.nativePicTv = nativePicTv;
    this.nativeVideoTv = nativeVideoTv;
    this.picTv = picTv;
    this.popupLayout = popupLayout;
    this.serviceLl = serviceLl;
    this.videoTv = videoTv;
  }

  @NonNull
  public static PopupShowChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and a null root or a false attachToRoot leaves the new
    // tree unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupShowChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShowChannelBinding>inflateInternal(inflater, R.layout.popup_show_channel, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShowChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupShowChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and its root layout
    // parameters are not resolved.
    return ViewDataBinding.<PopupShowChannelBinding>inflateInternal(inflater, R.layout.popup_show_channel, null, false, component);
  }

  public static PopupShowChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShowChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast, so the view should be the root of popup_show_channel.
    return (PopupShowChannelBinding)bind(component, view, R.layout.popup_show_channel);
  }
}
