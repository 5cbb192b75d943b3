/*
 * Declares the typed view fields of layout item_details_video_image_banner: a
 * DynamicHeightRecyclerView, a LinearLayout and a plain View. It also declares the static ways to
 * get a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads look up the binding of a view that was already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * ItemDetailsVideoImageBannerBindingImpl supplies the views through the protected constructor.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.listview.DynamicHeightRecyclerView;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_video_image_banner.
 */
public abstract class ItemDetailsVideoImageBannerBinding extends ViewDataBinding {
  @NonNull
  public final DynamicHeightRecyclerView banner;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final View lineV;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the shown subclass
   * passes 0.
   */
  protected ItemDetailsVideoImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicHeightRecyclerView banner, LinearLayout itemLl, View lineV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.itemLl = itemLl;
    this.lineV = lineV;
  }

  @NonNull
  public static ItemDetailsVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: with a parent and false, the parent only resolves
    // layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet both non-deprecated inflate overloads end up here with the default
    // component.
    return ViewDataBinding.<ItemDetailsVideoImageBannerBinding>inflateInternal(inflater, R.layout.item_details_video_image_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<ItemDetailsVideoImageBannerBinding>inflateInternal(inflater, R.layout.item_details_video_image_banner, null, false, component);
  }

  public static ItemDetailsVideoImageBannerBinding bind(@NonNull View view) {
    // Meant for a view inflated from this same layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsVideoImageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsVideoImageBannerBinding)bind(component, view, R.layout.item_details_video_image_banner);
  }
}
