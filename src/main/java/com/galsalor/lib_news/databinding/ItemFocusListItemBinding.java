/*
 * Holds six views of item_focus_list_item as final fields: a RelativeLayout and five TextViews. It
 * offers static factories that inflate this layout or wrap an existing root of it. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.item_focus_list_item, binding goes through
 * ViewDataBinding.bind, and each result is cast to this class.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_focus_list_item.
 */
public abstract class ItemFocusListItemBinding extends ViewDataBinding {
  /**
   * A separate field from the base class's getRoot(), which returns the _root view given to the
   * constructor. In the static inflate methods below, root means the parent ViewGroup, not this
   * field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNegativeCnt;

  @NonNull
  public final TextView tvNeutralCnt;

  @NonNull
  public final TextView tvPositiveCnt;

  @NonNull
  public final TextView tvTime;

  /**
   * Note the two roots: _root goes to the base class, while root is only stored in the field. The
   * parameters follow field-name order, so each TextView must reach its own parameter.
   */
  protected ItemFocusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView tvName, TextView tvNegativeCnt, TextView tvNeutralCnt,
      TextView tvPositiveCnt, TextView tvTime) {
    // The base constructor records the component, the layout root and the observed-field count
    // before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvName = tvName;
    this.tvNegativeCnt = tvNegativeCnt;
    this.tvNeutralCnt = tvNeutralCnt;
    this.tvPositiveCnt = tvPositiveCnt;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component. With attachToRoot false, a non-null parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFocusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root is the parent container for inflation, unrelated to the RelativeLayout field of the
   * same name.
   */
  @NonNull
  @Deprecated
  public static ItemFocusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFocusListItemBinding>inflateInternal(inflater, R.layout.item_focus_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the view.
   */
  @NonNull
  public static ItemFocusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFocusListItemBinding>inflateInternal(inflater, R.layout.item_focus_list_item, null, false, component);
  }

  /**
   * Wraps a view inflated from item_focus_list_item, using the default component.
   */
  public static ItemFocusListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for R.layout.item_focus_list_item to this type.
   */
  @Deprecated
  public static ItemFocusListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFocusListItemBinding)bind(component, view, R.layout.item_focus_list_item);
  }
}
