/*
 * Gives typed access to the views of activity_hot_search: the base_title header binding, the
 * SmartRefreshLayout refreshLayout and the RecyclerView rvHotSearch. The static inflate and bind
 * methods all resolve through ViewDataBinding with R.layout.activity_hot_search. The fields are
 * filled once, by the protected constructor called from the concrete subclass. Because the fields
 * are final, they never point at other views.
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
 * Views of activity_hot_search (with its include).
 */
public abstract class ActivityHotSearchBinding extends ViewDataBinding {
  /**
   * The header is exposed as its own binding object, not as a View.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHotSearch;

  /**
   * The argument order is the include, the refresh layout, then the list; it must agree with the
   * casts in the subclass.
   */
  protected ActivityHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, SmartRefreshLayout refreshLayout, RecyclerView rvHotSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.rvHotSearch = rvHotSearch;
  }

  /**
   * Supplies the default component. The root is added to the parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload funnels here or into the parentless variant, and both pass this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotSearchBinding>inflateInternal(inflater, R.layout.activity_hot_search, root, attachToRoot, component);
  }

  /**
   * Returns a detached root, so the caller decides where the view goes.
   */
  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotSearchBinding>inflateInternal(inflater, R.layout.activity_hot_search, null, false, component);
  }

  /**
   * Binds an existing view of activity_hot_search with the default component.
   */
  public static ActivityHotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from activity_hot_search.
   */
  @Deprecated
  public static ActivityHotSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotSearchBinding)bind(component, view, R.layout.activity_hot_search);
  }
}
