/*
 * Gives typed access to the twelve views of the item_search_video layout, among them a nested
 * RecyclerView for tags. The static inflate methods create the tree from that layout and the bind
 * methods wrap a view already inflated. Each goes through ViewDataBinding, which builds the
 * concrete subclass and passes the found views into the protected constructor. After that, callers
 * read the final fields directly. Overloads lacking a component take DataBindingUtil's default one
 * and forward.
 */
package com.galsalor.lib_search.databinding;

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

import com.galsalor.lib_search.R;

public abstract class ItemSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverPlay;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A nested list; its adapter and layout manager are not set here and must be supplied by whoever
   * fills the row.
   */
  @NonNull
  public final RecyclerView tagRv;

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
   * Arguments arrive in the same order as the fields, and each is stored once.
   */
  protected ItemSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivCoverPlay, ImageView ivHeader, ImageView ivStatus,
      RecyclerView tagRv, TextView tvAuthorFollow, TextView tvComment, TextView tvLike,
      TextView tvName, TextView tvShare, TextView tvVideoTitle, TextView tvWatchAndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivCoverPlay = ivCoverPlay;
    this.ivHeader = ivHeader;
    this.ivStatus = ivStatus;
    this.tagRv = tagRv;
    this.tvAuthorFollow = tvAuthorFollow;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchAndTime = tvWatchAndTime;
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only builds layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchVideoBinding>inflateInternal(inflater, R.layout.item_search_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<ItemSearchVideoBinding>inflateInternal(inflater, R.layout.item_search_video, null, false, component);
  }

  public static ItemSearchVideoBinding bind(@NonNull View view) {
    // Falls back to the default component before the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchVideoBinding)bind(component, view, R.layout.item_search_video);
  }
}
