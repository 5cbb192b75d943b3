/*
 * Holds typed references to the three views of mine_new_type_fragment (a CustomLinearLayout, a
 * SmartRefreshLayout and the RecyclerView rvCollectionList) and provides static ways to get one.
 * The inflate overloads build the layout by its id through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a tree already inflated from it. The one-argument and three-argument
 * forms fill in DataBindingUtil's default component and forward to the deprecated forms that take
 * a component.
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
import com.netease.nim.yunduo.view.CustomLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineNewTypeFragmentBinding extends ViewDataBinding {
  /**
   * The implementation fills this field from slot 0, the layout's top view. It is therefore the
   * same view as getRoot(), despite differing from the constructor's _root argument only in name.
   */
  @NonNull
  public final CustomLinearLayout root;

  @NonNull
  public final RecyclerView rvCollectionList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * The view arguments follow the alphabetical order of the field names, and subclasses must pass
   * them in this sequence.
   */
  protected MineNewTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLinearLayout root, RecyclerView rvCollectionList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvCollectionList = rvCollectionList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static MineNewTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNewTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the returned tree stays
    // detached.
    return (MineNewTypeFragmentBinding)ViewDataBinding.<MineNewTypeFragmentBinding>inflateInternal(inflater, R.layout.mine_new_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineNewTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNewTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return (MineNewTypeFragmentBinding)ViewDataBinding.<MineNewTypeFragmentBinding>inflateInternal(inflater, R.layout.mine_new_type_fragment, null, false, component);
  }

  public static MineNewTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineNewTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for mine_new_type_fragment and narrows it to this type.
    return (MineNewTypeFragmentBinding)bind(component, view, R.layout.mine_new_type_fragment);
  }
}
