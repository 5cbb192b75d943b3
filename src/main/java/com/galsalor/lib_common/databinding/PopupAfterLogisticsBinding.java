/*
 * Exposes the five views of popup_after_logistics as final fields and supplies static inflate and
 * bind factories for that layout. The three-argument and one-argument inflate overloads supply
 * DataBindingUtil's default component and defer to the deprecated overloads that take one, which
 * call ViewDataBinding.inflateInternal. bind follows the same route to ViewDataBinding.bind. The
 * constructor only records what the subclass passes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of popup_after_logistics.
 */
public abstract class PopupAfterLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formCloseImg;

  /**
   * Filled from the view with id logistics_rv, slot 4 in the implementation's id table.
   */
  @NonNull
  public final RecyclerView logisticsRv;

  @NonNull
  public final TextView okText;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * Filled from tv_return_method, slot 2.
   */
  @NonNull
  public final TextView tvReturnMethod;

  protected PopupAfterLogisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView formCloseImg, RecyclerView logisticsRv, TextView okText, LinearLayout popupLayout, TextView tvReturnMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCloseImg = formCloseImg;
    this.logisticsRv = logisticsRv;
    this.okText = okText;
    this.popupLayout = popupLayout;
    this.tvReturnMethod = tvReturnMethod;
  }

  @NonNull
  public static PopupAfterLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAfterLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAfterLogisticsBinding>inflateInternal(inflater, R.layout.popup_after_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAfterLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAfterLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAfterLogisticsBinding>inflateInternal(inflater, R.layout.popup_after_logistics, null, false, component);
  }

  /**
   * Returns the binding for a view that is already the root of popup_after_logistics instead of
   * inflating a new tree.
   */
  public static PopupAfterLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAfterLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupAfterLogisticsBinding)bind(component, view, R.layout.popup_after_logistics);
  }
}
