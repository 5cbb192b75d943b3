/*
 * Declares the typed handle for the item_action_details_awards_list_chart layout, whose only named
 * view is a RecyclerView. Static inflate overloads create the views from the layout, and the bind
 * overloads wrap an already inflated view. The overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated variants, which call inflateInternal
 * or the parent's bind.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_awards_list_chart.
 */
public abstract class ItemActionDetailsAwardsListChartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected ItemActionDetailsAwardsListChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ItemActionDetailsAwardsListChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the new view out of root while still using root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsAwardsListChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsAwardsListChartBinding>inflateInternal(inflater, R.layout.item_action_details_awards_list_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsAwardsListChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsAwardsListChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root's layout_ attributes from the XML unapplied.
    return ViewDataBinding.<ItemActionDetailsAwardsListChartBinding>inflateInternal(inflater, R.layout.item_action_details_awards_list_chart, null, false, component);
  }

  public static ItemActionDetailsAwardsListChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsAwardsListChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view under the chart layout id and casts it.
    return (ItemActionDetailsAwardsListChartBinding)bind(component, view, R.layout.item_action_details_awards_list_chart);
  }
}
