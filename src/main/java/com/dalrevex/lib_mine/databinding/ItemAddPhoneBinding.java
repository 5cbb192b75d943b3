/*
 * Gives typed access to five views of the item_add_phone layout: two EditTexts and three
 * TextViews. inflate creates a new tree from that layout, and bind wraps one that is already
 * inflated. The concrete subclass finds the views and passes them to the constructor here.
 * Overloads without a component argument obtain DataBindingUtil.getDefaultComponent() and call the
 * deprecated versions, which pass R.layout.item_add_phone to ViewDataBinding.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.R;

/**
 * Views of item_add_phone.
 */
public abstract class ItemAddPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegisterVerify;

  @NonNull
  public final EditText etRegisterNumber;

  @NonNull
  public final EditText etRegisterVerify;

  @NonNull
  public final TextView isNameV;

  @NonNull
  public final TextView selectCountryText;

  /**
   * The parameters run btnRegisterVerify, etRegisterNumber, etRegisterVerify, isNameV,
   * selectCountryText. The subclass must follow that order, since several arguments share a type
   * and a swap would compile yet fill the wrong field.
   */
  protected ItemAddPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegisterVerify, EditText etRegisterNumber, EditText etRegisterVerify,
      TextView isNameV, TextView selectCountryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterVerify = btnRegisterVerify;
    this.etRegisterNumber = etRegisterNumber;
    this.etRegisterVerify = etRegisterVerify;
    this.isNameV = isNameV;
    this.selectCountryText = selectCountryText;
  }

  @NonNull
  public static ItemAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ItemAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddPhoneBinding>inflateInternal(inflater, R.layout.item_add_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false, so the returned tree is not attached to any container.
   */
  @NonNull
  @Deprecated
  public static ItemAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddPhoneBinding>inflateInternal(inflater, R.layout.item_add_phone, null, false, component);
  }

  public static ItemAddPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base-class result to this type; the view must have been inflated from
   * item_add_phone.
   */
  @Deprecated
  public static ItemAddPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddPhoneBinding)bind(component, view, R.layout.item_add_phone);
  }
}
