/*
 * Exposes the three views of the activity_questions_collection layout as final public fields: the
 * included title binding, a tab row and a ViewPager. These fields are set once in the constructor.
 * Callers get an instance through the static inflate or bind methods. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and those
 * inflate or bind against R.layout.activity_questions_collection.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of activity_questions_collection (with its include).
 */
public abstract class ActivityQuestionsCollectionBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a plain view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager vpQuestionCollection;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected ActivityQuestionsCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, LinearLayout llTab, ViewPager vpQuestionCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llTab = llTab;
    this.vpQuestionCollection = vpQuestionCollection;
  }

  @NonNull
  public static ActivityQuestionsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionsCollectionBinding>inflateInternal(inflater, R.layout.activity_questions_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<ActivityQuestionsCollectionBinding>inflateInternal(inflater, R.layout.activity_questions_collection, null, false, component);
  }

  public static ActivityQuestionsCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionsCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_questions_collection, because bind
    // picks the binding by that layout id.
    return (ActivityQuestionsCollectionBinding)bind(component, view, R.layout.activity_questions_collection);
  }
}
