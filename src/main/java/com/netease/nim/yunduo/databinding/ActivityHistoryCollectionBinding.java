/*
 * Declares the typed handle for the activity_history_collection layout. It exposes a title bar
 * binding from the shared lib_common module, a RecyclerView rvTypeList and a NoScrollViewPager
 * vpList. Static inflate and bind overloads converge on the layout's resource id and supply the
 * default component when the caller passes none.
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

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.NoScrollViewPager;

public abstract class ActivityHistoryCollectionBinding extends ViewDataBinding {
  /**
   * The header type comes from lib_common, so this layout includes a layout owned by that module.
   */
  @NonNull
  public final BaseTitleBinding header;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final NoScrollViewPager vpList;

  /**
   * Only subclasses call this; they hand in the views already found for each field.
   */
  protected ActivityHistoryCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding header, RecyclerView rvTypeList,
      NoScrollViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvTypeList = rvTypeList;
    this.vpList = vpList;
  }

  @NonNull
  public static ActivityHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so inflateInternal builds the matching binding for the inflated
    // tree.
    return ViewDataBinding.<ActivityHistoryCollectionBinding>inflateInternal(inflater, R.layout.activity_history_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above, but with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityHistoryCollectionBinding>inflateInternal(inflater, R.layout.activity_history_collection, null, false, component);
  }

  public static ActivityHistoryCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view came from activity_history_collection, because the class is
    // chosen by that id.
    return (ActivityHistoryCollectionBinding)bind(component, view, R.layout.activity_history_collection);
  }
}
