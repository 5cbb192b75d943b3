/*
 * Holds typed references to the views of popup_look_company that carry ids: a RecyclerView, an
 * ImageView, a TextView and a LinearLayout. It also offers static factories that return a binding
 * for that layout. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a tree that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. PopupLookCompanyBindingImpl fills the fields from its constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of popup_look_company.
 */
public abstract class PopupLookCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView companyRv;

  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final TextView formTitleText;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * PopupLookCompanyBindingImpl passes 0. Each view lands in a final field, so the references stay
   * fixed for the life of the binding.
   */
  protected PopupLookCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView companyRv, ImageView formCloseImg, TextView formTitleText, LinearLayout popupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyRv = companyRv;
    this.formCloseImg = formCloseImg;
    this.formTitleText = formTitleText;
    this.popupLayout = popupLayout;
  }

  @NonNull
  public static PopupLookCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // tree. With true, the tree is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLookCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLookCompanyBinding>inflateInternal(inflater, R.layout.popup_look_company, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLookCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and must be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLookCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot is what makes the tree detached.
    return ViewDataBinding.<PopupLookCompanyBinding>inflateInternal(inflater, R.layout.popup_look_company, null, false, component);
  }

  public static PopupLookCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLookCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for popup_look_company on view and casts it to this type.
    return (PopupLookCompanyBinding)bind(component, view, R.layout.popup_look_company);
  }
}
