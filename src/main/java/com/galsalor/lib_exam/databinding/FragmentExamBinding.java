package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_exam.R;

/**
 * Views of fragment_exam.
 */
public abstract class FragmentExamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottmSheet;

  @NonNull
  public final RecyclerView examinationQuestionsList;

  @NonNull
  public final RecyclerView llTab;

  @NonNull
  public final RelativeLayout rlController;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final ViewPager vpOption;

  protected FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottmSheet, RecyclerView examinationQuestionsList, RecyclerView llTab,
      RelativeLayout rlController, TextView timer, TextView tvComplete, TextView tvCountdown,
      TextView tvNext, TextView tvPrevious, TextView tvQuestionType, ViewPager vpOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottmSheet = bottmSheet;
    this.examinationQuestionsList = examinationQuestionsList;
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
    return ViewDataBinding.<FragmentExamBinding>inflateInternal(inflater, R.layout.fragment_exam, null, false, component);
  }

  public static FragmentExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamBinding)bind(component, view, R.layout.fragment_exam);
  }
}
