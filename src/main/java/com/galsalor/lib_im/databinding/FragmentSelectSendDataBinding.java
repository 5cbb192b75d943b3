/*
 * Gives typed access to the fragment_select_send_data layout through two final fields, a
 * RecyclerView and a ViewPager, and offers static factories that inflate the layout or wrap an
 * already inflated view. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_select_send_data, and that call picks the concrete
 * subclass that locates both views.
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
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_im.R;

/**
 * Views of fragment_select_send_data.
 */
public abstract class FragmentSelectSendDataBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, like vpList below.
   */
  @NonNull
  public final RecyclerView userRoleRlv;

  @NonNull
  public final ViewPager vpList;

  /**
   * Subclasses pass the two views in this order; swapping the arguments would not compile, because
   * the types differ.
   */
  protected FragmentSelectSendDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView userRoleRlv, ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userRoleRlv = userRoleRlv;
    this.vpList = vpList;
  }

  @NonNull
  public static FragmentSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters for the layout's top view.
    return ViewDataBinding.<FragmentSelectSendDataBinding>inflateInternal(inflater, R.layout.fragment_select_send_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSendDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes cannot be resolved and the
    // result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as the two-argument overload above.
    return ViewDataBinding.<FragmentSelectSendDataBinding>inflateInternal(inflater, R.layout.fragment_select_send_data, null, false, component);
  }

  public static FragmentSelectSendDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSendDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated fragment_select_send_data; the parent's bind
    // returns ViewDataBinding, hence the cast.
    return (FragmentSelectSendDataBinding)bind(component, view, R.layout.fragment_select_send_data);
  }
}
