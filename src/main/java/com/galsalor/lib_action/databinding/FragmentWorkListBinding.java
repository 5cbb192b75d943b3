/*
 * Wraps the work list layout: its RecyclerView and SmartRefreshLayout are public fields, and
 * static methods inflate the layout or attach to an existing view. All inflate paths use
 * ViewDataBinding.inflateInternal and all bind paths use ViewDataBinding.bind, each with
 * fragment_work_list. DataBindingUtil's default component is used when none is given.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_action.R;

/**
 * Views of fragment_work_list.
 */
public abstract class FragmentWorkListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWorkList;

  /**
   * Typed as SmartRefreshLayout, so callers reach that library's API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Copies both views after the base class sets up component, root and field count.
   */
  protected FragmentWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWorkList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorkList = rvWorkList;
    this.srlLayout = srlLayout;
  }

  /**
   * root may be null; the new view joins root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the result is never attached.
   */
  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, null, false, component);
  }

  /**
   * Looks up a binding for a view tree already inflated from fragment_work_list.
   */
  public static FragmentWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkListBinding)bind(component, view, R.layout.fragment_work_list);
  }
}
