/*
 * Holds typed references to the views of activity_role_tab. These are the included base_title, as
 * its own BaseTitleBinding, plus a RecyclerView and a ViewPager. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads hand R.layout.activity_role_tab to ViewDataBinding. ActivityRoleTabBindingImpl
 * supplies the constructor values and keeps the include in step with this binding.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_im.R;

/**
 * Views of activity_role_tab (with its include).
 */
public abstract class ActivityRoleTabBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view: reach the title's views through it. It shares this
   * binding's lifecycle owner and rebinds.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView userRoleRlv;

  @NonNull
  public final ViewPager vpList;

  /**
   * The views are passed in already found; this class never looks them up itself.
   */
  protected ActivityRoleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView userRoleRlv, ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.userRoleRlv = userRoleRlv;
    this.vpList = vpList;
  }

  @NonNull
  public static ActivityRoleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached and no layout params are applied; with a root and
    // attachToRoot true, the tree is added to it.
    return ViewDataBinding.<ActivityRoleTabBinding>inflateInternal(inflater, R.layout.activity_role_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleTabBinding>inflateInternal(inflater, R.layout.activity_role_tab, null, false, component);
  }

  public static ActivityRoleTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_role_tab.
    return (ActivityRoleTabBinding)bind(component, view, R.layout.activity_role_tab);
  }
}
