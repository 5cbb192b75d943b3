/*
 * Typed holder for the views of the activity_transition_select layout: a list of transitions, a
 * duration row with min and max labels around a DurationSeekBarView, and the shared title bar as a
 * nested BaseVideoTitleBinding. inflate builds the tree and binding in one step, and bind wraps a
 * tree that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the subclass supplies the view references through the
 * protected constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.view.DurationSeekBarView;

/**
 * 视频和视频间的 转场 动画 选择
 */
public abstract class ActivityTransitionSelectBinding extends ViewDataBinding {
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final RecyclerView rvTransition;

  @NonNull
  public final DurationSeekBarView seekBarCustom;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  /**
   * The parameters arrive in alphabetical field order, not layout order; the subclass maps each
   * one from its own slot index.
   */
  protected ActivityTransitionSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseVideoTitleBinding include, LinearLayout llDuration,
      RecyclerView rvTransition, DurationSeekBarView seekBarCustom, TextView tvMax, TextView tvMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llDuration = llDuration;
    this.rvTransition = rvTransition;
    this.seekBarCustom = seekBarCustom;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  /**
   * attachToRoot false means the returned root is not added to root, which only gives layout
   * parameters.
   */
  @NonNull
  public static ActivityTransitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransitionSelectBinding>inflateInternal(inflater, R.layout.activity_transition_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransitionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ActivityTransitionSelectBinding>inflateInternal(inflater, R.layout.activity_transition_select, null, false, component);
  }

  public static ActivityTransitionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransitionSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of activity_transition_select, since the binding is looked up or
    // made for that layout id.
    return (ActivityTransitionSelectBinding)bind(component, view, R.layout.activity_transition_select);
  }
}
