/*
 * Exposes the title TextView of the item_action_details_multi_date_title layout and gives callers
 * two ways to get an instance: the inflate overloads build a new view tree from the layout
 * resource, and the bind overloads wrap a view that already exists. Each overload without a
 * component argument fills in DataBindingUtil's default component and hands off to the overload
 * that takes one.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_multi_date_title.
 */
public abstract class ItemActionDetailsMultiDateTitleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view array the implementation maps, and never reassigned
   * afterwards.
   */
  @NonNull
  public final TextView tvTitle;

  protected ItemActionDetailsMultiDateTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActionDetailsMultiDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters to the new view
    // but does not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsMultiDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsMultiDateTitleBinding>inflateInternal(inflater, R.layout.item_action_details_multi_date_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsMultiDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsMultiDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the new view has no parent and no container
    // layout parameters.
    return ViewDataBinding.<ItemActionDetailsMultiDateTitleBinding>inflateInternal(inflater, R.layout.item_action_details_multi_date_title, null, false, component);
  }

  public static ItemActionDetailsMultiDateTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsMultiDateTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (ItemActionDetailsMultiDateTitleBinding)bind(component, view, R.layout.item_action_details_multi_date_title);
  }
}
