/*
 * Declares the divider view and the name text of item_apply_list_name as public, non-null fields,
 * and provides factories that inflate or bind that layout. The inflate and bind methods all
 * forward to ViewDataBinding helpers with R.layout.item_apply_list_name. Each takes either an
 * explicit component or DataBindingUtil's default.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_apply_list_name.
 */
public abstract class ItemApplyListNameBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameText;

  protected ItemApplyListNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.nameText = nameText;
  }

  /**
   * When the parent will add the view itself, pass attachToRoot false. The parent is still used to
   * create LayoutParams for the root.
   */
  @NonNull
  public static ItemApplyListNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyListNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyListNameBinding>inflateInternal(inflater, R.layout.item_apply_list_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyListNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyListNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are fixed to null and false, making this the variant for views that
    // are attached later or used on their own.
    return ViewDataBinding.<ItemApplyListNameBinding>inflateInternal(inflater, R.layout.item_apply_list_name, null, false, component);
  }

  public static ItemApplyListNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyListNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyListNameBinding)bind(component, view, R.layout.item_apply_list_name);
  }
}
