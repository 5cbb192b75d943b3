/*
 * Holds the views of fragment_author_list: the empty-state LinearLayout emptyLl, the RecyclerView
 * rvAuthorList and the SmartRefreshLayout srlLayout. It also holds includeEmpty, which is the
 * binding of an included item_empty layout from lib_common rather than a plain view. Static
 * factories inflate fragment_author_list through ViewDataBinding.inflateInternal or bind an
 * existing view through ViewDataBinding.bind, both with R.layout.fragment_author_list; the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The subclass builds
 * the nested binding and passes it through the constructor alongside the views.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_author.R;

/**
 * Views of fragment_author_list (with its include).
 */
public abstract class FragmentAuthorListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLl;

  /**
   * A binding object, not a view, so the views of the included layout are reached through it.
   */
  @NonNull
  public final ItemEmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView rvAuthorList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  protected FragmentAuthorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLl, ItemEmptyBinding includeEmpty, RecyclerView rvAuthorList,
      SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLl = emptyLl;
    this.includeEmpty = includeEmpty;
    this.rvAuthorList = rvAuthorList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating here also creates includeEmpty, because the subclass maps the include while
    // binding the new root.
    return ViewDataBinding.<FragmentAuthorListBinding>inflateInternal(inflater, R.layout.fragment_author_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorListBinding>inflateInternal(inflater, R.layout.fragment_author_list, null, false, component);
  }

  public static FragmentAuthorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthorListBinding)bind(component, view, R.layout.fragment_author_list);
  }
}
