/*
 * Gives typed access to two views of the item_listed_exchanges resource: a plain View with id line
 * and a title TextView. Static factories either inflate the layout or wrap an existing view from
 * it. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_listed_exchanges. The bind overloads reach ViewDataBinding.bind, using the default
 * binding component when none is given.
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
 * Views of item_listed_exchanges.
 */
public abstract class ItemListedExchangesBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  /**
   * The view with id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes line before tvTitle, which is field-name order rather than the order the ids were
   * mapped.
   */
  protected ItemListedExchangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListedExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListedExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps the layout id to the subclass it returns.
    return ViewDataBinding.<ItemListedExchangesBinding>inflateInternal(inflater, R.layout.item_listed_exchanges, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListedExchangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListedExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root gets no parent layout params.
    return ViewDataBinding.<ItemListedExchangesBinding>inflateInternal(inflater, R.layout.item_listed_exchanges, null, false, component);
  }

  public static ItemListedExchangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListedExchangesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works for a view inflated from item_listed_exchanges.
    return (ItemListedExchangesBinding)bind(component, view, R.layout.item_listed_exchanges);
  }
}
