/*
 * Gives typed access to the views of item_news_index: two LinearLayouts, a plain View, a
 * RecyclerView and a ListMenuObjectViewPager from lib_common. Static inflate and bind factories
 * create or attach the binding. Each overload without a component argument looks up
 * DataBindingUtil's default component and forwards to the overload that takes one. All paths reach
 * ViewDataBinding.inflateInternal or bind with R.layout.item_news_index. The protected constructor
 * is the only place the final view fields are assigned.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.banner.ListMenuObjectViewPager;

import com.galsalor.lib_news.R;

/**
 * Views of item_news_index.
 */
public abstract class ItemNewsIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final View lineV;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final LinearLayout slidingLl;

  @NonNull
  public final ListMenuObjectViewPager topListMenu;

  /**
   * Parameters come in the order itemLl, lineV, rvView, slidingLl, topListMenu. A subclass must
   * pass its looked-up views in exactly this order, because the types alone do not tell the two
   * LinearLayouts apart.
   */
  protected ItemNewsIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, View lineV, RecyclerView rvView, LinearLayout slidingLl,
      ListMenuObjectViewPager topListMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.lineV = lineV;
    this.rvView = rvView;
    this.slidingLl = slidingLl;
    this.topListMenu = topListMenu;
  }

  @NonNull
  public static ItemNewsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_news_index under root, adds it to root only when attachToRoot is
    // true, and returns the matching binding.
    return ViewDataBinding.<ItemNewsIndexBinding>inflateInternal(inflater, R.layout.item_news_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemNewsIndexBinding>inflateInternal(inflater, R.layout.item_news_index, null, false, component);
  }

  public static ItemNewsIndexBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_news_index layout.
    return (ItemNewsIndexBinding)bind(component, view, R.layout.item_news_index);
  }
}
