/*
 * Holds the five views of the item_action_details_meeting layout: a RelativeLayout, two
 * RecyclerViews, a TextView and a MyViewPager. It supplies static inflate and bind methods.
 * Overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the ones
 * that take one, which call ViewDataBinding with this layout's resource id. The fields are final
 * and set once by a subclass that has already located the views.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.viewpage.MyViewPager;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_meeting.
 */
public abstract class ItemActionDetailsMeetingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvGrede1;

  @NonNull
  public final RecyclerView rvGrede2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MyViewPager vpMeetingList;

  /**
   * The views arrive in the order root, rvGrede1, rvGrede2, tvTips, vpMeetingList; subclasses must
   * match this order. The field root is a RelativeLayout inside the tree, separate from _root,
   * which is the tree's top view.
   */
  protected ItemActionDetailsMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, RecyclerView rvGrede1, RecyclerView rvGrede2, TextView tvTips,
      MyViewPager vpMeetingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvGrede1 = rvGrede1;
    this.rvGrede2 = rvGrede2;
    this.tvTips = tvTips;
    this.vpMeetingList = vpMeetingList;
  }

  @NonNull
  public static ItemActionDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree becomes a child of the ViewGroup; either way the
    // ViewGroup supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsMeetingBinding>inflateInternal(inflater, R.layout.item_action_details_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that the caller adds itself.
    return ViewDataBinding.<ItemActionDetailsMeetingBinding>inflateInternal(inflater, R.layout.item_action_details_meeting, null, false, component);
  }

  public static ItemActionDetailsMeetingBinding bind(@NonNull View view) {
    // Binds an already-inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_action_details_meeting tree; the result is cast to
    // this type.
    return (ItemActionDetailsMeetingBinding)bind(component, view, R.layout.item_action_details_meeting);
  }
}
