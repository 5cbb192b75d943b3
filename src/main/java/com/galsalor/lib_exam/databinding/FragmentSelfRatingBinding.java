/*
 * Presents the four id-bearing views of fragment_self_rating, a RecyclerView and three TextViews,
 * as final public fields. Static factories create an instance. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_self_rating, with or without a parent;
 * bind wraps a view tree that already exists. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent(), so each public path reaches the same library call.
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
 * Views of fragment_self_rating.
 */
public abstract class FragmentSelfRatingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelfRating;

  @NonNull
  public final android.widget.TextView tvComplete;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvPrevious;

  /**
   * Field order here is alphabetical, while the subclass passes tvComplete from slot 3, tvNext
   * from slot 4 and tvPrevious from slot 2.
   */
  protected FragmentSelfRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSelfRating,
      android.widget.TextView tvComplete,
      android.widget.TextView tvNext,
      android.widget.TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelfRating = rvSelfRating;
    this.tvComplete = tvComplete;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static FragmentSelfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the inflated view that container's layout
    // parameters without adding the view to it.
    return ViewDataBinding.<FragmentSelfRatingBinding>inflateInternal(inflater, R.layout.fragment_self_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and must be placed by the caller.
    return ViewDataBinding.<FragmentSelfRatingBinding>inflateInternal(inflater, R.layout.fragment_self_rating, null, false, component);
  }

  public static FragmentSelfRatingBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload then performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelfRatingBinding)bind(component, view, R.layout.fragment_self_rating);
  }
}
