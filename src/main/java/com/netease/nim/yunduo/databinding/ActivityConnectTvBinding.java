/*
 * Exposes the views of activity_connect_tv as non-null fields. These are an included header
 * binding; a scan area with a centre View, an ImageView and a WIFIView; a NestedScrollView panel
 * with a Wi-Fi name, a count hint, a device RecyclerView and further hints; and a container with a
 * button. The static inflate overloads create the tree from the layout, and the bind overloads
 * wrap a tree that already exists. Overloads without a component argument use the default one. The
 * protected constructor stores thirteen references found by a subclass and looks nothing up
 * itself.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.WIFIView;

public abstract class ActivityConnectTvBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnectTvToConnectWifi;

  /**
   * The included header is kept as its own binding, so its views are reached through its fields.
   */
  @NonNull
  public final LayoutHeader2Binding header;

  @NonNull
  public final ImageView imgvContreRotatePic;

  @NonNull
  public final LinearLayout llConnectTvNoWifiHintContainer;

  @NonNull
  public final LinearLayout llConnectTvScanTvContainer;

  @NonNull
  public final NestedScrollView nsvConnectTvContainer;

  @NonNull
  public final RecyclerView rlvConnectTvDeviceList;

  /**
   * Declared as a LinearLayout, so only container operations apply to it.
   */
  @NonNull
  public final LinearLayout tvConnectTvHintContainer;

  @NonNull
  public final TextView tvConnectTvMoreHint;

  @NonNull
  public final TextView tvConnectTvWifiCountHint;

  @NonNull
  public final TextView tvConnectTvWifiName;

  /**
   * Typed as a plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View vCentrePoint;

  @NonNull
  public final WIFIView wifiIcon;

  /**
   * Stores each of the thirteen references as passed; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityConnectTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnectTvToConnectWifi, LayoutHeader2Binding header, ImageView imgvContreRotatePic,
      LinearLayout llConnectTvNoWifiHintContainer, LinearLayout llConnectTvScanTvContainer,
      NestedScrollView nsvConnectTvContainer, RecyclerView rlvConnectTvDeviceList,
      LinearLayout tvConnectTvHintContainer, TextView tvConnectTvMoreHint,
      TextView tvConnectTvWifiCountHint, TextView tvConnectTvWifiName, View vCentrePoint,
      WIFIView wifiIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectTvToConnectWifi = btnConnectTvToConnectWifi;
    this.header = header;
    this.imgvContreRotatePic = imgvContreRotatePic;
    this.llConnectTvNoWifiHintContainer = llConnectTvNoWifiHintContainer;
    this.llConnectTvScanTvContainer = llConnectTvScanTvContainer;
    this.nsvConnectTvContainer = nsvConnectTvContainer;
    this.rlvConnectTvDeviceList = rlvConnectTvDeviceList;
    this.tvConnectTvHintContainer = tvConnectTvHintContainer;
    this.tvConnectTvMoreHint = tvConnectTvMoreHint;
    this.tvConnectTvWifiCountHint = tvConnectTvWifiCountHint;
    this.tvConnectTvWifiName = tvConnectTvWifiName;
    this.vCentrePoint = vCentrePoint;
    this.wifiIcon = wifiIcon;
  }

  @NonNull
  public static ActivityConnectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityConnectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_connect_tv. The tree is added to root only when attachToRoot is true;
    // otherwise root just supplies layout parameters.
    return ViewDataBinding.<ActivityConnectTvBinding>inflateInternal(inflater, R.layout.activity_connect_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityConnectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned tree is detached and must be added by the
    // caller.
    return ViewDataBinding.<ActivityConnectTvBinding>inflateInternal(inflater, R.layout.activity_connect_tv, null, false, component);
  }

  public static ActivityConnectTvBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityConnectTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the base bind creates for the view; the cast narrows
    // the result to this type.
    return (ActivityConnectTvBinding)bind(component, view, R.layout.activity_connect_tv);
  }
}
