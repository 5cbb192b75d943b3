/*
 * Declares typed fields for the two views of item_digital_human_system, plus static factories that
 * inflate that layout or bind a view already inflated from it. The inflate overloads reach
 * inflateInternal with this layout id. Overloads that take no component use DataBindingUtil's
 * default one. A subclass's call to the constructor fixes both view references once.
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

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_digital_human_system.
 */
public abstract class ItemDigitalHumanSystemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView statusText;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields. The two views
   * come from a subclass.
   */
  protected ItemDigitalHumanSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView select, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemDigitalHumanSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalHumanSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the root only supplies layout parameters and the view is left
    // detached.
    return ViewDataBinding.<ItemDigitalHumanSystemBinding>inflateInternal(inflater, R.layout.item_digital_human_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDigitalHumanSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalHumanSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the inflated view gets no parent layout parameters.
    return ViewDataBinding.<ItemDigitalHumanSystemBinding>inflateInternal(inflater, R.layout.item_digital_human_system, null, false, component);
  }

  public static ItemDigitalHumanSystemBinding bind(@NonNull View view) {
    // This wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalHumanSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // This asks the base class for this layout's binding on the view and casts it to this type.
    return (ItemDigitalHumanSystemBinding)bind(component, view, R.layout.item_digital_human_system);
  }
}
