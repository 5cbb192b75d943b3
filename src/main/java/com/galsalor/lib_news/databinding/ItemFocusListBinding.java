/*
 * Holds the five views of item_focus_list as final fields: a RecyclerView and four TextViews. It
 * offers static factories that inflate that layout or wrap an already inflated root. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.item_focus_list, each bind
 * overload reaches ViewDataBinding.bind, and both results are cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.R;

/**
 * Views of item_focus_list.
 */
public abstract class ItemFocusListBinding extends ViewDataBinding {
  /**
   * The nested list inside this layout; this class never sets its adapter.
   */
  @NonNull
  public final RecyclerView rvFocusItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNeutral;

  @NonNull
  public final TextView tvPositive;

  /**
   * The parameters follow field-name order. A subclass must match each view to its parameter,
   * because the four TextViews share one type and a mix-up would still compile.
   */
  protected ItemFocusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFocusItem, TextView tvName, TextView tvNegative, TextView tvNeutral,
      TextView tvPositive) {
    // The base class keeps the component, the root and the observed-field count before the views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFocusItem = rvFocusItem;
    this.tvName = tvName;
    this.tvNegative = tvNegative;
    this.tvNeutral = tvNeutral;
    this.tvPositive = tvPositive;
  }

  /**
   * Uses the default component. The view joins root only when attachToRoot is true; otherwise root
   * only sizes it.
   */
  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to item_focus_list; the component is passed untyped.
   */
  @NonNull
  @Deprecated
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFocusListBinding>inflateInternal(inflater, R.layout.item_focus_list, root, attachToRoot, component);
  }

  /**
   * No parent is involved, so the caller is responsible for adding the view to a container.
   */
  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFocusListBinding>inflateInternal(inflater, R.layout.item_focus_list, null, false, component);
  }

  /**
   * Expects the root of an item_focus_list inflation and uses the default component.
   */
  public static ItemFocusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.item_focus_list to this type.
   */
  @Deprecated
  public static ItemFocusListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFocusListBinding)bind(component, view, R.layout.item_focus_list);
  }
}
