/*
 * Gives typed access to the views of item_title: two ImageViews, a plain View, a LinearLayout and
 * a TextView. Static factories either inflate the layout or bind a view that already exists. Each
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one. All of them end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_title. The protected constructor sets the final view fields once.
 */
package com.galsalor.lib_news.databinding;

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

import com.galsalor.lib_news.R;

/**
 * Views of item_title.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNewsDef;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout newsLl;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is ivNews, ivNewsDef, line, newsLl, tvTitle. A subclass must keep it, because the
   * two ImageViews share a type and a swap would go unnoticed by the compiler.
   */
  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNews, ImageView ivNewsDef, View line, LinearLayout newsLl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNews = ivNews;
    this.ivNewsDef = ivNewsDef;
    this.line = line;
    this.newsLl = newsLl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_title under root, attaches it only if attachToRoot is true, and
    // returns the binding linked to that layout.
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params. The caller adds the view to a container.
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, null, false, component);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_title layout.
    return (ItemTitleBinding)bind(component, view, R.layout.item_title);
  }
}
