/*
 * Exposes the remark screen's description text and title include, and offers factories that
 * inflate activity_video_release_remark or bind to a view inflated from it. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which pass the layout id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of activity_video_release_remark (with its include).
 */
public abstract class ActivityVideoReleaseRemarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView des;

  /**
   * This is the include's binding, not a view; reach the title's views through it.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  /**
   * Parameters are in field-name order, des then include. The subclass passes slot 2 first and
   * slot 1 second to match that order.
   */
  protected ActivityVideoReleaseRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView des, BaseVideoTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.include = include;
  }

  @NonNull
  public static ActivityVideoReleaseRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReleaseRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only contributes layout parameters.
    return ViewDataBinding.<ActivityVideoReleaseRemarkBinding>inflateInternal(inflater, R.layout.activity_video_release_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoReleaseRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoReleaseRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the new root is detached.
    return ViewDataBinding.<ActivityVideoReleaseRemarkBinding>inflateInternal(inflater, R.layout.activity_video_release_remark, null, false, component);
  }

  public static ActivityVideoReleaseRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoReleaseRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_video_release_remark.
    return (ActivityVideoReleaseRemarkBinding)bind(component, view, R.layout.activity_video_release_remark);
  }
}
