/*
 * Exposes the single id-bearing TextView of the item_form_toptip layout through tvToptip, and
 * supplies static factories to inflate or bind that layout. Every overload ends in one of two
 * ViewDataBinding helpers keyed by R.layout.item_form_toptip, passing the default component when
 * the caller gives none. The concrete subclass supplies the view for the field.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_toptip.
 */
public abstract class ItemFormToptipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToptip;

  protected ItemFormToptipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvToptip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToptip = tvToptip;
  }

  @NonNull
  public static ItemFormToptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, which may be null. The three-argument form calls
   * it with the default component.
   */
  @Deprecated
  @NonNull
  public static ItemFormToptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormToptipBinding>inflateInternal(inflater, R.layout.item_form_toptip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormToptipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormToptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormToptipBinding>inflateInternal(inflater, R.layout.item_form_toptip, null, false, component);
  }

  /**
   * Wraps a view that was inflated from item_form_toptip without these factories, so the view
   * passed must be that layout's root.
   */
  public static ItemFormToptipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormToptipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormToptipBinding)bind(component, view, R.layout.item_form_toptip);
  }
}
