/*
 * Gives typed access to the activity_message_detail_new layout: a nested binding for the included
 * header, a refresh container, its RecyclerView and the no-data views. The constructor only stores
 * the references it receives. The inflate and bind factories route through ViewDataBinding, which
 * builds the concrete subclass for R.layout.activity_message_detail_new.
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

public abstract class ActivityMessageDetailNewBinding extends ViewDataBinding {
  /**
   * The binding of the included layout_header2, not a view; the header's own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutHeader2Binding header;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvNodata;

  /**
   * The header binding comes first in the argument list, matching field order, and every reference
   * is stored as given.
   */
  protected ActivityMessageDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeader2Binding header, LinearLayout nodataLayout,
      RecyclerView recyclerView, SmartRefreshLayout srlLayout, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.nodataLayout = nodataLayout;
    this.recyclerView = recyclerView;
    this.srlLayout = srlLayout;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static ActivityMessageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the parentless form below; they differ only in the
   * parent and attach flag passed to the inflater.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailNewBinding>inflateInternal(inflater, R.layout.activity_message_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailNewBinding>inflateInternal(inflater, R.layout.activity_message_detail_new, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_message_detail_new; the cast in the overload
   * below assumes that view is the layout's root.
   */
  public static ActivityMessageDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageDetailNewBinding)bind(component, view, R.layout.activity_message_detail_new);
  }
}
