/*
 * Gives typed access to the seven views of item_recommend_newspaper that carry ids: one image, one
 * LinearLayout and five text views. Static factories either inflate that layout or wrap a view
 * already inflated from it. Public overloads pass DataBindingUtil.getDefaultComponent() to
 * deprecated twins that take an explicit component. Those twins hand the layout id to the
 * ViewDataBinding helpers, which build the subclass that fills the fields through the protected
 * constructor.
 */
package com.galsalor.lib_digital_newspaper.databinding;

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

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of item_recommend_newspaper.
 */
public abstract class ItemRecommendNewspaperBinding extends ViewDataBinding {
  /**
   * The fields are final and set once; each one holds the view whose id matches its name.
   */
  @NonNull
  public final TextView allPriceText;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView onePriceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final TextView tvYearRound;

  /**
   * Parameters are in alphabetical order of field name, so argument position says nothing about
   * where a view sits in the layout.
   */
  protected ItemRecommendNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPriceText, LinearLayout itemLl, ImageView ivCover, TextView onePriceText,
      TextView titleText, TextView tvOneTime, TextView tvYearRound) {
    // The base class is initialised with the root and the number of observed fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.allPriceText = allPriceText;
    this.itemLl = itemLl;
    this.ivCover = ivCover;
    this.onePriceText = onePriceText;
    this.titleText = titleText;
    this.tvOneTime = tvOneTime;
    this.tvYearRound = tvYearRound;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ItemRecommendNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendNewspaperBinding>inflateInternal(inflater, R.layout.item_recommend_newspaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is detached and attributes on its root element have
    // no parent to apply to.
    return ViewDataBinding.<ItemRecommendNewspaperBinding>inflateInternal(inflater, R.layout.item_recommend_newspaper, null, false, component);
  }

  /**
   * The view must be the root of an item_recommend_newspaper layout, because the result is cast to
   * this type below.
   */
  public static ItemRecommendNewspaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendNewspaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendNewspaperBinding)bind(component, view, R.layout.item_recommend_newspaper);
  }
}
