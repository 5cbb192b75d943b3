/*
 * Exposes the RecyclerView rv and the SmartRefreshLayout srlLayout of fragment_author_detail.
 * Static factories build an instance by inflating that layout or by binding an already inflated
 * view. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_author_detail, and bind passes the same id to ViewDataBinding.bind. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_author.R;

/**
 * Views of fragment_author_detail.
 */
public abstract class FragmentAuthorDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Stores the two views a subclass has located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentAuthorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; the returned binding still refers
    // to the views of the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorDetailBinding>inflateInternal(inflater, R.layout.fragment_author_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorDetailBinding>inflateInternal(inflater, R.layout.fragment_author_detail, null, false, component);
  }

  public static FragmentAuthorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_author_detail.
    return (FragmentAuthorDetailBinding)bind(component, view, R.layout.fragment_author_detail);
  }
}
