/*
 * Declares the single ImageView of the item_esg_logo layout and static factories that either
 * inflate that layout or wrap an already inflated root of it. The component-free inflate and bind
 * overloads add DataBindingUtil's default component. They forward to the deprecated overloads,
 * which hand R.layout.item_esg_logo to the library.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_esg_logo.
 */
public abstract class ItemEsgLogoBinding extends ViewDataBinding {
  /**
   * Never reassigned; it is filled from the view with id iv_logo.
   */
  @NonNull
  public final ImageView ivLogo;

  protected ItemEsgLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static ItemEsgLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEsgLogoBinding>inflateInternal(inflater, R.layout.item_esg_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEsgLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEsgLogoBinding>inflateInternal(inflater, R.layout.item_esg_logo, null, false, component);
  }

  public static ItemEsgLogoBinding bind(@NonNull View view) {
    // Uses the default component. The result is cast to this type, so view should be an
    // item_esg_logo root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEsgLogoBinding)bind(component, view, R.layout.item_esg_logo);
  }
}
