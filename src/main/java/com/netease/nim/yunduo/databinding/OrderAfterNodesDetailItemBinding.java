/*
 * Holds typed references to the views of one order_after_nodes_detail_item row: two plain line
 * Views, a status ImageView and the name, time and detail TextViews. It also provides static ways
 * to create or wrap that row. The inflate overloads build the row from its layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a row already inflated from it, as
 * in a list adapter. The overloads without a component use DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class OrderAfterNodesDetailItemBinding extends ViewDataBinding {
  /**
   * lineLeftV and lineRightV are typed as plain View, so only View methods such as setVisibility
   * or setBackgroundColor apply without a cast.
   */
  @NonNull
  public final View lineLeftV;

  @NonNull
  public final View lineRightV;

  @NonNull
  public final TextView nodeDetailText;

  @NonNull
  public final TextView nodeNameText;

  @NonNull
  public final ImageView nodeStatusImg;

  @NonNull
  public final TextView nodeTimeText;

  /**
   * The view arguments follow the alphabetical order of the field names: lineLeftV, lineRightV,
   * nodeDetailText, nodeNameText, nodeStatusImg and nodeTimeText. A subclass must pass them in
   * that order.
   */
  protected OrderAfterNodesDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineLeftV, View lineRightV, TextView nodeDetailText,
      TextView nodeNameText, ImageView nodeStatusImg, TextView nodeTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineLeftV = lineLeftV;
    this.lineRightV = lineRightV;
    this.nodeDetailText = nodeDetailText;
    this.nodeNameText = nodeNameText;
    this.nodeStatusImg = nodeStatusImg;
    this.nodeTimeText = nodeTimeText;
  }

  @NonNull
  public static OrderAfterNodesDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, pass the RecyclerView as root with attachToRoot false, because
    // RecyclerView adds item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAfterNodesDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the row.
    return (OrderAfterNodesDetailItemBinding)ViewDataBinding.<OrderAfterNodesDetailItemBinding>inflateInternal(inflater, R.layout.order_after_nodes_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderAfterNodesDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAfterNodesDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout params.
    return (OrderAfterNodesDetailItemBinding)ViewDataBinding.<OrderAfterNodesDetailItemBinding>inflateInternal(inflater, R.layout.order_after_nodes_detail_item, null, false, component);
  }

  public static OrderAfterNodesDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderAfterNodesDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for order_after_nodes_detail_item and narrows it to this
    // type.
    return (OrderAfterNodesDetailItemBinding)bind(component, view, R.layout.order_after_nodes_detail_item);
  }
}
