/*
 * Gives typed, final references to fourteen views of the activity_account_commodityshare layout,
 * so callers need not look them up by id. The static inflate methods create the layout and its
 * binding together, and bind wraps a view that is already inflated.
 * ActivityAccountCommodityshareBindingImpl in this document fills the fields through the protected
 * constructor. The deprecated overloads take an explicit binding component, and the others pass
 * DataBindingUtil's default one.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityAccountCommodityshareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBo;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llFriendcircle;

  @NonNull
  public final LinearLayout llKong;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQqfriend;

  @NonNull
  public final LinearLayout llQqspace;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final LinearLayout shareHb;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWeChatName;

  /**
   * _localFieldCount goes straight to the parent, and the Impl passes 0 because the layout
   * observes no fields. Every view argument is stored as given, and the Impl supplies rlLayout as
   * the root view.
   */
  protected ActivityAccountCommodityshareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBo, LinearLayout llFriend, LinearLayout llFriendcircle,
      LinearLayout llKong, LinearLayout llPhone, LinearLayout llQqfriend, LinearLayout llQqspace,
      LinearLayout llSina, RelativeLayout rlLayout, LinearLayout shareHb, TextView tvAddressPhone,
      TextView tvCancel, TextView tvShare, TextView tvWeChatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBo = llBo;
    this.llFriend = llFriend;
    this.llFriendcircle = llFriendcircle;
    this.llKong = llKong;
    this.llPhone = llPhone;
    this.llQqfriend = llQqfriend;
    this.llQqspace = llQqspace;
    this.llSina = llSina;
    this.rlLayout = rlLayout;
    this.shareHb = shareHb;
    this.tvAddressPhone = tvAddressPhone;
    this.tvCancel = tvCancel;
    this.tvShare = tvShare;
    this.tvWeChatName = tvWeChatName;
  }

  /**
   * Fills in the default component so callers need not supply one. The new root is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAccountCommodityshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the detached variant below, with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountCommodityshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCommodityshareBinding>inflateInternal(inflater, R.layout.activity_account_commodityshare, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAccountCommodityshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCommodityshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCommodityshareBinding>inflateInternal(inflater, R.layout.activity_account_commodityshare, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new copy.
   */
  public static ActivityAccountCommodityshareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCommodityshareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountCommodityshareBinding)bind(component, view, R.layout.activity_account_commodityshare);
  }
}
