/*
 * Exposes the three views of the release-detail layout as final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated counterpart, which hands the layout id to ViewDataBinding. The concrete subclass then
 * fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of activity_video_edit_release_detail (with its include).
 */
public abstract class ActivityVideoEditReleaseDetailBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included title layout, not a plain view, so the title's own
   * views are reached through it.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView saveData;

  /**
   * Only subclasses call this, after they look up the views in the inflated tree. _localFieldCount
   * is passed on unchanged as the number of observed slots.
   */
  protected ActivityVideoEditReleaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseVideoTitleBinding include, RecyclerView rv, TextView saveData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rv = rv;
    this.saveData = saveData;
  }

  @NonNull
  public static ActivityVideoEditReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityVideoEditReleaseDetailBinding>inflateInternal(inflater, R.layout.activity_video_edit_release_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEditReleaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root is created detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityVideoEditReleaseDetailBinding>inflateInternal(inflater, R.layout.activity_video_edit_release_detail, null, false, component);
  }

  public static ActivityVideoEditReleaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoEditReleaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_edit_release_detail, since
    // ViewDataBinding picks the binding class by that layout id.
    return (ActivityVideoEditReleaseDetailBinding)bind(component, view, R.layout.activity_video_edit_release_detail);
  }
}
