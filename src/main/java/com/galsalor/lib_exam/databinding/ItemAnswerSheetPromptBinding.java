/*
 * Exposes the views of the item_answer_sheet_prompt layout as public final fields and offers
 * static ways to inflate that layout or attach to a view already inflated from it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one. That overload calls the ViewDataBinding helper with
 * R.layout.item_answer_sheet_prompt. The subclass shown in ItemAnswerSheetPromptBindingImpl fills
 * the fields through the protected constructor, so the helpers return that subclass typed as this
 * one.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_answer_sheet_prompt.
 */
public abstract class ItemAnswerSheetPromptBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor and never again. The non-null marks depend on
   * the subclass always passing a view, so the layout must keep each id.
   */
  @NonNull
  public final LinearLayout llStateFour;

  @NonNull
  public final LinearLayout llStateThree;

  @NonNull
  public final LinearLayout llStateTwo;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStateFour;

  @NonNull
  public final TextView tvStateOne;

  @NonNull
  public final TextView tvStateThree;

  @NonNull
  public final TextView tvStateTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Views arrive in field-name order, three LinearLayouts then eight TextViews. The subclass lines
   * its numbered slots up with this order, so adding or renaming a view changes both lists
   * together.
   */
  protected ItemAnswerSheetPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStateFour, LinearLayout llStateThree, LinearLayout llStateTwo, TextView tvFour,
      TextView tvOne, TextView tvStateFour, TextView tvStateOne, TextView tvStateThree,
      TextView tvStateTwo, TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStateFour = llStateFour;
    this.llStateThree = llStateThree;
    this.llStateTwo = llStateTwo;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvStateFour = tvStateFour;
    this.tvStateOne = tvStateOne;
    this.tvStateThree = tvStateThree;
    this.tvStateTwo = tvStateTwo;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static ItemAnswerSheetPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSheetPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library builds
    // for that layout id, cast to this type.
    return ViewDataBinding.<ItemAnswerSheetPromptBinding>inflateInternal(inflater, R.layout.item_answer_sheet_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerSheetPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, the same one the three-argument overload uses.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSheetPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemAnswerSheetPromptBinding>inflateInternal(inflater, R.layout.item_answer_sheet_prompt, null, false, component);
  }

  public static ItemAnswerSheetPromptBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated. The view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerSheetPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is built.
    return (ItemAnswerSheetPromptBinding)bind(component, view, R.layout.item_answer_sheet_prompt);
  }
}
