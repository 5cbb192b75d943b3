/*
 * Gives typed access to the delete icon, the tag container and the history title of the
 * item_search_record layout. A caller obtains an instance from an inflate overload, which creates
 * the tree, or from bind, which attaches to an existing one. Both routes go through
 * ViewDataBinding, which constructs the concrete subclass and passes the found views in. Overloads
 * lacking a component use DataBindingUtil's default component.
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

public abstract class ItemSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  /**
   * Third-party view type; the implementation casts slot 3 of the mapped views to it.
   */
  @NonNull
  public final TagContainerLayout tagView;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Views arrive already found; each is stored once and never reassigned.
   */
  protected ItemSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TagContainerLayout tagView, TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tagView = tagView;
    this.tvSearchHistory = tvSearchHistory;
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRecordBinding>inflateInternal(inflater, R.layout.item_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so attachToRoot is fixed at false.
    return ViewDataBinding.<ItemSearchRecordBinding>inflateInternal(inflater, R.layout.item_search_record, null, false, component);
  }

  public static ItemSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchRecordBinding)bind(component, view, R.layout.item_search_record);
  }
}
