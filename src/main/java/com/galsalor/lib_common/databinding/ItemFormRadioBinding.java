/*
 * Holds the four identified views of item_form_radio: a LinearLayout, two TextViews and a
 * FlowTagLayout. It also offers static factories for a binding of that layout. Inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.item_form_radio, while bind overloads
 * wrap a tree that was already inflated. Variants without a component pass
 * DataBindingUtil.getDefaultComponent(). Each field is final and is assigned once by the protected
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
import com.galsalor.lib_common.view.taglayout.FlowTagLayout;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_radio.
 */
public abstract class ItemFormRadioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldNameLl;

  @NonNull
  public final TextView fieldNameText;

  @NonNull
  public final FlowTagLayout radioFlt;

  @NonNull
  public final TextView requiredText;

  /**
   * The views arrive in this parameter order, which is not the order of their mapped slots. A
   * subclass has to reorder them to match this list.
   */
  protected ItemFormRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fieldNameLl, TextView fieldNameText, FlowTagLayout radioFlt, TextView requiredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameLl = fieldNameLl;
    this.fieldNameText = fieldNameText;
    this.radioFlt = radioFlt;
    this.requiredText = requiredText;
  }

  @NonNull
  public static ItemFormRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the inflated view joins root. Otherwise root, which may be null, only
   * lends layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemFormRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormRadioBinding>inflateInternal(inflater, R.layout.item_form_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, leaving placement to the caller.
   */
  @Deprecated
  @NonNull
  public static ItemFormRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormRadioBinding>inflateInternal(inflater, R.layout.item_form_radio, null, false, component);
  }

  public static ItemFormRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to be the root of an item_form_radio tree; any other binding class
   * throws ClassCastException.
   */
  @Deprecated
  public static ItemFormRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormRadioBinding)bind(component, view, R.layout.item_form_radio);
  }
}
