/*
 * Exposes the action sheet layout's root RelativeLayout and its RecyclerView as final fields, and
 * offers static factories to inflate the layout or bind an existing view. sheetList is the only
 * view besides the root. ActivityActionSheetBindingImpl finds both views and passes them to the
 * constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class ActivityActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainBg;

  @NonNull
  public final RecyclerView sheetList;

  /**
   * mainBg receives the root view and sheetList receives the one child that has an id, in the
   * order the Impl passes them.
   */
  protected ActivityActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainBg, RecyclerView sheetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBg = mainBg;
    this.sheetList = sheetList;
  }

  /**
   * The new root is attached to root only when attachToRoot is true. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionSheetBinding>inflateInternal(inflater, R.layout.activity_action_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActionSheetBinding>inflateInternal(inflater, R.layout.activity_action_sheet, null, false, component);
  }

  /**
   * Binds a view that already holds this layout rather than inflating a new copy.
   */
  public static ActivityActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActionSheetBinding)bind(component, view, R.layout.activity_action_sheet);
  }
}
