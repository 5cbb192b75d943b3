/*
 * Gives typed access to the one RecyclerView in the item_topic_classes layout. It also offers
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * factory passes the layout id to the shared ViewDataBinding code, which builds the concrete
 * subclass and hands the looked-up views to the protected constructor. The shorter overloads only
 * add the default binding component, then delegate.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_topic.R;

/**
 * Views of item_topic_classes.
 */
public abstract class ItemTopicClassesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so callers can hold on to it for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView rvClass;

  protected ItemTopicClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClass = rvClass;
  }

  @NonNull
  public static ItemTopicClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // True for attachToRoot adds the inflated view to root. False only lets root supply layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicClassesBinding>inflateInternal(inflater, R.layout.item_topic_classes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from a
    // container and stays detached.
    return ViewDataBinding.<ItemTopicClassesBinding>inflateInternal(inflater, R.layout.item_topic_classes, null, false, component);
  }

  public static ItemTopicClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout id.
    return (ItemTopicClassesBinding)bind(component, view, R.layout.item_topic_classes);
  }
}
