/*
 * Holds the four TextViews of the item_vip_card_title layout, tvAction, tvAmount, tvCardNumber and
 * tvNum, and offers inflate overloads that build them from the layout resource and bind overloads
 * that wrap views already in place. The component-less overloads fetch DataBindingUtil's default
 * component and delegate to the deprecated versions, which call ViewDataBinding.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_vip_card_title.
 */
public abstract class ItemVipCardTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvNum;

  /**
   * The four views must arrive in the order action, amount, card number, num, which is how
   * subclasses list them.
   */
  protected ItemVipCardTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAction, TextView tvAmount, TextView tvCardNumber, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvAmount = tvAmount;
    this.tvCardNumber = tvCardNumber;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemVipCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<ItemVipCardTitleBinding>inflateInternal(inflater, R.layout.item_vip_card_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipCardTitleBinding>inflateInternal(inflater, R.layout.item_vip_card_title, null, false, component);
  }

  public static ItemVipCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind creates no views; it wraps view and its children as they are.
    return (ItemVipCardTitleBinding)bind(component, view, R.layout.item_vip_card_title);
  }
}
