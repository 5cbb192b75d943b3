/*
 * Gives typed access to the companyName and creditCode TextViews of the item_look_company layout,
 * and offers static factories that inflate it or bind an already inflated view. The plain
 * overloads fill in DataBindingUtil's default component and defer to the deprecated ones, which
 * pass R.layout.item_look_company to ViewDataBinding. A subclass receives the located views, which
 * are stored in the two final fields.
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

import com.galsalor.lib_common.R;

/**
 * Views of item_look_company.
 */
public abstract class ItemLookCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView creditCode;

  /**
   * Both views are TextViews, so a subclass that swaps the two arguments still compiles and runs,
   * but each field then holds the other view.
   */
  protected ItemLookCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyName, TextView creditCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.creditCode = creditCode;
  }

  @NonNull
  public static ItemLookCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLookCompanyBinding>inflateInternal(inflater, R.layout.item_look_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLookCompanyBinding>inflateInternal(inflater, R.layout.item_look_company, null, false, component);
  }

  public static ItemLookCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The library binds the view, and the result is then cast to this
   * type.
   */
  @Deprecated
  public static ItemLookCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLookCompanyBinding)bind(component, view, R.layout.item_look_company);
  }
}
