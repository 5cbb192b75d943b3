/*
 * Declares the ten TextView fields of the item_esg_data layout, all non-null and final, and static
 * factories that inflate that layout or wrap an existing view of it. The constructor takes the
 * views in the alphabetical order of the field names, and the implementation must match that order
 * when it passes its slots. The shorter inflate and bind overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_esg_data.
 */
public abstract class ItemEsgDataBinding extends ViewDataBinding {
  /**
   * Filled from id tv_esg_code, which the implementation keeps in slot 2.
   */
  @NonNull
  public final TextView tvEsgCode;

  @NonNull
  public final TextView tvEsgCpzr;

  @NonNull
  public final TextView tvEsgFxgl;

  @NonNull
  public final TextView tvEsgHjgl;

  @NonNull
  public final TextView tvEsgLggl;

  /**
   * Filled from id tv_esg_name, in slot 1, which is the first id the implementation maps.
   */
  @NonNull
  public final TextView tvEsgName;

  @NonNull
  public final TextView tvEsgNyxh;

  @NonNull
  public final TextView tvEsgPj;

  @NonNull
  public final TextView tvEsgSydd;

  @NonNull
  public final TextView tvEsgZf;

  /**
   * The parameter order here fixes the order in which the implementation passes its slots, not the
   * slot order itself.
   */
  protected ItemEsgDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEsgCode, TextView tvEsgCpzr, TextView tvEsgFxgl, TextView tvEsgHjgl,
      TextView tvEsgLggl, TextView tvEsgName, TextView tvEsgNyxh, TextView tvEsgPj,
      TextView tvEsgSydd, TextView tvEsgZf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEsgCode = tvEsgCode;
    this.tvEsgCpzr = tvEsgCpzr;
    this.tvEsgFxgl = tvEsgFxgl;
    this.tvEsgHjgl = tvEsgHjgl;
    this.tvEsgLggl = tvEsgLggl;
    this.tvEsgName = tvEsgName;
    this.tvEsgNyxh = tvEsgNyxh;
    this.tvEsgPj = tvEsgPj;
    this.tvEsgSydd = tvEsgSydd;
    this.tvEsgZf = tvEsgZf;
  }

  @NonNull
  public static ItemEsgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default; root and attachToRoot are handed through
    // unchanged.
    return ViewDataBinding.<ItemEsgDataBinding>inflateInternal(inflater, R.layout.item_esg_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEsgDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root view.
    return ViewDataBinding.<ItemEsgDataBinding>inflateInternal(inflater, R.layout.item_esg_data, null, false, component);
  }

  public static ItemEsgDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding built for item_esg_data.
    return (ItemEsgDataBinding)bind(component, view, R.layout.item_esg_data);
  }
}
