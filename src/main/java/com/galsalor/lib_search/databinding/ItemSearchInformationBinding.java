/*
 * Holds references to the views of the item_search_information layout, one final field per view
 * with an id, so callers read them directly instead of searching the tree. The inflate methods
 * create the tree from that layout, and the bind methods attach to a tree already inflated. Both
 * go through ViewDataBinding, and the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.galsalor.lib_search.databinding;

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

import com.galsalor.lib_search.R;

/**
 * Views of item_search_information.
 */
public abstract class ItemSearchInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorAndTime;

  @NonNull
  public final ImageView cardCover;

  /**
   * An androidx CardView, so that library must be on the module's classpath for this class to
   * load.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView cover;

  /**
   * Typed as a plain View, so only View methods can be used on it.
   */
  @NonNull
  public final View division;

  @NonNull
  public final TextView iconVideoStatus;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final TextView readText;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeTittle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views already found in the tree, and each one is stored unchanged.
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields.
   */
  protected ItemSearchInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorAndTime, ImageView cardCover, CardView cardView, ImageView cover,
      View division, TextView iconVideoStatus, ImageView iconVip, ImageView ivCover,
      LinearLayout llAuthor, LinearLayout llColumn, TextView readText, TextView tvArticleTitle,
      TextView tvCharge, TextView tvChargeTittle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAndTime = authorAndTime;
    this.cardCover = cardCover;
    this.cardView = cardView;
    this.cover = cover;
    this.division = division;
    this.iconVideoStatus = iconVideoStatus;
    this.iconVip = iconVip;
    this.ivCover = ivCover;
    this.llAuthor = llAuthor;
    this.llColumn = llColumn;
    this.readText = readText;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCharge = tvCharge;
    this.tvChargeTittle = tvChargeTittle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only provides
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_information and returns the binding made for that layout id.
    return ViewDataBinding.<ItemSearchInformationBinding>inflateInternal(inflater, R.layout.item_search_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent container, so the root's layout_ attributes are not applied to any parent.
    return ViewDataBinding.<ItemSearchInformationBinding>inflateInternal(inflater, R.layout.item_search_information, null, false, component);
  }

  public static ItemSearchInformationBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from item_search_information.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding belongs to R.layout.item_search_information.
    return (ItemSearchInformationBinding)bind(component, view, R.layout.item_search_information);
  }
}
