/*
 * Holds typed references to the views of the author_works_item_live layout. Static factories
 * return an instance either by inflating that layout or by binding a view already inflated from
 * it. Both inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.author_works_item_live, and bind passes the same layout id to ViewDataBinding.bind, so
 * the subclass built at runtime fills the eight final view fields through the protected
 * constructor. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take it
 * explicitly.
 */
package com.galsalor.lib_author.databinding;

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

import com.galsalor.lib_author.R;

/**
 * Views of author_works_item_live.
 */
public abstract class AuthorWorksItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final TextView partNameText;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Called only by a subclass, which passes in the views it has already located. _localFieldCount
   * goes to ViewDataBinding unchanged and sets how many observed local fields it tracks.
   */
  protected AuthorWorksItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivLiveing, LinearLayout llLiveing, TextView partNameText,
      RelativeLayout rlRoot, TextView tvStatus, TextView tvTitle, TextView tvWatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivLiveing = ivLiveing;
    this.llLiveing = llLiveing;
    this.partNameText = partNameText;
    this.rlRoot = rlRoot;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWatchCount = tvWatchCount;
  }

  @NonNull
  public static AuthorWorksItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorWorksItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthorWorksItemLiveBinding>inflateInternal(inflater, R.layout.author_works_item_live, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorWorksItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorWorksItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthorWorksItemLiveBinding>inflateInternal(inflater, R.layout.author_works_item_live, null, false, component);
  }

  public static AuthorWorksItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorWorksItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from author_works_item_live; the layout id
    // tells ViewDataBinding which binding to build for the view.
    return (AuthorWorksItemLiveBinding)bind(component, view, R.layout.author_works_item_live);
  }
}
