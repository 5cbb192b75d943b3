/*
 * Declares the typed view handles of a capacity info screen and its static creation methods. Every
 * inflate overload ends in the library's inflateInternal with activity_capacity_info. bind wraps a
 * view already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default component. The generated subclass sets every final field once through the protected
 * constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.AccelerateCircularView;

public abstract class ActivityCapacityInfoBinding extends ViewDataBinding {
  /**
   * View class from the app's utils package, held like any other view reference.
   */
  @NonNull
  public final AccelerateCircularView acvView;

  @NonNull
  public final Button btnLimosis;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnTwo;

  /**
   * Binding of the included header3 layout rather than a view; its inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutHeader3Binding header;

  @NonNull
  public final LinearLayout llXuetang;

  @NonNull
  public final TextView textInstruction;

  @NonNull
  public final TextView tvState;

  /**
   * Arguments come in alphabetical field order; _localFieldCount is how many observable fields the
   * subclass watches.
   */
  protected ActivityCapacityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccelerateCircularView acvView, Button btnLimosis, Button btnOne,
      Button btnStart, Button btnTwo, LayoutHeader3Binding header, LinearLayout llXuetang,
      TextView textInstruction, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acvView = acvView;
    this.btnLimosis = btnLimosis;
    this.btnOne = btnOne;
    this.btnStart = btnStart;
    this.btnTwo = btnTwo;
    this.header = header;
    this.llXuetang = llXuetang;
    this.textInstruction = textInstruction;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityCapacityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapacityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCapacityInfoBinding>inflateInternal(inflater, R.layout.activity_capacity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCapacityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapacityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attach: the root view comes back without parent layout params.
    return ViewDataBinding.<ActivityCapacityInfoBinding>inflateInternal(inflater, R.layout.activity_capacity_info, null, false, component);
  }

  public static ActivityCapacityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCapacityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the view and the layout id; the cast fits only views
    // inflated from activity_capacity_info.
    return (ActivityCapacityInfoBinding)bind(component, view, R.layout.activity_capacity_info);
  }
}
