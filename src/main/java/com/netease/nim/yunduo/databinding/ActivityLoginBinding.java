/*
 * Holds typed references to the views of the activity_login layout so callers reach them directly,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Each inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one. Creation therefore always ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_login.
 * ActivityLoginBindingImpl supplies the views to the protected constructor, and this class only
 * stores them in final fields.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.ClearEditText;

/**
 * Callers hold this abstract type, while ActivityLoginBindingImpl decides which mapped slot feeds
 * each constructor argument.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreeProtocolLl;

  @NonNull
  public final TextView btnLoginByQq;

  @NonNull
  public final TextView btnLoginByWechat;

  @NonNull
  public final Button btnLoginNext;

  @NonNull
  public final ClearEditText etLoginNumber;

  @NonNull
  public final ClearEditText etLoginPwd;

  @NonNull
  public final FrameLayout flLoginQqContainer;

  @NonNull
  public final FrameLayout flLoginWechatContainer;

  /**
   * Nested binding for the included header layout rather than a View, so the header's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutHeader2Binding header2;

  @NonNull
  public final ImageView imgLoginNumberMore;

  @NonNull
  public final ImageView imgLoginPwdShow;

  @NonNull
  public final ImageView imgvLoginLogo;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llLoginPasswordContainer;

  @NonNull
  public final LinearLayout loginAccountLayout;

  @NonNull
  public final TextView tvLoginForget2;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final EditText verificationCodeEt;

  @NonNull
  public final ImageView verificationCodeImg;

  @NonNull
  public final LinearLayout verificationCodeLayout;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreeProtocolLl, TextView btnLoginByQq, TextView btnLoginByWechat,
      Button btnLoginNext, ClearEditText etLoginNumber, ClearEditText etLoginPwd,
      FrameLayout flLoginQqContainer, FrameLayout flLoginWechatContainer,
      LayoutHeader2Binding header2, ImageView imgLoginNumberMore, ImageView imgLoginPwdShow,
      ImageView imgvLoginLogo, ImageView ivQq, ImageView ivWx, LinearLayout llLoginPasswordContainer,
      LinearLayout loginAccountLayout, TextView tvLoginForget2, TextView tvLoginRegister,
      EditText verificationCodeEt, ImageView verificationCodeImg,
      LinearLayout verificationCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeProtocolLl = agreeProtocolLl;
    this.btnLoginByQq = btnLoginByQq;
    this.btnLoginByWechat = btnLoginByWechat;
    this.btnLoginNext = btnLoginNext;
    this.etLoginNumber = etLoginNumber;
    this.etLoginPwd = etLoginPwd;
    this.flLoginQqContainer = flLoginQqContainer;
    this.flLoginWechatContainer = flLoginWechatContainer;
    this.header2 = header2;
    this.imgLoginNumberMore = imgLoginNumberMore;
    this.imgLoginPwdShow = imgLoginPwdShow;
    this.imgvLoginLogo = imgvLoginLogo;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.llLoginPasswordContainer = llLoginPasswordContainer;
    this.loginAccountLayout = loginAccountLayout;
    this.tvLoginForget2 = tvLoginForget2;
    this.tvLoginRegister = tvLoginRegister;
    this.verificationCodeEt = verificationCodeEt;
    this.verificationCodeImg = verificationCodeImg;
    this.verificationCodeLayout = verificationCodeLayout;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the generic result, and the layout id ties this binding to activity_login.
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Does not create views; it builds the binding over the existing hierarchy rooted at view, which
   * must come from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Same path as bind(view) with an explicit component instead of the default.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
