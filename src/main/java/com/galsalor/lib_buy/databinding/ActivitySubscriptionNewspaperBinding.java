/*
 * Typed access to the activity_subscription_newspaper layout: twenty-five final fields expose its
 * views and the included base_title binding. Static factories inflate the layout or bind to a view
 * already inflated from it. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The subclass that the framework creates fills each
 * field once through the protected constructor, and the fields are final afterwards.
 */
package com.galsalor.lib_buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_common.view.listview.MyRecyclerView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivitySubscriptionNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardNameText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cardNameV;

  /**
   * cardRv and rvHistoryOrder are lib_common's MyRecyclerView, while rvSubsciptionList is a plain
   * RecyclerView.
   */
  @NonNull
  public final MyRecyclerView cardRv;

  @NonNull
  public final CheckBox cbFormAgree;

  @NonNull
  public final TextView desNameText;

  @NonNull
  public final TextView goBuyStorage;

  @NonNull
  public final BaseTitleBinding include;

  /**
   * This seek bar comes from the com.warkiz.widget library, not the platform, so its listener and
   * progress API follow that library.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final MyRecyclerView rvHistoryOrder;

  @NonNull
  public final RecyclerView rvSubsciptionList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView storageInfo;

  @NonNull
  public final TextView storageInfoData;

  @NonNull
  public final LinearLayout storageInfoLl;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFormInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  /**
   * This is a LinearLayout container, so TextView setters are not available on it despite the
   * prefix.
   */
  @NonNull
  public final LinearLayout tvSingleSubscription;

  @NonNull
  public final TextView tvSubsciptionInfo;

  @NonNull
  public final TextView tvSubsciptionType;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters follow field-name order, not layout order. The subclass takes each view from its
   * own array slot, so any new view needs a field, a parameter here and a slot mapping in the
   * subclass.
   */
  protected ActivitySubscriptionNewspaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardNameText, View cardNameV, MyRecyclerView cardRv,
      CheckBox cbFormAgree, TextView desNameText, TextView goBuyStorage, BaseTitleBinding include,
      IndicatorSeekBar indicatorSeekBar, LinearLayout llSubscription, MyRecyclerView rvHistoryOrder,
      RecyclerView rvSubsciptionList, ScrollView scrollView, TextView storageInfo,
      TextView storageInfoData, LinearLayout storageInfoLl, TextView tvDetails, TextView tvFormInfo,
      TextView tvInfo, TextView tvPrice, LinearLayout tvSingleSubscription,
      TextView tvSubsciptionInfo, TextView tvSubsciptionType, TextView tvSubscription,
      TextView tvTagName, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNameText = cardNameText;
    this.cardNameV = cardNameV;
    this.cardRv = cardRv;
    this.cbFormAgree = cbFormAgree;
    this.desNameText = desNameText;
    this.goBuyStorage = goBuyStorage;
    this.include = include;
    this.indicatorSeekBar = indicatorSeekBar;
    this.llSubscription = llSubscription;
    this.rvHistoryOrder = rvHistoryOrder;
    this.rvSubsciptionList = rvSubsciptionList;
    this.scrollView = scrollView;
    this.storageInfo = storageInfo;
    this.storageInfoData = storageInfoData;
    this.storageInfoLl = storageInfoLl;
    this.tvDetails = tvDetails;
    this.tvFormInfo = tvFormInfo;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvSingleSubscription = tvSingleSubscription;
    this.tvSubsciptionInfo = tvSubsciptionInfo;
    this.tvSubsciptionType = tvSubsciptionType;
    this.tvSubscription = tvSubscription;
    this.tvTagName = tvTagName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivitySubscriptionNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides both which layout is inflated and which concrete subclass the
    // framework returns.
    return ViewDataBinding.<ActivitySubscriptionNewspaperBinding>inflateInternal(inflater, R.layout.activity_subscription_newspaper, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySubscriptionNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root comes back detached from any view group.
    return ViewDataBinding.<ActivitySubscriptionNewspaperBinding>inflateInternal(inflater, R.layout.activity_subscription_newspaper, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating; the view must have been inflated from this
   * layout.
   */
  public static ActivitySubscriptionNewspaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionNewspaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubscriptionNewspaperBinding)bind(component, view, R.layout.activity_subscription_newspaper);
  }
}
