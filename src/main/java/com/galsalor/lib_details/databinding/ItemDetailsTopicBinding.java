/*
 * Exposes the single rvTopic RecyclerView of item_details_topic and provides static inflate and
 * bind factories for it. The inflate calls without a component forward DataBindingUtil's default
 * component to the overloads that call inflateInternal with this layout's id.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_topic.
 */
public abstract class ItemDetailsTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Only rvTopic is stored here. The component, root and local field count go to ViewDataBinding.
   */
  protected ItemDetailsTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopic = rvTopic;
  }

  @NonNull
  public static ItemDetailsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, it only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsTopicBinding>inflateInternal(inflater, R.layout.item_details_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and gets no container layout parameters.
    return ViewDataBinding.<ItemDetailsTopicBinding>inflateInternal(inflater, R.layout.item_details_topic, null, false, component);
  }

  public static ItemDetailsTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the lookup result for this layout id to this binding type.
    return (ItemDetailsTopicBinding)bind(component, view, R.layout.item_details_topic);
  }
}
