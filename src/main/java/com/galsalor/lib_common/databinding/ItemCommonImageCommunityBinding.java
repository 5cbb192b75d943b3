/*
 * Gives typed access to twenty views of the item_common_image_community layout, whose root
 * RelativeLayout is itself exposed as rlRoot, and supplies static factories that inflate that
 * layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_common_image_community, which creates the layout's concrete subclass and passes
 * the views to the protected constructor. The views cover a cover image, title and tag area,
 * narration, price rows and an image list; this class writes none of them, so callers set text,
 * visibility and adapters directly.
 */
package com.galsalor.lib_common.databinding;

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

import com.galsalor.lib_common.R;

/**
 * Views of item_common_image_community.
 */
public abstract class ItemCommonImageCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLl;

  /**
   * List of images; no adapter or layout manager is set here, so the caller supplies both before
   * any item shows.
   */
  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llType;

  /**
   * Container for the retail price row; its visibility is left entirely to callers.
   */
  @NonNull
  public final LinearLayout retailPriceLl;

  /**
   * The layout's root view itself, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * List for the tags; like imgList it gets no adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Field name keeps the spelling of the view id tv_lable.
   */
  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNarrate;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVouchers;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Container for the VIP price row, holding vipPriceText and tvVipPrice in the layout.
   */
  @NonNull
  public final LinearLayout vipPriceLl;

  @NonNull
  public final TextView vipPriceText;

  /**
   * Views arrive in alphabetical order of field name rather than layout order; a subclass must
   * pass all twenty in exactly this sequence.
   */
  protected ItemCommonImageCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLl, RecyclerView imgList, ImageView ivCover, LinearLayout llType, LinearLayout retailPriceLl, RelativeLayout rlRoot, RecyclerView tagRv, RelativeLayout titleRl, TextView tvLable, TextView tvName, TextView tvNarrate, TextView tvPriceType, TextView tvRetailPrice, TextView tvTime, TextView tvTitle, TextView tvVipPrice, TextView tvVouchers, TextView tvWatchCount, LinearLayout vipPriceLl, TextView vipPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLl = contentLl;
    this.imgList = imgList;
    this.ivCover = ivCover;
    this.llType = llType;
    this.retailPriceLl = retailPriceLl;
    this.rlRoot = rlRoot;
    this.tagRv = tagRv;
    this.titleRl = titleRl;
    this.tvLable = tvLable;
    this.tvName = tvName;
    this.tvNarrate = tvNarrate;
    this.tvPriceType = tvPriceType;
    this.tvRetailPrice = tvRetailPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
    this.tvVouchers = tvVouchers;
    this.tvWatchCount = tvWatchCount;
    this.vipPriceLl = vipPriceLl;
    this.vipPriceText = vipPriceText;
  }

  @NonNull
  public static ItemCommonImageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component; with attachToRoot false, root only supplies layout parameters for
    // rlRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonImageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonImageCommunityBinding>inflateInternal(inflater, R.layout.item_common_image_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonImageCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes of the root RelativeLayout are not applied
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonImageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path but returns the view detached, with a null parent.
    return ViewDataBinding.<ItemCommonImageCommunityBinding>inflateInternal(inflater, R.layout.item_common_image_community, null, false, component);
  }

  public static ItemCommonImageCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonImageCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_common_image_community layout.
    return (ItemCommonImageCommunityBinding)bind(component, view, R.layout.item_common_image_community);
  }
}
