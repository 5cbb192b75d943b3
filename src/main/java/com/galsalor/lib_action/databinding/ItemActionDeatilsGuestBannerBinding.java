/*
 * Exposes the guestBanner Banner, the CircleIndicator and the twoRl RecyclerView of the
 * item_action_deatils_guest_banner layout as final fields. The inflate overloads load the layout
 * by its resource id through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. The variants without a component parameter fill in DataBindingUtil's default
 * component and delegate.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner2.Banner;
import com.youth.banner2.indicator.CircleIndicator;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_deatils_guest_banner.
 */
public abstract class ItemActionDeatilsGuestBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner guestBanner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView twoRl;

  /**
   * Arguments arrive by position as guestBanner, indicator, twoRl, and the Impl fills them from
   * bindings slots 1, 3 and 2.
   */
  protected ItemActionDeatilsGuestBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner guestBanner, CircleIndicator indicator, RecyclerView twoRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestBanner = guestBanner;
    this.indicator = indicator;
    this.twoRl = twoRl;
  }

  @NonNull
  public static ItemActionDeatilsGuestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsGuestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and with false root only supplies
    // layout params.
    return ViewDataBinding.<ItemActionDeatilsGuestBannerBinding>inflateInternal(inflater, R.layout.item_action_deatils_guest_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsGuestBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsGuestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ItemActionDeatilsGuestBannerBinding>inflateInternal(inflater, R.layout.item_action_deatils_guest_banner, null, false, component);
  }

  public static ItemActionDeatilsGuestBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsGuestBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ItemActionDeatilsGuestBannerBinding)bind(component, view, R.layout.item_action_deatils_guest_banner);
  }
}
