/*
 * Gives typed access to the seven views of activity_browse_turning_new and the static entry points
 * that create a binding for it. Each inflate overload inflates
 * R.layout.activity_browse_turning_new through ViewDataBinding.inflateInternal. Each bind overload
 * wraps a tree that is already inflated. Both return the concrete subclass that the data-binding
 * library maps to that layout id, typed as this abstract class, with every view field already
 * filled in by the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_browse_turning_new, holding its views. Every field is final and set once by the constructor.
 */
public abstract class ActivityBrowseTurningNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout browseContainer;

  @NonNull
  public final android.widget.ImageView castBtn;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.LinearLayout readLayout;

  @NonNull
  public final android.widget.TextView sizeTv;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView vipIcon;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected ActivityBrowseTurningNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout browseContainer
      , android.widget.ImageView castBtn
      , android.widget.ImageView closeBtn
      , android.widget.LinearLayout readLayout
      , android.widget.TextView sizeTv
      , android.widget.TextView tvTitle
      , android.widget.ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned in alphabetical order, which is the order the constructor takes them
    // in.
    this.browseContainer = browseContainer;
    this.castBtn = castBtn;
    this.closeBtn = closeBtn;
    this.readLayout = readLayout;
    this.sizeTv = sizeTv;
    this.tvTitle = tvTitle;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static ActivityBrowseTurningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one, then
    // defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseTurningNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityBrowseTurningNewBinding>inflateInternal(inflater, R.layout.activity_browse_turning_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseTurningNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same default-component step as the three-argument overload, for callers that have
    // no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseTurningNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBrowseTurningNewBinding>inflateInternal(inflater, R.layout.activity_browse_turning_new, null, false, component);
  }

  public static ActivityBrowseTurningNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseTurningNewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class from the layout id, so the cast holds only when view is the
    // root of an activity_browse_turning_new tree.
    return (ActivityBrowseTurningNewBinding)bind(component, view, R.layout.activity_browse_turning_new);
  }
}
