/*
 * Exposes the three id-bearing views of popup_select_map as final fields and offers static ways to
 * get an instance, either by inflating a new view tree or by binding one that already exists. Each
 * overload without a component passes the library's default component to its deprecated sibling.
 * That sibling calls ViewDataBinding's inflateInternal or bind with R.layout.popup_select_map.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of popup_select_map.
 */
public abstract class PopupSelectMapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mapRv;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they have already found in the tree, and _localFieldCount goes to
   * the base as the number of observable fields to track.
   */
  protected PopupSelectMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mapRv, LinearLayout popupLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapRv = mapRv;
    this.popupLayout = popupLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root or a false attachToRoot keeps its usual LayoutInflater meaning: with no root the
    // new tree stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectMapBinding>inflateInternal(inflater, R.layout.popup_select_map, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is returned detached and its XML layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<PopupSelectMapBinding>inflateInternal(inflater, R.layout.popup_select_map, null, false, component);
  }

  public static PopupSelectMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view should come from popup_select_map.
    return (PopupSelectMapBinding)bind(component, view, R.layout.popup_select_map);
  }
}
