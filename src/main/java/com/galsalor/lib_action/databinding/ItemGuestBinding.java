/*
 * Exposes the single guest text view of the item_guest layout and offers static factories that
 * inflate that layout or bind to a tree already inflated from it. All paths go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The non-deprecated
 * overloads first fill in DataBindingUtil's default component.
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
 * Views of item_guest.
 */
public abstract class ItemGuestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGuest;

  protected ItemGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGuest) {
    // The base class receives the root and field count before tvGuest is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGuest = tvGuest;
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the tree stays unattached, but root still provides layout
    // parameters.
    return ViewDataBinding.<ItemGuestBinding>inflateInternal(inflater, R.layout.item_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a standalone tree with no parent layout parameters.
    return ViewDataBinding.<ItemGuestBinding>inflateInternal(inflater, R.layout.item_guest, null, false, component);
  }

  public static ItemGuestBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_guest, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to the guest binding type.
    return (ItemGuestBinding)bind(component, view, R.layout.item_guest);
  }
}
