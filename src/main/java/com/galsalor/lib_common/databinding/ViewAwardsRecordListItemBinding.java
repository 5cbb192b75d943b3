/*
 * Holds a typed reference to the single text view of the view_awards_record_list_item layout and
 * provides static inflate and bind entry points. Overloads without a component forward to those
 * that take one, using DataBindingUtil's default component.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of view_awards_record_list_item.
 */
public abstract class ViewAwardsRecordListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView awardNameText;

  /**
   * Stores the one text view; the local field count goes unchanged to ViewDataBinding.
   */
  protected ViewAwardsRecordListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awardNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardNameText = awardNameText;
  }

  @NonNull
  public static ViewAwardsRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAwardsRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAwardsRecordListItemBinding>inflateInternal(inflater, R.layout.view_awards_record_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAwardsRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAwardsRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree without parent layout parameters.
    return ViewDataBinding.<ViewAwardsRecordListItemBinding>inflateInternal(inflater, R.layout.view_awards_record_list_item, null, false, component);
  }

  public static ViewAwardsRecordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAwardsRecordListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a root inflated from view_awards_record_list_item.
    return (ViewAwardsRecordListItemBinding)bind(component, view, R.layout.view_awards_record_list_item);
  }
}
