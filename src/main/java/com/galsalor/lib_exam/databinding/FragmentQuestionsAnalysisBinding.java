package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_exam.R;

/**
 * Views of fragment_questions_analysis.
 */
public abstract class FragmentQuestionsAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottmSheet;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView examinationQuestionsList;

  @NonNull
  public final RecyclerView llTab;

  @NonNull
  public final RelativeLayout rlController;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final ViewPager vpOption;

  protected FragmentQuestionsAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottmSheet, ConstraintLayout clLayout, RecyclerView examinationQuestionsList,
      RecyclerView llTab, RelativeLayout rlController, TextView tvComplete, TextView tvNext,
      TextView tvPrevious, ViewPager vpOption) {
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
    return ViewDataBinding.<FragmentQuestionsAnalysisBinding>inflateInternal(inflater, R.layout.fragment_questions_analysis, null, false, component);
  }

  public static FragmentQuestionsAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionsAnalysisBinding)bind(component, view, R.layout.fragment_questions_analysis);
  }
}
