/*
 * Declares the typed view holder for activity_news_channel, exposing its included title binding
 * and the channel RecyclerView. The static factories either inflate that layout or bind a view
 * already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_news_channel, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_news.R;

/**
 * Views of activity_news_channel (with its include).
 */
public abstract class ActivityNewsChannelBinding extends ViewDataBinding {
  /**
   * Binding of the included base_title layout; assigned once and never reassigned.
   */
  @NonNull
  public final BaseTitleBinding include;

  /**
   * The list view from the layout, exposed so callers can attach an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvChannelList;

  /**
   * Subclasses pass the views already found in the inflated tree; this constructor only stores
   * them.
   */
  protected ActivityNewsChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView rvChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvChannelList = rvChannelList;
  }

  @NonNull
  public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; attachToRoot decides whether the new view joins it.
    return ViewDataBinding.<ActivityNewsChannelBinding>inflateInternal(inflater, R.layout.activity_news_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, with no parent during inflation.
    return ViewDataBinding.<ActivityNewsChannelBinding>inflateInternal(inflater, R.layout.activity_news_channel, null, false, component);
  }

  public static ActivityNewsChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id and casts the result.
    return (ActivityNewsChannelBinding)bind(component, view, R.layout.activity_news_channel);
  }
}
