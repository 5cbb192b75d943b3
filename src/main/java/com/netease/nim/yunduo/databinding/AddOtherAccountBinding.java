/*
 * Gives typed access to the add_other_account layout, exposing a LinearLayout and a TextView as
 * public final fields. Inflate overloads take an inflater, an optional parent and an optional
 * component, and end in ViewDataBinding.inflateInternal with this layout id. When no component is
 * given, they use the default component from DataBindingUtil. Bind overloads wrap a view already
 * inflated from the layout.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for add_other_account, holding its views. Every field is final and set once by the constructor.
 */
public abstract class AddOtherAccountBinding extends ViewDataBinding {
  /**
   * Set from bindings[1], the view with id other_add_layout.
   */
  @NonNull
  public final android.widget.LinearLayout otherAddLayout;

  /**
   * Set from bindings[2], the view with id other_add_txt.
   */
  @NonNull
  public final android.widget.TextView otherAddTxt;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected AddOtherAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout otherAddLayout
      , android.widget.TextView otherAddTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherAddLayout = otherAddLayout;
    this.otherAddTxt = otherAddTxt;
  }

  @NonNull
  public static AddOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this class.
    return ViewDataBinding.<AddOtherAccountBinding>inflateInternal(inflater, R.layout.add_other_account, root, attachToRoot, component);
  }

  @NonNull
  public static AddOtherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOtherAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is returned detached and without parent layout parameters.
    return ViewDataBinding.<AddOtherAccountBinding>inflateInternal(inflater, R.layout.add_other_account, null, false, component);
  }

  public static AddOtherAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddOtherAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from add_other_account.
    return (AddOtherAccountBinding)bind(component, view, R.layout.add_other_account);
  }
}
