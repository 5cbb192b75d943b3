/*
 * Exposes the one text view of the item_common_comment_more layout and offers static factories
 * that inflate that layout or wrap a view already inflated from it. The factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_common_comment_more,
 * which creates the concrete subclass that fills the field through the protected constructor.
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
 * Views of item_common_comment_more.
 */
public abstract class ItemCommonCommentMoreBinding extends ViewDataBinding {
  /**
   * Set once from the view with id tv_more; its text and click handling are left to callers.
   */
  @NonNull
  public final TextView tvMore;

  /**
   * The single view argument is stored as tvMore after the parent records the root and field
   * count.
   */
  protected ItemCommonCommentMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemCommonCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot chooses between adding the view to root and
    // using root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonCommentMoreBinding>inflateInternal(inflater, R.layout.item_common_comment_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root element's layout_ attributes unapplied until the
    // view gets a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is returned detached.
    return ViewDataBinding.<ItemCommonCommentMoreBinding>inflateInternal(inflater, R.layout.item_common_comment_more, null, false, component);
  }

  public static ItemCommonCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_common_comment_more layout.
    return (ItemCommonCommentMoreBinding)bind(component, view, R.layout.item_common_comment_more);
  }
}
