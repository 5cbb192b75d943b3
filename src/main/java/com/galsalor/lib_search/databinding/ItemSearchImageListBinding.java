/*
 * Holds direct references to the views of the item_search_image_list layout, one final field per
 * view with an id, so a list adapter can fill a search result row without repeated findViewById
 * calls. The inflate methods build a new view tree from that layout, and the bind methods wrap a
 * tree that is already inflated. Both routes end in ViewDataBinding, which chooses the concrete
 * subclass. The shorter overloads fill in DataBindingUtil's default component before delegating.
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_search.R;

/**
 * Views of item_search_image_list.
 */
public abstract class ItemSearchImageListBinding extends ViewDataBinding {
  /**
   * Nested list in the row; nothing in this class sets its adapter or layout manager, so the code
   * that uses the binding must.
   */
  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverPlay;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final TextView partNameText;

  /**
   * Top view of the layout: the subclass passes slot 0 of the mapped views here, the slot that
   * holds the root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tvAuthorFollow;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWatchAndTime;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Only subclasses call this, with views already found in the inflated tree; each is stored as
   * given. _localFieldCount is how many observable fields the superclass tracks, and the subclass
   * passes 0.
   */
  protected ItemSearchImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imgList, ImageView ivCover, ImageView ivCoverPlay, ImageView ivHeader,
      ImageView ivLiveing, LinearLayout llLiveing, TextView partNameText, RelativeLayout rlRoot,
      RecyclerView tagRv, TextView tvAuthorFollow, TextView tvComment, TextView tvKeyword,
      TextView tvLike, TextView tvMore, TextView tvName, TextView tvShare, TextView tvStatus,
      TextView tvTypeName, TextView tvVideoTitle, TextView tvWatchAndTime, TextView tvWatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgList = imgList;
    this.ivCover = ivCover;
    this.ivCoverPlay = ivCoverPlay;
    this.ivHeader = ivHeader;
    this.ivLiveing = ivLiveing;
    this.llLiveing = llLiveing;
    this.partNameText = partNameText;
    this.rlRoot = rlRoot;
    this.tagRv = tagRv;
    this.tvAuthorFollow = tvAuthorFollow;
    this.tvComment = tvComment;
    this.tvKeyword = tvKeyword;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchAndTime = tvWatchAndTime;
    this.tvWatchCount = tvWatchCount;
  }

  /**
   * With attachToRoot false, root only supplies the layout params; with true, the new tree is also
   * added to root.
   */
  @NonNull
  public static ItemSearchImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_image_list and returns the binding made for that layout id;
    // the cast is to this abstract type.
    return ViewDataBinding.<ItemSearchImageListBinding>inflateInternal(inflater, R.layout.item_search_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes in the XML are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchImageListBinding>inflateInternal(inflater, R.layout.item_search_image_list, null, false, component);
  }

  /**
   * Wraps a row view that was inflated from item_search_image_list elsewhere, such as a view
   * handed to a ViewHolder.
   */
  public static ItemSearchImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding was made for R.layout.item_search_image_list.
    return (ItemSearchImageListBinding)bind(component, view, R.layout.item_search_image_list);
  }
}
