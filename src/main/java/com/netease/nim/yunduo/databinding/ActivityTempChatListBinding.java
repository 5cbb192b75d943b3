/*
 * Holds typed references to the two members of the activity_temp_chat_list layout: an included
 * order header binding and a frame container. Static factories either inflate that layout or
 * attach to a view already inflated from it. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, so every path reaches
 * inflateInternal or the base bind with the same layout id.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityTempChatListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutOrderHeaderBinding header;

  @NonNull
  public final FrameLayout tempFra;

  /**
   * Both fields are final and set only here, so a subclass must pass each view. _localFieldCount
   * goes to the base class to size its table of observed fields.
   */
  protected ActivityTempChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutOrderHeaderBinding header, FrameLayout tempFra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tempFra = tempFra;
  }

  @NonNull
  public static ActivityTempChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTempChatListBinding>inflateInternal(inflater, R.layout.activity_temp_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityTempChatListBinding>inflateInternal(inflater, R.layout.activity_temp_chat_list, null, false, component);
  }

  public static ActivityTempChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_temp_chat_list.
    return (ActivityTempChatListBinding)bind(component, view, R.layout.activity_temp_chat_list);
  }
}
