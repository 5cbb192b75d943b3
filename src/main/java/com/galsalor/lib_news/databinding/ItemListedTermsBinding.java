/*
 * Holds an inner LinearLayout and the title TextView of the item_listed_terms layout, and offers
 * static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. The twins ask ViewDataBinding
 * to inflate or bind R.layout.item_listed_terms and return the concrete binding.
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
 * Views of item_listed_terms.
 */
public abstract class ItemListedTermsBinding extends ViewDataBinding {
  /**
   * The view with id item_ll. It is distinct from the root LinearLayout, which the subclass keeps
   * privately.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses resolve both views before calling, so the fields are set once and stay final.
   */
  protected ItemListedTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListedTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters. When it is true, the new
   * view becomes a child of root.
   */
  @NonNull
  @Deprecated
  public static ItemListedTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListedTermsBinding>inflateInternal(inflater, R.layout.item_listed_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListedTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent with no attachment, which leaves the returned root detached.
   */
  @NonNull
  @Deprecated
  public static ItemListedTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListedTermsBinding>inflateInternal(inflater, R.layout.item_listed_terms, null, false, component);
  }

  public static ItemListedTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding for R.layout.item_listed_terms on the root view and casts it to this type.
   */
  @Deprecated
  public static ItemListedTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListedTermsBinding)bind(component, view, R.layout.item_listed_terms);
  }
}
