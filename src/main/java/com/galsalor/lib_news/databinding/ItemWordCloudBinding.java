/*
 * Gives typed access to an ImageView and a TextView of the item_word_cloud layout. Static inflate
 * and bind factories create the binding. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the ones that take it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_word_cloud. The protected constructor
 * assigns the two final fields once.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_word_cloud.
 */
public abstract class ItemWordCloudBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes ivCover then tvTitle. The subclass must pass its found views in this order.
   */
  protected ItemWordCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWordCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_word_cloud under root, attaches it only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ItemWordCloudBinding>inflateInternal(inflater, R.layout.item_word_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params, and leaves it to the caller to add the
    // view.
    return ViewDataBinding.<ItemWordCloudBinding>inflateInternal(inflater, R.layout.item_word_cloud, null, false, component);
  }

  public static ItemWordCloudBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_word_cloud layout.
    return (ItemWordCloudBinding)bind(component, view, R.layout.item_word_cloud);
  }
}
