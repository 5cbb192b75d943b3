/*
 * Holds the single TextView, dayText, of item_after_logistics_time_day, which the constructor sets
 * once. The inflate overloads build the tree from R.layout.item_after_logistics_time_day, and the
 * bind overloads wrap an existing tree. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_after_logistics_time_day.
 */
public abstract class ItemAfterLogisticsTimeDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  /**
   * _localFieldCount goes to the base class for its observed-field tracking, and the subclass in
   * this package passes 0.
   */
  protected ItemAfterLogisticsTimeDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the row is also added
   * to it.
   */
  @NonNull
  public static ItemAfterLogisticsTimeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterLogisticsTimeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterLogisticsTimeDayBinding>inflateInternal(inflater, R.layout.item_after_logistics_time_day, root, attachToRoot, component);
  }

  /**
   * Creates an unparented tree that the caller attaches.
   */
  @NonNull
  public static ItemAfterLogisticsTimeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterLogisticsTimeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAfterLogisticsTimeDayBinding>inflateInternal(inflater, R.layout.item_after_logistics_time_day, null, false, component);
  }

  public static ItemAfterLogisticsTimeDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterLogisticsTimeDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (ItemAfterLogisticsTimeDayBinding)bind(component, view, R.layout.item_after_logistics_time_day);
  }
}
