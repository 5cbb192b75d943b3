/*
 * Provides typed references to the thirteen views of the item_international_video_type layout,
 * among them a RecyclerView for tags. Static factories either inflate the layout or wrap a view
 * already inflated from it. Short inflate and bind forms add DataBindingUtil's default component
 * and forward to deprecated forms that take the component as an Object and call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The protected
 * constructor is the single place the fields are set.
 */
package com.netease.nim.yunduo.databinding;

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

import com.netease.nim.yunduo.R;

public abstract class ItemInternationalVideoTypeBinding extends ViewDataBinding {
  /**
   * View fields are public, final and annotated non-null, each assigned once from the constructor
   * parameter of the same name.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverPlay;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Only the view reference is held here. Its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final ImageView themeMask;

  @NonNull
  public final TextView tvAuthorFollow;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWatchAndTime;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
   * views. Same-typed parameters, such as ivCover and ivCoverPlay, must stay in this order, or the
   * fields receive the wrong views.
   */
  protected ItemInternationalVideoTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivCoverPlay, ImageView ivHeader,
      ImageView ivStatus, RecyclerView tagRv, ImageView themeMask, TextView tvAuthorFollow,
      TextView tvComment, TextView tvLike, TextView tvName, TextView tvShare, TextView tvVideoTitle,
      TextView tvWatchAndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivCoverPlay = ivCoverPlay;
    this.ivHeader = ivHeader;
    this.ivStatus = ivStatus;
    this.tagRv = tagRv;
    this.themeMask = themeMask;
    this.tvAuthorFollow = tvAuthorFollow;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchAndTime = tvWatchAndTime;
  }

  /**
   * Inflates item_international_video_type with the default component. Root provides layout
   * parameters, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ItemInternationalVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInternationalVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInternationalVideoTypeBinding>inflateInternal(inflater, R.layout.item_international_video_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInternationalVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and false attachment leave the inflated view without a parent.
   */
  @Deprecated
  @NonNull
  public static ItemInternationalVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInternationalVideoTypeBinding>inflateInternal(inflater, R.layout.item_international_video_type, null, false, component);
  }

  /**
   * Expects the root of a hierarchy inflated from item_international_video_type.
   */
  @NonNull
  public static ItemInternationalVideoTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInternationalVideoTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this binding type for this layout id.
    return (ItemInternationalVideoTypeBinding)bind(component, view, R.layout.item_international_video_type);
  }
}
