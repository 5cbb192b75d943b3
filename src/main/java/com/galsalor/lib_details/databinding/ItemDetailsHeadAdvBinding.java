/*
 * Exposes five views of the item_details_head_adv layout as final fields: two image views, a
 * LinearLayout and two text views. It also provides static factories that inflate that layout or
 * bind a view already built from it. The overloads without a component fill in DataBindingUtil's
 * default component and delegate. The overloads that take a component pass the layout id to the
 * ViewDataBinding base class, which creates the concrete binding.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_head_adv.
 */
public abstract class ItemDetailsHeadAdvBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so callers can hold
   * on to these references for the binding's lifetime.
   */
  @NonNull
  public final ImageView advIcon;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final TextView tvAdvShowtag;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow the alphabetical field order. The two ImageView parameters, and the two
   * TextView ones, could be swapped without a compile error, so subclasses must keep this order.
   */
  protected ItemDetailsHeadAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advIcon, ImageView ivLiveing, LinearLayout llLiveing, TextView tvAdvShowtag,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advIcon = advIcon;
    this.ivLiveing = ivLiveing;
    this.llLiveing = llLiveing;
    this.tvAdvShowtag = tvAdvShowtag;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemDetailsHeadAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsHeadAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemDetailsHeadAdvBinding>inflateInternal(inflater, R.layout.item_details_head_adv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsHeadAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsHeadAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemDetailsHeadAdvBinding>inflateInternal(inflater, R.layout.item_details_head_adv, null, false, component);
  }

  public static ItemDetailsHeadAdvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsHeadAdvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_details_head_adv.
    return (ItemDetailsHeadAdvBinding)bind(component, view, R.layout.item_details_head_adv);
  }
}
