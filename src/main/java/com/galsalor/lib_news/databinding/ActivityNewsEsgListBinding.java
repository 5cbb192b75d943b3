/*
 * Declares the typed view holder for activity_news_esg_list, exposing the included title binding,
 * a RecyclerView and a SmartRefreshLayout. The static factories either inflate that layout or bind
 * a view already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_news_esg_list, and the overloads without a component pass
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
 * Views of activity_news_esg_list (with its include).
 */
public abstract class ActivityNewsEsgListBinding extends ViewDataBinding {
  /**
   * Binding for the included base_title layout, assigned once in the constructor.
   */
  @NonNull
  public final BaseTitleBinding include;

  /**
   * The list view of the layout, exposed so callers can attach an adapter.
   */
  @NonNull
  public final RecyclerView rvEsgList;

  /**
   * The SmartRefreshLayout around the list, exposed so callers can register refresh and load
   * handlers.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Parameter order is include, rvEsgList, srlLayout; the Impl's casts must line up with it.
   */
  protected ActivityNewsEsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView rvEsgList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvEsgList = rvEsgList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityNewsEsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsEsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_news_esg_list under root; attachToRoot decides whether the view
    // is added to it.
    return ViewDataBinding.<ActivityNewsEsgListBinding>inflateInternal(inflater, R.layout.activity_news_esg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsEsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsEsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached root.
    return ViewDataBinding.<ActivityNewsEsgListBinding>inflateInternal(inflater, R.layout.activity_news_esg_list, null, false, component);
  }

  public static ActivityNewsEsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsEsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout id and casts the binding to this type.
    return (ActivityNewsEsgListBinding)bind(component, view, R.layout.activity_news_esg_list);
  }
}
