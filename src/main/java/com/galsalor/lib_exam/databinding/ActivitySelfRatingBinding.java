/*
 * Exposes the views of activity_self_rating, the included title binding and a CustomViewPager, as
 * final public fields filled once in the constructor. Instances come only from the static inflate
 * and bind methods. The overloads without a component supply DataBindingUtil's default component
 * to the deprecated ones, which inflate or bind against R.layout.activity_self_rating.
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
 * Views of activity_self_rating.
 */
public abstract class ActivitySelfRatingBinding extends ViewDataBinding {
  /**
   * This is a binding for the included title layout, and the title's own views are reached through
   * it.
   */
  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  @NonNull
  public final com.galsalor.lib_exam.view.CustomViewPager vpScore;

  protected ActivitySelfRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_common.databinding.BaseTitleBinding include,
      com.galsalor.lib_exam.view.CustomViewPager vpScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.vpScore = vpScore;
  }

  @NonNull
  public static ActivitySelfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfRatingBinding>inflateInternal(inflater, R.layout.activity_self_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached.
    return ViewDataBinding.<ActivitySelfRatingBinding>inflateInternal(inflater, R.layout.activity_self_rating, null, false, component);
  }

  public static ActivitySelfRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_self_rating, since bind
    // chooses the binding by that layout id.
    return (ActivitySelfRatingBinding)bind(component, view, R.layout.activity_self_rating);
  }
}
