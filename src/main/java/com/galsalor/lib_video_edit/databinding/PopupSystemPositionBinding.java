/*
 * Gives typed access to three views of the popup_system_position layout: an image, a container
 * layout and a RecyclerView. The binding is created by inflating that layout, or by attaching to a
 * view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which hands the
 * layout id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

public abstract class PopupSystemPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView markImg;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * This binding sets no adapter or layout manager on the list; the caller supplies both.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters follow alphabetical field order, and the subclass passes each view from its mapped
   * slot.
   */
  protected PopupSystemPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView markImg, LinearLayout popupLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markImg = markImg;
    this.popupLayout = popupLayout;
    this.rv = rv;
  }

  @NonNull
  public static PopupSystemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSystemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters, and the caller
    // attaches the returned view.
    return ViewDataBinding.<PopupSystemPositionBinding>inflateInternal(inflater, R.layout.popup_system_position, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSystemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSystemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added.
    return ViewDataBinding.<PopupSystemPositionBinding>inflateInternal(inflater, R.layout.popup_system_position, null, false, component);
  }

  public static PopupSystemPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSystemPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of popup_system_position; the generic result is cast down to
    // this type.
    return (PopupSystemPositionBinding)bind(component, view, R.layout.popup_system_position);
  }
}
