/*
 * Gives typed access to the views of the item_question_video layout: a cover image, a start image
 * and a SuperPlayerView. The static inflate and bind factories pass the layout id to the data
 * binding library, which builds the concrete subclass and hands the three views to the protected
 * constructor. Callers then reach the views through the public final fields instead of looking
 * them up by id.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import com.galsalor.lib_exam.R;

/**
 * Views of item_question_video.
 */
public abstract class ItemQuestionVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final SuperPlayerView video;

  /**
   * Only subclasses call this, with views that are already cast; each field is set once here and
   * never reassigned.
   */
  protected ItemQuestionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivStart, SuperPlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivStart = ivStart;
    this.video = video;
  }

  @NonNull
  public static ItemQuestionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; a non-null root supplies layout params, and
    // attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionVideoBinding>inflateInternal(inflater, R.layout.item_question_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the item detached, so its root layout params have no parent to
    // resolve against.
    return ViewDataBinding.<ItemQuestionVideoBinding>inflateInternal(inflater, R.layout.item_question_video, null, false, component);
  }

  public static ItemQuestionVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_question_video layout.
    return (ItemQuestionVideoBinding)bind(component, view, R.layout.item_question_video);
  }
}
