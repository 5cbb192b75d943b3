/*
 * Gives typed access to the views of the activity_ai_create layout: an included title bar binding,
 * a SmartRefreshLayout and a RecyclerView, held as final fields set once by the constructor.
 * Callers get an instance in one of two ways: a static inflate overload inflates the layout, and
 * bind wraps a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and pass it to the deprecated overloads that take one
 * explicitly. A concrete subclass does the actual view lookup and passes the views up.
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

public abstract class ActivityAiCreateBinding extends ViewDataBinding {
  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves the single observed slot used for
   * the included title binding.
   */
  protected ActivityAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseVideoTitleBinding include, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the layout's root view takes its layout
    // params from root but is not added to it.
    return ViewDataBinding.<ActivityAiCreateBinding>inflateInternal(inflater, R.layout.activity_ai_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params declared on the layout's root are not resolved
    // against any container until the view is added somewhere.
    return ViewDataBinding.<ActivityAiCreateBinding>inflateInternal(inflater, R.layout.activity_ai_create, null, false, component);
  }

  public static ActivityAiCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding registered for the layout id it is given, so view is expected to
    // be the root of an activity_ai_create layout.
    return (ActivityAiCreateBinding)bind(component, view, R.layout.activity_ai_create);
  }
}
