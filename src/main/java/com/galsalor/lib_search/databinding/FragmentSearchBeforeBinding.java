/*
 * Exposes the single RecyclerView of the fragment_search_before layout and offers static ways to
 * inflate that layout or bind to an existing root. Overloads without a component argument forward
 * DataBindingUtil's default component to the variant that takes one. That variant gives the layout
 * id to ViewDataBinding, which creates the concrete subclass. The field is final and is filled in
 * the constructor, so it can be read directly after inflate or bind returns.
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_search.R;

/**
 * Views of fragment_search_before.
 */
public abstract class FragmentSearchBeforeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearchList;

  protected FragmentSearchBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set only here; it is never reassigned afterwards.
    this.rvSearchList = rvSearchList;
  }

  @NonNull
  public static FragmentSearchBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBeforeBinding>inflateInternal(inflater, R.layout.fragment_search_before, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a standalone view tree.
    return ViewDataBinding.<FragmentSearchBeforeBinding>inflateInternal(inflater, R.layout.fragment_search_before, null, false, component);
  }

  public static FragmentSearchBeforeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBeforeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_search_before layout.
    return (FragmentSearchBeforeBinding)bind(component, view, R.layout.fragment_search_before);
  }
}
