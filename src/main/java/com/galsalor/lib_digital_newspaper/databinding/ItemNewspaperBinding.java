/*
 * Holds the eighteen views of one item_newspaper cell. These are the cover and angle mark images,
 * text views for count, type, periodical, subscription status, prices, tvLable1 and tvLable2, and
 * the layouts grouping the price, subscription and menu parts. It keeps no data or logic; whoever
 * holds an instance sets these views directly. The static inflate methods build a new cell from
 * R.layout.item_newspaper and bind wraps one that already exists, both ending in ViewDataBinding
 * helpers.
 */
package com.galsalor.lib_digital_newspaper.databinding;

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

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of item_newspaper.
 */
public abstract class ItemNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAngleMark;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMemberPrice;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llOriginalPrice;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSubscription;

  @NonNull
  public final TextView tvAngleMark;

  @NonNull
  public final TextView tvCombinedPressNoName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvLable2;

  @NonNull
  public final TextView tvNewspaperType;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPeriodical;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSubscriptionStatus;

  /**
   * Parameters run in alphabetical order of field name, with eighteen views after the three base
   * arguments. A subclass that passed them in layout order would put views into the wrong fields,
   * and because several share a type, the compiler would not catch it.
   */
  protected ItemNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAngleMark, ImageView ivCover, LinearLayout llMemberPrice, LinearLayout llMenu,
      LinearLayout llOriginalPrice, RelativeLayout rlPrice, RelativeLayout rlSubscription,
      TextView tvAngleMark, TextView tvCombinedPressNoName, TextView tvCount,
      TextView tvCurrentPrice, TextView tvLable1, TextView tvLable2, TextView tvNewspaperType,
      TextView tvOriginalPrice, TextView tvPeriodical, TextView tvRead,
      TextView tvSubscriptionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAngleMark = ivAngleMark;
    this.ivCover = ivCover;
    this.llMemberPrice = llMemberPrice;
    this.llMenu = llMenu;
    this.llOriginalPrice = llOriginalPrice;
    this.rlPrice = rlPrice;
    this.rlSubscription = rlSubscription;
    this.tvAngleMark = tvAngleMark;
    this.tvCombinedPressNoName = tvCombinedPressNoName;
    this.tvCount = tvCount;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLable1 = tvLable1;
    this.tvLable2 = tvLable2;
    this.tvNewspaperType = tvNewspaperType;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPeriodical = tvPeriodical;
    this.tvRead = tvRead;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
  }

  @NonNull
  public static ItemNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the cell from item_newspaper. With attachToRoot false, root only lends layout params,
    // and the cell is returned unattached.
    return ViewDataBinding.<ItemNewspaperBinding>inflateInternal(inflater, R.layout.item_newspaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params on the cell's root are not resolved against one.
    return ViewDataBinding.<ItemNewspaperBinding>inflateInternal(inflater, R.layout.item_newspaper, null, false, component);
  }

  public static ItemNewspaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewspaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_newspaper.
    return (ItemNewspaperBinding)bind(component, view, R.layout.item_newspaper);
  }
}
