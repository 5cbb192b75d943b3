/*
 * Gives typed access to the container of the article row in the details list: a single
 * LinearLayout, llLayout, assigned once by the subclass. Static factories inflate
 * item_details_article, with or without a parent, or bind a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default before calling inflateInternal or
 * the base bind.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_article.
 */
public abstract class ItemDetailsArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  /**
   * The local field count goes to the base class; llLayout is stored exactly as passed.
   */
  protected ItemDetailsArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
  }

  /**
   * The row is added to root only when attachToRoot is true; a non-null root also supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsArticleBinding>inflateInternal(inflater, R.layout.item_details_article, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the row is not attached.
   */
  @NonNull
  public static ItemDetailsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsArticleBinding>inflateInternal(inflater, R.layout.item_details_article, null, false, component);
  }

  /**
   * Finds the binding of an existing view under the item_details_article layout id.
   */
  public static ItemDetailsArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general result to this row's type.
    return (ItemDetailsArticleBinding)bind(component, view, R.layout.item_details_article);
  }
}
