/*
 * Holds the two views of the item_action_details_qr layout, the ImageView imageActionQr and the
 * TextView scanTv, as final fields. Static methods inflate that layout or bind to a tree already
 * made from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which name R.layout.item_action_details_qr.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_qr.
 */
public abstract class ItemActionDetailsQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageActionQr;

  @NonNull
  public final TextView scanTv;

  protected ItemActionDetailsQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageActionQr, TextView scanTv) {
    // Only the binding machinery is set up in the parent. The two views are stored here and cannot
    // be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageActionQr = imageActionQr;
    this.scanTv = scanTv;
  }

  @NonNull
  public static ItemActionDetailsQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsQrBinding>inflateInternal(inflater, R.layout.item_action_details_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the inflated root gets no container layout parameters.
    return ViewDataBinding.<ItemActionDetailsQrBinding>inflateInternal(inflater, R.layout.item_action_details_qr, null, false, component);
  }

  public static ItemActionDetailsQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_action_details_qr, so that the binding found for it is of this
    // type.
    return (ItemActionDetailsQrBinding)bind(component, view, R.layout.item_action_details_qr);
  }
}
