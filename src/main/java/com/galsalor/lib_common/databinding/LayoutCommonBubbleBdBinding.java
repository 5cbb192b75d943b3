/*
 * Holds the views of layout_common_bubble_bd, a RelativeLayout llLayout and the TextView
 * tvContent, with static factories that either inflate the layout resource or bind a tree already
 * built. Overloads lacking a component argument obtain DataBindingUtil's default one and then call
 * the deprecated forms, which go through ViewDataBinding.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of layout_common_bubble_bd.
 */
public abstract class LayoutCommonBubbleBdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount tells the parent how many observed fields to track; subclasses pass the two
   * views already found.
   */
  protected LayoutCommonBubbleBdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutCommonBubbleBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonBubbleBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // caller adds the view itself.
    return ViewDataBinding.<LayoutCommonBubbleBdBinding>inflateInternal(inflater, R.layout.layout_common_bubble_bd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonBubbleBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonBubbleBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonBubbleBdBinding>inflateInternal(inflater, R.layout.layout_common_bubble_bd, null, false, component);
  }

  public static LayoutCommonBubbleBdBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonBubbleBdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonBubbleBdBinding)bind(component, view, R.layout.layout_common_bubble_bd);
  }
}
