/*
 * Exposes the three id-bearing views of popup_sex_selection as public final fields, one
 * LinearLayout and two TextViews. Static methods either inflate that layout or bind a view tree
 * that already exists. Each overload without a component uses DataBindingUtil's default component
 * and forwards to a deprecated sibling. That sibling calls ViewDataBinding with
 * R.layout.popup_sex_selection.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of popup_sex_selection.
 */
public abstract class PopupSexSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * The views arrive in field-list order, popupLayout then tvFemale then tvMale, and
   * _localFieldCount goes to the base unchanged.
   */
  protected PopupSexSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout popupLayout, TextView tvFemale, TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupLayout = popupLayout;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @NonNull
  public static PopupSexSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and leaves root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSexSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSexSelectionBinding>inflateInternal(inflater, R.layout.popup_sex_selection, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSexSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSexSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and its layout parameters from
    // the XML are not resolved.
    return ViewDataBinding.<PopupSexSelectionBinding>inflateInternal(inflater, R.layout.popup_sex_selection, null, false, component);
  }

  public static PopupSexSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSexSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast, so the view should be the root of popup_sex_selection.
    return (PopupSexSelectionBinding)bind(component, view, R.layout.popup_sex_selection);
  }
}
