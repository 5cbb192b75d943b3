/*
 * Exposes the two views of item_work_channel_title, a plain View named line and the TextView
 * tvTitle, along with static factories that inflate that layout or wrap a tree already inflated
 * from it. The overloads without a component fill in DataBindingUtil's default one and forward to
 * those that take it, which pass the layout id on to ViewDataBinding.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_work_channel_title.
 */
public abstract class ItemWorkChannelTitleBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order line, tvTitle, matching the casts of bindings[2] and bindings[1] in
   * ItemWorkChannelTitleBindingImpl.
   */
  protected ItemWorkChannelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWorkChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkChannelTitleBinding>inflateInternal(inflater, R.layout.item_work_channel_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkChannelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its root gets no layout parameters
    // from a parent until the caller adds it to one.
    return ViewDataBinding.<ItemWorkChannelTitleBinding>inflateInternal(inflater, R.layout.item_work_channel_title, null, false, component);
  }

  public static ItemWorkChannelTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkChannelTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkChannelTitleBinding)bind(component, view, R.layout.item_work_channel_title);
  }
}
