/*
 * Gives typed access to the activity_history_data layout: an included base_title section as a
 * BaseTitleBinding, a RecyclerView and a SmartRefreshLayout. Creation goes through the static
 * inflate and bind factories. Those without a component argument use DataBindingUtil's default
 * component, and all of them resolve through ViewDataBinding with this layout's id. The three
 * fields are final and set once.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHistoryDataBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView messageChatRlv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order is include, messageChatRlv, refreshLayout. A subclass must pass views in this
   * order, whatever slots they occupy.
   */
  protected ActivityHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView messageChatRlv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.messageChatRlv = messageChatRlv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false only borrows parent's layout parameters.
    return ViewDataBinding.<ActivityHistoryDataBinding>inflateInternal(inflater, R.layout.activity_history_data, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with no attachment, so the caller attaches the root.
    return ViewDataBinding.<ActivityHistoryDataBinding>inflateInternal(inflater, R.layout.activity_history_data, null, false, component);
  }

  public static ActivityHistoryDataBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_history_data.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes which binding comes back.
    return (ActivityHistoryDataBinding)bind(component, view, R.layout.activity_history_data);
  }
}
