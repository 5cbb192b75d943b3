/*
 * Holds the views of popup_connect_user in public final fields and offers static ways to obtain a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout id; the shorter overloads pass in DataBindingUtil's default component. The bind
 * overloads attach a binding to a view that is already inflated. A concrete subclass finds the
 * views and passes them in through the protected constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_common.R;

/**
 * Views of popup_connect_user.
 */
public abstract class PopupConnectUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final RecyclerView rvConnect;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views arrive
   * already cast by the subclass.
   */
  protected PopupConnectUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView formCloseImg, LinearLayout popupLayout, RecyclerView rvConnect, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCloseImg = formCloseImg;
    this.popupLayout = popupLayout;
    this.rvConnect = rvConnect;
    this.srlLayout = srlLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static PopupConnectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupConnectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupConnectUserBinding>inflateInternal(inflater, R.layout.popup_connect_user, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned binding's root is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static PopupConnectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupConnectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupConnectUserBinding>inflateInternal(inflater, R.layout.popup_connect_user, null, false, component);
  }

  /**
   * For a view already inflated from popup_connect_user; the default component may be null if none
   * was ever set.
   */
  public static PopupConnectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupConnectUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, which is why the result is cast to this type.
    return (PopupConnectUserBinding)bind(component, view, R.layout.popup_connect_user);
  }
}
