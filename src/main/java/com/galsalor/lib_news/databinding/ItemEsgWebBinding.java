/*
 * Exposes the single NestedWebView of item_esg_web and the static factories for this binding.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.item_esg_web, and attaching
 * to an existing view goes through ViewDataBinding.bind; both results are cast to this type.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.galsalor.lib_news.utils.NestedWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_esg_web.
 */
public abstract class ItemEsgWebBinding extends ViewDataBinding {
  /**
   * Typed as NestedWebView, so the layout's web_view must be that class or the subclass cast
   * fails.
   */
  @NonNull
  public final NestedWebView webView;

  /**
   * Receives the web view already located by the subclass and keeps it in the final field.
   */
  protected ItemEsgWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Uses the default component; a non-null root with attachToRoot false only provides layout
   * parameters.
   */
  @NonNull
  public static ItemEsgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEsgWebBinding>inflateInternal(inflater, R.layout.item_esg_web, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching the view.
   */
  @NonNull
  public static ItemEsgWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEsgWebBinding>inflateInternal(inflater, R.layout.item_esg_web, null, false, component);
  }

  /**
   * Wraps a view that was inflated from item_esg_web, using the default component.
   */
  public static ItemEsgWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEsgWebBinding)bind(component, view, R.layout.item_esg_web);
  }
}
