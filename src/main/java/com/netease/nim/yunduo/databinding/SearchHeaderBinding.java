/*
 * Abstract data-binding base for the search_header layout, holding its search text view, three
 * ImageViews and the root LinearLayout as final fields. The static inflate and bind methods are
 * the way in: each overload without a component adds DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin hands R.layout.search_header to ViewDataBinding, and
 * the library then builds a concrete subclass such as SearchHeaderBindingImpl, which fills the
 * fields.
 */
package com.netease.nim.yunduo.databinding;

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

import com.netease.nim.yunduo.R;

public abstract class SearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout rlParent;

  /**
   * Only subclasses call this, passing views already found in the inflated tree;
   * SearchHeaderBindingImpl passes 0 for _localFieldCount because it observes nothing.
   */
  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearch, ImageView ivCart, ImageView ivLeftBack, ImageView ivMessage,
      LinearLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCart = ivCart;
    this.ivLeftBack = ivLeftBack;
    this.ivMessage = ivMessage;
    this.rlParent = rlParent;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and the caller must add the view itself.
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.search_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no layout params are generated from the root element's
    // layout_ attributes until the caller adds the view to a parent.
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.search_header, null, false, component);
  }

  public static SearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from search_header.
    return (SearchHeaderBinding)bind(component, view, R.layout.search_header);
  }
}
