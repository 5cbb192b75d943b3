/*
 * Exposes five views of the item_search_hot layout: a delete icon, a TagContainerLayout from the
 * androidtagview library, and three TextViews. Static factories inflate the layout or bind to an
 * existing root. Overloads without a component forward DataBindingUtil's default component to
 * their siblings, which pass the layout id to ViewDataBinding to obtain the concrete subclass.
 * Every field is final and is assigned in the constructor, so it is available right after a
 * factory returns.
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.galsalor.lib_search.R;

/**
 * Views of item_search_hot.
 */
public abstract class ItemSearchHotBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are in name order, which differs from their slot order in
   * the concrete binding.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Container from the androidtagview library, mapped from the tagView id at slot 2.
   */
  @NonNull
  public final TagContainerLayout tagView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views by name; the concrete binding maps each one from its own slot.
   */
  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TagContainerLayout tagView, TextView tvNumber, TextView tvSearchHistory,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tagView = tagView;
    this.tvNumber = tvNumber;
    this.tvSearchHistory = tvSearchHistory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree because no parent is given.
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, null, false, component);
  }

  public static ItemSearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_search_hot layout.
    return (ItemSearchHotBinding)bind(component, view, R.layout.item_search_hot);
  }
}
