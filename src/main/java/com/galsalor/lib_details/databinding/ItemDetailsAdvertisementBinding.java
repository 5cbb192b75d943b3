/*
 * Gives typed access to the single ImageView of the advertisement row in the details list. The
 * subclass constructor assigns ivAdvertisement once. Static factories inflate
 * item_details_advertisement, with or without a parent, or bind a view already inflated from it.
 * The overloads without a component use DataBindingUtil's default before delegating.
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
 * Views of item_details_advertisement.
 */
public abstract class ItemDetailsAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvertisement;

  /**
   * The local field count goes to the base class; ivAdvertisement is kept exactly as passed.
   */
  protected ItemDetailsAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvertisement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertisement = ivAdvertisement;
  }

  /**
   * The row is added to root only when attachToRoot is true; a non-null root also supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDetailsAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsAdvertisementBinding>inflateInternal(inflater, R.layout.item_details_advertisement, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, with a null parent and false.
   */
  @NonNull
  public static ItemDetailsAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsAdvertisementBinding>inflateInternal(inflater, R.layout.item_details_advertisement, null, false, component);
  }

  /**
   * Binds an existing view by looking it up under the item_details_advertisement layout id.
   */
  public static ItemDetailsAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general result to this row's type.
    return (ItemDetailsAdvertisementBinding)bind(component, view, R.layout.item_details_advertisement);
  }
}
