/*
 * Typed view holder for dialog_form_condition_layout. It holds a RecyclerView, a close ImageView,
 * positive and negative Buttons, and title and note TextViews. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.dialog_form_condition_layout, using
 * DataBindingUtil's default component when none is passed. The bind overloads wrap a view that is
 * already inflated. The concrete subclass resolves the views and passes them to the protected
 * constructor, which stores each one in a public final field.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of dialog_form_condition_layout.
 */
public abstract class DialogFormConditionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authorRv;

  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView titleContent;

  /**
   * negativeBtn and positiveBtn are both Buttons, and noteContent and titleContent are both
   * TextViews. Each pair relies on the subclass passing arguments in exactly this order, or the
   * two fields would be swapped without a compile error.
   */
  protected DialogFormConditionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView authorRv, ImageView formCloseImg, Button negativeBtn, TextView noteContent, Button positiveBtn, TextView titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRv = authorRv;
    this.formCloseImg = formCloseImg;
    this.negativeBtn = negativeBtn;
    this.noteContent = noteContent;
    this.positiveBtn = positiveBtn;
    this.titleContent = titleContent;
  }

  @NonNull
  public static DialogFormConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFormConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<DialogFormConditionLayoutBinding>inflateInternal(inflater, R.layout.dialog_form_condition_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFormConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload below, with the default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFormConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<DialogFormConditionLayoutBinding>inflateInternal(inflater, R.layout.dialog_form_condition_layout, null, false, component);
  }

  public static DialogFormConditionLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFormConditionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_form_condition_layout.
    return (DialogFormConditionLayoutBinding)bind(component, view, R.layout.dialog_form_condition_layout);
  }
}
