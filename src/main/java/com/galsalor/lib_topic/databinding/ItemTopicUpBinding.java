/*
 * Declares the binding for the item_topic_up layout, whose only exposed view is the tvMore
 * TextView. Callers create it with inflate from a LayoutInflater, or attach it to an already
 * inflated view with bind. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and defers to its deprecated twin, which calls
 * inflateInternal or bind with R.layout.item_topic_up and casts the result.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

public abstract class ItemTopicUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * The field count tells ViewDataBinding how many observable local fields the subclass tracks.
   */
  protected ItemTopicUpBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemTopicUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTopicUpBinding)ViewDataBinding.<ItemTopicUpBinding>inflateInternal(inflater, R.layout.item_topic_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ItemTopicUpBinding)ViewDataBinding.<ItemTopicUpBinding>inflateInternal(inflater, R.layout.item_topic_up, null, false, component);
  }

  @NonNull
  public static ItemTopicUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicUpBinding)bind(component, view, R.layout.item_topic_up);
  }
}
