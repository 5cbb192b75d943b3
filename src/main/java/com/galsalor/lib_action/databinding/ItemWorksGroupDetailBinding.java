/*
 * Holds the title TextView and the RecyclerView headRv of item_works_group_detail, with static
 * factories that inflate that layout or bind to a copy already inflated. Overloads lacking a
 * component pass DataBindingUtil's default one to the overloads that take it, which give the
 * layout id to ViewDataBinding. Nothing here sets an adapter or layout manager on headRv.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of item_works_group_detail.
 */
public abstract class ItemWorksGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headRv;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is headRv then titleText; ItemWorksGroupDetailBindingImpl supplies bindings[2]
   * and bindings[1] in that order.
   */
  protected ItemWorksGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headRv, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRv = headRv;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemWorksGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false applies the parent's layout parameters without
    // adding the view. A RecyclerView adapter needs this form because the RecyclerView attaches
    // item views itself.
    return ViewDataBinding.<ItemWorksGroupDetailBinding>inflateInternal(inflater, R.layout.item_works_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorksGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorksGroupDetailBinding>inflateInternal(inflater, R.layout.item_works_group_detail, null, false, component);
  }

  public static ItemWorksGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorksGroupDetailBinding)bind(component, view, R.layout.item_works_group_detail);
  }
}
