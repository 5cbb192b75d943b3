/*
 * Holds typed references to the popup_select_send_data views: a close icon, an inner layout and a
 * frame container. The inflate overloads differ only in parent, attach flag and component. The
 * bind overloads wrap a view already built from this layout. All of them call ViewDataBinding with
 * this layout's resource id, and the subclass passes the three views to the constructor.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Views of popup_select_send_data.
 */
public abstract class PopupSelectSendDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * A FrameLayout, so other views can be placed into it.
   */
  @NonNull
  public final FrameLayout sendDataFl;

  /**
   * Receives 0 as the local field count from the subclass.
   */
  protected PopupSelectSendDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout popupLayout, FrameLayout sendDataFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.popupLayout = popupLayout;
    this.sendDataFl = sendDataFl;
  }

  /**
   * Uses the default component; the views attach to root only when attachToRoot is true.
   */
  @NonNull
  public static PopupSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectSendDataBinding>inflateInternal(inflater, R.layout.popup_select_send_data, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent; the caller adds the root where it is shown.
   */
  @NonNull
  public static PopupSelectSendDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectSendDataBinding>inflateInternal(inflater, R.layout.popup_select_send_data, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static PopupSelectSendDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component and the layout id to ViewDataBinding's bind.
   */
  @Deprecated
  public static PopupSelectSendDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSelectSendDataBinding)bind(component, view, R.layout.popup_select_send_data);
  }
}
