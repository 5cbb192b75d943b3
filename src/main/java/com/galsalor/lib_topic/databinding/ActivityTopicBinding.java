/*
 * Declares the topic screen's only typed view, its included title, and the static ways to get the
 * binding: inflate a new one from a LayoutInflater, or bind a view that already exists. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin.
 * That twin resolves R.layout.activity_topic through ViewDataBinding.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_topic.R;

/**
 * Views of activity_topic (with its include).
 */
public abstract class ActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  protected ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include) {
    // ActivityTopicBindingImpl passes 1 for _localFieldCount, since the include is its only
    // observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params; attachToRoot decides whether the inflated
    // view is also added to root.
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, component);
  }

  public static ActivityTopicBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_topic instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicBinding)bind(component, view, R.layout.activity_topic);
  }
}
