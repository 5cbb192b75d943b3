/*
 * Exposes the single text view of the item_details_comment_empty layout, tvCommentsNoData, and
 * offers static factories to inflate that layout or wrap a view already built from it. Inflate
 * calls end in ViewDataBinding.inflateInternal and bind calls in ViewDataBinding.bind, both keyed
 * by the item_details_comment_empty layout id. DataBindingUtil.getDefaultComponent() is supplied
 * when no component is passed.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_comment_empty.
 */
public abstract class ItemDetailsCommentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommentsNoData;

  protected ItemDetailsCommentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommentsNoData) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommentsNoData = tvCommentsNoData;
  }

  @NonNull
  public static ItemDetailsCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters; attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<ItemDetailsCommentEmptyBinding>inflateInternal(inflater, R.layout.item_details_comment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsCommentEmptyBinding>inflateInternal(inflater, R.layout.item_details_comment_empty, null, false, component);
  }

  public static ItemDetailsCommentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCommentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout to expect for the view.
    return (ItemDetailsCommentEmptyBinding)bind(component, view, R.layout.item_details_comment_empty);
  }
}
