/*
 * Holds typed references to the five views of the item_video_home_main layout, two ImageViews and
 * three TextViews, each set once by the constructor and never reassigned. Callers get an instance
 * from the static factories: inflate builds a new view tree from the layout id through
 * ViewDataBinding.inflateInternal, optionally under a parent, and bind wraps an existing tree. The
 * non-deprecated overloads only add the library default component. Fields are listed in name
 * order, which fixes the order of the constructor parameters the subclass must follow.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_home_main.
 */
public abstract class ItemVideoHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Subclasses must pass the views in this exact parameter order; swapping two TextViews would
   * still compile and would mix up author, time and title.
   */
  protected ItemVideoHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView head, ImageView icon, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.head = head;
    this.icon = icon;
    this.time = time;
    this.title = title;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemVideoHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoHomeMainBinding>inflateInternal(inflater, R.layout.item_video_home_main, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root element is not measured against any container's
   * layout parameters.
   */
  @NonNull
  public static ItemVideoHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoHomeMainBinding>inflateInternal(inflater, R.layout.item_video_home_main, null, false, component);
  }

  public static ItemVideoHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoHomeMainBinding)bind(component, view, R.layout.item_video_home_main);
  }
}
