/*
 * Gives callers typed access to the three views of the include_recycleview_noload layout: a
 * RecyclerView and two LinearLayouts. The static inflate and bind methods hand the layout id to
 * the data binding library, which returns the binding built for that layout and fills these fields
 * through the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms carry the actual work.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for include_recycleview_noload, holding its views. Every field is final and set once by the constructor.
 */
public abstract class IncludeRecycleviewNoloadBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout vsLoad;

  @NonNull
  public final android.widget.LinearLayout vsNodata;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected IncludeRecycleviewNoloadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.LinearLayout vsLoad
      , android.widget.LinearLayout vsNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vsLoad = vsLoad;
    this.vsNodata = vsNodata;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params for the new
   * tree; with true, the tree is also added to root.
   */
  @NonNull
  public static IncludeRecycleviewNoloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecycleviewNoloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRecycleviewNoloadBinding>inflateInternal(inflater, R.layout.include_recycleview_noload, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false through the two-argument overload, so the tree is inflated detached
   * and gets no layout params from a container.
   */
  @NonNull
  public static IncludeRecycleviewNoloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecycleviewNoloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeRecycleviewNoloadBinding>inflateInternal(inflater, R.layout.include_recycleview_noload, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_recycleview_noload; the cast in the two-argument
   * form only holds for a view from this layout.
   */
  public static IncludeRecycleviewNoloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRecycleviewNoloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRecycleviewNoloadBinding)bind(component, view, R.layout.include_recycleview_noload);
  }
}
