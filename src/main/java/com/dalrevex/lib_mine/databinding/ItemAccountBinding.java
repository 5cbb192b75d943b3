/*
 * Holds typed references to the two text views of the item_account layout and offers two ways to
 * get an instance: inflate builds a new view tree from that layout, and bind wraps a view already
 * inflated from it. Each public overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes
 * R.layout.item_account to the ViewDataBinding helpers, and the concrete subclass that comes back
 * fills the two fields.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.R;

/**
 * Views of item_account.
 */
public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView buttonText;

  /**
   * Keeps the views the subclass located in the inflated tree; _localFieldCount is the number of
   * observed fields, and the subclass passes zero.
   */
  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountText, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.buttonText = buttonText;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
   * when attachToRoot is true it also receives the new tree.
   */
  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no container
   * layout params until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, component);
  }

  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base-class bind returns a general binding for the view and layout id, and the cast narrows
   * it to this type.
   */
  @Deprecated
  public static ItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountBinding)bind(component, view, R.layout.item_account);
  }
}
