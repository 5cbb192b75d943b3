/*
 * Exposes the four views of the action_item_action_list_releated layout, two images, a relative
 * layout and a text view, as public final fields, with static helpers to inflate the layout or
 * bind a view already inflated from it. Every overload without a component argument uses
 * DataBindingUtil's default component and forwards to the overload that takes one.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of action_item_action_list_releated.
 */
public abstract class ActionItemActionListReleatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alreadyApplyImg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlAlreadyApply;

  @NonNull
  public final TextView tvAlreadyApply;

  /**
   * Only subclasses construct it; the order of the view parameters differs from the order of the
   * bindings array slots, so the subclass must match them by type and slot, not by position.
   */
  protected ActionItemActionListReleatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alreadyApplyImg, ImageView ivCover, RelativeLayout rlAlreadyApply,
      TextView tvAlreadyApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyApplyImg = alreadyApplyImg;
    this.ivCover = ivCover;
    this.rlAlreadyApply = rlAlreadyApply;
    this.tvAlreadyApply = tvAlreadyApply;
  }

  @NonNull
  public static ActionItemActionListReleatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemActionListReleatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionItemActionListReleatedBinding>inflateInternal(inflater, R.layout.action_item_action_list_releated, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemActionListReleatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemActionListReleatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActionItemActionListReleatedBinding>inflateInternal(inflater, R.layout.action_item_action_list_releated, null, false, component);
  }

  public static ActionItemActionListReleatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemActionListReleatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActionItemActionListReleatedBinding)bind(component, view, R.layout.action_item_action_list_releated);
  }
}
