/*
 * Holds the liveBanner view of the item_details_video_new layout, typed as LiveCycleViewPager from
 * lib_common, as a non-null final field. Its static methods inflate the layout or bind an existing
 * tree inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The non-deprecated overloads obtain DataBindingUtil's
 * default component before delegating.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.banner.LiveCycleViewPager;

import com.galsalor.lib_action.R;

/**
 * Views of item_details_video_new.
 */
public abstract class ItemDetailsVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final LiveCycleViewPager liveBanner;

  protected ItemDetailsVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveCycleViewPager liveBanner) {
    // super runs first, then the pager reference found by the subclass is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveBanner = liveBanner;
  }

  @NonNull
  public static ItemDetailsVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<ItemDetailsVideoNewBinding>inflateInternal(inflater, R.layout.item_details_video_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Given no parent, this returns a detached tree without parent layout parameters.
    return ViewDataBinding.<ItemDetailsVideoNewBinding>inflateInternal(inflater, R.layout.item_details_video_new, null, false, component);
  }

  public static ItemDetailsVideoNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsVideoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding from the base bind is cast to this type.
    return (ItemDetailsVideoNewBinding)bind(component, view, R.layout.item_details_video_new);
  }
}
