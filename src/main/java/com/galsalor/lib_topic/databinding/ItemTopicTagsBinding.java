/*
 * Gives typed access to the indicator View and the tab TextView of item_topic_tags. It also
 * provides static factories that inflate the layout or bind a view already inflated from it. Each
 * factory ends in ViewDataBinding with R.layout.item_topic_tags. The library then builds the
 * subclass that passes both views to the protected constructor, where the indicator comes before
 * the text.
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
 * Views of item_topic_tags.
 */
public abstract class ItemTopicTagsBinding extends ViewDataBinding {
  /**
   * Typed only as View, so the caller must cast it to reach anything more specific.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvTab;

  protected ItemTopicTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order is indicator first, then tvTab. Subclasses must pass the views in that order
    // whatever their slot numbers are.
    this.indicator = indicator;
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemTopicTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then uses attachToRoot to decide whether the view joins root or
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicTagsBinding>inflateInternal(inflater, R.layout.item_topic_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemTopicTagsBinding>inflateInternal(inflater, R.layout.item_topic_tags, null, false, component);
  }

  public static ItemTopicTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by R.layout.item_topic_tags decides which binding class is returned before the
    // cast.
    return (ItemTopicTagsBinding)bind(component, view, R.layout.item_topic_tags);
  }
}
