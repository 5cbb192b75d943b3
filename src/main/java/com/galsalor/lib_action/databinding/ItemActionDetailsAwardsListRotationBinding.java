/*
 * Declares the typed handle for the item_action_details_awards_list_rotation layout. It holds a
 * Banner, a text view, an arrow image and two plain View fields named all and line. Static inflate
 * overloads build the views from the layout, and the bind overloads wrap a view that already holds
 * it. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated variants, which call inflateInternal or the parent's bind.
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

import com.youth.banner2.Banner;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_awards_list_rotation.
 */
public abstract class ItemActionDetailsAwardsListRotationBinding extends ViewDataBinding {
  @NonNull
  public final View all;

  @NonNull
  public final TextView allText;

  /**
   * The only field typed from outside the platform and AndroidX, so this class depends on the
   * banner library's Banner class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The five views arrive already cast, in the order all, allText, banner, line, rightArrow.
   */
  protected ItemActionDetailsAwardsListRotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View all, TextView allText, Banner banner, View line, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.allText = allText;
    this.banner = banner;
    this.line = line;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static ItemActionDetailsAwardsListRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root lends layout parameters only and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsAwardsListRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsAwardsListRotationBinding>inflateInternal(inflater, R.layout.item_action_details_awards_list_rotation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsAwardsListRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsAwardsListRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML have no container to apply to.
    return ViewDataBinding.<ItemActionDetailsAwardsListRotationBinding>inflateInternal(inflater, R.layout.item_action_details_awards_list_rotation, null, false, component);
  }

  public static ItemActionDetailsAwardsListRotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsAwardsListRotationBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this view under the rotation layout id and narrows it to this type.
    return (ItemActionDetailsAwardsListRotationBinding)bind(component, view, R.layout.item_action_details_awards_list_rotation);
  }
}
