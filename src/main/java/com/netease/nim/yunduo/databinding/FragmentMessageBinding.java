/*
 * Declares the binding type for R.layout.fragment_message: an included header binding, a
 * RecyclerView and a FrameLayout, all set once through the protected constructor. The static
 * inflate and bind overloads resolve the layout by its fixed id through the data binding library.
 * Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * header is a nested binding object for the included layout, not a View. Its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutHeader3Binding header;

  @NonNull
  public final RecyclerView rlvMessageTitleContainer;

  @NonNull
  public final FrameLayout tempFra;

  /**
   * The views are stored exactly as passed. Argument order is all that links each parameter to its
   * field.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeader3Binding header, RecyclerView rlvMessageTitleContainer, FrameLayout tempFra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rlvMessageTitleContainer = rlvMessageTitleContainer;
    this.tempFra = tempFra;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is passed to inflateInternal as is. The layout id is fixed, so this path
    // always inflates fragment_message.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated fragment_message layout.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
