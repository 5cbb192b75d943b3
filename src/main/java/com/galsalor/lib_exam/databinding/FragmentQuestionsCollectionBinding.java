/*
 * Keeps final references to the four id-bearing views of fragment_questions_collection. They are a
 * RelativeLayout, a RecyclerView, a SmartRefreshLayout from the com.scwang.smartrefresh library
 * and a TextView. Static methods let callers create or attach an instance. The component-free
 * inflate and bind overloads take DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated twins, which call ViewDataBinding with R.layout.fragment_questions_collection. The
 * subclass sets the fields through the protected constructor.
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
 * Views of fragment_questions_collection.
 */
public abstract class FragmentQuestionsCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvToast;

  /**
   * The subclass supplies noData from slot 4 and rvList from slot 1, so argument order and slot
   * order differ. Both must be kept in step when views are added.
   */
  protected FragmentQuestionsCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout noData, RecyclerView rvList, SmartRefreshLayout srlLayout, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.tvToast = tvToast;
  }

  @NonNull
  public static FragmentQuestionsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the deprecated four-argument form only in choosing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters; with true the tree is also
    // added to it.
    return ViewDataBinding.<FragmentQuestionsCollectionBinding>inflateInternal(inflater, R.layout.fragment_questions_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the result has no parent until the caller adds it.
    return ViewDataBinding.<FragmentQuestionsCollectionBinding>inflateInternal(inflater, R.layout.fragment_questions_collection, null, false, component);
  }

  public static FragmentQuestionsCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding ViewDataBinding finds or creates for this layout id, cast to this type.
    return (FragmentQuestionsCollectionBinding)bind(component, view, R.layout.fragment_questions_collection);
  }
}
