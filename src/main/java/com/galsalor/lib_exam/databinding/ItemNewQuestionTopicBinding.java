/*
 * Holds the FillBlankView and root RelativeLayout of the item_new_question_topic layout as public
 * final fields, together with static factories that return a binding for that layout. Calls that
 * omit a component use DataBindingUtil's default one and pass it to the deprecated overloads.
 * Those overloads have ViewDataBinding.inflateInternal inflate item_new_question_topic and build
 * the binding. The bind overloads wrap a view that is already inflated from this layout.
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

import com.galsalor.lib_exam.view.FillBlankView;

import com.galsalor.lib_exam.R;

/**
 * Views of item_new_question_topic.
 */
public abstract class ItemNewQuestionTopicBinding extends ViewDataBinding {
  /**
   * rlRoot is the layout's root view itself, unlike other bindings that keep the root in a private
   * field.
   */
  @NonNull
  public final FillBlankView fbvContent;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The subclass passes in the views it mapped; each is assigned once here.
   */
  protected ItemNewQuestionTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FillBlankView fbvContent, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbvContent = fbvContent;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ItemNewQuestionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuestionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout parameters and does not receive the view.
    return ViewDataBinding.<ItemNewQuestionTopicBinding>inflateInternal(inflater, R.layout.item_new_question_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuestionTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuestionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is left without parent layout parameters.
    return ViewDataBinding.<ItemNewQuestionTopicBinding>inflateInternal(inflater, R.layout.item_new_question_topic, null, false, component);
  }

  public static ItemNewQuestionTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewQuestionTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the right binding is built; the cast relies on it being this class.
    return (ItemNewQuestionTopicBinding)bind(component, view, R.layout.item_new_question_topic);
  }
}
