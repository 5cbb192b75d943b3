/*
 * Abstract data binding for the view_video_function_rv layout: it exposes the layout's two
 * LinearLayouts, its RecyclerView and its ImageView as final fields that the constructor fills
 * once. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind,
 * always with this layout's id, and the result is typed as this class. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one, so both routes build the binding the same way.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Base type for view_video_function_rv, holding its views. Every field is final and set once by the constructor.
 */
public abstract class ViewVideoFunctionRvBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout editVideoBack;

  @NonNull
  public final android.widget.LinearLayout functionLl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.ImageView two;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected ViewVideoFunctionRvBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout editVideoBack
      , android.widget.LinearLayout functionLl
      , androidx.recyclerview.widget.RecyclerView rv
      , android.widget.ImageView two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editVideoBack = editVideoBack;
    this.functionLl = functionLl;
    this.rv = rv;
    this.two = two;
  }

  @NonNull
  public static ViewVideoFunctionRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoFunctionRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can inflate only view_video_function_rv; the
    // explicit type argument gives the result this type without a cast.
    return ViewDataBinding.<ViewVideoFunctionRvBinding>inflateInternal(inflater, R.layout.view_video_function_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoFunctionRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoFunctionRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root tag's layout params are not resolved
    // against a parent and the caller must add the returned root view itself.
    return ViewDataBinding.<ViewVideoFunctionRvBinding>inflateInternal(inflater, R.layout.view_video_function_rv, null, false, component);
  }

  public static ViewVideoFunctionRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoFunctionRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from view_video_function_rv; the cast assumes that the binding
    // found for it is of this type.
    return (ViewVideoFunctionRvBinding)bind(component, view, R.layout.view_video_function_rv);
  }
}
