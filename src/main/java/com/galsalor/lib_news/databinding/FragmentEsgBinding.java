/*
 * Holds typed references to the refresh layout and list in fragment_esg, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_esg and return the result as this type.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_news.R;

/**
 * Views of fragment_esg.
 */
public abstract class FragmentEsgBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEsg;

  /**
   * Parameters follow the order of the field names. The subclass must pass its mapped views in
   * this order, whatever slot numbers it gave them.
   */
  protected FragmentEsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvEsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvEsg = rvEsg;
  }

  @NonNull
  public static FragmentEsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent's layout params apply to the
    // inflated root, without adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEsgBinding>inflateInternal(inflater, R.layout.fragment_esg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return ViewDataBinding.<FragmentEsgBinding>inflateInternal(inflater, R.layout.fragment_esg, null, false, component);
  }

  public static FragmentEsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_esg so the library builds the binding registered for that layout,
    // and the cast narrows the returned ViewDataBinding to this type.
    return (FragmentEsgBinding)bind(component, view, R.layout.fragment_esg);
  }
}
