/*
 * Gives typed access to the seven views of the item_common_comment layout, including a nested
 * RecyclerView, and supplies static factories that inflate that layout or wrap a view already
 * inflated from it. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_common_comment, which creates the layout's concrete subclass and passes the
 * views to the protected constructor. The class sets no data on the views; callers fill them
 * through the public fields.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of item_common_comment.
 */
public abstract class ItemCommonCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  /**
   * Nested list for the comment; no adapter or layout manager is set here, so the caller supplies
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCommentRefer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  /**
   * Text view for the like count; any number shown is formatted by the caller.
   */
  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in alphabetical order of field name, which differs from their order in the
   * layout; a subclass must match this sequence.
   */
  protected ItemCommonCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeader, RecyclerView rvCommentRefer, TextView tvComment, TextView tvContent, TextView tvData, TextView tvLikeCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.rvCommentRefer = rvCommentRefer;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot false, root only provides layout parameters for
    // the inflated root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonCommentBinding>inflateInternal(inflater, R.layout.item_common_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes stay unapplied until the view
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the parent-aware overloads but with a null parent and no attaching.
    return ViewDataBinding.<ItemCommonCommentBinding>inflateInternal(inflater, R.layout.item_common_comment, null, false, component);
  }

  public static ItemCommonCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_common_comment layout.
    return (ItemCommonCommentBinding)bind(component, view, R.layout.item_common_comment);
  }
}
