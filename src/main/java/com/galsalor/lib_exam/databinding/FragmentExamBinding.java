/*
 * Exposes the twelve views of fragment_exam as final public fields filled once in the constructor.
 * Among them are a BottomSheetLayout, two RecyclerViews, a ViewPager, two layout containers and
 * six TextViews. There are no includes, so every field is a plain view. Instances come from the
 * static inflate and bind methods. The overloads without a component hand DataBindingUtil's
 * default component to the deprecated ones, which inflate or bind against R.layout.fragment_exam.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of fragment_exam.
 */
public abstract class FragmentExamBinding extends ViewDataBinding {
  /**
   * bottmSheet is the custom BottomSheetLayout from this module's view package.
   */
  @NonNull
  public final com.galsalor.lib_exam.view.BottomSheetLayout bottmSheet;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView examinationQuestionsList;

  @NonNull
  public final android.widget.LinearLayout llHead;

  /**
   * Despite its name, llTab is a RecyclerView, not a LinearLayout.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView llTab;

  @NonNull
  public final android.widget.RelativeLayout rlController;

  /**
   * timer and tvCountdown are both plain TextViews, and nothing in the binding sets their text.
   */
  @NonNull
  public final android.widget.TextView timer;

  @NonNull
  public final android.widget.TextView tvComplete;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvPrevious;

  @NonNull
  public final android.widget.TextView tvQuestionType;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpOption;

  /**
   * The twelve parameters come in field-name order from bottmSheet to vpOption, not in layout
   * order. The subclass must pass each slot of its view array to the matching parameter.
   */
  protected FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_exam.view.BottomSheetLayout bottmSheet,
      androidx.recyclerview.widget.RecyclerView examinationQuestionsList,
      android.widget.LinearLayout llHead,
      androidx.recyclerview.widget.RecyclerView llTab,
      android.widget.RelativeLayout rlController,
      android.widget.TextView timer,
      android.widget.TextView tvComplete,
      android.widget.TextView tvCountdown,
      android.widget.TextView tvNext,
      android.widget.TextView tvPrevious,
      android.widget.TextView tvQuestionType,
      androidx.viewpager.widget.ViewPager vpOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottmSheet = bottmSheet;
    this.examinationQuestionsList = examinationQuestionsList;
    this.llHead = llHead;
    this.llTab = llTab;
    this.rlController = rlController;
    this.timer = timer;
    this.tvComplete = tvComplete;
    this.tvCountdown = tvCountdown;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvQuestionType = tvQuestionType;
    this.vpOption = vpOption;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached.
    return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, null, false, component);
  }

  public static FragmentExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_exam, because bind picks the binding
    // by that layout id.
    return (FragmentExamBinding)bind(component, view, R.layout.fragment_exam);
  }
}
