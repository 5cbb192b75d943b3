/*
 * Gives typed access to the views of item_self_rating: two EditTexts for a score and an analysis,
 * two TextViews for a name and a total score, and the LinearLayout llRoot. The static factories
 * pass the layout id to the data binding library, which builds the concrete subclass. That
 * subclass hands the five views to the protected constructor, which stores each one in a public
 * final field.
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
 * Views of item_self_rating.
 */
public abstract class ItemSelfRatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAnalysis;

  @NonNull
  public final android.widget.EditText etScore;

  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTotalScore;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Because
   * etAnalysis and etScore share a type, swapping them would still compile, so a subclass must
   * keep each view in its matching slot.
   */
  protected ItemSelfRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAnalysis,
      android.widget.EditText etScore,
      android.widget.LinearLayout llRoot,
      android.widget.TextView tvName,
      android.widget.TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnalysis = etAnalysis;
    this.etScore = etScore;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  public static ItemSelfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies its LayoutParams, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfRatingBinding>inflateInternal(inflater, R.layout.item_self_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the item comes back detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ItemSelfRatingBinding>inflateInternal(inflater, R.layout.item_self_rating, null, false, component);
  }

  public static ItemSelfRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated item_self_rating layout.
    return (ItemSelfRatingBinding)bind(component, view, R.layout.item_self_rating);
  }
}
