/*
 * Gives typed access to tvTitle, the one TextView of item_work_top_title, together with static
 * factories that inflate that layout or attach to a tree already built from it. The short
 * overloads supply DataBindingUtil's default component and forward to the component-taking ones,
 * which hand R.layout.item_work_top_title to ViewDataBinding to construct the concrete binding.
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

import com.galsalor.lib_action.R;

/**
 * Views of item_work_top_title.
 */
public abstract class ItemWorkTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemWorkTopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWorkTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkTopTitleBinding>inflateInternal(inflater, R.layout.item_work_top_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkTopTitleBinding>inflateInternal(inflater, R.layout.item_work_top_title, null, false, component);
  }

  public static ItemWorkTopTitleBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one; the layout id passed on below decides
    // which concrete binding is created for view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkTopTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkTopTitleBinding)bind(component, view, R.layout.item_work_top_title);
  }
}
