/*
 * Holds typed references to the popup_select_delete_user views: an inner layout, a tips label, and
 * cancel and confirm labels. Each inflate overload inflates this layout through ViewDataBinding,
 * and each bind overload wraps a view already inflated from it. The overloads without a component
 * use DataBindingUtil's default. The subclass hands the found views to the constructor, which
 * keeps them in final fields.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Views of popup_select_delete_user.
 */
public abstract class PopupSelectDeleteUserBinding extends ViewDataBinding {
  /**
   * An inner LinearLayout distinct from the root view, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is 0 from the subclass, as nothing is observed.
   */
  protected PopupSelectDeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupLayout, TextView tvCancel, TextView tvConfirm, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupLayout = popupLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  /**
   * Inflates with the default component; the popup views join root only when attachToRoot is true.
   */
  @NonNull
  public static PopupSelectDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectDeleteUserBinding>inflateInternal(inflater, R.layout.popup_select_delete_user, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must place the returned root in a window or container.
   */
  @NonNull
  public static PopupSelectDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectDeleteUserBinding>inflateInternal(inflater, R.layout.popup_select_delete_user, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static PopupSelectDeleteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectDeleteUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSelectDeleteUserBinding)bind(component, view, R.layout.popup_select_delete_user);
  }
}
