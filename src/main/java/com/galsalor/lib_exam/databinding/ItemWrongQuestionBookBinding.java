/*
 * Gives typed access to the single TextView tvName in item_wrong_question_book. The static inflate
 * and bind factories pass the layout id to the data binding library, which builds the concrete
 * subclass, and that subclass hands the view to the protected constructor. Callers read the view
 * from the public final field instead of looking it up by id.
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
 * Views of item_wrong_question_book.
 */
public abstract class ItemWrongQuestionBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this; tvName is assigned once and never changes.
   */
  protected ItemWrongQuestionBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWrongQuestionBookBinding>inflateInternal(inflater, R.layout.item_wrong_question_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the item detached, so its layout params have no parent to
    // resolve against.
    return ViewDataBinding.<ItemWrongQuestionBookBinding>inflateInternal(inflater, R.layout.item_wrong_question_book, null, false, component);
  }

  public static ItemWrongQuestionBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongQuestionBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_wrong_question_book layout.
    return (ItemWrongQuestionBookBinding)bind(component, view, R.layout.item_wrong_question_book);
  }
}
