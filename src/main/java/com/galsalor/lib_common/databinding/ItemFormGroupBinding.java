/*
 * Declares the views of the group row: a field name, a required marker and a RecyclerView for
 * nested entries. Static factories inflate R.layout.item_form_group or attach to an existing root
 * of it. Overloads without a component add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind. The concrete
 * subclass passes the located views to the protected constructor.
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
 * Views of item_form_group.
 */
public abstract class ItemFormGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldNameText;

  /**
   * Holds the group's nested list; its layout manager and adapter must be set by the caller.
   */
  @NonNull
  public final RecyclerView formGroupRv;

  @NonNull
  public final TextView requiredText;

  /**
   * The views must arrive in parameter order, fieldNameText, formGroupRv, requiredText, whatever
   * slots the subclass found them in.
   */
  protected ItemFormGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fieldNameText, RecyclerView formGroupRv, TextView requiredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.formGroupRv = formGroupRv;
    this.requiredText = requiredText;
  }

  /**
   * A non-null root gives the row layout parameters; it is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemFormGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormGroupBinding>inflateInternal(inflater, R.layout.item_form_group, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the row detached.
   */
  @NonNull
  public static ItemFormGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormGroupBinding>inflateInternal(inflater, R.layout.item_form_group, null, false, component);
  }

  /**
   * Binds to a view that must already be an item_form_group root; the result is cast to this type.
   */
  public static ItemFormGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormGroupBinding)bind(component, view, R.layout.item_form_group);
  }
}
