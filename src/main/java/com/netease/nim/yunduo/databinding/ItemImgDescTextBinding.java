/*
 * Holds typed references to the views of the item_img_desc_text layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory comes in two forms: a short one that supplies DataBindingUtil's default component, and a
 * deprecated one that takes the component as a plain Object. The short forms only forward to the
 * long ones, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The protected constructor is the only place the twenty-seven view fields are
 * set, so a subclass must have found every view before it calls it.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ItemImgDescTextBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and annotated non-null, and is assigned once in the
   * constructor from the matching parameter. Callers read views through these fields rather than
   * looking them up by id.
   */
  @NonNull
  public final FrameLayout flIdtDesc;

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
  public final LinearLayout promoteContainer;

  /**
   * In the shown subclass this field receives slot 0 of the mapped views, which is the layout's
   * root, not a view found through the id table.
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

  @NonNull
  public final TextView tvTags;

  /**
   * Forwards the component, the root and the count of observed local fields to ViewDataBinding,
   * then stores each view. The parameters are positional: swapping two of the same type, such as
   * rlIdtPic and rlIdtPic2, still compiles but wires the wrong view.
   */
  protected ItemImgDescTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIdtDesc, RelativeLayout flIdtPicContainer, ImageView imgvIdtLittleIcon,
      ImageView ivLive, ImageView ivPlayer, LinearLayout llIdtText3Container,
      LinearLayout llIdtTextContainer, LinearLayout llLive, LinearLayout promoteContainer,
      RelativeLayout rlIdtContainer, ImageView rlIdtPic, ImageView rlIdtPic2,
      RelativeLayout rlProdContainer, TextView tvIdtAuthor, TextView tvIdtDesc,
      TextView tvIdtDesc2, TextView tvIdtPublishingHouse, TextView tvIdtText1, TextView tvIdtText2,
      TextView tvIdtText3, TextView tvIdtText31, TextView tvIdtText4, TextView tvLiveStatus,
      TextView tvPromoteTitle, TextView tvPromoteType, TextView tvRankTopLeftPic, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIdtDesc = flIdtDesc;
    this.flIdtPicContainer = flIdtPicContainer;
    this.imgvIdtLittleIcon = imgvIdtLittleIcon;
    this.ivLive = ivLive;
    this.ivPlayer = ivPlayer;
    this.llIdtText3Container = llIdtText3Container;
    this.llIdtTextContainer = llIdtTextContainer;
    this.llLive = llLive;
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
    this.tvTags = tvTags;
  }

  /**
   * Inflates item_img_desc_text with the default component. Root supplies layout parameters, and
   * when attachToRoot is true it also becomes the parent of the inflated view.
   */
  @NonNull
  public static ItemImgDescTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the three-argument inflate reaches. It differs from that overload
   * only in taking the component explicitly.
   */
  @Deprecated
  @NonNull
  public static ItemImgDescTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgDescTextBinding>inflateInternal(inflater, R.layout.item_img_desc_text, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with the default component, routed through the two-argument overload
   * below.
   */
  @NonNull
  public static ItemImgDescTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgDescTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the inflated view no parent and no container-derived layout
    // parameters.
    return ViewDataBinding.<ItemImgDescTextBinding>inflateInternal(inflater, R.layout.item_img_desc_text, null, false, component);
  }

  /**
   * Expects the root of a view hierarchy inflated from item_img_desc_text, and wraps it using the
   * default component.
   */
  @NonNull
  public static ItemImgDescTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgDescTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind producing, for this layout id, a binding of this
    // type.
    return (ItemImgDescTextBinding)bind(component, view, R.layout.item_img_desc_text);
  }
}
