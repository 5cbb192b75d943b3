/*
 * Gives typed access to twelve views of dialog_tuchong_image_detail: a ProgressBar, a FrameLayout,
 * a LinearLayout, an ImageView and eight TextViews, btnUse among them. It is created by inflating
 * the layout, with or without a parent, or by binding a view inflated from it. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of dialog_tuchong_image_detail.
 */
public abstract class DialogTuchongImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUse;

  /**
   * Found by id in slot 2; the layout's root is a separate LinearLayout held privately by the
   * subclass.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAuthorizer;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of the field names, not in the layout's order, so the
   * subclass must cast each slot into the matching position.
   */
  protected DialogTuchongImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUse, FrameLayout flRoot, ImageView ivImage, LinearLayout llContent,
      ProgressBar progress, TextView tvAuthorizer, TextView tvFileSize, TextView tvFormat,
      TextView tvId, TextView tvSize, TextView tvSource, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.flRoot = flRoot;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.progress = progress;
    this.tvAuthorizer = tvAuthorizer;
    this.tvFileSize = tvFileSize;
    this.tvFormat = tvFormat;
    this.tvId = tvId;
    this.tvSize = tvSize;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTuchongImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent registered, or null if
    // nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTuchongImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogTuchongImageDetailBinding>inflateInternal(inflater, R.layout.dialog_tuchong_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTuchongImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTuchongImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached and gets no layout parameters from a parent.
    return ViewDataBinding.<DialogTuchongImageDetailBinding>inflateInternal(inflater, R.layout.dialog_tuchong_image_detail, null, false, component);
  }

  public static DialogTuchongImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTuchongImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns a general ViewDataBinding.
    return (DialogTuchongImageDetailBinding)bind(component, view, R.layout.dialog_tuchong_image_detail);
  }
}
