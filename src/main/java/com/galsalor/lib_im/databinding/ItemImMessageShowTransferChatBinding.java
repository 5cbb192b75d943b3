/*
 * Gives typed access to the item_im_message_show_transfer_chat layout through one final
 * RecyclerView field and offers static factories that inflate the layout or wrap an existing view.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_im_message_show_transfer_chat, and that call chooses the concrete subclass that
 * finds the RecyclerView and passes it to the constructor.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_im.R;

/**
 * Views of item_im_message_show_transfer_chat.
 */
public abstract class ItemImMessageShowTransferChatBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it never changes after construction.
   */
  @NonNull
  public final RecyclerView showButtonRl;

  /**
   * Only subclasses call this, giving the observed-field count and the RecyclerView they found.
   */
  protected ItemImMessageShowTransferChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView showButtonRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showButtonRl = showButtonRl;
  }

  @NonNull
  public static ItemImMessageShowTransferChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMessageShowTransferChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters for the top view.
    return ViewDataBinding.<ItemImMessageShowTransferChatBinding>inflateInternal(inflater, R.layout.item_im_message_show_transfer_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImMessageShowTransferChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes are not resolved and the
    // result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImMessageShowTransferChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImMessageShowTransferChatBinding>inflateInternal(inflater, R.layout.item_im_message_show_transfer_chat, null, false, component);
  }

  public static ItemImMessageShowTransferChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImMessageShowTransferChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated item_im_message_show_transfer_chat; the
    // parent's bind returns ViewDataBinding, hence the cast.
    return (ItemImMessageShowTransferChatBinding)bind(component, view, R.layout.item_im_message_show_transfer_chat);
  }
}
