/*
 * Exposes the title text view of the item_action_details_meeting_title layout, with static methods
 * to inflate a new tree or bind an existing one. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload calls
 * ViewDataBinding with this layout's resource id and casts the result to this class.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_meeting_title.
 */
public abstract class ItemActionDetailsMeetingTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the text view found in the inflated tree; _localFieldCount sizes the base
   * class's table of watched observables.
   */
  protected ItemActionDetailsMeetingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActionDetailsMeetingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; root also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsMeetingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsMeetingTitleBinding>inflateInternal(inflater, R.layout.item_action_details_meeting_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsMeetingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsMeetingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that the caller must place.
    return ViewDataBinding.<ItemActionDetailsMeetingTitleBinding>inflateInternal(inflater, R.layout.item_action_details_meeting_title, null, false, component);
  }

  public static ItemActionDetailsMeetingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsMeetingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_action_details_meeting_title tree; the binding is
    // cast to this type.
    return (ItemActionDetailsMeetingTitleBinding)bind(component, view, R.layout.item_action_details_meeting_title);
  }
}
