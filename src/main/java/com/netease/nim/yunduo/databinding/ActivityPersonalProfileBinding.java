/*
 * Gives typed access to three parts of activity_personal_profile: the included title bar binding,
 * a settings LinearLayout and a RelativeLayout. Instances are created through inflate and bind
 * factories keyed to that layout id. The short overloads fetch DataBindingUtil's default component
 * and hand it to the deprecated overloads, which call ViewDataBinding directly.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;

/**
 * Binds activity_personal_profile, whose title bar is a BaseTitleBinding from com.galsalor.lib_common.
 */
public abstract class ActivityPersonalProfileBinding extends ViewDataBinding {
  /**
   * The title bar's own binding, so its views are reached through this field and not directly.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * This field is named root but holds a view inside the layout, not necessarily the binding's
   * root, which getRoot() returns. The factory parameters named root are unrelated ViewGroup
   * parents.
   */
  @NonNull
  public final RelativeLayout root;

  protected ActivityPersonalProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding include, LinearLayout llSetting,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llSetting = llSetting;
    this.root = root;
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalProfileBinding>inflateInternal(inflater, R.layout.activity_personal_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalProfileBinding>inflateInternal(inflater, R.layout.activity_personal_profile, null, false, component);
  }

  @NonNull
  public static ActivityPersonalProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalProfileBinding)bind(component, view, R.layout.activity_personal_profile);
  }
}
