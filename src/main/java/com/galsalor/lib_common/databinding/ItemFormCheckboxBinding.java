/*
 * Declares the views of item_form_checkbox: a FlowTagLayout and two TextViews. It also offers
 * static inflate and bind methods that build instances from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those
 * call inflateInternal or bind with R.layout.item_form_checkbox.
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
import com.galsalor.lib_common.view.taglayout.FlowTagLayout;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_checkbox.
 */
public abstract class ItemFormCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final FlowTagLayout checkboxFlt;

  @NonNull
  public final TextView fieldNameText;

  @NonNull
  public final TextView requiredText;

  /**
   * fieldNameText and requiredText share the TextView type, so their order must match this
   * signature; a swap compiles silently.
   */
  protected ItemFormCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowTagLayout checkboxFlt, TextView fieldNameText, TextView requiredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxFlt = checkboxFlt;
    this.fieldNameText = fieldNameText;
    this.requiredText = requiredText;
  }

  /**
   * When attachToRoot is false the parent only supplies layout params.
   */
  @NonNull
  public static ItemFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormCheckboxBinding>inflateInternal(inflater, R.layout.item_form_checkbox, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the root is returned detached.
   */
  @NonNull
  public static ItemFormCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormCheckboxBinding>inflateInternal(inflater, R.layout.item_form_checkbox, null, false, component);
  }

  /**
   * Expects a view already inflated from item_form_checkbox; the returned binding is cast to this
   * type.
   */
  public static ItemFormCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormCheckboxBinding)bind(component, view, R.layout.item_form_checkbox);
  }
}
