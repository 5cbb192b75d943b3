/*
 * Typed access to the activity_order_newspaper layout: its views are exposed as final fields, and
 * static factories either inflate the layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * concrete subclass that the framework returns fills the fields once, through the protected
 * constructor.
 */
package com.galsalor.lib_buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_common.databinding.BaseTitleBinding;

public abstract class ActivityOrderNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  /**
   * This field holds the binding of the included base_title layout, not a view. The subclass
   * forwards invalidation, the lifecycle owner and execution to it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final TextView newsDescText;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvCopyWriting;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ActivityOrderNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl, BaseTitleBinding include, LinearLayout llSubscription,
      TextView newsDescText, RecyclerView rvOrder, TextView tvCopyWriting, TextView tvSubscription,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.include = include;
    this.llSubscription = llSubscription;
    this.newsDescText = newsDescText;
    this.rvOrder = rvOrder;
    this.tvCopyWriting = tvCopyWriting;
    this.tvSubscription = tvSubscription;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses whatever component was set application-wide through DataBindingUtil; that may be null
   * when none was set.
   */
  @NonNull
  public static ActivityOrderNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderNewspaperBinding>inflateInternal(inflater, R.layout.activity_order_newspaper, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOrderNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to any view group.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderNewspaperBinding>inflateInternal(inflater, R.layout.activity_order_newspaper, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_order_newspaper instead of inflating a
   * new one.
   */
  public static ActivityOrderNewspaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderNewspaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderNewspaperBinding)bind(component, view, R.layout.activity_order_newspaper);
  }
}
