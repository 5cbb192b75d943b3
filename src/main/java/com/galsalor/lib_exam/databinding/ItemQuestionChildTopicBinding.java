/*
 * Gives typed access to the two text views of the item_question_child_topic layout. The binding is
 * made either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. Every path therefore ends in inflateInternal or bind with
 * R.layout.item_question_child_topic.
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
 * Views of item_question_child_topic.
 */
public abstract class ItemQuestionChildTopicBinding extends ViewDataBinding {
  /**
   * Holds the view with id tv_position once the layout is mapped; the field is final, so it keeps
   * that one view for the binding's life.
   */
  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvQuestionname;

  /**
   * Subclasses look up both views first and pass them in; the local field count goes to
   * ViewDataBinding, which uses it for observed fields.
   */
  protected ItemQuestionChildTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPosition, TextView tvQuestionname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPosition = tvPosition;
    this.tvQuestionname = tvQuestionname;
  }

  /**
   * Inflates the layout and adds it to root only when attachToRoot is true; with a null root the
   * view is returned unattached.
   */
  @NonNull
  public static ItemQuestionChildTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionChildTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionChildTopicBinding>inflateInternal(inflater, R.layout.item_question_child_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionChildTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionChildTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionChildTopicBinding>inflateInternal(inflater, R.layout.item_question_child_topic, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout inflated from item_question_child_topic, since
   * bind looks it up by that layout id.
   */
  public static ItemQuestionChildTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionChildTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionChildTopicBinding)bind(component, view, R.layout.item_question_child_topic);
  }
}
