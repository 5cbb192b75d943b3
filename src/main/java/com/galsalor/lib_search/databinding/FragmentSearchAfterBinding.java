/*
 * Holds the RecyclerView and ViewPager of the fragment_search_after layout as final fields. It
 * also supplies static factories that either inflate that layout or bind to a root that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component on to the
 * sibling that takes one. Those siblings give the layout id to ViewDataBinding, which creates the
 * concrete subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_search.R;

/**
 * Views of fragment_search_after.
 */
public abstract class FragmentSearchAfterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it is set as soon as inflate or bind returns.
   */
  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ViewPager vpList;

  protected FragmentSearchAfterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSearchResult, ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchResult = rvSearchResult;
    this.vpList = vpList;
  }

  @NonNull
  public static FragmentSearchAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAfterBinding>inflateInternal(inflater, R.layout.fragment_search_after, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSearchAfterBinding>inflateInternal(inflater, R.layout.fragment_search_after, null, false, component);
  }

  public static FragmentSearchAfterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAfterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_search_after layout.
    return (FragmentSearchAfterBinding)bind(component, view, R.layout.fragment_search_after);
  }
}
