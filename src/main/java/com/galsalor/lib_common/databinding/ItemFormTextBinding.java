/*
 * Holds typed references to the four id-bearing views of the item_form_text layout, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Each factory
 * passes R.layout.item_form_text to a ViewDataBinding helper. A concrete subclass then fills the
 * final fields from the views the library locates, so callers read the views from the returned
 * object instead of calling findViewById.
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
 * Views of item_form_text.
 */
public abstract class ItemFormTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldNameLl;

  @NonNull
  public final TextView fieldNameText;

  @NonNull
  public final TextView formNameEdit;

  @NonNull
  public final TextView requiredText;

  /**
   * Takes views the subclass has already located. This parameter order differs from the subclass's
   * slot numbering, so arguments must be matched by name, not by position.
   */
  protected ItemFormTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fieldNameLl, TextView fieldNameText, TextView formNameEdit, TextView requiredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameLl = fieldNameLl;
    this.fieldNameText = fieldNameText;
    this.formNameEdit = formNameEdit;
    this.requiredText = requiredText;
  }

  /**
   * Uses the process-wide default binding component. With a non-null root and attachToRoot false,
   * root only supplies layout parameters and the new view is left detached.
   */
  @NonNull
  public static ItemFormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormTextBinding>inflateInternal(inflater, R.layout.item_form_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container until the caller adds the view.
   */
  @NonNull
  public static ItemFormTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormTextBinding>inflateInternal(inflater, R.layout.item_form_text, null, false, component);
  }

  public static ItemFormTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormTextBinding)bind(component, view, R.layout.item_form_text);
  }
}
