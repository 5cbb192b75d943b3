/*
 * Exposes the twelve id-bearing views of the news_item_advertisement_image layout as final,
 * non-null fields, and offers static factories that either inflate that layout or wrap a root that
 * is already inflated. The overloads without a component pass the default binding component to the
 * deprecated overloads, which hand the layout id to inflateInternal; bind follows the same path
 * through the view-based lookup. The concrete subclass fills the fields from its own table of view
 * slots.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of news_item_advertisement_image.
 */
public abstract class NewsItemAdvertisementImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView iconVideoStatus;

  @NonNull
  public final ImageView ivAdvertisementPlayer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final LinearLayout llAdv;

  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final TextView tvAdType;

  @NonNull
  public final TextView tvAdvertisementNarration;

  @NonNull
  public final TextView tvAdvertisementTag;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses build this. Each view argument is stored once in a final field, so the fields
   * stay fixed for the life of the binding. _localFieldCount is the number of observed fields the
   * base class tracks, and the subclass shown passes 0.
   */
  protected NewsItemAdvertisementImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView iconVideoStatus, ImageView ivAdvertisementPlayer,
      ImageView ivCover, ImageView ivLiveing, LinearLayout llAdv, LinearLayout llLiveing,
      TextView tvAdType, TextView tvAdvertisementNarration, TextView tvAdvertisementTag,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconVideoStatus = iconVideoStatus;
    this.ivAdvertisementPlayer = ivAdvertisementPlayer;
    this.ivCover = ivCover;
    this.ivLiveing = ivLiveing;
    this.llAdv = llAdv;
    this.llLiveing = llLiveing;
    this.tvAdType = tvAdType;
    this.tvAdvertisementNarration = tvAdvertisementNarration;
    this.tvAdvertisementTag = tvAdvertisementTag;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new tree is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static NewsItemAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsItemAdvertisementImageBinding>inflateInternal(inflater, R.layout.news_item_advertisement_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container until the caller adds it.
   */
  @NonNull
  public static NewsItemAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemAdvertisementImageBinding>inflateInternal(inflater, R.layout.news_item_advertisement_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from news_item_advertisement_image, and that view must be the
   * layout's root.
   */
  public static NewsItemAdvertisementImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the base class builds the matching binding for the view.
   */
  @Deprecated
  public static NewsItemAdvertisementImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemAdvertisementImageBinding)bind(component, view, R.layout.news_item_advertisement_image);
  }
}
