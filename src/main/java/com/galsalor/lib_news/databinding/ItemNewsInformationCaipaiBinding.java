/*
 * Declares the same nineteen view fields as ItemNewsInformationBinding, but tied to the
 * item_news_information_caipai layout, so the two types cannot be used in each other's place.
 * Static inflate overloads create a fresh tree from that layout, and bind overloads wrap a tree
 * that already exists. Both paths hand the work to the library, which builds the concrete
 * subclass. That subclass fills these fields through the protected constructor. The non-deprecated
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the ones that take a
 * component.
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

public abstract class ItemNewsInformationCaipaiBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null by annotation. It is assigned once in the constructor
   * and never changed.
   */
  @NonNull
  public final TextView authorAndTime;

  @NonNull
  public final RelativeLayout cardCover;

  @NonNull
  public final CardView coverCv;

  @NonNull
  public final ImageView iconVideoStatus;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final TextView ivVideoPay;

  @NonNull
  public final LinearLayout llContent;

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

  @NonNull
  public final TextView tvChargeTittle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final LinearLayout vidRl;

  protected ItemNewsInformationCaipaiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorAndTime, RelativeLayout cardCover, CardView coverCv,
      ImageView iconVideoStatus, ImageView iconVip, LinearLayout item, ImageView ivCover,
      ImageView ivLiveing, TextView ivVideoPay, LinearLayout llContent, LinearLayout llLiveing,
      LinearLayout llTopUp, TextView readText, TextView tvArticleTitle, TextView tvCharge,
      TextView tvChargeTittle, TextView tvStatus, TextView tvTopUp, LinearLayout vidRl) {
    // Fields are copied in the parameter order. The subclass decides which mapped slot feeds each
    // parameter, so reordering parameters here without changing the subclass would swap views
    // between fields.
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
  public static ItemNewsInformationCaipaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If root is given but attachToRoot is false, root still
    // shapes the layout params of the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsInformationCaipaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolution goes by R.layout.item_news_information_caipai, which is what makes the library
    // return this binding type rather than the news information one.
    return ViewDataBinding.<ItemNewsInformationCaipaiBinding>inflateInternal(inflater, R.layout.item_news_information_caipai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsInformationCaipaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsInformationCaipaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned tree is detached and has no parent layout params; the
    // caller must add getRoot() somewhere.
    return ViewDataBinding.<ItemNewsInformationCaipaiBinding>inflateInternal(inflater, R.layout.item_news_information_caipai, null, false, component);
  }

  public static ItemNewsInformationCaipaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsInformationCaipaiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for an existing view, and the cast
    // adapts the general ViewDataBinding result to this type.
    return (ItemNewsInformationCaipaiBinding)bind(component, view, R.layout.item_news_information_caipai);
  }
}
