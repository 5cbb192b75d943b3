/*
 * Declares the view field of the item_channel_child layout and offers static ways to build the
 * binding, either by inflating that layout or by wrapping a view already inflated from it. The
 * short inflate and bind overloads fill in the default component from DataBindingUtil. They
 * forward to the component-taking overloads, which call the library's inflateInternal or bind with
 * R.layout.item_channel_child.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_channel_child.
 */
public abstract class ItemChannelChildBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the implementation passes the view with id btn_channel.
   */
  @NonNull
  public final TextView btnChannel;

  protected ItemChannelChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChannel = btnChannel;
  }

  @NonNull
  public static ItemChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated view is added
    // to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelChildBinding>inflateInternal(inflater, R.layout.item_channel_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false directly, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ItemChannelChildBinding>inflateInternal(inflater, R.layout.item_channel_child, null, false, component);
  }

  public static ItemChannelChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding built for item_channel_child, so view should be that layout's
    // root.
    return (ItemChannelChildBinding)bind(component, view, R.layout.item_channel_child);
  }
}
