/*
 * Gives typed access to three views of the item_listed_industry_tree resource: a LinearLayout, a
 * plain View with id line and a title TextView. Static factories inflate the layout or wrap an
 * already inflated view. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_listed_industry_tree. Every bind overload reaches ViewDataBinding.bind, using the
 * default binding component when the caller passes none. The implementing subclass supplies the
 * views through the protected constructor.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_listed_industry_tree.
 */
public abstract class ItemListedIndustryTreeBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id item_ll, a child view and not the top view that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLl;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  /**
   * The view with id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters run itemLl, line, tvTitle in field-name order, which differs from mapping
   * order, so the subclass must follow this sequence.
   */
  protected ItemListedIndustryTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListedIndustryTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListedIndustryTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass the library pairs with this layout id.
    return ViewDataBinding.<ItemListedIndustryTreeBinding>inflateInternal(inflater, R.layout.item_listed_industry_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListedIndustryTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListedIndustryTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree.
    return ViewDataBinding.<ItemListedIndustryTreeBinding>inflateInternal(inflater, R.layout.item_listed_industry_tree, null, false, component);
  }

  public static ItemListedIndustryTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListedIndustryTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_listed_industry_tree.
    return (ItemListedIndustryTreeBinding)bind(component, view, R.layout.item_listed_industry_tree);
  }
}
