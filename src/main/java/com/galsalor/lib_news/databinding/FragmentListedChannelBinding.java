/*
 * Exposes the five named views of fragment_listed_channel as final fields: an input box, a refresh
 * layout and three lists. It also provides the usual inflate and bind factories for that layout.
 * The factories without a component argument fill in DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads pass R.layout.fragment_listed_channel to the library, then cast the
 * binding it returns.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_news.R;

/**
 * Views of fragment_listed_channel.
 */
public abstract class FragmentListedChannelBinding extends ViewDataBinding {
  /**
   * Comes from the view with id et_input, which sits in slot 4 of the subclass's mapped array.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rv, tabRv and topRv are all RecyclerViews from the ids rv, tab_rv and top_rv. A type check
   * alone cannot tell them apart, so an index mix-up in the subclass would silently bind the wrong
   * list.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final RecyclerView topRv;

  /**
   * Arguments arrive in field-name order, not in the order of the subclass's slot numbers. Each is
   * assigned exactly once, and none is checked for null here.
   */
  protected FragmentListedChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, SmartRefreshLayout refreshLayout, RecyclerView rv, RecyclerView tabRv,
      RecyclerView topRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tabRv = tabRv;
    this.topRv = topRv;
  }

  @NonNull
  public static FragmentListedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. The returned
    // binding still refers to the layout's own root view.
    return ViewDataBinding.<FragmentListedChannelBinding>inflateInternal(inflater, R.layout.fragment_listed_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListedChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root has no container layout params and is left for the caller to
    // attach.
    return ViewDataBinding.<FragmentListedChannelBinding>inflateInternal(inflater, R.layout.fragment_listed_channel, null, false, component);
  }

  public static FragmentListedChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListedChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from fragment_listed_channel instead of inflating a new
    // one. The layout id tells the library which binding type to build.
    return (FragmentListedChannelBinding)bind(component, view, R.layout.fragment_listed_channel);
  }
}
