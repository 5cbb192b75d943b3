/*
 * Exposes four text views of the item_details_comment_refer layout as final fields and offers
 * static factories to inflate that layout or bind a view already built from it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind, with the item_details_comment_refer layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The constructor stores the views in the
 * order the subclass supplies them.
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
 * Views of item_details_comment_refer.
 */
public abstract class ItemDetailsCommentReferBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLikeCount;

  protected ItemDetailsCommentReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComment, TextView tvContent, TextView tvData, TextView tvLikeCount) {
    // The subclass passes 0, so the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvLikeCount = tvLikeCount;
  }

  @NonNull
  public static ItemDetailsCommentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCommentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: a non-null root supplies layout parameters, and
    // true also adds the view to it.
    return ViewDataBinding.<ItemDetailsCommentReferBinding>inflateInternal(inflater, R.layout.item_details_comment_refer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsCommentReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCommentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned detached.
    return ViewDataBinding.<ItemDetailsCommentReferBinding>inflateInternal(inflater, R.layout.item_details_comment_refer, null, false, component);
  }

  public static ItemDetailsCommentReferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCommentReferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to.
    return (ItemDetailsCommentReferBinding)bind(component, view, R.layout.item_details_comment_refer);
  }
}
