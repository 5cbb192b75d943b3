/*
 * Holds typed references to the views of the item_im_message_transfer_chat layout: a time label, a
 * transfer label, and a card row with an image and a name. Every inflate and bind overload ends in
 * ViewDataBinding with this layout's resource id. The overloads without a component pass
 * DataBindingUtil's default one. The fields are filled once, by the constructor, from views its
 * subclass found by id.
 */
package com.galsalor.lib_im.databinding;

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

import com.galsalor.lib_im.R;

/**
 * Views of item_im_message_transfer_chat.
 */
public abstract class ItemImMessageTransferChatBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so each field keeps the view found when the layout was
   * first inflated or bound.
   */
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout cardLl;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView transferText;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes 0
   * because this layout observes none.
   */
  protected ItemImMessageTransferChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, LinearLayout cardLl, TextView cardNameText, TextView timeText, TextView transferText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardLl = cardLl;
    this.cardNameText = cardNameText;
    this.timeText = timeText;
    this.transferText = transferText;
  }

  /**
   * Attaches the inflated views to root only when attachToRoot is true; otherwise root, if given,
   * still supplies layout parameters.
   */
  @NonNull
  public static ItemImMessageTransferChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMessageTransferChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImMessageTransferChatBinding>inflateInternal(inflater, R.layout.item_im_message_transfer_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ItemImMessageTransferChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMessageTransferChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImMessageTransferChatBinding>inflateInternal(inflater, R.layout.item_im_message_transfer_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemImMessageTransferChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImMessageTransferChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImMessageTransferChatBinding)bind(component, view, R.layout.item_im_message_transfer_chat);
  }
}
