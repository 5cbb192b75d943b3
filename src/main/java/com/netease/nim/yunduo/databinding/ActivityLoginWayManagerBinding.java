/*
 * Gives typed access to the views of activity_login_way_manager and to the nested binding of its
 * included title layout, and provides inflate and bind factories for that layout. Factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * variants. Those variants call ViewDataBinding with R.layout.activity_login_way_manager and cast
 * the result.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityLoginWayManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgvLoginManagerMoreFaceId;

  @NonNull
  public final ImageView imgvLoginManagerMoreWechat;

  /**
   * A nested binding for the included header layout, not a view; the title's own views live on it.
   */
  @NonNull
  public final LayoutHeader2Binding layoutTitle;

  @NonNull
  public final RelativeLayout rlLoginWayPrintContainer;

  @NonNull
  public final RelativeLayout rlLoginWayWechatContainer;

  @NonNull
  public final TextView tvLoginPrintState;

  @NonNull
  public final TextView tvLoginWayWechatWay;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider1;

  /**
   * Stores the arguments in order; the subclass decides which mapped slot feeds each one.
   */
  protected ActivityLoginWayManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgvLoginManagerMoreFaceId,
      ImageView imgvLoginManagerMoreWechat, LayoutHeader2Binding layoutTitle,
      RelativeLayout rlLoginWayPrintContainer, RelativeLayout rlLoginWayWechatContainer,
      TextView tvLoginPrintState, TextView tvLoginWayWechatWay, View viewDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvLoginManagerMoreFaceId = imgvLoginManagerMoreFaceId;
    this.imgvLoginManagerMoreWechat = imgvLoginManagerMoreWechat;
    this.layoutTitle = layoutTitle;
    this.rlLoginWayPrintContainer = rlLoginWayPrintContainer;
    this.rlLoginWayWechatContainer = rlLoginWayWechatContainer;
    this.tvLoginPrintState = tvLoginPrintState;
    this.tvLoginWayWechatWay = tvLoginWayWechatWay;
    this.viewDivider1 = viewDivider1;
  }

  @NonNull
  public static ActivityLoginWayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginWayManagerBinding)ViewDataBinding.<ActivityLoginWayManagerBinding>inflateInternal(inflater, R.layout.activity_login_way_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWayManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with no parent layout parameters.
    return (ActivityLoginWayManagerBinding)ViewDataBinding.<ActivityLoginWayManagerBinding>inflateInternal(inflater, R.layout.activity_login_way_manager, null, false, component);
  }

  public static ActivityLoginWayManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWayManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of creating views.
    return (ActivityLoginWayManagerBinding)bind(component, view, R.layout.activity_login_way_manager);
  }
}
