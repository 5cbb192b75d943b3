/*
 * Exposes the three views of the item_action_deatils_title layout as public final fields. It also
 * offers static factories that either inflate the layout or wrap an existing view. Every overload
 * funnels into inflateInternal or the parent's bind with this layout id, and the overloads without
 * a component pass DataBindingUtil's default one.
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
 * Views of item_action_deatils_title.
 */
public abstract class ItemActionDeatilsTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass passes these views already cast, taken from its hierarchy walk, in the order
   * top_ll, tv_lable, tv_tip.
   */
  protected ItemActionDeatilsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLl, TextView tvLable, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLl = topLl;
    this.tvLable = tvLable;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemActionDeatilsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is true, the value returned is the binding for the inflated layout,
    // not for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDeatilsTitleBinding>inflateInternal(inflater, R.layout.item_action_deatils_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ItemActionDeatilsTitleBinding>inflateInternal(inflater, R.layout.item_action_deatils_title, null, false, component);
  }

  public static ItemActionDeatilsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view under the title layout id, then narrows its
    // type.
    return (ItemActionDeatilsTitleBinding)bind(component, view, R.layout.item_action_deatils_title);
  }
}
