/*
 * Typed holder for the views of the activity_pic_ai_generate_result layout: a result image, use,
 * download and continue controls, and the shared title bar kept as its own nested
 * BaseVideoTitleBinding. Callers get an instance from inflate, which builds the view tree and its
 * binding together, or from bind, which attaches to a view that is already inflated. The concrete
 * subclass fills the final fields from that tree, and every overload that takes no component falls
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * 返回结果 (AI生成)
 */
public abstract class ActivityPicAiGenerateResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final FrameLayout btnDownload;

  @NonNull
  public final FrameLayout btnUse;

  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvUse;

  /**
   * Each field is final and set once here, so a reference stays tied to the tree this binding was
   * made for. _localFieldCount goes to the base class to size its tracking of observed fields.
   */
  protected ActivityPicAiGenerateResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinue, FrameLayout btnDownload, FrameLayout btnUse,
      BaseVideoTitleBinding include, ImageView ivResult, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnDownload = btnDownload;
    this.btnUse = btnUse;
    this.include = include;
    this.ivResult = ivResult;
    this.tvUse = tvUse;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ActivityPicAiGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicAiGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicAiGenerateResultBinding>inflateInternal(inflater, R.layout.activity_pic_ai_generate_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicAiGenerateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicAiGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivityPicAiGenerateResultBinding>inflateInternal(inflater, R.layout.activity_pic_ai_generate_result, null, false, component);
  }

  public static ActivityPicAiGenerateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicAiGenerateResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, so view is expected to be the
    // root of activity_pic_ai_generate_result.
    return (ActivityPicAiGenerateResultBinding)bind(component, view, R.layout.activity_pic_ai_generate_result);
  }
}
