/*
 * Gives typed access to the eight views of the video import screen, one of which is the included
 * title binding rather than a view. Static factories inflate activity_video_import or bind an
 * existing view. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes the
 * layout id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of activity_video_import (with its include).
 */
public abstract class ActivityVideoImportBinding extends ViewDataBinding {
  @NonNull
  public final TextView addVideo;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View del;

  /**
   * This is a binding, not a view; the title's own views are reached through it.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final LinearLayout saveDataLl;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final RelativeLayout showVideo;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field names in alphabetical order, not the slot order. For example,
   * addVideo comes first but sits in slot 2, so subclasses must match arguments by type and name.
   */
  protected ActivityVideoImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addVideo, View del, BaseVideoTitleBinding include, LinearLayout saveDataLl,
      ImageView showImg, TextView showTime, RelativeLayout showVideo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideo = addVideo;
    this.del = del;
    this.include = include;
    this.saveDataLl = saveDataLl;
    this.showImg = showImg;
    this.showTime = showTime;
    this.showVideo = showVideo;
    this.title = title;
  }

  @NonNull
  public static ActivityVideoImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityVideoImportBinding>inflateInternal(inflater, R.layout.activity_video_import, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root is created detached.
    return ViewDataBinding.<ActivityVideoImportBinding>inflateInternal(inflater, R.layout.activity_video_import, null, false, component);
  }

  public static ActivityVideoImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_video_import.
    return (ActivityVideoImportBinding)bind(component, view, R.layout.activity_video_import);
  }
}
