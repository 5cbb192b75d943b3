/*
 * Exposes the views of the item_details_comment layout as final fields: a header image, a
 * RecyclerView and several text views. Static factories either inflate that layout or wrap an
 * existing view of it. Inflate overloads route to ViewDataBinding.inflateInternal and bind
 * overloads to ViewDataBinding.bind, each with the item_details_comment layout id, and the
 * component-less overloads fill in DataBindingUtil.getDefaultComponent(). The constructor just
 * stores what it receives, in the order the subclass passes them.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_comment.
 */
public abstract class ItemDetailsCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivHeader;

  /**
   * A RecyclerView shows nothing until a layout manager and adapter are set on it; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvCommentRefer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  protected ItemDetailsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivHeader, RecyclerView rvCommentRefer, TextView tvComment,
      TextView tvContent, TextView tvData, TextView tvLikeCount, TextView tvName) {
    // The local field count tells the base class how many observable fields to listen to; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivHeader = ivHeader;
    this.rvCommentRefer = rvCommentRefer;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsCommentBinding>inflateInternal(inflater, R.layout.item_details_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and with no parent layout parameters.
    return ViewDataBinding.<ItemDetailsCommentBinding>inflateInternal(inflater, R.layout.item_details_comment, null, false, component);
  }

  public static ItemDetailsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsCommentBinding)bind(component, view, R.layout.item_details_comment);
  }
}
