/*
 * Gives typed access to the six views of popup_after_logistics_time, two of them RecyclerViews,
 * and provides static inflate and bind factories. Each overload without a component adds
 * DataBindingUtil's default component and calls the one that takes it. Those overloads reach
 * ViewDataBinding with R.layout.popup_after_logistics_time and cast the result to this type.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of popup_after_logistics_time.
 */
public abstract class PopupAfterLogisticsTimeBinding extends ViewDataBinding {
  /**
   * dayRv and timeRv share a type, so the constructor tells them apart only by argument position:
   * day_rv is slot 5 and time_rv is slot 6.
   */
  @NonNull
  public final RecyclerView dayRv;

  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * Filled from rv_ll, slot 4.
   */
  @NonNull
  public final LinearLayout rvLl;

  @NonNull
  public final RecyclerView timeRv;

  @NonNull
  public final TextView tvPreferredTime;

  /**
   * The six views arrive in field-name order; the subclass picks each one from its slot.
   */
  protected PopupAfterLogisticsTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dayRv, ImageView formCloseImg, LinearLayout popupLayout, LinearLayout rvLl, RecyclerView timeRv, TextView tvPreferredTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayRv = dayRv;
    this.formCloseImg = formCloseImg;
    this.popupLayout = popupLayout;
    this.rvLl = rvLl;
    this.timeRv = timeRv;
    this.tvPreferredTime = tvPreferredTime;
  }

  @NonNull
  public static PopupAfterLogisticsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAfterLogisticsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAfterLogisticsTimeBinding>inflateInternal(inflater, R.layout.popup_after_logistics_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAfterLogisticsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAfterLogisticsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<PopupAfterLogisticsTimeBinding>inflateInternal(inflater, R.layout.popup_after_logistics_time, null, false, component);
  }

  public static PopupAfterLogisticsTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAfterLogisticsTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupAfterLogisticsTimeBinding)bind(component, view, R.layout.popup_after_logistics_time);
  }
}
