/*
 * Holds the views of item_ai_model_answer: the outer rlRoot layout, the inner rvContent layout and
 * the tvMessage text. It offers static ways to obtain an instance, either by inflating the layout
 * or by attaching to a view tree already inflated from it. Each route ends in
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.item_ai_model_answer.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_ai_model_answer.
 */
public abstract class ItemAiModelAnswerBinding extends ViewDataBinding {
  /**
   * Here the layout's root view itself is exposed as a field, so rlRoot and getRoot() refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final TextView tvMessage;

  protected ItemAiModelAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot, RelativeLayout rvContent, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.rvContent = rvContent;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemAiModelAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiModelAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the new binding in place of the default one. With attachToRoot
    // true the inflated view is added to root immediately, so it must not be added again.
    return ViewDataBinding.<ItemAiModelAnswerBinding>inflateInternal(inflater, R.layout.item_ai_model_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiModelAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiModelAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiModelAnswerBinding>inflateInternal(inflater, R.layout.item_ai_model_answer, null, false, component);
  }

  public static ItemAiModelAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiModelAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiModelAnswerBinding)bind(component, view, R.layout.item_ai_model_answer);
  }
}
