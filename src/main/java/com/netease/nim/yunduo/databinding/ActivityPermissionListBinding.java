/*
 * Holds references to the activity_permission_list views: the included header2 binding, a
 * RecyclerView for the list and a tip text view. Instances are created through inflate or bind
 * using that layout id, and the short overloads fall back to DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class ActivityPermissionListBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_header2, so the header's views are reached through it and not
   * as direct fields.
   */
  @NonNull
  public final LayoutHeader2Binding header;

  /**
   * Nothing here sets an adapter on this list; that is left to the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvPermissionList;

  @NonNull
  public final TextView tvTip;

  /**
   * The three view arguments are stored as given. _localFieldCount sizes the superclass's
   * observed-field table.
   */
  protected ActivityPermissionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeader2Binding header, RecyclerView rvPermissionList,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvPermissionList = rvPermissionList;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root to a hierarchy.
   */
  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, null, false, component);
  }

  @NonNull
  public static ActivityPermissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionListBinding)bind(component, view, R.layout.activity_permission_list);
  }
}
