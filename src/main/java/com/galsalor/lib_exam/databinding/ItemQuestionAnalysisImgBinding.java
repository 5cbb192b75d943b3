/*
 * Holds the views of an analysis row with pictures: a RecyclerView and two TextViews. Static
 * inflate overloads inflate R.layout.item_question_analysis_img through
 * ViewDataBinding.inflateInternal, and bind wraps a view already made from that layout. Overloads
 * that omit the component pass DataBindingUtil.getDefaultComponent() on to the component-taking
 * form. The fields are final and are filled once by the subclass constructor from mapped views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_exam.R;

/**
 * Views of item_question_analysis_img.
 */
public abstract class ItemQuestionAnalysisImgBinding extends ViewDataBinding {
  /**
   * The RecyclerView is exposed as is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments follow field order: pictureList, then tvContent, then tvName.
   */
  protected ItemQuestionAnalysisImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pictureList, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureList = pictureList;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemQuestionAnalysisImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionAnalysisImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionAnalysisImgBinding>inflateInternal(inflater, R.layout.item_question_analysis_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionAnalysisImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionAnalysisImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemQuestionAnalysisImgBinding>inflateInternal(inflater, R.layout.item_question_analysis_img, null, false, component);
  }

  public static ItemQuestionAnalysisImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionAnalysisImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method picks the binding class by layout id, so the cast holds only for views from
    // item_question_analysis_img.
    return (ItemQuestionAnalysisImgBinding)bind(component, view, R.layout.item_question_analysis_img);
  }
}
