/*
 * Declares the binding for the topic type title item layout, exposing its root LinearLayout and
 * its label TextView as final fields. The static inflate and bind overloads all resolve to the
 * same layout resource. The forms without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms, which call inflateInternal or bind and cast the result to
 * this type.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

public abstract class ItemTopicTypeTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvLable;

  protected ItemTopicTypeTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llLayout, @NonNull TextView tvLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.tvLable = tvLable;
  }

  @NonNull
  public static ItemTopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTopicTypeTitleBinding)ViewDataBinding.<ItemTopicTypeTitleBinding>inflateInternal(inflater, R.layout.item_topic_type_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a container's layout parameters and is
    // left unattached.
    return (ItemTopicTypeTitleBinding)ViewDataBinding.<ItemTopicTypeTitleBinding>inflateInternal(inflater, R.layout.item_topic_type_title, null, false, component);
  }

  @NonNull
  public static ItemTopicTypeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTypeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicTypeTitleBinding)bind(component, view, R.layout.item_topic_type_title);
  }
}
