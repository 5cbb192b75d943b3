/*
 * Base data binding for item_work_log_home: it holds the layout's ImageView and TextView and
 * offers static ways to inflate the layout or attach to an existing view. Every overload ends in
 * ViewDataBinding, which creates the concrete subclass for R.layout.item_work_log_home. The forms
 * without a component pass DataBindingUtil's default component.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.R;

/**
 * Views of item_work_log_home.
 */
public abstract class ItemWorkLogHomeBinding extends ViewDataBinding {
  /**
   * Set once from the view found under R.id.button_icon.
   */
  @NonNull
  public final ImageView buttonIcon;

  /**
   * Set once from the view found under R.id.button_name.
   */
  @NonNull
  public final TextView buttonName;

  /**
   * The parameters come in the order icon, then name, which is not the order of their slots in the
   * subclass's bindings array.
   */
  protected ItemWorkLogHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIcon, TextView buttonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.buttonName = buttonName;
  }

  @NonNull
  public static ItemWorkLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkLogHomeBinding>inflateInternal(inflater, R.layout.item_work_log_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkLogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkLogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemWorkLogHomeBinding>inflateInternal(inflater, R.layout.item_work_log_home, null, false, component);
  }

  public static ItemWorkLogHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkLogHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_work_log_home; the result is cast to this
    // type.
    return (ItemWorkLogHomeBinding)bind(component, view, R.layout.item_work_log_home);
  }
}
