/*
 * Typed holder for the views of item_form_text_area: three TextViews and an EditText. They are
 * handed over once by a concrete subclass through the protected constructor. Instances come from
 * the inflate overloads, which inflate the layout through ViewDataBinding.inflateInternal, or from
 * bind on an already inflated view. Overloads without a component use DataBindingUtil's default
 * component.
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
 * Views of item_form_text_area.
 */
public abstract class ItemFormTextAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldNameText;

  /**
   * The one editable view in this binding. The binding neither sets nor reads its text; the caller
   * does both.
   */
  @NonNull
  public final EditText formNameEdit;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView requiredText;

  protected ItemFormTextAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fieldNameText, EditText formNameEdit, TextView maxText, TextView requiredText) {
    // The parent stores the component and root and tracks the given number of observables, 0 from
    // the subclass shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.formNameEdit = formNameEdit;
    this.maxText = maxText;
    this.requiredText = requiredText;
  }

  @NonNull
  public static ItemFormTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id.
    return ViewDataBinding.<ItemFormTextAreaBinding>inflateInternal(inflater, R.layout.item_form_text_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent-derived layout params are
    // applied.
    return ViewDataBinding.<ItemFormTextAreaBinding>inflateInternal(inflater, R.layout.item_form_text_area, null, false, component);
  }

  public static ItemFormTextAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormTextAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from item_form_text_area.
    return (ItemFormTextAreaBinding)bind(component, view, R.layout.item_form_text_area);
  }
}
