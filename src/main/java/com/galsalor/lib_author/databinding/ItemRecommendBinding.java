/*
 * Holds thirteen views of the item_recommend layout: a RecyclerView, an ImageView, three
 * LinearLayouts and eight TextViews. It also offers static ways to inflate the layout or to wrap
 * an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_recommend, and every bind overload ends in ViewDataBinding.bind with that id.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent(). A subclass locates
 * the views and passes them through the protected constructor, whose parameter order it must match
 * exactly.
 */
package com.galsalor.lib_author.databinding;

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

import com.galsalor.lib_author.R;

/**
 * Views of item_recommend.
 */
public abstract class ItemRecommendBinding extends ViewDataBinding {
  /**
   * Nested list inside the item; the caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llType;

  /**
   * LinearLayout container, distinct from the tvRetailPrice TextView within the same layout.
   */
  @NonNull
  public final LinearLayout retailPriceLl;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvNarrate;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVouchers;

  /**
   * LinearLayout container, distinct from the vipPriceText and tvVipPrice TextViews.
   */
  @NonNull
  public final LinearLayout vipPriceLl;

  @NonNull
  public final TextView vipPriceText;

  /**
   * Parameters follow the alphabetical field order, from imgList to vipPriceText, not their order
   * in the layout. A subclass has to pass the views in this sequence.
   */
  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imgList, ImageView ivCover, LinearLayout llType, LinearLayout retailPriceLl,
      TextView tvLable, TextView tvNarrate, TextView tvPriceType, TextView tvRetailPrice,
      TextView tvTitle, TextView tvVipPrice, TextView tvVouchers, LinearLayout vipPriceLl,
      TextView vipPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgList = imgList;
    this.ivCover = ivCover;
    this.llType = llType;
    this.retailPriceLl = retailPriceLl;
    this.tvLable = tvLable;
    this.tvNarrate = tvNarrate;
    this.tvPriceType = tvPriceType;
    this.tvRetailPrice = tvRetailPrice;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
    this.tvVouchers = tvVouchers;
    this.vipPriceLl = vipPriceLl;
    this.vipPriceText = vipPriceText;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new view stays detached until the caller adds it.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_recommend layout.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
