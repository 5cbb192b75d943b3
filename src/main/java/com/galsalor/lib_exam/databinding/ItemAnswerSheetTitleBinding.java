/*
 * Exposes five TextViews of the item_answer_sheet_title layout as public final fields and provides
 * static inflate and bind helpers for that layout. Calls without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call the ViewDataBinding helpers with R.layout.item_answer_sheet_title. The subclass in
 * ItemAnswerSheetTitleBindingImpl passes the mapped views to the protected constructor.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_answer_sheet_title.
 */
public abstract class ItemAnswerSheetTitleBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor and is final. The non-null mark holds only while the
   * layout keeps the matching id.
   */
  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStandardTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * The parameters follow field-name order. The subclass maps its slot numbers onto this order, so
   * both must change together.
   */
  protected ItemAnswerSheetTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvF, TextView tvScore, TextView tvStandardTime, TextView tvTime,
      TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvF = tvF;
    this.tvScore = tvScore;
    this.tvStandardTime = tvStandardTime;
    this.tvTime = tvTime;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  public static ItemAnswerSheetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only lends layout parameters and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSheetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds, and the result is returned as
    // this type.
    return ViewDataBinding.<ItemAnswerSheetTitleBinding>inflateInternal(inflater, R.layout.item_answer_sheet_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerSheetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, like the parented overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSheetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means no parent layout parameters reach the root view.
    return ViewDataBinding.<ItemAnswerSheetTitleBinding>inflateInternal(inflater, R.layout.item_answer_sheet_title, null, false, component);
  }

  public static ItemAnswerSheetTitleBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerSheetTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing the matching binding class.
    return (ItemAnswerSheetTitleBinding)bind(component, view, R.layout.item_answer_sheet_title);
  }
}
