/*
 * Gives typed access to the nine id-bearing views of fragment_questions_analysis. They are a
 * BottomSheetLayout from this module, a ConstraintLayout, two RecyclerViews, a RelativeLayout,
 * three TextViews and a ViewPager. Callers get an instance from the static inflate overloads,
 * which create the view tree, or from bind, which wraps a tree that already exists. Overloads
 * without a component read DataBindingUtil.getDefaultComponent() and pass through to the
 * deprecated variants, so every path ends in one ViewDataBinding call keyed by
 * R.layout.fragment_questions_analysis.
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
 * Views of fragment_questions_analysis.
 */
public abstract class FragmentQuestionsAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final com.galsalor.lib_exam.view.BottomSheetLayout bottmSheet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView examinationQuestionsList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView llTab;

  @NonNull
  public final android.widget.RelativeLayout rlController;

  @NonNull
  public final android.widget.TextView tvComplete;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvPrevious;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpOption;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot numbers the subclass
   * reads them from. For example, bottmSheet is first here but comes from slot 7.
   */
  protected FragmentQuestionsAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_exam.view.BottomSheetLayout bottmSheet,
      androidx.constraintlayout.widget.ConstraintLayout clLayout,
      androidx.recyclerview.widget.RecyclerView examinationQuestionsList,
      androidx.recyclerview.widget.RecyclerView llTab,
      android.widget.RelativeLayout rlController,
      android.widget.TextView tvComplete,
      android.widget.TextView tvNext,
      android.widget.TextView tvPrevious,
      androidx.viewpager.widget.ViewPager vpOption) {
    // Only the base state is set up here; the views themselves are located by the subclass before
    // this constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottmSheet = bottmSheet;
    this.clLayout = clLayout;
    this.examinationQuestionsList = examinationQuestionsList;
    this.llTab = llTab;
    this.rlController = rlController;
    this.tvComplete = tvComplete;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.vpOption = vpOption;
  }

  @NonNull
  public static FragmentQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentQuestionsAnalysisBinding>inflateInternal(inflater, R.layout.fragment_questions_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the returned root.
    return ViewDataBinding.<FragmentQuestionsAnalysisBinding>inflateInternal(inflater, R.layout.fragment_questions_analysis, null, false, component);
  }

  public static FragmentQuestionsAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_questions_analysis tree for this cast to succeed.
    return (FragmentQuestionsAnalysisBinding)bind(component, view, R.layout.fragment_questions_analysis);
  }
}
