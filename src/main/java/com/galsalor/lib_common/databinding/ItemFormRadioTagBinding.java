/*
 * Holds the two identified views of item_form_radio_tag, an ImageView and a TextView, and gives
 * static ways to get a binding for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_form_radio_tag, and the bind overloads wrap
 * an existing view. Overloads lacking a component use DataBindingUtil.getDefaultComponent(). The
 * protected constructor stores both views once.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_radio_tag.
 */
public abstract class ItemFormRadioTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagRadioCb;

  @NonNull
  public final TextView tagText;

  /**
   * A concrete subclass calls this after locating both views. _localFieldCount tells
   * ViewDataBinding how many observable fields it watches.
   */
  protected ItemFormRadioTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tagRadioCb, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRadioCb = tagRadioCb;
    this.tagText = tagText;
  }

  @NonNull
  public static ItemFormRadioTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the result to root. With false, root only supplies layout parameters
   * and can be null.
   */
  @Deprecated
  @NonNull
  public static ItemFormRadioTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormRadioTagBinding>inflateInternal(inflater, R.layout.item_form_radio_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormRadioTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @Deprecated
  @NonNull
  public static ItemFormRadioTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormRadioTagBinding>inflateInternal(inflater, R.layout.item_form_radio_tag, null, false, component);
  }

  public static ItemFormRadioTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_form_radio_tag tree, or the cast throws
   * ClassCastException.
   */
  @Deprecated
  public static ItemFormRadioTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormRadioTagBinding)bind(component, view, R.layout.item_form_radio_tag);
  }
}
