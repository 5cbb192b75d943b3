/*
 * Holds the image and hint text views of the item_lesson_period_no_data layout as public final
 * fields, and offers static factories that return a binding for that layout. The inflate overloads
 * without a component look up DataBindingUtil's default component and hand it to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding.inflateInternal, which inflates
 * the views and builds the binding. The bind overloads instead wrap a view that was already
 * inflated from the same layout.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_lesson_period_no_data.
 */
public abstract class ItemLessonPeriodNoDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgvSearchProdNodata;

  @NonNull
  public final TextView tvSearchProdNodataHint;

  /**
   * Subclasses pass in the views they found; each is stored once, and the final fields cannot be
   * reassigned.
   */
  protected ItemLessonPeriodNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgvSearchProdNodata, TextView tvSearchProdNodataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvSearchProdNodata = imgvSearchProdNodata;
    this.tvSearchProdNodataHint = tvSearchProdNodataHint;
  }

  @NonNull
  public static ItemLessonPeriodNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonPeriodNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<ItemLessonPeriodNoDataBinding>inflateInternal(inflater, R.layout.item_lesson_period_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLessonPeriodNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonPeriodNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemLessonPeriodNoDataBinding>inflateInternal(inflater, R.layout.item_lesson_period_no_data, null, false, component);
  }

  public static ItemLessonPeriodNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLessonPeriodNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view; the cast assumes that class is
    // this one.
    return (ItemLessonPeriodNoDataBinding)bind(component, view, R.layout.item_lesson_period_no_data);
  }
}
