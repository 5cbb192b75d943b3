/*
 * Keeps final references to the six views of popup_connect_invite and provides static factories
 * that inflate that layout or bind an existing root. The overloads that take no component add
 * DataBindingUtil's default one and defer to the deprecated overloads. Those call ViewDataBinding
 * with R.layout.popup_connect_invite and cast to this type. The constructor stores the views as
 * given.
 */
package com.galsalor.lib_common.databinding;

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

import com.galsalor.lib_common.R;

/**
 * Views of popup_connect_invite.
 */
public abstract class PopupConnectInviteBinding extends ViewDataBinding {
  /**
   * Filled from accept_tv, slot 6 in the implementation's id table.
   */
  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final ImageView headerIv;

  /**
   * nameTv, refuseTv and acceptTv are all TextViews, matched to the right ids only by constructor
   * argument position.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView refuseTv;

  /**
   * acceptTv comes first here but is the last id in the implementation's table, since parameters
   * follow field-name order.
   */
  protected PopupConnectInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acceptTv, ImageView formCloseImg, ImageView headerIv, TextView nameTv, LinearLayout popupLayout, TextView refuseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTv = acceptTv;
    this.formCloseImg = formCloseImg;
    this.headerIv = headerIv;
    this.nameTv = nameTv;
    this.popupLayout = popupLayout;
    this.refuseTv = refuseTv;
  }

  @NonNull
  public static PopupConnectInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, if given, supplies layout parameters; attachToRoot decides whether the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupConnectInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupConnectInviteBinding>inflateInternal(inflater, R.layout.popup_connect_invite, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConnectInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupConnectInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupConnectInviteBinding>inflateInternal(inflater, R.layout.popup_connect_invite, null, false, component);
  }

  public static PopupConnectInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupConnectInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupConnectInviteBinding)bind(component, view, R.layout.popup_connect_invite);
  }
}
