/*
 * Gives typed access to the one TextView of the comments-more row. The subclass constructor
 * assigns tvMorePj once. Static factories inflate item_comments_more, with or without a parent, or
 * bind a view already inflated from it, and fill in DataBindingUtil's default component when none
 * is passed.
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
 * Views of item_comments_more.
 */
public abstract class ItemCommentsMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMorePj;

  /**
   * The local field count goes to the base class; tvMorePj is stored exactly as passed.
   */
  protected ItemCommentsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMorePj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMorePj = tvMorePj;
  }

  /**
   * attachToRoot controls whether the row is added to root; a non-null root also provides layout
   * parameters.
   */
  @NonNull
  public static ItemCommentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsMoreBinding>inflateInternal(inflater, R.layout.item_comments_more, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, leaving the row unattached.
   */
  @NonNull
  public static ItemCommentsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsMoreBinding>inflateInternal(inflater, R.layout.item_comments_more, null, false, component);
  }

  /**
   * Finds the binding for an existing view under the item_comments_more layout id.
   */
  public static ItemCommentsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general result to this row's type.
    return (ItemCommentsMoreBinding)bind(component, view, R.layout.item_comments_more);
  }
}
