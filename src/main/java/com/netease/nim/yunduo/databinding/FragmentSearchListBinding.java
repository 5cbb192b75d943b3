/*
 * Declares the typed view fields of the search list layout and the static factories that create or
 * attach a binding for it. Every factory funnels into inflateInternal or bind with
 * R.layout.fragment_search_list, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass constructor passes the seven views once, and
 * because the fields are final they cannot be reassigned afterwards.
 */
package com.netease.nim.yunduo.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dlSearchProdContainer;

  @NonNull
  public final ImageView imgvSearchProdNodata;

  @NonNull
  public final LinearLayout llSearchProdSearchTipContainer;

  @NonNull
  public final RecyclerView rlvSearchProdList;

  @NonNull
  public final SmartRefreshLayout srlSearchProdListContainer;

  @NonNull
  public final TextView tvSearchProdNodataHint;

  @NonNull
  public final View view;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass them in exactly this order;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dlSearchProdContainer, ImageView imgvSearchProdNodata,
      LinearLayout llSearchProdSearchTipContainer, RecyclerView rlvSearchProdList,
      SmartRefreshLayout srlSearchProdListContainer, TextView tvSearchProdNodataHint, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlSearchProdContainer = dlSearchProdContainer;
    this.imgvSearchProdNodata = imgvSearchProdNodata;
    this.llSearchProdSearchTipContainer = llSearchProdSearchTipContainer;
    this.rlvSearchProdList = rlvSearchProdList;
    this.srlSearchProdListContainer = srlSearchProdListContainer;
    this.tvSearchProdNodataHint = tvSearchProdNodataHint;
    this.view = view;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which binding class is built, and the result comes back as this
    // type.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a container are not applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_search_list, rather than inflating a new
   * one.
   */
  public static FragmentSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a FragmentSearchListBinding.
    return (FragmentSearchListBinding)bind(component, view, R.layout.fragment_search_list);
  }
}
