/*
 * Exposes the twenty-three views of item_news_flash_cai as final public fields and offers static
 * factories for the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_news_flash_cai, and bind wraps a tree that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies every view
 * through the protected constructor, which stores each one once.
 */
package com.galsalor.lib_common.databinding;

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

import com.galsalor.lib_common.R;

/**
 * Views of item_news_flash_cai.
 */
public abstract class ItemNewsFlashCaiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCollection;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView collectionNumberText;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commentNumberText;

  @NonNull
  public final TextView likeNumberText;

  /**
   * Typed as plain View, like view below, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAnnex;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout ollectionLl;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView shareNumberText;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvBottomTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNarration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass the views in
   * exactly this order. Many of them share a type, so a swapped pair would still compile but fill
   * the wrong field.
   */
  protected ItemNewsFlashCaiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCollection, ImageView btnComment, ImageView btnLike, ImageView btnShare, TextView collectionNumberText, LinearLayout commentLl, TextView commentNumberText, TextView likeNumberText, View line, LinearLayout llAnnex, LinearLayout llLike, LinearLayout llMenu, LinearLayout ollectionLl, LinearLayout shareLl, TextView shareNumberText, TextView tvAnnex, TextView tvBottomTime, TextView tvDay, TextView tvLink, TextView tvNarration, TextView tvTime, TextView tvTitle, View view) {
    // The base class receives the component, root and observed-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollection = btnCollection;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.collectionNumberText = collectionNumberText;
    this.commentLl = commentLl;
    this.commentNumberText = commentNumberText;
    this.likeNumberText = likeNumberText;
    this.line = line;
    this.llAnnex = llAnnex;
    this.llLike = llLike;
    this.llMenu = llMenu;
    this.ollectionLl = ollectionLl;
    this.shareLl = shareLl;
    this.shareNumberText = shareNumberText;
    this.tvAnnex = tvAnnex;
    this.tvBottomTime = tvBottomTime;
    this.tvDay = tvDay;
    this.tvLink = tvLink;
    this.tvNarration = tvNarration;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static ItemNewsFlashCaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsFlashCaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept the component as a plain Object and pass it straight to
    // inflateInternal.
    return ViewDataBinding.<ItemNewsFlashCaiBinding>inflateInternal(inflater, R.layout.item_news_flash_cai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsFlashCaiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the overload it calls passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsFlashCaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsFlashCaiBinding>inflateInternal(inflater, R.layout.item_news_flash_cai, null, false, component);
  }

  public static ItemNewsFlashCaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsFlashCaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view, and the cast narrows it,
    // so the view must come from item_news_flash_cai.
    return (ItemNewsFlashCaiBinding)bind(component, view, R.layout.item_news_flash_cai);
  }
}
