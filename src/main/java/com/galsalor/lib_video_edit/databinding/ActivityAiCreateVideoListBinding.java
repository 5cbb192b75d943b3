/*
 * Gives typed access to the activity_ai_create_video_list layout's views: the included title bar
 * binding, a SmartRefreshLayout and a RecyclerView, each a final field set once in the
 * constructor. An instance comes from a static inflate overload, which inflates the layout, or
 * from bind, which wraps an already inflated view. The shorter overloads supply DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly. A concrete subclass
 * finds the views and passes them up.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAiCreateVideoListBinding extends ViewDataBinding {
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes 1 for _localFieldCount, matching the one observed slot kept for the
   * included title binding.
   */
  protected ActivityAiCreateVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseVideoTitleBinding include, SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityAiCreateVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, the new view takes root's layout params but is
    // not added to root; with attachToRoot true it is added.
    return ViewDataBinding.<ActivityAiCreateVideoListBinding>inflateInternal(inflater, R.layout.activity_ai_create_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiCreateVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params declared on the layout's root are not resolved
    // until the caller adds the view to a container.
    return ViewDataBinding.<ActivityAiCreateVideoListBinding>inflateInternal(inflater, R.layout.activity_ai_create_video_list, null, false, component);
  }

  public static ActivityAiCreateVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCreateVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here makes the base bind choose the activity_ai_create_video_list
    // binding, so view should be that layout's root.
    return (ActivityAiCreateVideoListBinding)bind(component, view, R.layout.activity_ai_create_video_list);
  }
}
