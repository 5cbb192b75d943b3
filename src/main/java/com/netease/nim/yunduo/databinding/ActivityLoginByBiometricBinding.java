/*
 * Exposes the three id-mapped views of the activity_login_by_biometric layout as final fields and
 * provides inflate and bind factories for that layout. Overloads without a component fill in
 * DataBindingUtil's default component and call the deprecated overloads, which call
 * ViewDataBinding and cast the result.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityLoginByBiometricBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgvLoginBioClose;

  @NonNull
  public final ImageView imgvLoginBioPrint;

  @NonNull
  public final TextView tvLoginBioPrintHint;

  /**
   * Assigns the views in argument order. Swapping the two ImageView arguments would still compile
   * but would point the fields at the wrong views.
   */
  protected ActivityLoginByBiometricBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgvLoginBioClose, ImageView imgvLoginBioPrint,
      TextView tvLoginBioPrintHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvLoginBioClose = imgvLoginBioClose;
    this.imgvLoginBioPrint = imgvLoginBioPrint;
    this.tvLoginBioPrintHint = tvLoginBioPrintHint;
  }

  /**
   * root may be null, in which case attachToRoot has no parent to attach to.
   */
  @NonNull
  public static ActivityLoginByBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginByBiometricBinding)ViewDataBinding.<ActivityLoginByBiometricBinding>inflateInternal(inflater, R.layout.activity_login_by_biometric, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned view is detached and gets no parent layout
    // parameters.
    return (ActivityLoginByBiometricBinding)ViewDataBinding.<ActivityLoginByBiometricBinding>inflateInternal(inflater, R.layout.activity_login_by_biometric, null, false, component);
  }

  public static ActivityLoginByBiometricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByBiometricBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing hierarchy of this layout instead of inflating a new one.
    return (ActivityLoginByBiometricBinding)bind(component, view, R.layout.activity_login_by_biometric);
  }
}
