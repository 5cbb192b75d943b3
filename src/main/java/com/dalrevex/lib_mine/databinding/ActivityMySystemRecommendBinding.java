/*
 * Exposes the views of the system recommend settings layout: a CheckBox with its LinearLayout row,
 * a name TextView, and the title include. inflate creates the tree from
 * R.layout.activity_my_system_recommend and bind attaches to a tree already inflated from it. Each
 * overload uses either a given component or DataBindingUtil.getDefaultComponent(), and ends in
 * ViewDataBinding's inflateInternal or bind. The views themselves come from
 * ActivityMySystemRecommendBindingImpl through the protected constructor.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.dalrevex.lib_mine.R;

/**
 * Views of activity_my_system_recommend (with its include).
 */
public abstract class ActivityMySystemRecommendBinding extends ViewDataBinding {
  /**
   * A nested binding of base_title, reached as an object rather than a View.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final CheckBox minePushCb;

  @NonNull
  public final LinearLayout minePushLl;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow alphabetical field order; the Impl passes bindings[1], [4], [2] and [3] to
   * match include, minePushCb, minePushLl and tvName.
   */
  protected ActivityMySystemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, CheckBox minePushCb, LinearLayout minePushLl, TextView tvName) {
    // The Impl passes 1 here, for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.minePushCb = minePushCb;
    this.minePushLl = minePushLl;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityMySystemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot act as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySystemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySystemRecommendBinding>inflateInternal(inflater, R.layout.activity_my_system_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySystemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySystemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ActivityMySystemRecommendBinding>inflateInternal(inflater, R.layout.activity_my_system_recommend, null, false, component);
  }

  public static ActivityMySystemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySystemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from activity_my_system_recommend, since the base bind
    // chooses the class by layout id.
    return (ActivityMySystemRecommendBinding)bind(component, view, R.layout.activity_my_system_recommend);
  }
}
