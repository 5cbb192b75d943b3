/*
 * Gives typed access to the single ImageView, ivCover, of layout item_fixed_advertising, plus
 * static factories. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads resolve the binding of an existing view inflated from it. Calls
 * without a component use DataBindingUtil.getDefaultComponent(), and the subclass in this package
 * provides the view through the protected constructor.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_fixed_advertising.
 */
public abstract class ItemFixedAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemFixedAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemFixedAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout params;
    // the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFixedAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but this is where the three-argument overload lands.
    return ViewDataBinding.<ItemFixedAdvertisingBinding>inflateInternal(inflater, R.layout.item_fixed_advertising, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFixedAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFixedAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ItemFixedAdvertisingBinding>inflateInternal(inflater, R.layout.item_fixed_advertising, null, false, component);
  }

  public static ItemFixedAdvertisingBinding bind(@NonNull View view) {
    // The view must come from item_fixed_advertising; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFixedAdvertisingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFixedAdvertisingBinding)bind(component, view, R.layout.item_fixed_advertising);
  }
}
