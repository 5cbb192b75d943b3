/*
 * Gives typed access to the views of the activity_material_preview layout, among them an EditText,
 * a VideoView with a SeekBar and a ProgressBar, and several ImageViews and TextViews. It also
 * supplies static factories to inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call inflateInternal or
 * ViewDataBinding's static bind with R.layout.activity_material_preview. A subclass locates the 21
 * views and hands them to the protected constructor, and the fields are final and set once.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public abstract class ActivityMaterialPreviewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSource;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayCenter;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llVideoControl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPageIndicator;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so the subclass must
   * cast each slot into the matching position. Eight of them are TextViews, and a wrong slot among
   * those would still compile.
   */
  protected ActivityMaterialPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSource, FrameLayout flVideoContainer, ImageView ivClose,
      ImageView ivFullscreen, ImageView ivImage, ImageView ivPlay, ImageView ivPlayCenter,
      ImageView ivSelectIcon, LinearLayout llSelect, LinearLayout llVideoControl,
      ProgressBar progressBar, SeekBar seekBar, TextView tvCurrentTime, TextView tvNext,
      TextView tvPageIndicator, TextView tvPrev, TextView tvSelect, TextView tvSubtitle,
      TextView tvTimeLength, TextView tvTotalTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSource = etSource;
    this.flVideoContainer = flVideoContainer;
    this.ivClose = ivClose;
    this.ivFullscreen = ivFullscreen;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.ivPlayCenter = ivPlayCenter;
    this.ivSelectIcon = ivSelectIcon;
    this.llSelect = llSelect;
    this.llVideoControl = llVideoControl;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNext = tvNext;
    this.tvPageIndicator = tvPageIndicator;
    this.tvPrev = tvPrev;
    this.tvSelect = tvSelect;
    this.tvSubtitle = tvSubtitle;
    this.tvTimeLength = tvTimeLength;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityMaterialPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root as part of inflation.
    return ViewDataBinding.<ActivityMaterialPreviewBinding>inflateInternal(inflater, R.layout.activity_material_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to its own container.
    return ViewDataBinding.<ActivityMaterialPreviewBinding>inflateInternal(inflater, R.layout.activity_material_preview, null, false, component);
  }

  public static ActivityMaterialPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout id rather than recursing; the
    // view must have been inflated from activity_material_preview.
    return (ActivityMaterialPreviewBinding)bind(component, view, R.layout.activity_material_preview);
  }
}
