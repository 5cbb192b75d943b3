/*
 * Exposes fourteen named views of fragment_reputation as final fields: four LinearLayouts, one
 * refresh layout, five RecyclerViews and four TextViews. The static factories inflate that layout
 * or bind an existing view of it. Plain overloads add DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated ones, which hand R.layout.fragment_reputation to ViewDataBinding and
 * cast the binding that comes back.
 */
package com.galsalor.lib_news.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_news.R;

/**
 * Views of fragment_reputation.
 */
public abstract class FragmentReputationBinding extends ViewDataBinding {
  /**
   * Taken from the view with id layout_2, which the subclass maps to slot 5.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The refresh_layout view from slot 6.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvHotSearch, rvIndexList, rvMenu, rvOpenWords and rvReport share one type. Only the subclass's
   * slot numbers decide which list goes to which field.
   */
  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvIndexList;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvOpenWords;

  @NonNull
  public final RecyclerView rvReport;

  /**
   * tvHotSearch, tvReportName, tvSearch and tvSharePoster come from slots 4, 2, 1 and 3.
   */
  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSharePoster;

  /**
   * Parameters are in field-name order: LinearLayouts, then the refresh layout, then
   * RecyclerViews, then TextViews. Each final field is set once from its argument.
   */
  protected FragmentReputationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout_2, LinearLayout llMessage, LinearLayout llSearch, LinearLayout llShare,
      SmartRefreshLayout refreshLayout, RecyclerView rvHotSearch, RecyclerView rvIndexList,
      RecyclerView rvMenu, RecyclerView rvOpenWords, RecyclerView rvReport, TextView tvHotSearch,
      TextView tvReportName, TextView tvSearch, TextView tvSharePoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
    this.llMessage = llMessage;
    this.llSearch = llSearch;
    this.llShare = llShare;
    this.refreshLayout = refreshLayout;
    this.rvHotSearch = rvHotSearch;
    this.rvIndexList = rvIndexList;
    this.rvMenu = rvMenu;
    this.rvOpenWords = rvOpenWords;
    this.rvReport = rvReport;
    this.tvHotSearch = tvHotSearch;
    this.tvReportName = tvReportName;
    this.tvSearch = tvSearch;
    this.tvSharePoster = tvSharePoster;
  }

  @NonNull
  public static FragmentReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the parent for layout params and adds the view to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReputationBinding>inflateInternal(inflater, R.layout.fragment_reputation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no container params apply and the
    // view starts detached.
    return ViewDataBinding.<FragmentReputationBinding>inflateInternal(inflater, R.layout.fragment_reputation, null, false, component);
  }

  public static FragmentReputationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReputationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_reputation. The layout id picks the binding
    // type, and the cast narrows it.
    return (FragmentReputationBinding)bind(component, view, R.layout.fragment_reputation);
  }
}
