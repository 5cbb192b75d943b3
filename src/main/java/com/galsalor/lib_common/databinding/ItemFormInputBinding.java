/*
 * Declares the views of the text-input row: a field name, a required marker, an EditText and a
 * second TextView. Static factories either inflate R.layout.item_form_input or bind to a view
 * already inflated from it. Overloads without a component insert DataBindingUtil's default
 * component and call the deprecated overloads. Those forward to ViewDataBinding's inflateInternal
 * or bind. The concrete subclass supplies each view through the protected constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_input.
 */
public abstract class ItemFormInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldNameText;

  /**
   * The editable field; text typed here is read from this view directly, since the binding writes
   * nothing to it.
   */
  @NonNull
  public final EditText formNameEdit;

  /**
   * A TextView alongside the EditText; both are exposed, so the caller decides which one to show.
   */
  @NonNull
  public final TextView formNameText;

  @NonNull
  public final TextView requiredText;

  /**
   * A subclass must pass views in this parameter order; _localFieldCount counts the observable
   * fields it tracks.
   */
  protected ItemFormInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fieldNameText, EditText formNameEdit, TextView formNameText, TextView requiredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.formNameEdit = formNameEdit;
    this.formNameText = formNameText;
    this.requiredText = requiredText;
  }

  /**
   * root supplies layout parameters when given; the row is added to root only if attachToRoot is
   * true.
   */
  @NonNull
  public static ItemFormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormInputBinding>inflateInternal(inflater, R.layout.item_form_input, root, attachToRoot, component);
  }

  /**
   * Creates the row with no parent; the caller attaches it later.
   */
  @NonNull
  public static ItemFormInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormInputBinding>inflateInternal(inflater, R.layout.item_form_input, null, false, component);
  }

  /**
   * Expects the root of an existing item_form_input layout and casts the bound result to this
   * type.
   */
  public static ItemFormInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormInputBinding)bind(component, view, R.layout.item_form_input);
  }
}
