/*
 * Exposes two LinearLayout containers, a cover image and two text views of the
 * item_action_details_case layout, and supplies static factories that produce its binding. Callers
 * either inflate the layout, with or without a parent, or wrap a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated versions, which pass this layout's id to the base class. A subclass must locate the
 * views and pass them through the protected constructor.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_case.
 */
public abstract class ItemActionDetailsCaseBinding extends ViewDataBinding {
  /**
   * Outer item container; the implementation class fills it from the slot for item_ll.
   */
  @NonNull
  public final LinearLayout itemLl;

  /**
   * Top container, filled from the slot for item_top_ll.
   */
  @NonNull
  public final LinearLayout itemTopLl;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order of these parameters, already cast to these types.
   */
  protected ItemActionDetailsCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, LinearLayout itemTopLl, ImageView ivCover, TextView tvDes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.itemTopLl = itemTopLl;
    this.ivCover = ivCover;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActionDetailsCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemActionDetailsCaseBinding>inflateInternal(inflater, R.layout.item_action_details_case, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned view is not attached.
    return ViewDataBinding.<ItemActionDetailsCaseBinding>inflateInternal(inflater, R.layout.item_action_details_case, null, false, component);
  }

  public static ItemActionDetailsCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast assumes the binder found for it has this type.
    return (ItemActionDetailsCaseBinding)bind(component, view, R.layout.item_action_details_case);
  }
}
