/*
 * Exposes the activity_logo_frame_select layout as two fields, a nested binding for the included
 * title layout and a RecyclerView, plus static factories to inflate or bind it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * inflateInternal or ViewDataBinding's static bind with R.layout.activity_logo_frame_select.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

public abstract class ActivityLogoFrameSelectBinding extends ViewDataBinding {
  /**
   * The included layout's binding, not a view. Its views are reached through it, and the subclass
   * forwards invalidation, lifecycle and pending state to it.
   */
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final RecyclerView rvLogoFrame;

  /**
   * Only stores the two references; tying include to this binding for change tracking is left to
   * the subclass.
   */
  protected ActivityLogoFrameSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseVideoTitleBinding include, RecyclerView rvLogoFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvLogoFrame = rvLogoFrame;
  }

  @NonNull
  public static ActivityLogoFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoFrameSelectBinding>inflateInternal(inflater, R.layout.activity_logo_frame_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoFrameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoFrameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoFrameSelectBinding>inflateInternal(inflater, R.layout.activity_logo_frame_select, null, false, component);
  }

  public static ActivityLogoFrameSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoFrameSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's protected static bind, not to this method; the view must come
    // from this layout.
    return (ActivityLogoFrameSelectBinding)bind(component, view, R.layout.activity_logo_frame_select);
  }
}
