/*
 * Exposes the twenty-six views of item_news_flash_details as final public fields and offers static
 * factories for the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_news_flash_details, and bind wraps a tree already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * every view through the protected constructor, which stores each one once.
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
import androidx.cardview.widget.CardView;

import com.galsalor.lib_common.R;

/**
 * Views of item_news_flash_details.
 */
public abstract class ItemNewsFlashDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCollection;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnShare;

  /**
   * Typed as the androidx CardView, so this class depends on the cardview library as well as on
   * data binding.
   */
  @NonNull
  public final CardView cardDate;

  @NonNull
  public final TextView collectionNumberText;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commentNumberText;

  @NonNull
  public final TextView likeNumberText;

  /**
   * lineV and view are plain View fields, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout llAnnex;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llTime;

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
  public final TextView tvYearAndMonth;

  @NonNull
  public final View view;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass the views in
   * exactly this order. There are twelve TextView parameters, so a swapped pair still compiles but
   * fills the wrong field.
   */
  protected ItemNewsFlashDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCollection, ImageView btnComment, ImageView btnLike, ImageView btnShare, CardView cardDate, TextView collectionNumberText, LinearLayout commentLl, TextView commentNumberText, TextView likeNumberText, View lineV, LinearLayout llAnnex, LinearLayout llLike, LinearLayout llMenu, LinearLayout llTime, LinearLayout ollectionLl, LinearLayout shareLl, TextView shareNumberText, TextView tvAnnex, TextView tvBottomTime, TextView tvDay, TextView tvLink, TextView tvNarration, TextView tvTime, TextView tvTitle, TextView tvYearAndMonth, View view) {
    // The base class receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollection = btnCollection;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.cardDate = cardDate;
    this.collectionNumberText = collectionNumberText;
    this.commentLl = commentLl;
    this.commentNumberText = commentNumberText;
    this.likeNumberText = likeNumberText;
    this.lineV = lineV;
    this.llAnnex = llAnnex;
    this.llLike = llLike;
    this.llMenu = llMenu;
    this.llTime = llTime;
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
    this.tvYearAndMonth = tvYearAndMonth;
    this.view = view;
  }

  @NonNull
  public static ItemNewsFlashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsFlashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and hand it unchanged to
    // inflateInternal.
    return ViewDataBinding.<ItemNewsFlashDetailsBinding>inflateInternal(inflater, R.layout.item_news_flash_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsFlashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the overload it calls passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsFlashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsFlashDetailsBinding>inflateInternal(inflater, R.layout.item_news_flash_details, null, false, component);
  }

  public static ItemNewsFlashDetailsBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsFlashDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds for the view, and the cast narrows it.
    // The view must therefore be the root of an item_news_flash_details tree.
    return (ItemNewsFlashDetailsBinding)bind(component, view, R.layout.item_news_flash_details);
  }
}
