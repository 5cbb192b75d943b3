/*
 * Declares typed, non-null references to the seven views of activity_forgetpwd, one of them the
 * binding of an included header, along with the static entry points that create a binding for that
 * layout. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and delegates to its component-taking twin. That twin passes
 * R.layout.activity_forgetpwd to ViewDataBinding, which builds the concrete subclass that fills
 * these fields.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_forgetpwd, holding its views. Every field is final and set once by the constructor.
 */
public abstract class ActivityForgetpwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final com.netease.nim.yunduo.utils.view.ClearEditText etAccount;

  @NonNull
  public final com.netease.nim.yunduo.utils.view.ClearEditText etCode;

  /**
   * header is itself a binding, not a view, so the header's views are reached through its own
   * fields.
   */
  @NonNull
  public final com.netease.nim.yunduo.databinding.LayoutHeader2Binding header;

  @NonNull
  public final android.widget.ImageView imgRegisterCode;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvLoginAccount;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected ActivityForgetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnNext
      , com.netease.nim.yunduo.utils.view.ClearEditText etAccount
      , com.netease.nim.yunduo.utils.view.ClearEditText etCode
      , com.netease.nim.yunduo.databinding.LayoutHeader2Binding header
      , android.widget.ImageView imgRegisterCode
      , android.widget.TextView tvCode
      , android.widget.TextView tvLoginAccount) {
    // The superclass must store the component and root and set up one observer slot per local
    // field before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.header = header;
    this.imgRegisterCode = imgRegisterCode;
    this.tvCode = tvCode;
    this.tvLoginAccount = tvLoginAccount;
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; component may be null and is handed on to the new
    // binding.
    return ViewDataBinding.<ActivityForgetpwdBinding>inflateInternal(inflater, R.layout.activity_forgetpwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no parent
    // layout parameters, so the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityForgetpwdBinding>inflateInternal(inflater, R.layout.activity_forgetpwd, null, false, component);
  }

  public static ActivityForgetpwdBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_forgetpwd tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_forgetpwd, because the layout id decides which
    // concrete binding is created.
    return (ActivityForgetpwdBinding)bind(component, view, R.layout.activity_forgetpwd);
  }
}
