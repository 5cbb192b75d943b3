/*
 * Holds the views of home_newspaper_list_activity: the binding of an included base_title layout
 * and the RecyclerView of newspaper issues. The included part is exposed as a whole nested
 * binding, so its own views are reached through include rather than through fields here. Static
 * inflate and bind methods create or wrap the view tree for R.layout.home_newspaper_list_activity.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of home_newspaper_list_activity (with its include).
 */
public abstract class HomeNewspaperListActivityBinding extends ViewDataBinding {
  /**
   * This is a nested binding from the common module, not a view; its fields give access to the
   * included layout's views.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView rvNewspaperList;

  /**
   * The included binding must already exist when this runs, because subclasses pass it in
   * ready-made.
   */
  protected HomeNewspaperListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView rvNewspaperList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvNewspaperList = rvNewspaperList;
  }

  @NonNull
  public static HomeNewspaperListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewspaperListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating here also builds the include's binding, since the include is part of this layout.
    return ViewDataBinding.<HomeNewspaperListActivityBinding>inflateInternal(inflater, R.layout.home_newspaper_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewspaperListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewspaperListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNewspaperListActivityBinding>inflateInternal(inflater, R.layout.home_newspaper_list_activity, null, false, component);
  }

  public static HomeNewspaperListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewspaperListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from home_newspaper_list_activity.
    return (HomeNewspaperListActivityBinding)bind(component, view, R.layout.home_newspaper_list_activity);
  }
}
