/*
 * Declares the typed view holder for activity_news_def_list, exposing a RecyclerView, the included
 * title binding and a SmartRefreshLayout. The static factories either inflate that layout or bind
 * a view already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_news_def_list, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_news.R;

/**
 * Views of activity_news_def_list (with its include).
 */
public abstract class ActivityNewsDefListBinding extends ViewDataBinding {
  /**
   * The list view in the layout, exposed so callers can set its adapter.
   */
  @NonNull
  public final RecyclerView homeList;

  /**
   * Binding for the included base_title layout; its own views are reached through it.
   */
  @NonNull
  public final BaseTitleBinding include;

  /**
   * The SmartRefreshLayout wrapping the content, exposed for callers to attach refresh and load
   * listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameters come in the order homeList, include, refreshLayout; the Impl's casts must
   * follow that order exactly.
   */
  protected ActivityNewsDefListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeList, BaseTitleBinding include, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeList = homeList;
    this.include = include;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityNewsDefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_news_def_list under root and returns its binding; attachToRoot
    // decides attachment.
    return ViewDataBinding.<ActivityNewsDefListBinding>inflateInternal(inflater, R.layout.activity_news_def_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDefListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view is returned for the caller to place.
    return ViewDataBinding.<ActivityNewsDefListBinding>inflateInternal(inflater, R.layout.activity_news_def_list, null, false, component);
  }

  public static ActivityNewsDefListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDefListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the binding to this type.
    return (ActivityNewsDefListBinding)bind(component, view, R.layout.activity_news_def_list);
  }
}
