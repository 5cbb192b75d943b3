/*
 * Holds typed references to the login entry and the two protocol rows of mine_no_login_header, and
 * provides static ways to get one. The inflate overloads create the layout by its id through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a tree already inflated from it.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class MineNoLoginHeaderBinding extends ViewDataBinding {
  /**
   * A LinearLayout that wraps the login entry; loginText is a separate TextView field.
   */
  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final TextView loginText;

  /**
   * Both protocol fields are LinearLayouts despite their tv prefix, so code that casts them, or
   * calls TextView methods on them, needs a LinearLayout type.
   */
  @NonNull
  public final LinearLayout tvRegisterProtocol;

  @NonNull
  public final LinearLayout tvRegisterServiceProtocol;

  /**
   * The view arguments follow the alphabetical order of the field names, and a subclass must pass
   * them in this sequence.
   */
  protected MineNoLoginHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loginLl, TextView loginText, LinearLayout tvRegisterProtocol,
      LinearLayout tvRegisterServiceProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginLl = loginLl;
    this.loginText = loginText;
    this.tvRegisterProtocol = tvRegisterProtocol;
    this.tvRegisterServiceProtocol = tvRegisterServiceProtocol;
  }

  @NonNull
  public static MineNoLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNoLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is returned
    // unattached.
    return (MineNoLoginHeaderBinding)ViewDataBinding.<MineNoLoginHeaderBinding>inflateInternal(inflater, R.layout.mine_no_login_header, root, attachToRoot, component);
  }

  @NonNull
  public static MineNoLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNoLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return (MineNoLoginHeaderBinding)ViewDataBinding.<MineNoLoginHeaderBinding>inflateInternal(inflater, R.layout.mine_no_login_header, null, false, component);
  }

  public static MineNoLoginHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineNoLoginHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for mine_no_login_header and narrows it to this type.
    return (MineNoLoginHeaderBinding)bind(component, view, R.layout.mine_no_login_header);
  }
}
