/*
 * Holds typed references to the activity_more_train_list layout: a header include binding, a
 * pull-to-refresh frame and a RecyclerView. It also exposes factories that inflate or bind that
 * layout through the data binding library. Variants without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.netease.nim.yunduo.R;

public abstract class ActivityMoreTrainListBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_header layout rather than a view; reach its views through its
   * own fields or getRoot().
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final PtrClassicFrameLayout refreshMoreTrain;

  @NonNull
  public final RecyclerView rvMoreTrain;

  /**
   * Fields are final and assigned once; the concrete subclass passes 1 local field for the header
   * include.
   */
  protected ActivityMoreTrainListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBinding header, PtrClassicFrameLayout refreshMoreTrain,
      RecyclerView rvMoreTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshMoreTrain = refreshMoreTrain;
    this.rvMoreTrain = rvMoreTrain;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityMoreTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreTrainListBinding>inflateInternal(inflater, R.layout.activity_more_train_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreTrainListBinding>inflateInternal(inflater, R.layout.activity_more_train_list, null, false, component);
  }

  /**
   * The view must be the root of an activity_more_train_list layout, since the lookup is keyed by
   * that layout id.
   */
  public static ActivityMoreTrainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreTrainListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreTrainListBinding)bind(component, view, R.layout.activity_more_train_list);
  }
}
