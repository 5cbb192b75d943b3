/*
 * Exposes two views of the item_action_details_multi_title layout, a RelativeLayout and a title
 * TextView, and offers static factories for the binding. The inflate overloads create the view
 * tree from the layout resource, and the bind overloads wrap an existing view. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * variant that takes one.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_multi_title.
 */
public abstract class ItemActionDetailsMultiTitleBinding extends ViewDataBinding {
  /**
   * This is the RelativeLayout whose id is root inside the layout, not the binding's top-level
   * view, which the implementation holds as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;

  protected ItemActionDetailsMultiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActionDetailsMultiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsMultiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's resource id to the library inflater; root and attachToRoot are passed
    // through unchanged.
    return ViewDataBinding.<ItemActionDetailsMultiTitleBinding>inflateInternal(inflater, R.layout.item_action_details_multi_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsMultiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsMultiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemActionDetailsMultiTitleBinding>inflateInternal(inflater, R.layout.item_action_details_multi_title, null, false, component);
  }

  public static ItemActionDetailsMultiTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsMultiTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout, since the result is cast to this type.
    return (ItemActionDetailsMultiTitleBinding)bind(component, view, R.layout.item_action_details_multi_title);
  }
}
