/*
 * Holds direct references to the nine identified views of the action_item_home layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in the library's inflateInternal or bind call with R.layout.action_item_home.
 * ActionItemHomeBindingImpl fills the final fields once through the protected constructor, so the
 * references never change afterwards.
 */
package com.galsalor.lib_action.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of action_item_home.
 */
public abstract class ActionItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout ivCoverLl;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llLiveing;

  /**
   * Only the reference is held here; nothing in this class gives the nested list an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView relatedRv;

  @NonNull
  public final RelativeLayout rlApplied;

  @NonNull
  public final TextView tvAlreadyApply;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already cast, in this fixed argument order. Swapping two arguments of the same
   * type, such as the three TextViews, would still compile but point fields at the wrong views.
   */
  protected ActionItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RelativeLayout ivCoverLl, ImageView ivStatus, LinearLayout llLiveing,
      RecyclerView relatedRv, RelativeLayout rlApplied, TextView tvAlreadyApply, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivCoverLl = ivCoverLl;
    this.ivStatus = ivStatus;
    this.llLiveing = llLiveing;
    this.relatedRv = relatedRv;
    this.rlApplied = rlApplied;
    this.tvAlreadyApply = tvAlreadyApply;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * returned root view itself, as list rows normally are.
   */
  @NonNull
  public static ActionItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionItemHomeBinding>inflateInternal(inflater, R.layout.action_item_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have nothing to resolve
   * against until the view is added to a container.
   */
  @NonNull
  public static ActionItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionItemHomeBinding>inflateInternal(inflater, R.layout.action_item_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from action_item_home, such as a recycled row, instead of
   * inflating a new copy.
   */
  public static ActionItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionItemHomeBinding)bind(component, view, R.layout.action_item_home);
  }
}
