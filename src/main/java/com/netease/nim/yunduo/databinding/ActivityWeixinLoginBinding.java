/*
 * Gives typed references to activity_weixin_login. These are two buttons named accountLogin and
 * accountRegister, an agreement row, two sign-in options each made of a container, an icon and a
 * label, and a logo container with its image. The inflate and bind overloads go through
 * ViewDataBinding with R.layout.activity_weixin_login, and those without a component pass
 * DataBindingUtil's default component. The layout has no included bindings, so every field is a
 * plain view set once in the constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityWeixinLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button accountLogin;

  @NonNull
  public final Button accountRegister;

  /**
   * Unlike the other views, the subclass fills this one from the view's binding tag rather than
   * from its id table.
   */
  @NonNull
  public final LinearLayout agreeProtocolLl;

  @NonNull
  public final TextView btnLoginByGoogle;

  @NonNull
  public final TextView btnLoginByWechat;

  @NonNull
  public final LinearLayout googleLoginContainer;

  @NonNull
  public final ImageView imgvLoginLogo;

  @NonNull
  public final ImageView ivLoginByGoogle;

  @NonNull
  public final ImageView ivLoginByWechat;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final LinearLayout weixinLoginContainer;

  /**
   * Subclasses pass the eleven views in this parameter order. Several share a type, so the order
   * is not checked by their types alone.
   */
  protected ActivityWeixinLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accountLogin, Button accountRegister, LinearLayout agreeProtocolLl,
      TextView btnLoginByGoogle, TextView btnLoginByWechat, LinearLayout googleLoginContainer,
      ImageView imgvLoginLogo, ImageView ivLoginByGoogle, ImageView ivLoginByWechat,
      LinearLayout logoContainer, LinearLayout weixinLoginContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogin = accountLogin;
    this.accountRegister = accountRegister;
    this.agreeProtocolLl = agreeProtocolLl;
    this.btnLoginByGoogle = btnLoginByGoogle;
    this.btnLoginByWechat = btnLoginByWechat;
    this.googleLoginContainer = googleLoginContainer;
    this.imgvLoginLogo = imgvLoginLogo;
    this.ivLoginByGoogle = ivLoginByGoogle;
    this.ivLoginByWechat = ivLoginByWechat;
    this.logoContainer = logoContainer;
    this.weixinLoginContainer = weixinLoginContainer;
  }

  @NonNull
  public static ActivityWeixinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeixinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding made
    // for this layout id.
    return ViewDataBinding.<ActivityWeixinLoginBinding>inflateInternal(inflater, R.layout.activity_weixin_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeixinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeixinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityWeixinLoginBinding>inflateInternal(inflater, R.layout.activity_weixin_login, null, false, component);
  }

  public static ActivityWeixinLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeixinLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_weixin_login.
    return (ActivityWeixinLoginBinding)bind(component, view, R.layout.activity_weixin_login);
  }
}
