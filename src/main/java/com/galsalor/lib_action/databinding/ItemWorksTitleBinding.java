/*
 * Offers the TextView titleText of item_works_title and static factories that inflate that layout
 * or wrap an existing tree built from it. Overloads without a component look up DataBindingUtil's
 * default one and forward to the component-taking ones, which pass R.layout.item_works_title to
 * ViewDataBinding.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_works_title.
 */
public abstract class ItemWorksTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * ItemWorksTitleBindingImpl calls this with 0 observable fields and the TextView taken from
   * bindings[1].
   */
  protected ItemWorksTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ItemWorksTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached while still using
    // root for layout parameters.
    return ViewDataBinding.<ItemWorksTitleBinding>inflateInternal(inflater, R.layout.item_works_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorksTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorksTitleBinding>inflateInternal(inflater, R.layout.item_works_title, null, false, component);
  }

  public static ItemWorksTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this type; the layout id passed along picks the
    // concrete binding to create.
    return (ItemWorksTitleBinding)bind(component, view, R.layout.item_works_title);
  }
}
