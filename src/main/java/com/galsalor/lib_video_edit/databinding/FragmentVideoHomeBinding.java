/*
 * Gives typed, non-null access to eight views of fragment_video_home: an ImageView, a
 * LinearLayout, a FrameLayout, three TextViews counting the SmartRefreshLayout apart, that layout
 * itself, and two views typed only as View. The constructor stores the views a subclass resolves.
 * The static inflate and bind overloads all route to the base class with this layout id, filling
 * in DataBindingUtil.getDefaultComponent() when no component is given. Callers inflate or bind
 * once and then use the fields.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_video_edit.R;

/**
 * Views of fragment_video_home.
 */
public abstract class FragmentVideoHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout function;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View functionStart;

  @NonNull
  public final TextView message;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView state;

  @NonNull
  public final FrameLayout topFra;

  /**
   * Also typed as plain View; any subclass-specific call needs a cast.
   */
  @NonNull
  public final View vipShow;

  /**
   * Parameter order is alphabetical by field name: close, function, functionStart, message,
   * refreshLayout, state, topFra, vipShow; the subclass must pass the views in exactly this order.
   */
  protected FragmentVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout function, View functionStart, TextView message,
      SmartRefreshLayout refreshLayout, TextView state, FrameLayout topFra, View vipShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.function = function;
    this.functionStart = functionStart;
    this.message = message;
    this.refreshLayout = refreshLayout;
    this.state = state;
    this.topFra = topFra;
    this.vipShow = vipShow;
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only gives layout params.
    return ViewDataBinding.<FragmentVideoHomeBinding>inflateInternal(inflater, R.layout.fragment_video_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentVideoHomeBinding>inflateInternal(inflater, R.layout.fragment_video_home, null, false, component);
  }

  public static FragmentVideoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_video_home.
    return (FragmentVideoHomeBinding)bind(component, view, R.layout.fragment_video_home);
  }
}
