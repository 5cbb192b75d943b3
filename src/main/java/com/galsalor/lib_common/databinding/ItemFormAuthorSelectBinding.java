/*
 * Holds the five view fields of item_form_author_select and the static methods that obtain them.
 * Inflation goes through inflateInternal and an existing view through bind, both with
 * R.layout.item_form_author_select. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Fields are final and assigned
 * once, in the constructor.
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

import com.galsalor.lib_common.R;

/**
 * Views of item_form_author_select.
 */
public abstract class ItemFormAuthorSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout introLl;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView tagRadioCb;

  @NonNull
  public final TextView tipText;

  /**
   * Three parameters are TextView (introText, nameTv and tipText), so the caller must keep them in
   * this exact order; a swap compiles but misbinds.
   */
  protected ItemFormAuthorSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout introLl, TextView introText, TextView nameTv, ImageView tagRadioCb, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introLl = introLl;
    this.introText = introText;
    this.nameTv = nameTv;
    this.tagRadioCb = tagRadioCb;
    this.tipText = tipText;
  }

  /**
   * attachToRoot false lets the parent supply layout params without adding the root to it.
   */
  @NonNull
  public static ItemFormAuthorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormAuthorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormAuthorSelectBinding>inflateInternal(inflater, R.layout.item_form_author_select, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned root.
   */
  @NonNull
  public static ItemFormAuthorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormAuthorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormAuthorSelectBinding>inflateInternal(inflater, R.layout.item_form_author_select, null, false, component);
  }

  /**
   * For a view already inflated from item_form_author_select; the binding found for it is cast to
   * this type.
   */
  public static ItemFormAuthorSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormAuthorSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormAuthorSelectBinding)bind(component, view, R.layout.item_form_author_select);
  }
}
