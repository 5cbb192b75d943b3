/*
 * Holds the single text view of the item_lesson_period_title layout as a public final field, plus
 * static factories that create or attach a binding for that layout. The inflate overloads without
 * a component fetch DataBindingUtil's default component and forward it to the deprecated
 * overloads. Those overloads ask ViewDataBinding.inflateInternal to inflate the layout and return
 * the binding. The bind overloads wrap a view already inflated from item_lesson_period_title.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_lesson_period_title.
 */
public abstract class ItemLessonPeriodTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLessonManagement;

  /**
   * The concrete subclass finds the text view and hands it in; it is stored once.
   */
  protected ItemLessonPeriodTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLessonManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLessonManagement = tvLessonManagement;
  }

  @NonNull
  public static ItemLessonPeriodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null when none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonPeriodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the view is left
    // detached.
    return ViewDataBinding.<ItemLessonPeriodTitleBinding>inflateInternal(inflater, R.layout.item_lesson_period_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLessonPeriodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonPeriodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters reach the root view.
    return ViewDataBinding.<ItemLessonPeriodTitleBinding>inflateInternal(inflater, R.layout.item_lesson_period_title, null, false, component);
  }

  public static ItemLessonPeriodTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLessonPeriodTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the layout id to create the binding; the cast expects this class back.
    return (ItemLessonPeriodTitleBinding)bind(component, view, R.layout.item_lesson_period_title);
  }
}
