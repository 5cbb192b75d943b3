/*
 * Holds typed references to nine named views of the item_vip_card_item layout: seven TextViews, an
 * ImageView and two LinearLayouts. Static factories either inflate the layout or bind a view
 * already built from it. All of them pass R.layout.item_vip_card_item to a ViewDataBinding helper,
 * and the data binding library returns the concrete subclass. The references are final and
 * non-null once set, so callers can use them directly for the life of the binding.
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
 * Views of item_vip_card_item.
 */
public abstract class ItemVipCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  /**
   * The name is used as it stands; it is wired to the view with id chancel_text.
   */
  @NonNull
  public final TextView chancelText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView headImg;

  /**
   * Typed as LinearLayout, as is shareLl, so these two containers can take LinearLayout methods,
   * unlike the TextView fields.
   */
  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final TextView headText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView tvSendFriends;

  /**
   * The nine views arrive in alphabetical field order, which the subclass must follow when reading
   * its bindings array.
   */
  protected ItemVipCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, TextView chancelText, TextView codeText, ImageView headImg, LinearLayout headLl, TextView headText, TextView orderNumberText, LinearLayout shareLl, TextView tvSendFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.chancelText = chancelText;
    this.codeText = codeText;
    this.headImg = headImg;
    this.headLl = headLl;
    this.headText = headText;
    this.orderNumberText = orderNumberText;
    this.shareLl = shareLl;
    this.tvSendFriends = tvSendFriends;
  }

  @NonNull
  public static ItemVipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil so callers avoid the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipCardItemBinding>inflateInternal(inflater, R.layout.item_vip_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params are
    // not resolved until the caller adds it.
    return ViewDataBinding.<ItemVipCardItemBinding>inflateInternal(inflater, R.layout.item_vip_card_item, null, false, component);
  }

  public static ItemVipCardItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_vip_card_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping item_vip_card_item to a subclass of this type.
    return (ItemVipCardItemBinding)bind(component, view, R.layout.item_vip_card_item);
  }
}
