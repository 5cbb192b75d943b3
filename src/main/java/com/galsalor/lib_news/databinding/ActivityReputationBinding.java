/*
 * Typed view holder for activity_reputation. It gives final references to the title include, a
 * SmartRefreshLayout, five RecyclerViews, two LinearLayouts and four TextViews. Instances come
 * from the inflate overloads, which inflate the layout and build the binding, or from bind on a
 * root already inflated from that layout. The forms without a component argument fill in the
 * default binding component before delegating to the deprecated ones.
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

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_news.R;

/**
 * Views of activity_reputation (with its include).
 */
public abstract class ActivityReputationBinding extends ViewDataBinding {
  /**
   * A binding for the included base_title layout rather than a view, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Kept as the concrete SmartRefreshLayout type, so callers can use its refresh methods without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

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

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSharePoster;

  /**
   * Thirteen view references arrive already resolved. The superclass constructor runs first and
   * receives only the component, root and local field count.
   */
  protected ActivityReputationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, LinearLayout llSearch, LinearLayout llShare,
      SmartRefreshLayout refreshLayout, RecyclerView rvHotSearch, RecyclerView rvIndexList,
      RecyclerView rvMenu, RecyclerView rvOpenWords, RecyclerView rvReport, TextView tvHotSearch,
      TextView tvReportName, TextView tvSearch, TextView tvSharePoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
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
  public static ActivityReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component. If root is null, nothing is attached whatever attachToRoot
    // says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReputationBinding>inflateInternal(inflater, R.layout.activity_reputation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached from any container.
    return ViewDataBinding.<ActivityReputationBinding>inflateInternal(inflater, R.layout.activity_reputation, null, false, component);
  }

  public static ActivityReputationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReputationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type.
    return (ActivityReputationBinding)bind(component, view, R.layout.activity_reputation);
  }
}
