package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Views of item_im_message_transfer_chat.
 */
public abstract class ItemImMessageTransferChatBinding extends ViewDataBinding {
  protected ItemImMessageTransferChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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

  public static ItemImMessageTransferChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImMessageTransferChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImMessageTransferChatBinding)bind(component, view, R.layout.item_im_message_transfer_chat);
  }
}
