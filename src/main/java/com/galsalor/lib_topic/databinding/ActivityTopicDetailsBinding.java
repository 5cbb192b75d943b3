/*
 * Declares the typed views of the topic detail screen: two LinearLayouts, the included title, two
 * RecyclerViews and a SmartRefreshLayout. It also offers the static ways to inflate a new binding
 * or bind an existing view. The constructor stores each view it is passed. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which resolve
 * R.layout.activity_topic_details through ViewDataBinding.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_topic.R;

/**
 * Views of activity_topic_details (with its include).
 */
public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applySaveLl;

  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * The parameters follow the alphabetical order of the field names, not the order in the layout,
   * so a subclass must pass its views in exactly this order.
   */
  protected ActivityTopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applySaveLl, BaseTitleBinding include, LinearLayout llTitle,
      RecyclerView rvClass, RecyclerView rvTopic, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applySaveLl = applySaveLl;
    this.include = include;
    this.llTitle = llTitle;
    this.rvClass = rvClass;
    this.rvTopic = rvTopic;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params; attachToRoot decides whether the inflated
    // view is also added to root.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, null, false, component);
  }

  public static ActivityTopicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_topic_details instead of inflating a new one.
    return (ActivityTopicDetailsBinding)bind(component, view, R.layout.activity_topic_details);
  }
}
