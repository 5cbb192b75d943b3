/*
 * Holds typed references to the views of activity_agenda_list: the included title binding, a
 * RecyclerView and a SmartRefreshLayout. Each static factory resolves to the data binding library
 * with that layout id. The concrete subclass passes the three views to the protected constructor.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_action.R;

/**
 * Views of activity_agenda_list (with its include).
 */
public abstract class ActivityAgendaListBinding extends ViewDataBinding {
  /**
   * The included base_title layout as a binding; reach its views through this object.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView rvAgendaList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Takes views found in the already inflated tree; the count reserves observed local slots in the
   * base class.
   */
  protected ActivityAgendaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView rvAgendaList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvAgendaList = rvAgendaList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityAgendaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgendaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgendaListBinding>inflateInternal(inflater, R.layout.activity_agenda_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgendaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgendaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAgendaListBinding>inflateInternal(inflater, R.layout.activity_agenda_list, null, false, component);
  }

  public static ActivityAgendaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgendaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_agenda_list tree, since the result is cast to
    // this type.
    return (ActivityAgendaListBinding)bind(component, view, R.layout.activity_agenda_list);
  }
}
