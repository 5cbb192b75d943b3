/*
 * Holds typed references to the views of activity_award_detail: the included title binding and one
 * TextView. The inflate and bind overloads all forward that layout id to the data binding library.
 * A concrete subclass supplies the two views through the protected constructor.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_action.R;

/**
 * Views of activity_award_detail (with its include).
 */
public abstract class ActivityAwardDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final TextView saveText;

  /**
   * Views arrive already located in the inflated tree; the count reserves observed local slots in
   * the base class.
   */
  protected ActivityAwardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.saveText = saveText;
  }

  @NonNull
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardDetailBinding>inflateInternal(inflater, R.layout.activity_award_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardDetailBinding>inflateInternal(inflater, R.layout.activity_award_detail, null, false, component);
  }

  public static ActivityAwardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_award_detail, since the result is
    // cast to this type.
    return (ActivityAwardDetailBinding)bind(component, view, R.layout.activity_award_detail);
  }
}
