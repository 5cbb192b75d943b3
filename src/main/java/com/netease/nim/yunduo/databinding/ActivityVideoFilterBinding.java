/*
 * Typed references to the views of activity_video_filter and to the binding of its included header
 * layout. The inflate and bind factories work like the other layout bindings in this package, all
 * routed to R.layout.activity_video_filter. ActivityVideoFilterBindingImpl supplies the views and
 * the header binding to the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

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

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter, matching the view id R.id.MotivationRecyclerview
   * used by the subclass.
   */
  @NonNull
  public final RecyclerView MotivationRecyclerview;

  /**
   * Holds the layout's root: the subclass passes bindings[0] here, and it is a LinearLayout.
   */
  @NonNull
  public final LinearLayout flVideoFilterContainer;

  /**
   * A nested binding for the included layout_header2, not a View; reach the header's views through
   * its own fields or its getRoot().
   */
  @NonNull
  public final LayoutHeader2Binding header;

  @NonNull
  public final LinearLayout llVideoFilterSelectTagContainer;

  /**
   * A SmartRefreshLayout from the com.scwang.smartrefresh library.
   */
  @NonNull
  public final SmartRefreshLayout srlVideoFilterList;

  @NonNull
  public final TextView tvVideoFilterSelectTag;

  /**
   * The subclass passes 1 for _localFieldCount because it tracks header as an observable field.
   */
  protected ActivityVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView MotivationRecyclerview, LinearLayout flVideoFilterContainer,
      LayoutHeader2Binding header, LinearLayout llVideoFilterSelectTagContainer,
      SmartRefreshLayout srlVideoFilterList, TextView tvVideoFilterSelectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MotivationRecyclerview = MotivationRecyclerview;
    this.flVideoFilterContainer = flVideoFilterContainer;
    this.header = header;
    this.llVideoFilterSelectTagContainer = llVideoFilterSelectTagContainer;
    this.srlVideoFilterList = srlVideoFilterList;
    this.tvVideoFilterSelectTag = tvVideoFilterSelectTag;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoFilterBinding>inflateInternal(inflater, R.layout.activity_video_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: null root and no attachment.
    return ViewDataBinding.<ActivityVideoFilterBinding>inflateInternal(inflater, R.layout.activity_video_filter, null, false, component);
  }

  public static ActivityVideoFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns ViewDataBinding, which the cast narrows to this layout's type.
    return (ActivityVideoFilterBinding)bind(component, view, R.layout.activity_video_filter);
  }
}
