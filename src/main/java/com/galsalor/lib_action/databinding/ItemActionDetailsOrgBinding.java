/*
 * Exposes the item_ll LinearLayout and the introduction TextView of the item_action_details_org
 * layout, with static factories to create the binding. The inflate overloads build a fresh view
 * tree from the layout resource, and the bind overloads attach to a view that was already
 * inflated. The component-free overloads look up DataBindingUtil's default component and delegate
 * to their deprecated twins.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_org.
 */
public abstract class ItemActionDetailsOrgBinding extends ViewDataBinding {
  /**
   * A nested LinearLayout found by id item_ll, separate from the layout's top-level LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView tvIntroduction;

  protected ItemActionDetailsOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView tvIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.tvIntroduction = tvIntroduction;
  }

  @NonNull
  public static ItemActionDetailsOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a parent gives layout parameters from that parent without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsOrgBinding>inflateInternal(inflater, R.layout.item_action_details_org, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemActionDetailsOrgBinding>inflateInternal(inflater, R.layout.item_action_details_org, null, false, component);
  }

  public static ItemActionDetailsOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout resource.
    return (ItemActionDetailsOrgBinding)bind(component, view, R.layout.item_action_details_org);
  }
}
