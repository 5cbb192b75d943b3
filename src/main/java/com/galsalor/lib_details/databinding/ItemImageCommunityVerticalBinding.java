/*
 * Exposes layout item_image_community_vertical as three typed views: a RelativeLayout, itemRl, and
 * two ImageViews, ivCover and ivDetails. It also exposes the static entry points that create or
 * look up a binding for that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads resolve the binding of
 * an already inflated view. Where no component is given, DataBindingUtil.getDefaultComponent() is
 * used, and ItemImageCommunityVerticalBindingImpl supplies the views through the protected
 * constructor.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_image_community_vertical.
 */
public abstract class ItemImageCommunityVerticalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDetails;

  /**
   * The two ImageViews share a type, so swapping ivCover and ivDetails here would compile and fill
   * the wrong fields.
   */
  protected ItemImageCommunityVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemRl, ImageView ivCover, ImageView ivDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRl = itemRl;
    this.ivCover = ivCover;
    this.ivDetails = ivDetails;
  }

  @NonNull
  public static ItemImageCommunityVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, a parent with attachToRoot false only lends its layout params; the
    // caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageCommunityVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the three-argument overload still lands here.
    return ViewDataBinding.<ItemImageCommunityVerticalBinding>inflateInternal(inflater, R.layout.item_image_community_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageCommunityVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageCommunityVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes from the XML unapplied.
    return ViewDataBinding.<ItemImageCommunityVerticalBinding>inflateInternal(inflater, R.layout.item_image_community_vertical, null, false, component);
  }

  public static ItemImageCommunityVerticalBinding bind(@NonNull View view) {
    // Only meaningful for a view inflated from item_image_community_vertical; the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageCommunityVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageCommunityVerticalBinding)bind(component, view, R.layout.item_image_community_vertical);
  }
}
