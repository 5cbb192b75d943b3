/*
 * Holds typed references to the views of activity_match_info_registered: the nested base_title
 * binding, a RecyclerView list and a save text. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_match_info_registered. The fields are final and are set once, by a subclass
 * such as ActivityMatchInfoRegisteredBindingImpl, from views found in the inflated tree.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_action.R;

/**
 * Views of activity_match_info_registered (with its include).
 */
public abstract class ActivityMatchInfoRegisteredBinding extends ViewDataBinding {
  /**
   * A child binding rather than a View; the title views are reached through its own fields.
   */
  @NonNull
  public final BaseTitleBinding include;

  /**
   * Only the view reference is kept here; an adapter and layout manager must be attached by the
   * caller before the list shows anything.
   */
  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final TextView saveText;

  /**
   * Arguments follow alphabetical field order; a _localFieldCount of 1 from the subclass covers
   * the observed include.
   */
  protected ActivityMatchInfoRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView infoList, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.infoList = infoList;
    this.saveText = saveText;
  }

  @NonNull
  public static ActivityMatchInfoRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component through DataBindingUtil's default, which stays null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchInfoRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchInfoRegisteredBinding>inflateInternal(inflater, R.layout.activity_match_info_registered, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchInfoRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchInfoRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root (null parent, attachToRoot false) that the caller must add to a
    // window or container itself.
    return ViewDataBinding.<ActivityMatchInfoRegisteredBinding>inflateInternal(inflater, R.layout.activity_match_info_registered, null, false, component);
  }

  public static ActivityMatchInfoRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchInfoRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an inflated activity_match_info_registered tree, because
    // the result is cast to this binding type.
    return (ActivityMatchInfoRegisteredBinding)bind(component, view, R.layout.activity_match_info_registered);
  }
}
