/*
 * Holds typed references to the AI picture creation screen. These are a prompt field, style,
 * artist, resolution and ratio lists, a reference image area with upload and delete controls, a
 * redraw seek bar and a scroll container. The rest are a generate button, loading, error and
 * generating overlay frames with a retry button, and an included title bar binding. The fields are
 * final and are set once through the constructor that a concrete subclass calls. Each static
 * factory ends in the library's inflateInternal or bind with the activity_pic_ai_create layout,
 * and the short forms supply the default component.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.view.PicAiRedrawSeekBar;

public abstract class ActivityPicAiCreateBinding extends ViewDataBinding {
  /**
   * A TextView acting as the generate control; clicks and text are set on it by callers.
   */
  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final FrameLayout flGenerating;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flRefImage;

  /**
   * Binding of the included title bar, through which its own views are reached.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final ImageView ivRefImage;

  @NonNull
  public final LinearLayout llRefUpload;

  @NonNull
  public final RecyclerView rvArtist;

  @NonNull
  public final RecyclerView rvRatio;

  @NonNull
  public final RecyclerView rvResolution;

  @NonNull
  public final RecyclerView rvStyle;

  /**
   * Custom seek bar type from this module rather than a platform SeekBar.
   */
  @NonNull
  public final PicAiRedrawSeekBar sbRedraw;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvRefDelete;

  /**
   * The subclass passes these views already cast, in this exact order. _localFieldCount sizes the
   * observed-field table kept by ViewDataBinding.
   */
  protected ActivityPicAiCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGenerate, TextView btnRetry, EditText etPrompt,
      FrameLayout flError, FrameLayout flGenerating, FrameLayout flLoading,
      FrameLayout flRefImage, BaseVideoTitleBinding include, ImageView ivRefImage,
      LinearLayout llRefUpload, RecyclerView rvArtist, RecyclerView rvRatio,
      RecyclerView rvResolution, RecyclerView rvStyle, PicAiRedrawSeekBar sbRedraw,
      ScrollView scrollView, TextView tvRefDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerate = btnGenerate;
    this.btnRetry = btnRetry;
    this.etPrompt = etPrompt;
    this.flError = flError;
    this.flGenerating = flGenerating;
    this.flLoading = flLoading;
    this.flRefImage = flRefImage;
    this.include = include;
    this.ivRefImage = ivRefImage;
    this.llRefUpload = llRefUpload;
    this.rvArtist = rvArtist;
    this.rvRatio = rvRatio;
    this.rvResolution = rvResolution;
    this.rvStyle = rvStyle;
    this.sbRedraw = sbRedraw;
    this.scrollView = scrollView;
    this.tvRefDelete = tvRefDelete;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only lends layout
   * params.
   */
  @NonNull
  public static ActivityPicAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPicAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicAiCreateBinding>inflateInternal(inflater, R.layout.activity_pic_ai_create, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static ActivityPicAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPicAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicAiCreateBinding>inflateInternal(inflater, R.layout.activity_pic_ai_create, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_pic_ai_create; it passes the default
   * component.
   */
  public static ActivityPicAiCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPicAiCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the general ViewDataBinding that the library returns for this layout id.
    return (ActivityPicAiCreateBinding)bind(component, view, R.layout.activity_pic_ai_create);
  }
}
