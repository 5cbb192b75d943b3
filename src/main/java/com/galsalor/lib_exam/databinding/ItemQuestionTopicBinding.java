/*
 * Exposes the RelativeLayout root and the FillBlankLayout of item_question_topic. The binding
 * comes from inflating that layout or from binding an existing view of it. Each overload without a
 * component uses DataBindingUtil's default component and forwards to the deprecated version. That
 * version calls inflateInternal or bind with R.layout.item_question_topic.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.view.FillBlankLayout;

import com.galsalor.lib_exam.R;

/**
 * Views of item_question_topic.
 */
public abstract class ItemQuestionTopicBinding extends ViewDataBinding {
  /**
   * Unlike the other item bindings, this field is the layout's root itself, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Holds the project's FillBlankLayout found under id tv_topic; a view of any other class there
   * makes the subclass's cast throw.
   */
  @NonNull
  public final FillBlankLayout tvTopic;

  /**
   * Both views come already resolved from the subclass; rlRoot is passed in as slot 0.
   */
  protected ItemQuestionTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, FillBlankLayout tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvTopic = tvTopic;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ItemQuestionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionTopicBinding>inflateInternal(inflater, R.layout.item_question_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static ItemQuestionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionTopicBinding>inflateInternal(inflater, R.layout.item_question_topic, null, false, component);
  }

  /**
   * The view must be the root of an item_question_topic layout for the lookup by layout id to
   * work.
   */
  public static ItemQuestionTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionTopicBinding)bind(component, view, R.layout.item_question_topic);
  }
}
