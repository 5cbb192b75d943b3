/*
 * Offers static factories that inflate or attach the item_option_image layout, and exposes no view
 * fields. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal with
 * item_option_image. The bind overloads wrap a view that is already inflated from that layout.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_option_image.
 */
public abstract class ItemOptionImageBinding extends ViewDataBinding {
  /**
   * Takes no views, since none are exposed as fields.
   */
  protected ItemOptionImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is consulted only for layout parameters.
    return ViewDataBinding.<ItemOptionImageBinding>inflateInternal(inflater, R.layout.item_option_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters.
    return ViewDataBinding.<ItemOptionImageBinding>inflateInternal(inflater, R.layout.item_option_image, null, false, component);
  }

  public static ItemOptionImageBinding bind(@NonNull View view) {
    // Falls back to the default component through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding created; the cast expects this class.
    return (ItemOptionImageBinding)bind(component, view, R.layout.item_option_image);
  }
}
