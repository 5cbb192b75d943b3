/*
 * Exposes the one image view of the item_list_action layout and gives static factories that either
 * inflate that layout or wrap a view already inflated from it. Every short overload fills in
 * DataBindingUtil's default component and delegates to the overload that takes a component. The
 * concrete subclass finds the views and passes them to the protected constructor, so instances are
 * only obtained through these factories.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_list_action.
 */
public abstract class ItemListActionBinding extends ViewDataBinding {
  /**
   * Non-null after construction; the subclass passes the view it mapped for R.id.iv_cover.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable fields the binding tracks, and the shown subclass passes 0.
   */
  protected ItemListActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListActionBinding>inflateInternal(inflater, R.layout.item_list_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ItemListActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListActionBinding>inflateInternal(inflater, R.layout.item_list_action, null, false, component);
  }

  /**
   * The view must come from item_list_action, because the overload below casts the result to this
   * type.
   */
  public static ItemListActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListActionBinding)bind(component, view, R.layout.item_list_action);
  }
}
