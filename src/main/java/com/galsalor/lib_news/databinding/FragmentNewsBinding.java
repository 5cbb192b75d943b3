/*
 * Gives typed access to the menu icon, menu list and ViewPager of fragment_news. It also has
 * factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass R.layout.fragment_news to ViewDataBinding and cast the result.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_news.R;

/**
 * Views of fragment_news.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  /**
   * Set from the view with id iv_menu, which the subclass keeps in slot 3.
   */
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Set from the view with id viewPager, which the subclass keeps in slot 2.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the three views in field-name order and assigns each final field exactly once. Null
   * checks are left to the caller.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, RecyclerView rvMenu, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.rvMenu = rvMenu;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. With attachToRoot true, the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root and give it layout params.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_news so the library builds the binding for this layout around the
    // given view.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
