/*
 * Declares typed fields for the seek bar and two text views of item_function_select_time, plus
 * static factories that inflate that layout or bind a view already inflated from it. The inflate
 * overloads reach inflateInternal with this layout id. Overloads without a component use
 * DataBindingUtil's default one. A subclass's call to the constructor fixes all three view
 * references once.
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

import com.warkiz.widget.IndicatorSeekBar;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_function_select_time.
 */
public abstract class ItemFunctionSelectTimeBinding extends ViewDataBinding {
  /**
   * The type is the seek bar from com.warkiz.widget, not the platform SeekBar, so its own API is
   * available without a cast.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final TextView seekBarEndTv;

  @NonNull
  public final TextView seekBarTv;

  /**
   * The views arrive from a subclass in parameter order. _localFieldCount goes to the base class
   * as the number of observable fields.
   */
  protected ItemFunctionSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar indicatorSeekBar, TextView seekBarEndTv, TextView seekBarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorSeekBar = indicatorSeekBar;
    this.seekBarEndTv = seekBarEndTv;
    this.seekBarTv = seekBarTv;
  }

  @NonNull
  public static ItemFunctionSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemFunctionSelectTimeBinding>inflateInternal(inflater, R.layout.item_function_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached.
    return ViewDataBinding.<ItemFunctionSelectTimeBinding>inflateInternal(inflater, R.layout.item_function_select_time, null, false, component);
  }

  public static ItemFunctionSelectTimeBinding bind(@NonNull View view) {
    // This wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // This asks the base class for the binding of this layout id on the view and casts it.
    return (ItemFunctionSelectTimeBinding)bind(component, view, R.layout.item_function_select_time);
  }
}
