/*
 * Exposes the itemLl container and tvName text view of the item_details_comment_title layout, with
 * static factories that inflate the layout or bind an existing view of it. Inflate overloads end
 * in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, keyed by the
 * item_details_comment_title layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_comment_title.
 */
public abstract class ItemDetailsCommentTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView tvName;

  protected ItemDetailsCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView tvName) {
    // The subclass passes 0 here, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDetailsCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot true also adds the new view to it.
    return ViewDataBinding.<ItemDetailsCommentTitleBinding>inflateInternal(inflater, R.layout.item_details_comment_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a view with no parent.
    return ViewDataBinding.<ItemDetailsCommentTitleBinding>inflateInternal(inflater, R.layout.item_details_comment_title, null, false, component);
  }

  public static ItemDetailsCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCommentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind match the view's layout; the result is cast to this
    // type.
    return (ItemDetailsCommentTitleBinding)bind(component, view, R.layout.item_details_comment_title);
  }
}
