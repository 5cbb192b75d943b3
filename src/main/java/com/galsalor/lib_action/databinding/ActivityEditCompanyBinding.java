/*
 * Holds typed references to the views of the activity_edit_company layout, including the nested
 * binding of its base_title include, so callers reach the two edit fields, their labels and the
 * save text without looking views up by id. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_edit_company. The
 * final fields are filled once, in the constructor, by a concrete subclass such as
 * ActivityEditCompanyBindingImpl, which finds the views in the inflated tree.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_action.R;

/**
 * Views of activity_edit_company (with its include).
 */
public abstract class ActivityEditCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldNameText;

  @NonNull
  public final EditText formNameEdit;

  /**
   * Unlike the other fields this is a binding, not a View; the title views are reached through its
   * own fields, and the subclass registers it as a contained binding so that it rebinds together
   * with this one.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final EditText shortNameEdit;

  @NonNull
  public final TextView shortNameText;

  /**
   * Parameters come in alphabetical field order, not layout order. _localFieldCount is the number
   * of observed objects the base class tracks, and the subclass passes 1 for the include.
   */
  protected ActivityEditCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fieldNameText, EditText formNameEdit, BaseTitleBinding include, TextView saveText,
      EditText shortNameEdit, TextView shortNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.formNameEdit = formNameEdit;
    this.include = include;
    this.saveText = saveText;
    this.shortNameEdit = shortNameEdit;
    this.shortNameText = shortNameText;
  }

  @NonNull
  public static ActivityEditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCompanyBinding>inflateInternal(inflater, R.layout.activity_edit_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // layout params, so the caller must add it itself, for example through setContentView.
    return ViewDataBinding.<ActivityEditCompanyBinding>inflateInternal(inflater, R.layout.activity_edit_company, null, false, component);
  }

  public static ActivityEditCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_edit_company tree, because the
    // cast trusts ViewDataBinding.bind to return this layout's binding type.
    return (ActivityEditCompanyBinding)bind(component, view, R.layout.activity_edit_company);
  }
}
