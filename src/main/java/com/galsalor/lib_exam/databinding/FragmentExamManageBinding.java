/*
 * Holds typed references to the four id-bearing views of the fragment_exam_manage layout, a
 * RecyclerView, a RelativeLayout, a SmartRefreshLayout and a TextView, and offers static ways to
 * obtain an instance. Each inflate and bind overload that takes no component fetches
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated sibling. Every path
 * therefore ends in one library call keyed by R.layout.fragment_exam_manage. The fields are final
 * and are set once, through the protected constructor, by the concrete subclass after it has
 * located the views.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_exam.R;

/**
 * Views of fragment_exam_manage.
 */
public abstract class FragmentExamManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView examManageList;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvToast;

  /**
   * The subclass must pass the views in this parameter order, which differs from their slot order
   * in its id table: noData is the second argument here but comes from slot 4.
   */
  protected FragmentExamManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView examManageList, RelativeLayout noData, SmartRefreshLayout srlLayout,
      TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examManageList = examManageList;
    this.noData = noData;
    this.srlLayout = srlLayout;
    this.tvToast = tvToast;
  }

  @NonNull
  public static FragmentExamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false, root (if given)
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentExamManageBinding>inflateInternal(inflater, R.layout.fragment_exam_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentExamManageBinding>inflateInternal(inflater, R.layout.fragment_exam_manage, null, false, component);
  }

  public static FragmentExamManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_exam_manage tree.
    return (FragmentExamManageBinding)bind(component, view, R.layout.fragment_exam_manage);
  }
}
