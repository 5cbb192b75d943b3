/*
 * Holds typed references to the five views of the item_comment layout and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_comment, which
 * creates the layout's concrete subclass, and that subclass hands the views to the protected
 * constructor. No view is written here; callers set text, rating and image on these fields
 * directly.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_comment.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentContent;

  /**
   * RatingBar for the comment; its value is set by callers, nothing here reads or writes it.
   */
  @NonNull
  public final RatingBar commentStar;

  @NonNull
  public final ImageView commentUserHead;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final TextView commentUserTime;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a subclass must pass
   * them in exactly this sequence.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentContent, RatingBar commentStar, ImageView commentUserHead, TextView commentUserName, TextView commentUserTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContent = commentContent;
    this.commentStar = commentStar;
    this.commentUserHead = commentUserHead;
    this.commentUserName = commentUserName;
    this.commentUserTime = commentUserTime;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_comment layout for the cast to hold.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
