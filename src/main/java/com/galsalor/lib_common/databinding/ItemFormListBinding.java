/*
 * Holds typed references to the three identified views of the item_form_list layout and gives
 * static ways to create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_form_list, while the bind overloads wrap a
 * view tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once by the
 * protected constructor, which a concrete subclass calls with views it has already located.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_list.
 */
public abstract class ItemFormListBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldNameText;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView requiredText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The views are stored exactly as passed, so a caller must supply them in this parameter
   * order.
   */
  protected ItemFormListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fieldNameText, RecyclerView listRv, TextView requiredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.listRv = listRv;
    this.requiredText = requiredText;
  }

  @NonNull
  public static ItemFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static ItemFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormListBinding>inflateInternal(inflater, R.layout.item_form_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the layout's root element has no parent to
   * resolve its layout_ attributes against.
   */
  @Deprecated
  @NonNull
  public static ItemFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormListBinding>inflateInternal(inflater, R.layout.item_form_list, null, false, component);
  }

  public static ItemFormListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an item_form_list tree; a binding of any other class
   * there throws ClassCastException.
   */
  @Deprecated
  public static ItemFormListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormListBinding)bind(component, view, R.layout.item_form_list);
  }
}
