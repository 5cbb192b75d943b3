/*
 * Holds final references to two views of the item_color_frame layout, a LinearLayout and a plain
 * View, which a subclass passes to the protected constructor. Instances come from inflate, which
 * builds a new tree, or from bind, which wraps an existing root. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.cyleto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.video.R;

public abstract class ItemColorFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLl;

  @NonNull
  public final View rectV;

  /**
   * Both views are stored as given, without null or type checks, and _localFieldCount goes to the
   * base class.
   */
  protected ItemColorFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaLl, View rectV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLl = areaLl;
    this.rectV = rectV;
  }

  @NonNull
  public static ItemColorFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also attaches the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemColorFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorFrameBinding>inflateInternal(inflater, R.layout.item_color_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemColorFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorFrameBinding>inflateInternal(inflater, R.layout.item_color_frame, null, false, component);
  }

  public static ItemColorFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemColorFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type. The layout id passed is item_color_frame.
    return (ItemColorFrameBinding)bind(component, view, R.layout.item_color_frame);
  }
}
