/*
 * Exposes the five identified views of item_form_photo, two TextViews for the field name and
 * required marker, a tips LinearLayout with its TextView, and a RecyclerView. It also supplies
 * static constructors for a binding of that layout. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.item_form_photo, and the bind overloads wrap an
 * existing tree. Forms without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets each field once.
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
 * Views of item_form_photo.
 */
public abstract class ItemFormPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldNameText;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView requiredText;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final TextView tvTips;

  /**
   * Views are stored in the order given here, which differs from the order of their slots in the
   * mapped array. A subclass must therefore match this parameter list, not the id order.
   */
  protected ItemFormPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fieldNameText, RecyclerView pictureList, TextView requiredText, LinearLayout tipsLl, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.pictureList = pictureList;
    this.requiredText = requiredText;
    this.tipsLl = tipsLl;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemFormPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the result is added to root. With false, root only provides layout
   * parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static ItemFormPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormPhotoBinding>inflateInternal(inflater, R.layout.item_form_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @Deprecated
  @NonNull
  public static ItemFormPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormPhotoBinding>inflateInternal(inflater, R.layout.item_form_photo, null, false, component);
  }

  public static ItemFormPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting means view must be the root of an item_form_photo tree; any other binding type throws
   * ClassCastException.
   */
  @Deprecated
  public static ItemFormPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormPhotoBinding)bind(component, view, R.layout.item_form_photo);
  }
}
