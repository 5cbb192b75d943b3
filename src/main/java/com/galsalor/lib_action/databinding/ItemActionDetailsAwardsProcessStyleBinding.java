/*
 * Holds the five views of the item_action_details_awards_process_style layout as final fields and
 * builds bindings for it from static factories. Its field set, types and factory shape match the
 * awards process binding above. Only the layout id passed to inflateInternal and bind differs, so
 * the two layouts must keep the same view ids for a subclass to fill these fields. Overloads
 * without a component read DataBindingUtil's default component and delegate to their deprecated
 * twins.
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
 * Views of item_action_details_awards_process_style.
 */
public abstract class ItemActionDetailsAwardsProcessStyleBinding extends ViewDataBinding {
  /**
   * Date text view. It is final and set once in the constructor, so it stays fixed to one view.
   */
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View lineLeftV;

  @NonNull
  public final View lineRightV;

  @NonNull
  public final ImageView nodeStatusImg;

  /**
   * Title text view. The subclass in this package fills it from the slot for title_tv.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Takes views already found by a subclass; _localFieldCount is forwarded as the count of
   * observed fields.
   */
  protected ItemActionDetailsAwardsProcessStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, View lineLeftV, View lineRightV, ImageView nodeStatusImg, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.lineLeftV = lineLeftV;
    this.lineRightV = lineRightV;
    this.nodeStatusImg = nodeStatusImg;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemActionDetailsAwardsProcessStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsAwardsProcessStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's id under root. attachToRoot decides whether the new view is added to
    // root or root only lends layout parameters.
    return ViewDataBinding.<ItemActionDetailsAwardsProcessStyleBinding>inflateInternal(inflater, R.layout.item_action_details_awards_process_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsAwardsProcessStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsAwardsProcessStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemActionDetailsAwardsProcessStyleBinding>inflateInternal(inflater, R.layout.item_action_details_awards_process_style, null, false, component);
  }

  public static ItemActionDetailsAwardsProcessStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsAwardsProcessStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from this layout can be bound; the cast assumes a matching binder comes
    // back.
    return (ItemActionDetailsAwardsProcessStyleBinding)bind(component, view, R.layout.item_action_details_awards_process_style);
  }
}
