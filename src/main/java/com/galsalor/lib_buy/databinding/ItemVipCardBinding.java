/*
 * Exposes four views of item_vip_card: an ImageView, two text views and a LinearLayout. It offers
 * static inflate and bind entry points. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them reach inflateInternal or bind with
 * R.layout.item_vip_card.
 */
package com.galsalor.lib_buy.databinding;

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

import com.galsalor.lib_buy.R;

/**
 * Views of item_vip_card.
 */
public abstract class ItemVipCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView price;

  /**
   * Typed as a LinearLayout, so the view with id select_ll must be one, or the cast in the
   * subclass fails.
   */
  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView usageMethodText;

  protected ItemVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImg, TextView price, LinearLayout selectLl, TextView usageMethodText) {
    // Forwards the local field count to ViewDataBinding. The subclass passes 0, because nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.price = price;
    this.selectLl = selectLl;
    this.usageMethodText = usageMethodText;
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. false uses root only for layout parameters.
    return ViewDataBinding.<ItemVipCardBinding>inflateInternal(inflater, R.layout.item_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left detached, so the caller adds it where needed.
    return ViewDataBinding.<ItemVipCardBinding>inflateInternal(inflater, R.layout.item_vip_card, null, false, component);
  }

  public static ItemVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding that is built. The cast requires a view inflated from
    // item_vip_card.
    return (ItemVipCardBinding)bind(component, view, R.layout.item_vip_card);
  }
}
