/*
 * Declares the one public title field of the item_action_awards_group_list_two layout and the
 * static ways to obtain a binding for it. The inflate overloads fill in the parent, attach flag
 * and component the caller leaves out, then call ViewDataBinding.inflateInternal with this
 * layout's id. The bind overloads wrap a view that already exists. A subclass finds the title view
 * and passes it to the protected constructor.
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
 * Views of item_action_awards_group_list_two.
 */
public abstract class ItemActionAwardsGroupListTwoBinding extends ViewDataBinding {
  /**
   * Declared non-null and final, so it is assigned once and the layout must contain it.
   */
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed to ViewDataBinding as is; title arrives already looked up by the
   * subclass.
   */
  protected ItemActionAwardsGroupListTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemActionAwardsGroupListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAwardsGroupListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and the item stays detached.
    return ViewDataBinding.<ItemActionAwardsGroupListTwoBinding>inflateInternal(inflater, R.layout.item_action_awards_group_list_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionAwardsGroupListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload below then uses a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAwardsGroupListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionAwardsGroupListTwoBinding>inflateInternal(inflater, R.layout.item_action_awards_group_list_two, null, false, component);
  }

  public static ItemActionAwardsGroupListTwoBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionAwardsGroupListTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding the base bind finds for this layout id.
    return (ItemActionAwardsGroupListTwoBinding)bind(component, view, R.layout.item_action_awards_group_list_two);
  }
}
