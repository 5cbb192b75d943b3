/*
 * Holds typed references to eight views of item_details_recommended and offers static ways to get
 * an instance. The inflate overloads load that layout through inflateInternal, filling in
 * DataBindingUtil's default component when none is given. bind wraps a view tree that is already
 * inflated. The fields are final and set once by the protected constructor, which a concrete
 * subclass calls with the views it has located.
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
 * Views of item_details_recommended.
 */
public abstract class ItemDetailsRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoPay;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvRecommendedTitle;

  /**
   * The local field count goes to ViewDataBinding. The eight views are stored in parameter order,
   * so a subclass must pass them in that same order.
   */
  protected ItemDetailsRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconVip, LinearLayout item, ImageView ivHeader, ImageView ivLive, ImageView ivPlay,
      ImageView ivVideoPay, TextView tvCharge, TextView tvRecommendedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconVip = iconVip;
    this.item = item;
    this.ivHeader = ivHeader;
    this.ivLive = ivLive;
    this.ivPlay = ivPlay;
    this.ivVideoPay = ivVideoPay;
    this.tvCharge = tvCharge;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  @NonNull
  public static ItemDetailsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsRecommendedBinding>inflateInternal(inflater, R.layout.item_details_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemDetailsRecommendedBinding>inflateInternal(inflater, R.layout.item_details_recommended, null, false, component);
  }

  public static ItemDetailsRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout. The cast assumes the
    // lookup returns this type.
    return (ItemDetailsRecommendedBinding)bind(component, view, R.layout.item_details_recommended);
  }
}
