/*
 * Exposes typed, final references to the 26 id-bearing views of the activity_nft_detail layout,
 * plus header, the nested binding of an included header layout. The views include a ScrollView,
 * several LinearLayouts, a RelativeLayout, ImageViews and TextViews. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The component-free overloads supply DataBindingUtil.getDefaultComponent().
 * ActivityNftDetailBindingImpl finds the views and the header binding and passes them to the
 * constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityNftDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView collectorImage;

  @NonNull
  public final TextView collectorName;

  @NonNull
  public final ImageView downloadModuleBtn;

  @NonNull
  public final LinearLayout fullModuleContainer;

  @NonNull
  public final RelativeLayout fullModuleLayout;

  @NonNull
  public final TextView fullNftTitle;

  @NonNull
  public final ImageView fullScreenBtn;

  /**
   * header is a binding, not a View. Reach the included layout's views through its fields and its
   * root through header.getRoot().
   */
  @NonNull
  public final LayoutHeaderNftBinding header;

  @NonNull
  public final LinearLayout moduleContainer;

  @NonNull
  public final LinearLayout nftContainer;

  @NonNull
  public final TextView nftNumber;

  @NonNull
  public final ImageView nftReset;

  @NonNull
  public final TextView nftTitle;

  @NonNull
  public final ImageView nftZoomIn;

  @NonNull
  public final ImageView nftZoomOut;

  @NonNull
  public final ImageView pdfCover;

  @NonNull
  public final LinearLayout pdfFile;

  @NonNull
  public final TextView publishCompany;

  @NonNull
  public final LinearLayout readLayout;

  @NonNull
  public final LinearLayout richLayout;

  @NonNull
  public final TextView richNameText;

  @NonNull
  public final TextView richText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvIssuer;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvReadTip;

  /**
   * The 27 view and binding arguments must arrive in this order. Many share a type, with eight
   * ImageViews and ten TextViews, so a swap compiles yet wires the wrong view. _localFieldCount
   * lets ViewDataBinding allot observer slots.
   */
  protected ActivityNftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView collectorImage, TextView collectorName,
      ImageView downloadModuleBtn, LinearLayout fullModuleContainer,
      RelativeLayout fullModuleLayout, TextView fullNftTitle, ImageView fullScreenBtn,
      LayoutHeaderNftBinding header, LinearLayout moduleContainer, LinearLayout nftContainer,
      TextView nftNumber, ImageView nftReset, TextView nftTitle, ImageView nftZoomIn,
      ImageView nftZoomOut, ImageView pdfCover, LinearLayout pdfFile, TextView publishCompany,
      LinearLayout readLayout, LinearLayout richLayout, TextView richNameText, TextView richText,
      ScrollView scrollView, TextView tvIssuer, TextView tvOrderDetail, TextView tvReadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.collectorImage = collectorImage;
    this.collectorName = collectorName;
    this.downloadModuleBtn = downloadModuleBtn;
    this.fullModuleContainer = fullModuleContainer;
    this.fullModuleLayout = fullModuleLayout;
    this.fullNftTitle = fullNftTitle;
    this.fullScreenBtn = fullScreenBtn;
    // Stored as given. The subclass registers it as a contained binding after this constructor
    // returns.
    this.header = header;
    this.moduleContainer = moduleContainer;
    this.nftContainer = nftContainer;
    this.nftNumber = nftNumber;
    this.nftReset = nftReset;
    this.nftTitle = nftTitle;
    this.nftZoomIn = nftZoomIn;
    this.nftZoomOut = nftZoomOut;
    this.pdfCover = pdfCover;
    this.pdfFile = pdfFile;
    this.publishCompany = publishCompany;
    this.readLayout = readLayout;
    this.richLayout = richLayout;
    this.richNameText = richNameText;
    this.richText = richText;
    this.scrollView = scrollView;
    this.tvIssuer = tvIssuer;
    this.tvOrderDetail = tvOrderDetail;
    this.tvReadTip = tvReadTip;
  }

  @NonNull
  public static ActivityNftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if non-null, supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNftDetailBinding>inflateInternal(inflater, R.layout.activity_nft_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityNftDetailBinding>inflateInternal(inflater, R.layout.activity_nft_detail, null, false, component);
  }

  public static ActivityNftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_nft_detail, since the result is cast to this type.
    return (ActivityNftDetailBinding)bind(component, view, R.layout.activity_nft_detail);
  }
}
