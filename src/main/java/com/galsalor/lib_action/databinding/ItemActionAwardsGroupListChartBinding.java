/*
 * Exposes all 17 views of the awards group chart item as public typed fields: text, a nested list,
 * layout containers and plain View shapes. The static factories inflate
 * item_action_awards_group_list_chart through ViewDataBinding.inflateInternal or wrap an existing
 * tree through ViewDataBinding.bind, using DataBindingUtil's default component when none is given.
 * The constructor only copies each view into its field.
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

import com.galsalor.lib_action.R;

/**
 * Views of item_action_awards_group_list_chart.
 */
public abstract class ItemActionAwardsGroupListChartBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * the other fields typed View have the same limit.
   */
  @NonNull
  public final View bottomLine;

  /**
   * LinearLayout, so children can be added or its orientation read without casting.
   */
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final View bottomOval;

  @NonNull
  public final View bottomV;

  @NonNull
  public final View endLine;

  @NonNull
  public final View middleLine;

  @NonNull
  public final View right;

  /**
   * RecyclerView nested inside the item; it needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * RelativeLayout; the other containers here are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final View topOval;

  @NonNull
  public final View topV;

  /**
   * TextView; trophyOver below is another, separate TextView.
   */
  @NonNull
  public final TextView trophyNo;

  @NonNull
  public final TextView trophyOver;

  /**
   * Parameters come in alphabetical order. Because many share the type View, swapping two of them
   * compiles without error but puts the wrong view in a field.
   */
  protected ItemActionAwardsGroupListChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, LinearLayout bottomLl, View bottomOval, View bottomV, View endLine,
      View middleLine, View right, RecyclerView rv, TextView title, LinearLayout titleLl,
      RelativeLayout titleRl, View topLine, LinearLayout topLl, View topOval, View topV,
      TextView trophyNo, TextView trophyOver) {
    // The base class records component, root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.bottomLl = bottomLl;
    this.bottomOval = bottomOval;
    this.bottomV = bottomV;
    this.endLine = endLine;
    this.middleLine = middleLine;
    this.right = right;
    this.rv = rv;
    this.title = title;
    this.titleLl = titleLl;
    this.titleRl = titleRl;
    this.topLine = topLine;
    this.topLl = topLl;
    this.topOval = topOval;
    this.topV = topV;
    this.trophyNo = trophyNo;
    this.trophyOver = trophyOver;
  }

  /**
   * root may be null; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemActionAwardsGroupListChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; a null component is allowed.
   */
  @NonNull
  @Deprecated
  public static ItemActionAwardsGroupListChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionAwardsGroupListChartBinding>inflateInternal(inflater, R.layout.item_action_awards_group_list_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned view.
   */
  @NonNull
  public static ItemActionAwardsGroupListChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAwardsGroupListChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionAwardsGroupListChartBinding>inflateInternal(inflater, R.layout.item_action_awards_group_list_chart, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ItemActionAwardsGroupListChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionAwardsGroupListChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionAwardsGroupListChartBinding)bind(component, view, R.layout.item_action_awards_group_list_chart);
  }
}
