/*
 * Wraps the item_topic_more layout and exposes its one TextView, tvMore. It also has static
 * factories that inflate that layout or bind to a view already built from it. All factories pass
 * R.layout.item_topic_more to ViewDataBinding, and the library builds the concrete subclass that
 * supplies the text view. The forms without a component use DataBindingUtil's default.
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

/**
 * Views of item_topic_more.
 */
public abstract class ItemTopicMoreBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once by the constructor before the binding is handed out.
   */
  @NonNull
  public final TextView tvMore;

  protected ItemTopicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then inflates into root when attachToRoot is true, or only
    // borrows its layout parameters when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicMoreBinding>inflateInternal(inflater, R.layout.item_topic_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTopicMoreBinding>inflateInternal(inflater, R.layout.item_topic_more, null, false, component);
  }

  public static ItemTopicMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return the binding type tied to item_topic_more for this
    // view.
    return (ItemTopicMoreBinding)bind(component, view, R.layout.item_topic_more);
  }
}
