/*
 * Gives typed access to the fragment_select_send_data_list layout through two final fields, a
 * RecyclerView and a SmartRefreshLayout from the SmartRefresh library, and offers static factories
 * that inflate the layout or wrap an existing view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_select_send_data_list, and that call picks the concrete subclass that locates
 * both views.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_im.R;

/**
 * Views of fragment_select_send_data_list.
 */
public abstract class FragmentSelectSendDataListBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor.
   */
  @NonNull
  public final RecyclerView selectSendDataRlv;

  /**
   * Typed as SmartRefreshLayout, so callers get its own API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Subclasses pass the views in this order, RecyclerView then SmartRefreshLayout, after the count
   * of observed fields.
   */
  protected FragmentSelectSendDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectSendDataRlv, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectSendDataRlv = selectSendDataRlv;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentSelectSendDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSendDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters for the top view.
    return ViewDataBinding.<FragmentSelectSendDataListBinding>inflateInternal(inflater, R.layout.fragment_select_send_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSendDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes are not applied and the tree comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSendDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSendDataListBinding>inflateInternal(inflater, R.layout.fragment_select_send_data_list, null, false, component);
  }

  public static FragmentSelectSendDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSendDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated fragment_select_send_data_list; the parent's
    // bind returns ViewDataBinding, hence the cast.
    return (FragmentSelectSendDataListBinding)bind(component, view, R.layout.fragment_select_send_data_list);
  }
}
