/*
 * Exposes the five identified views of item_form_select: three TextViews, a LinearLayout and a
 * RecyclerView. It also provides static ways to create a binding for that layout. Inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.item_form_select, and bind
 * overloads wrap a tree that already exists. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). Every field is final and assigned once by the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_select.
 */
public abstract class ItemFormSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldNameText;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView requiredText;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TextView selectText;

  /**
   * The views are kept in the order of this parameter list. A subclass must pass them that way
   * regardless of how it found them.
   */
  protected ItemFormSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fieldNameText, LinearLayout llSelect, TextView requiredText, RecyclerView selectList, TextView selectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.llSelect = llSelect;
    this.requiredText = requiredText;
    this.selectList = selectList;
    this.selectText = selectText;
  }

  @NonNull
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. Otherwise root may be null and only provides
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormSelectBinding>inflateInternal(inflater, R.layout.item_form_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root.
   */
  @Deprecated
  @NonNull
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormSelectBinding>inflateInternal(inflater, R.layout.item_form_select, null, false, component);
  }

  public static ItemFormSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast needs view to be the root of an item_form_select tree; a binding of another class
   * throws ClassCastException.
   */
  @Deprecated
  public static ItemFormSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormSelectBinding)bind(component, view, R.layout.item_form_select);
  }
}
