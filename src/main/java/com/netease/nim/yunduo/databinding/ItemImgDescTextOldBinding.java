/*
 * Gives typed access to the views of the item_img_desc_text_old layout: twenty-seven references,
 * among them productNameContainer and productTag. Static factories either inflate that layout or
 * wrap a view already inflated from it. The short inflate and bind forms add DataBindingUtil's
 * default component and forward to deprecated forms that take the component as an Object. Those
 * deprecated forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this file's
 * layout id. All fields are filled only by the protected constructor, so a subclass must resolve
 * every view before invoking it.
 */
package com.netease.nim.yunduo.databinding;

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

import com.netease.nim.yunduo.R;

public abstract class ItemImgDescTextOldBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and annotated non-null, and the constructor sets each one
   * once from its parameter. Code reads views here instead of searching the hierarchy by id.
   */
  @NonNull
  public final RelativeLayout flIdtPicContainer;

  @NonNull
  public final ImageView imgvIdtLittleIcon;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout llIdtText3Container;

  @NonNull
  public final LinearLayout llIdtTextContainer;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RelativeLayout productNameContainer;

  @NonNull
  public final TextView productTag;

  @NonNull
  public final LinearLayout promoteContainer;

  /**
   * The shown subclass supplies slot 0 of the mapped views here, that is, the layout's root.
   */
  @NonNull
  public final RelativeLayout rlIdtContainer;

  @NonNull
  public final ImageView rlIdtPic;

  @NonNull
  public final ImageView rlIdtPic2;

  @NonNull
  public final RelativeLayout rlProdContainer;

  @NonNull
  public final TextView tvIdtAuthor;

  @NonNull
  public final TextView tvIdtDesc;

  @NonNull
  public final TextView tvIdtDesc2;

  @NonNull
  public final TextView tvIdtPublishingHouse;

  @NonNull
  public final TextView tvIdtText1;

  @NonNull
  public final TextView tvIdtText2;

  @NonNull
  public final TextView tvIdtText3;

  @NonNull
  public final TextView tvIdtText31;

  @NonNull
  public final TextView tvIdtText4;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvPromoteTitle;

  @NonNull
  public final TextView tvPromoteType;

  @NonNull
  public final TextView tvRankTopLeftPic;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the views
   * in parameter order. Because the parameters are positional, two arguments of one type in the
   * wrong order, such as tvIdtText3 and tvIdtText31, compile but point at the wrong views.
   */
  protected ItemImgDescTextOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flIdtPicContainer, ImageView imgvIdtLittleIcon, ImageView ivLive,
      ImageView ivPlayer, LinearLayout llIdtText3Container, LinearLayout llIdtTextContainer,
      LinearLayout llLive, RelativeLayout productNameContainer, TextView productTag,
      LinearLayout promoteContainer, RelativeLayout rlIdtContainer, ImageView rlIdtPic,
      ImageView rlIdtPic2, RelativeLayout rlProdContainer, TextView tvIdtAuthor,
      TextView tvIdtDesc, TextView tvIdtDesc2, TextView tvIdtPublishingHouse, TextView tvIdtText1,
      TextView tvIdtText2, TextView tvIdtText3, TextView tvIdtText31, TextView tvIdtText4,
      TextView tvLiveStatus, TextView tvPromoteTitle, TextView tvPromoteType,
      TextView tvRankTopLeftPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIdtPicContainer = flIdtPicContainer;
    this.imgvIdtLittleIcon = imgvIdtLittleIcon;
    this.ivLive = ivLive;
    this.ivPlayer = ivPlayer;
    this.llIdtText3Container = llIdtText3Container;
    this.llIdtTextContainer = llIdtTextContainer;
    this.llLive = llLive;
    this.productNameContainer = productNameContainer;
    this.productTag = productTag;
    this.promoteContainer = promoteContainer;
    this.rlIdtContainer = rlIdtContainer;
    this.rlIdtPic = rlIdtPic;
    this.rlIdtPic2 = rlIdtPic2;
    this.rlProdContainer = rlProdContainer;
    this.tvIdtAuthor = tvIdtAuthor;
    this.tvIdtDesc = tvIdtDesc;
    this.tvIdtDesc2 = tvIdtDesc2;
    this.tvIdtPublishingHouse = tvIdtPublishingHouse;
    this.tvIdtText1 = tvIdtText1;
    this.tvIdtText2 = tvIdtText2;
    this.tvIdtText3 = tvIdtText3;
    this.tvIdtText31 = tvIdtText31;
    this.tvIdtText4 = tvIdtText4;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPromoteTitle = tvPromoteTitle;
    this.tvPromoteType = tvPromoteType;
    this.tvRankTopLeftPic = tvRankTopLeftPic;
  }

  /**
   * Inflates item_img_desc_text_old with the default component. Root provides layout parameters,
   * and attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static ItemImgDescTextOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload behind the three-argument inflate. The only difference is the explicit
   * component argument.
   */
  @Deprecated
  @NonNull
  public static ItemImgDescTextOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgDescTextOldBinding>inflateInternal(inflater, R.layout.item_img_desc_text_old, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component, through the overload below.
   */
  @NonNull
  public static ItemImgDescTextOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgDescTextOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachment leave the inflated view without a parent and without layout
    // parameters from a container.
    return ViewDataBinding.<ItemImgDescTextOldBinding>inflateInternal(inflater, R.layout.item_img_desc_text_old, null, false, component);
  }

  /**
   * Expects the root of a hierarchy inflated from item_img_desc_text_old, and wraps it with the
   * default component.
   */
  @NonNull
  public static ItemImgDescTextOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgDescTextOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding of this type for the
    // item_img_desc_text_old id.
    return (ItemImgDescTextOldBinding)bind(component, view, R.layout.item_img_desc_text_old);
  }
}
