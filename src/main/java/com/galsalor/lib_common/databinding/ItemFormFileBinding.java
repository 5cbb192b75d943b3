/*
 * Declares the views of the file-upload row: a name area with title, required marker and templates
 * text, plus a RecyclerView for pictures. Static factories inflate R.layout.item_form_file or bind
 * an existing view of it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones. Those end in ViewDataBinding's inflateInternal or bind,
 * while the concrete subclass sets every field.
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
 * Views of item_form_file.
 */
public abstract class ItemFormFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldNameText;

  /**
   * The LinearLayout containing the name texts; it is also a separate id-marked slot in the
   * concrete binding.
   */
  @NonNull
  public final LinearLayout nameLl;

  /**
   * Exposed without a layout manager or adapter; callers supply both.
   */
  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView requiredText;

  @NonNull
  public final TextView templatesText;

  /**
   * Parameters follow field-name order, so a subclass must pass views in that order even when its
   * slot numbers differ.
   */
  protected ItemFormFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fieldNameText, LinearLayout nameLl, RecyclerView pictureList, TextView requiredText, TextView templatesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.nameLl = nameLl;
    this.pictureList = pictureList;
    this.requiredText = requiredText;
    this.templatesText = templatesText;
  }

  /**
   * Uses the default component; with a null root the row gets no parent layout parameters.
   */
  @NonNull
  public static ItemFormFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFileBinding>inflateInternal(inflater, R.layout.item_form_file, root, attachToRoot, component);
  }

  /**
   * Leaves the row detached; it is not added to any parent.
   */
  @NonNull
  public static ItemFormFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormFileBinding>inflateInternal(inflater, R.layout.item_form_file, null, false, component);
  }

  /**
   * view must be an item_form_file root, already inflated, for the cast result to be valid.
   */
  public static ItemFormFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormFileBinding)bind(component, view, R.layout.item_form_file);
  }
}
