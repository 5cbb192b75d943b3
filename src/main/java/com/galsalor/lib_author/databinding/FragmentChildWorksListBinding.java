/*
 * Holds a typed reference to the RecyclerView with id rv_works_list in fragment_child_works_list,
 * plus static factories that return this binding. Inflating goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind,
 * both with R.layout.fragment_child_works_list. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_author.R;

/**
 * Views of fragment_child_works_list.
 */
public abstract class FragmentChildWorksListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped to id rv_works_list and never reassigned.
   */
  @NonNull
  public final RecyclerView rvWorksList;

  protected FragmentChildWorksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWorksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorksList = rvWorksList;
  }

  @NonNull
  public static FragmentChildWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildWorksListBinding>inflateInternal(inflater, R.layout.fragment_child_works_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<FragmentChildWorksListBinding>inflateInternal(inflater, R.layout.fragment_child_works_list, null, false, component);
  }

  public static FragmentChildWorksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildWorksListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is fragment_child_works_list.
    return (FragmentChildWorksListBinding)bind(component, view, R.layout.fragment_child_works_list);
  }
}
