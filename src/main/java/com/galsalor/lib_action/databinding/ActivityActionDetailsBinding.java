/*
 * Holds typed references to the activity_action_details layout in fifteen final fields. Thirteen
 * are views, among them a SmartRefreshLayout and a BackgroundRecyclerView. The other two are
 * nested bindings for the included base_title and item_empty layouts. Static factories inflate the
 * layout or bind to an existing view by passing the layout id to the library.
 * ActivityActionDetailsBindingImpl fills every field at once through the protected constructor.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.galsalor.lib_common.view.listview.BackgroundRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_action.R;

/**
 * Views of activity_action_details (with its include).
 */
public abstract class ActivityActionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authenticationLl;

  @NonNull
  public final RecyclerView buttonRv;

  /**
   * This view hosts the included item_empty layout; the child binding for that include is held
   * separately in includeEmpty.
   */
  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final BaseTitleBinding include;

  /**
   * A binding, not a view; its root sits inside emptyLl.
   */
  @NonNull
  public final ItemEmptyBinding includeEmpty;

  /**
   * Typed only as View, so nothing beyond the base View API is available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final BackgroundRecyclerView rvActionDetails;

  @NonNull
  public final RecyclerView rvGrede1;

  @NonNull
  public final LinearLayout saveLl;

  @NonNull
  public final LinearLayout selectVoteLl;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvSmrzTip1;

  @NonNull
  public final LinearLayout voteLl;

  /**
   * Arguments follow the alphabetical order of the field names, not the order of views in the
   * layout. The subclass passes its array slots in this order, starting with slot 14 for
   * authenticationLl and slot 15 for buttonRv.
   */
  protected ActivityActionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authenticationLl, RecyclerView buttonRv, LinearLayout emptyLl,
      BaseTitleBinding include, ItemEmptyBinding includeEmpty, View line, LinearLayout llTitle,
      RelativeLayout rlRoot, BackgroundRecyclerView rvActionDetails, RecyclerView rvGrede1,
      LinearLayout saveLl, LinearLayout selectVoteLl, SmartRefreshLayout srlLayout,
      TextView tvSmrzTip1, LinearLayout voteLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationLl = authenticationLl;
    this.buttonRv = buttonRv;
    this.emptyLl = emptyLl;
    this.include = include;
    this.includeEmpty = includeEmpty;
    this.line = line;
    this.llTitle = llTitle;
    this.rlRoot = rlRoot;
    this.rvActionDetails = rvActionDetails;
    this.rvGrede1 = rvGrede1;
    this.saveLl = saveLl;
    this.selectVoteLl = selectVoteLl;
    this.srlLayout = srlLayout;
    this.tvSmrzTip1 = tvSmrzTip1;
    this.voteLl = voteLl;
  }

  @NonNull
  public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionDetailsBinding>inflateInternal(inflater, R.layout.activity_action_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActionDetailsBinding>inflateInternal(inflater, R.layout.activity_action_details, null, false, component);
  }

  /**
   * Use this when the view tree already exists, so no second copy of the layout is inflated.
   */
  public static ActivityActionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActionDetailsBinding)bind(component, view, R.layout.activity_action_details);
  }
}
