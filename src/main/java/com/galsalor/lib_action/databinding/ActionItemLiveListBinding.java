/*
 * Exposes the two identified views of action_item_live_list, a RecyclerView and a
 * PulToLeftViewGroupl, and provides static ways to inflate the layout or bind a view built from
 * it. Each factory ends in the library's inflateInternal or bind call with the layout id.
 * ActionItemLiveListBindingImpl then passes the mapped views into the protected constructor.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.PulToLeftViewGroupl;

import com.galsalor.lib_action.R;

/**
 * Views of action_item_live_list.
 */
public abstract class ActionItemLiveListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveList;

  /**
   * The type comes from the common module; this class only holds the reference and adds no
   * behaviour to it.
   */
  @NonNull
  public final PulToLeftViewGroupl pullo;

  protected ActionItemLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView liveList, PulToLeftViewGroupl pullo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveList = liveList;
    this.pullo = pullo;
  }

  @NonNull
  public static ActionItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; the non-deprecated overloads supply
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<ActionItemLiveListBinding>inflateInternal(inflater, R.layout.action_item_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionItemLiveListBinding>inflateInternal(inflater, R.layout.action_item_live_list, null, false, component);
  }

  public static ActionItemLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type. The
    // layout id lets it pick the implementation that matches this layout.
    return (ActionItemLiveListBinding)bind(component, view, R.layout.action_item_live_list);
  }
}
