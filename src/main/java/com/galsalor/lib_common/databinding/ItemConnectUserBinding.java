/*
 * Holds typed references to five views of the item_connect_user layout and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_connect_user, so the
 * concrete subclass registered for that layout builds the instance and fills the fields through
 * the protected constructor. The class writes no data to the views; callers set image and text
 * through the public fields.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_connect_user.
 */
public abstract class ItemConnectUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerIv;

  /**
   * Separate from tvStatus; both are plain text views whose contents come only from callers.
   */
  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views come in alphabetical order of field name, so a subclass must pass headerIv, stateTv,
   * tvDes, tvName and tvStatus in that sequence.
   */
  protected ItemConnectUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerIv, TextView stateTv, TextView tvDes, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIv = headerIv;
    this.stateTv = stateTv;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemConnectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConnectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConnectUserBinding>inflateInternal(inflater, R.layout.item_connect_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConnectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes wait until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConnectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return the inflated view detached.
    return ViewDataBinding.<ItemConnectUserBinding>inflateInternal(inflater, R.layout.item_connect_user, null, false, component);
  }

  public static ItemConnectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConnectUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_connect_user layout.
    return (ItemConnectUserBinding)bind(component, view, R.layout.item_connect_user);
  }
}
