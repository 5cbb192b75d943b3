/*
 * Gives typed, non-null access to the activity_courseware_list layout: a navigation bar held as
 * its own binding, a SmartRefreshLayout, a RecyclerView and a plain View. The static inflate
 * overloads create the tree from the layout, and the bind overloads wrap a tree that already
 * exists. Overloads without a component argument use the default one. The protected constructor
 * stores the four references a subclass found.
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

public abstract class ActivityCoursewareListBinding extends ViewDataBinding {
  /**
   * The included navigation layout is kept as a binding, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutNavigationBinding layoutCoursewareBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCourseware;

  /**
   * Typed as a plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View view;

  /**
   * Stores each reference unchanged; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ActivityCoursewareListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavigationBinding layoutCoursewareBar,
      SmartRefreshLayout refreshLayout, RecyclerView rvCourseware, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCoursewareBar = layoutCoursewareBar;
    this.refreshLayout = refreshLayout;
    this.rvCourseware = rvCourseware;
    this.view = view;
  }

  @NonNull
  public static ActivityCoursewareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCoursewareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_courseware_list. The tree is attached to root only when attachToRoot is
    // true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityCoursewareListBinding>inflateInternal(inflater, R.layout.activity_courseware_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursewareListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCoursewareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned tree stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityCoursewareListBinding>inflateInternal(inflater, R.layout.activity_courseware_list, null, false, component);
  }

  public static ActivityCoursewareListBinding bind(@NonNull View view) {
    // The parameter view is the tree to bind. In this static method the instance field of the same
    // name is not visible.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCoursewareListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that the base bind creates for the view; the cast narrows
    // the result to this type.
    return (ActivityCoursewareListBinding)bind(component, view, R.layout.activity_courseware_list);
  }
}
