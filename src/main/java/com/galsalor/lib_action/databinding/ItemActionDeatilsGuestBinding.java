/*
 * Exposes the ivHeader ImageView and the tvName and tvPosition TextViews of the
 * item_action_deatils_guest layout as final fields. Every static factory reaches ViewDataBinding
 * with R.layout.item_action_deatils_guest: inflate builds a new view tree, and bind wraps an
 * existing one. The overloads that lack a component supply DataBindingUtil's default before
 * delegating.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_deatils_guest.
 */
public abstract class ItemActionDeatilsGuestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * The Impl fills these parameters from slots 2, 3 and 1 of its bindings array, in that argument
   * order.
   */
  protected ItemActionDeatilsGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ItemActionDeatilsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDeatilsGuestBinding>inflateInternal(inflater, R.layout.item_action_deatils_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null root, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionDeatilsGuestBinding>inflateInternal(inflater, R.layout.item_action_deatils_guest, null, false, component);
  }

  public static ItemActionDeatilsGuestBinding bind(@NonNull View view) {
    // view is expected to be the root of item_action_deatils_guest, and the call then yields its
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionDeatilsGuestBinding)bind(component, view, R.layout.item_action_deatils_guest);
  }
}
