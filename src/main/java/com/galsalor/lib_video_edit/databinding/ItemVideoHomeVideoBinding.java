/*
 * Exposes the thirteen id-carrying views of the item_video_home_video layout as public final
 * fields: a RecyclerView, a LinearLayout, a plain View, two ImageViews and eight TextViews. The
 * constructor receives them in alphabetical name order and stores each once, and the subclass must
 * match that order when it unpacks its mapped view array. Static inflate overloads build a fresh
 * view tree from this layout through ViewDataBinding.inflateInternal, under a parent or detached,
 * while bind wraps a tree that already exists. The short overloads fill in the library default
 * component.
 */
package com.galsalor.lib_video_edit.databinding;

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

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_home_video.
 */
public abstract class ItemVideoHomeVideoBinding extends ViewDataBinding {
  /**
   * Only the RecyclerView itself; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView buttonRv;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final TextView distributeShowInfo;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWatchAndTime;

  @NonNull
  public final TextView videoCompoundPlan;

  /**
   * Thirteen views arrive in one long parameter list; with eight TextViews, a swapped argument
   * compiles without error, so keep this order in step with the subclass.
   */
  protected ItemVideoHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView buttonRv, LinearLayout dataLl, TextView distributeShowInfo, ImageView ivCover,
      View line, ImageView play, TextView tvComment, TextView tvLike, TextView tvShare,
      TextView tvTime, TextView tvVideoTitle, TextView tvWatchAndTime, TextView videoCompoundPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRv = buttonRv;
    this.dataLl = dataLl;
    this.distributeShowInfo = distributeShowInfo;
    this.ivCover = ivCover;
    this.line = line;
    this.play = play;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchAndTime = tvWatchAndTime;
    this.videoCompoundPlan = videoCompoundPlan;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ItemVideoHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoHomeVideoBinding>inflateInternal(inflater, R.layout.item_video_home_video, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemVideoHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoHomeVideoBinding>inflateInternal(inflater, R.layout.item_video_home_video, null, false, component);
  }

  public static ItemVideoHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoHomeVideoBinding)bind(component, view, R.layout.item_video_home_video);
  }
}
