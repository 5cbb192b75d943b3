/*
 * Holds typed references to the seventeen members of the activity_to_delivery layout: an included
 * order header binding, ten TextViews, two EditTexts, two ImageViews, a Button and a RecyclerView.
 * Static inflate overloads create the layout, and bind overloads attach to a view already inflated
 * from it. The forms without a component pass DataBindingUtil.getDefaultComponent(), and every
 * path reaches the base class with R.layout.activity_to_delivery.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class ActivityToDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final Button commitBtn;

  /**
   * A nested binding for layout_order_header, the same type ActivityTempChatListBinding holds,
   * rather than a view.
   */
  @NonNull
  public final LayoutOrderHeaderBinding header;

  /**
   * logisticsCode and logisticsCompany are EditTexts, so unlike the TextViews here they accept
   * typed input.
   */
  @NonNull
  public final EditText logisticsCode;

  @NonNull
  public final EditText logisticsCompany;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView orderDetailLocation;

  @NonNull
  public final RecyclerView productInfo;

  @NonNull
  public final TextView productState;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleCode;

  @NonNull
  public final TextView titleContactPerson;

  @NonNull
  public final TextView toAddress;

  @NonNull
  public final TextView toContactPerson;

  /**
   * Parameters follow the alphabetical order of the field names. The implementation passes its
   * slot array in this order, so a new view must go in at its alphabetical place.
   */
  protected ActivityToDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, Button commitBtn, LayoutOrderHeaderBinding header, EditText logisticsCode,
      EditText logisticsCompany, ImageView more, ImageView orderDetailLocation,
      RecyclerView productInfo, TextView productState, TextView remark, TextView statusLabel,
      TextView storeName, TextView time, TextView titleCode, TextView titleContactPerson,
      TextView toAddress, TextView toContactPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.commitBtn = commitBtn;
    this.header = header;
    this.logisticsCode = logisticsCode;
    this.logisticsCompany = logisticsCompany;
    this.more = more;
    this.orderDetailLocation = orderDetailLocation;
    this.productInfo = productInfo;
    this.productState = productState;
    this.remark = remark;
    this.statusLabel = statusLabel;
    this.storeName = storeName;
    this.time = time;
    this.titleCode = titleCode;
    this.titleContactPerson = titleContactPerson;
    this.toAddress = toAddress;
    this.toContactPerson = toContactPerson;
  }

  @NonNull
  public static ActivityToDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityToDeliveryBinding>inflateInternal(inflater, R.layout.activity_to_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root returns detached and lacks parent layout parameters.
    return ViewDataBinding.<ActivityToDeliveryBinding>inflateInternal(inflater, R.layout.activity_to_delivery, null, false, component);
  }

  public static ActivityToDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_to_delivery.
    return (ActivityToDeliveryBinding)bind(component, view, R.layout.activity_to_delivery);
  }
}
