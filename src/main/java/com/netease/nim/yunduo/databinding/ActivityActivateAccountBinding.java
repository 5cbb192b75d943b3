/*
 * Holds typed references to the views of the activate account layout: seven text views, two
 * ClearEditText inputs, an ImageView, and a nested LayoutHeader2Binding for the header. The static
 * inflate methods build the layout and its binding together, and bind wraps a view already
 * inflated from it. The deprecated overloads take an explicit component, and the others use
 * DataBindingUtil's default one. Unlike the other fields, header is marked Nullable, so callers
 * must check it before use.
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
import com.netease.nim.yunduo.utils.view.ClearEditText;

public abstract class ActivityActivateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegisterVerify;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPictureCode;

  /**
   * header is not a view but a binding object of its own type. Its Nullable mark means every
   * caller must handle null before reaching into it.
   */
  @Nullable
  public final LayoutHeader2Binding header;

  @NonNull
  public final ImageView ivPictureCode;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvActivateTip2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirmUser;

  @NonNull
  public final TextView tvSms;

  /**
   * Ten views and one nested binding are stored exactly as given. A subclass must pass them in
   * this parameter order, or fields would receive the wrong views.
   */
  protected ActivityActivateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRegisterVerify, ClearEditText etCode,
      ClearEditText etPictureCode, LayoutHeader2Binding header, ImageView ivPictureCode,
      TextView textCode, TextView tvActivate, TextView tvActivateTip2, TextView tvCode,
      TextView tvConfirmUser, TextView tvSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterVerify = btnRegisterVerify;
    this.etCode = etCode;
    this.etPictureCode = etPictureCode;
    this.header = header;
    this.ivPictureCode = ivPictureCode;
    this.textCode = textCode;
    this.tvActivate = tvActivate;
    this.tvActivateTip2 = tvActivateTip2;
    this.tvCode = tvCode;
    this.tvConfirmUser = tvConfirmUser;
    this.tvSms = tvSms;
  }

  /**
   * Fills in the default component. The new root is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateAccountBinding>inflateInternal(inflater, R.layout.activity_activate_account, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned binding's root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateAccountBinding>inflateInternal(inflater, R.layout.activity_activate_account, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating another copy.
   */
  public static ActivityActivateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityActivateAccountBinding)bind(component, view, R.layout.activity_activate_account);
  }
}
