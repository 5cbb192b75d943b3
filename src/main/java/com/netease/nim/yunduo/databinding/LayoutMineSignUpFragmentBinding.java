/*
 * Gives typed access to the list and its pull-to-refresh container in
 * layout_mine_sign_up_fragment, by inflating that layout or binding a root already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which give the layout id to ViewDataBinding. A subclass supplies the two
 * views to the protected constructor, which stores them once.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds no binding logic itself; the implementing subclass resolves the two views.
 */
public abstract class LayoutMineSignUpFragmentBinding extends ViewDataBinding {
  /**
   * The list view, set once in the constructor and never null afterwards.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The refresh layout that holds the list, assigned once alongside rvList.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * After the three ViewDataBinding arguments, the list comes first and then the refresh layout.
   */
  protected LayoutMineSignUpFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srlLayout = srlLayout;
  }

  /**
   * A non-null root with attachToRoot false supplies layout params without adding the view to
   * root.
   */
  @NonNull
  public static LayoutMineSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineSignUpFragmentBinding>inflateInternal(inflater, R.layout.layout_mine_sign_up_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the overload it calls passes null and false.
   */
  @NonNull
  public static LayoutMineSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineSignUpFragmentBinding>inflateInternal(inflater, R.layout.layout_mine_sign_up_fragment, null, false, component);
  }

  /**
   * The view must be the root of a layout_mine_sign_up_fragment inflation; the result is cast to
   * this type.
   */
  public static LayoutMineSignUpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineSignUpFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMineSignUpFragmentBinding)bind(component, view, R.layout.layout_mine_sign_up_fragment);
  }
}
