/*
 * Exposes the single id-bearing view of fragment_option, a RecyclerView named rvOption. Static
 * factories either inflate the layout or bind an existing view tree. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * make the single ViewDataBinding call keyed by R.layout.fragment_option.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_exam.R;

/**
 * Views of fragment_option.
 */
public abstract class FragmentOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOption;

  /**
   * _localFieldCount is forwarded unchanged to the base class; the concrete subclass passes 0.
   */
  protected FragmentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOption = rvOption;
  }

  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters, but the view is
    // not added to it.
    return ViewDataBinding.<FragmentOptionBinding>inflateInternal(inflater, R.layout.fragment_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent until the caller adds its root somewhere.
    return ViewDataBinding.<FragmentOptionBinding>inflateInternal(inflater, R.layout.fragment_option, null, false, component);
  }

  public static FragmentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id.
    return (FragmentOptionBinding)bind(component, view, R.layout.fragment_option);
  }
}
