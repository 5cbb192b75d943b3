/*
 * Gives typed access to the two text views of the item_binding_user layout. inflate builds a fresh
 * tree from that layout, and bind wraps one that is already inflated. The concrete subclass
 * locates the views and passes them to the constructor here. Each overload without a component
 * argument obtains DataBindingUtil.getDefaultComponent() and calls its deprecated twin, which
 * passes R.layout.item_binding_user to ViewDataBinding.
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
 * Views of item_binding_user.
 */
public abstract class ItemBindingUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView nameText;

  /**
   * Parameters run desText then nameText; both are TextViews, so swapping them would compile but
   * show each text in the other view.
   */
  protected ItemBindingUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desText = desText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemBindingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root; false lets root only supply layout params.
   */
  @NonNull
  @Deprecated
  public static ItemBindingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBindingUserBinding>inflateInternal(inflater, R.layout.item_binding_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false, so the tree comes back detached.
   */
  @NonNull
  @Deprecated
  public static ItemBindingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBindingUserBinding>inflateInternal(inflater, R.layout.item_binding_user, null, false, component);
  }

  public static ItemBindingUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base-class result to this type; the view must come from item_binding_user.
   */
  @Deprecated
  public static ItemBindingUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBindingUserBinding)bind(component, view, R.layout.item_binding_user);
  }
}
