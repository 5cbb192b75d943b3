/*
 * Holds typed references to the views of the item_function_top_scale layout: one TextView and one
 * plain View. It also offers static ways to create that holder. Each inflate or bind overload that
 * takes no component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated counterpart. That counterpart passes R.layout.item_function_top_scale to
 * ViewDataBinding, which inflates or binds the tree and builds the concrete subclass.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_function_top_scale.
 */
public abstract class ItemFunctionTopScaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already located in the tree, in the order name, then view.
   */
  protected ItemFunctionTopScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.view = view;
  }

  @NonNull
  public static ItemFunctionTopScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionTopScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, a non-null root still supplies layout params to the inflated
    // view.
    return ViewDataBinding.<ItemFunctionTopScaleBinding>inflateInternal(inflater, R.layout.item_function_top_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionTopScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; see the two-argument overload below for what that drops.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionTopScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no parent to build params from, so
    // the caller must attach or size the view itself.
    return ViewDataBinding.<ItemFunctionTopScaleBinding>inflateInternal(inflater, R.layout.item_function_top_scale, null, false, component);
  }

  public static ItemFunctionTopScaleBinding bind(@NonNull View view) {
    // For a view already inflated from item_function_top_scale, for example a list item view
    // handed back for reuse.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionTopScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base call building a binding for this layout id from the view's tree.
    return (ItemFunctionTopScaleBinding)bind(component, view, R.layout.item_function_top_scale);
  }
}
