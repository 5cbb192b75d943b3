/*
 * Exposes the single text view of the item_action_details_ipc layout and offers static inflate and
 * bind methods. The overloads without a component forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding with this layout's
 * resource id and cast the result to this class.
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
 * Views of item_action_details_ipc.
 */
public abstract class ItemActionDetailsIpcBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIpc;

  /**
   * Subclasses pass the text view they found in the inflated tree; _localFieldCount sizes the base
   * class's table of watched observables.
   */
  protected ItemActionDetailsIpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIpc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIpc = tvIpc;
  }

  @NonNull
  public static ItemActionDetailsIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; root also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsIpcBinding>inflateInternal(inflater, R.layout.item_action_details_ipc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsIpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached tree that the caller must place.
    return ViewDataBinding.<ItemActionDetailsIpcBinding>inflateInternal(inflater, R.layout.item_action_details_ipc, null, false, component);
  }

  public static ItemActionDetailsIpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsIpcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_action_details_ipc tree; the binding is cast to this
    // type.
    return (ItemActionDetailsIpcBinding)bind(component, view, R.layout.item_action_details_ipc);
  }
}
