/*
 * Holds the views of an audio question row: a CircleProgressView, an ImageView and a TextView. The
 * inflate overloads inflate R.layout.item_question_audio_frequency through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already built from that
 * layout. Any overload without a component argument supplies DataBindingUtil.getDefaultComponent()
 * and forwards to the matching component-taking method. The subclass constructor assigns the three
 * final fields once, from views it pulls out of the mapped tree.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_question_audio_frequency.
 */
public abstract class ItemQuestionAudioFrequencyBinding extends ViewDataBinding {
  /**
   * Typed as the module's own CircleProgressView, so the layout must use that class for this id or
   * the subclass cast fails.
   */
  @NonNull
  public final com.galsalor.lib_exam.view.CircleProgressView cpProgressSecond;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvCountdown;

  /**
   * The three views arrive in field order: progress view, cover image, countdown text.
   */
  protected ItemQuestionAudioFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_exam.view.CircleProgressView cpProgressSecond,
      android.widget.ImageView ivCover,
      android.widget.TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpProgressSecond = cpProgressSecond;
    this.ivCover = ivCover;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static ItemQuestionAudioFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; it then gives no layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionAudioFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionAudioFrequencyBinding>inflateInternal(inflater, R.layout.item_question_audio_frequency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionAudioFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionAudioFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<ItemQuestionAudioFrequencyBinding>inflateInternal(inflater, R.layout.item_question_audio_frequency, null, false, component);
  }

  public static ItemQuestionAudioFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionAudioFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the base lookup by layout id returns this layout's binding
    // class.
    return (ItemQuestionAudioFrequencyBinding)bind(component, view, R.layout.item_question_audio_frequency);
  }
}
