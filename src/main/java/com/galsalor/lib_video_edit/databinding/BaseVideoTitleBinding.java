/*
 * Holds the five id-tagged views of base_video_title, which the activity bindings in this package
 * embed as their include field. It can also be inflated on its own or bound to a view inflated
 * from it. Overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Base type for base_video_title, holding its views. Every field is final and set once by the constructor.
 */
public abstract class BaseVideoTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView tvHeadRight;

  @NonNull
  public final android.widget.TextView tvHeadRight2;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected BaseVideoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView btnBack
      , android.view.View line
      , android.widget.TextView tvHeadRight
      , android.widget.TextView tvHeadRight2
      , android.widget.TextView tvTitle) {
    // The subclass passes 0 for _localFieldCount here, since this layout has no includes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.line = line;
    this.tvHeadRight = tvHeadRight;
    this.tvHeadRight2 = tvHeadRight2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent registered, or null if
    // nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<BaseVideoTitleBinding>inflateInternal(inflater, R.layout.base_video_title, root, attachToRoot, component);
  }

  @NonNull
  public static BaseVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseVideoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached.
    return ViewDataBinding.<BaseVideoTitleBinding>inflateInternal(inflater, R.layout.base_video_title, null, false, component);
  }

  public static BaseVideoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseVideoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns a general ViewDataBinding; view should
    // be this layout's root.
    return (BaseVideoTitleBinding)bind(component, view, R.layout.base_video_title);
  }
}
