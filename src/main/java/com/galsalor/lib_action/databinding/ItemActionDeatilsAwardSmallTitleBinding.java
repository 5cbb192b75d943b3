/*
 * Exposes the label, two line images and two plain line views of
 * item_action_deatils_award_small_title, and supplies static inflate and bind factories. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload calls ViewDataBinding with the layout id and returns the
 * concrete binding, whose constructor fills these fields.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_deatils_award_small_title.
 */
public abstract class ItemActionDeatilsAwardSmallTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftLineImg;

  /**
   * Typed as a plain View, so callers get only View methods without a cast; rightLineV is typed
   * the same way.
   */
  @NonNull
  public final View leftLineV;

  @NonNull
  public final ImageView rightLineImg;

  @NonNull
  public final View rightLineV;

  @NonNull
  public final TextView tvLable;

  /**
   * Only stores the views it is given. Finding and casting them is the concrete subclass's job,
   * and its argument order must match this parameter list.
   */
  protected ItemActionDeatilsAwardSmallTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftLineImg, View leftLineV, ImageView rightLineImg, View rightLineV,
      TextView tvLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLineImg = leftLineImg;
    this.leftLineV = leftLineV;
    this.rightLineImg = rightLineImg;
    this.rightLineV = rightLineV;
    this.tvLable = tvLable;
  }

  @NonNull
  public static ItemActionDeatilsAwardSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated, so every instance returned shares these five
    // fields.
    return ViewDataBinding.<ItemActionDeatilsAwardSmallTitleBinding>inflateInternal(inflater, R.layout.item_action_deatils_award_small_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsAwardSmallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsAwardSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemActionDeatilsAwardSmallTitleBinding>inflateInternal(inflater, R.layout.item_action_deatils_award_small_title, null, false, component);
  }

  public static ItemActionDeatilsAwardSmallTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsAwardSmallTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_action_deatils_award_small_title layout; the cast
    // relies on that.
    return (ItemActionDeatilsAwardSmallTitleBinding)bind(component, view, R.layout.item_action_deatils_award_small_title);
  }
}
