/*
 * Holds the itemLl LinearLayout, the rv RecyclerView and the tvName TextView of
 * item_details_title_rv. Instances come either from inflating that layout or from binding an
 * existing tree. The inflate overloads without a component pass DataBindingUtil's default
 * component on toward inflateInternal.
 */
package com.galsalor.lib_details.databinding;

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

import com.galsalor.lib_details.R;

/**
 * Views of item_details_title_rv.
 */
public abstract class ItemDetailsTitleRvBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  /**
   * The views are stored exactly as passed, and the field references never change after this.
   */
  protected ItemDetailsTitleRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, RecyclerView rv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.rv = rv;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDetailsTitleRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsTitleRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsTitleRvBinding>inflateInternal(inflater, R.layout.item_details_title_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsTitleRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsTitleRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsTitleRvBinding>inflateInternal(inflater, R.layout.item_details_title_rv, null, false, component);
  }

  public static ItemDetailsTitleRvBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsTitleRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this binding type.
    return (ItemDetailsTitleRvBinding)bind(component, view, R.layout.item_details_title_rv);
  }
}
