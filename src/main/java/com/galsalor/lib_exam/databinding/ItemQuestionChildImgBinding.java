/*
 * Holds the two views of a child question row with pictures: the row's LinearLayout and a
 * RecyclerView. The inflate overloads inflate R.layout.item_question_child_img through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view from that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component-taking forms.
 * The subclass constructor sets both final fields once.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_exam.R;

/**
 * Views of item_question_child_img.
 */
public abstract class ItemQuestionChildImgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView pictureList;

  /**
   * Arguments follow field order: llRoot, then pictureList.
   */
  protected ItemQuestionChildImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RecyclerView pictureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.pictureList = pictureList;
  }

  @NonNull
  public static ItemQuestionChildImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout parameters; true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionChildImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionChildImgBinding>inflateInternal(inflater, R.layout.item_question_child_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionChildImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionChildImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the result.
    return ViewDataBinding.<ItemQuestionChildImgBinding>inflateInternal(inflater, R.layout.item_question_child_img, null, false, component);
  }

  public static ItemQuestionChildImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionChildImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_question_child_img, since the base method
    // picks the class by layout id.
    return (ItemQuestionChildImgBinding)bind(component, view, R.layout.item_question_child_img);
  }
}
