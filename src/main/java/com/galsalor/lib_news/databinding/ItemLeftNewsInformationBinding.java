/*
 * Gives typed access to nineteen views of the item_left_news_information resource, including text
 * views, images, a CardView, nested LinearLayouts and a RelativeLayout. Static factories inflate
 * that layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_left_news_information. Every bind overload
 * ends in ViewDataBinding.bind, with the default binding component filled in when the caller
 * passes none. The implementing subclass looks up the views and passes them all through the
 * protected constructor.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_left_news_information.
 */
public abstract class ItemLeftNewsInformationBinding extends ViewDataBinding {
  /**
   * Each field below is final and set once by the constructor from the view with the matching id.
   */
  @NonNull
  public final TextView authorAndTime;

  /**
   * An ImageView, while coverCv below is the CardView.
   */
  @NonNull
  public final ImageView cardCover;

  /**
   * The CardView with id cover_cv.
   */
  @NonNull
  public final CardView coverCv;

  /**
   * A TextView, not an image, despite the icon prefix.
   */
  @NonNull
  public final TextView iconVideoStatus;

  @NonNull
  public final ImageView iconVip;

  /**
   * The LinearLayout with id item, which is a child view and not the layout root.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiveing;

  /**
   * A TextView, not an ImageView, so it must be treated as text despite the iv prefix.
   */
  @NonNull
  public final TextView ivVideoPay;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A LinearLayout; ivLiveing above is the ImageView with the similar id.
   */
  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final LinearLayout llTopUp;

  @NonNull
  public final TextView readText;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCharge;

  /**
   * The view with id tv_charge_tittle; tvCharge above is a separate view.
   */
  @NonNull
  public final TextView tvChargeTittle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTopUp;

  /**
   * The RelativeLayout with id vid_rl.
   */
  @NonNull
  public final RelativeLayout vidRl;

  /**
   * The nineteen view parameters are in field-name order, which differs from layout order, so a
   * caller must match this sequence exactly.
   */
  protected ItemLeftNewsInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorAndTime, ImageView cardCover, CardView coverCv, TextView iconVideoStatus,
      ImageView iconVip, LinearLayout item, ImageView ivCover, ImageView ivLiveing,
      TextView ivVideoPay, LinearLayout llContent, LinearLayout llLiveing, LinearLayout llTopUp,
      TextView readText, TextView tvArticleTitle, TextView tvCharge, TextView tvChargeTittle,
      TextView tvStatus, TextView tvTopUp, RelativeLayout vidRl) {
    // The top view goes to the superclass as _root and is not kept in any field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAndTime = authorAndTime;
    this.cardCover = cardCover;
    this.coverCv = coverCv;
    this.iconVideoStatus = iconVideoStatus;
    this.iconVip = iconVip;
    this.item = item;
    this.ivCover = ivCover;
    this.ivLiveing = ivLiveing;
    this.ivVideoPay = ivVideoPay;
    this.llContent = llContent;
    this.llLiveing = llLiveing;
    this.llTopUp = llTopUp;
    this.readText = readText;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCharge = tvCharge;
    this.tvChargeTittle = tvChargeTittle;
    this.tvStatus = tvStatus;
    this.tvTopUp = tvTopUp;
    this.vidRl = vidRl;
  }

  @NonNull
  public static ItemLeftNewsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftNewsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass the library picks for this layout id.
    return ViewDataBinding.<ItemLeftNewsInformationBinding>inflateInternal(inflater, R.layout.item_left_news_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeftNewsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftNewsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent layout params.
    return ViewDataBinding.<ItemLeftNewsInformationBinding>inflateInternal(inflater, R.layout.item_left_news_information, null, false, component);
  }

  public static ItemLeftNewsInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftNewsInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from item_left_news_information.
    return (ItemLeftNewsInformationBinding)bind(component, view, R.layout.item_left_news_information);
  }
}
