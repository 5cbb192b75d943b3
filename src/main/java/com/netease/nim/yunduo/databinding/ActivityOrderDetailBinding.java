/*
 * Holds typed references to every view of the order-detail layout, plus the binding of its
 * included order header, and offers static factories that inflate R.layout.activity_order_detail
 * or attach to a view already inflated from it. The protected constructor sets each final field
 * once, after a concrete subclass has located and cast each view. The non-deprecated inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones. Those in turn
 * give the layout id to ViewDataBinding's inflateInternal or bind. Because this class is abstract,
 * every factory returns an instance of a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.listview.NestedRecyclerView;
import com.netease.nim.yunduo.R;

/**
 * Callers see only these fields and factories; view lookup and rebinding logic sit in the concrete
 * subclass that the factories return.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  public final TextView address;

  public final ImageView addressMore;

  public final RelativeLayout buttonContainer;

  public final RecyclerView buttonRecycler;

  public final TextView companyCode;

  public final RelativeLayout companyLayout;

  public final TextView companyName;

  public final LinearLayout companySelect;

  public final TextView courseInfo;

  public final LinearLayout courseLl;

  /**
   * A nested binding rather than a view, so the header's views are reached through this object's
   * own fields, and its rebinding is driven together with this screen's.
   */
  public final LayoutOrderHeaderBinding header;

  public final ImageView iconMore;

  public final LinearLayout infoLayout;

  public final LinearLayout invoiceInfo;

  public final LinearLayout invoiceOther;

  public final RelativeLayout llKefu;

  public final RelativeLayout llProductLable;

  public final RelativeLayout locationLayout;

  public final TextView logistics;

  public final RelativeLayout logisticsViewBtn;

  public final ImageView moreStudentInfo;

  public final TextView name;

  public final ImageView nftHeadImage;

  public final RelativeLayout nftTitleLayout;

  public final LinearLayout orderAddressLl;

  public final ImageView orderDetailLocation;

  public final ImageView orderDetailLogistics;

  public final LinearLayout orderEduInfo;

  public final LinearLayout orderInfo;

  public final LinearLayout orderMyselfLl;

  public final RecyclerView orderMyselfRl;

  public final RelativeLayout orderStudentInfo;

  public final LinearLayout orderToKefu;

  public final TextView payerInfo;

  public final RelativeLayout payerRl;

  public final TextView payerTip;

  public final TextView payerTip1;

  public final TextView phoneNumber;

  /**
   * Typed as the library's NestedRecyclerView rather than RecyclerView, so the layout element with
   * this id must be that class or the cast that fills this field fails.
   */
  public final NestedRecyclerView productInfo;

  public final TextView purchaserInfo;

  public final ImageView purchaserMore;

  public final TextView purchaserTip;

  public final TextView signUpInfo;

  public final RelativeLayout signUpRl;

  public final TextView signUpTip;

  public final TextView signUpTip1;

  public final TextView statusLabel;

  public final TextView storeName;

  public final TextView studentInfo;

  public final TextView studentTip;

  public final View tempView;

  public final TextView tvCheckStatus;

  public final TextView tvEduSkdz;

  public final TextView tvToKefu;

  public final NestedRecyclerView vipCardInfo;

  /**
   * Receives views the subclass has already found and cast, in this parameter order.
   * _localFieldCount goes to ViewDataBinding, which keeps one change-listener slot per local
   * field; the concrete subclass passes 1, for the header binding.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView addressMore, RelativeLayout buttonContainer,
      RecyclerView buttonRecycler, TextView companyCode, RelativeLayout companyLayout,
      TextView companyName, LinearLayout companySelect, TextView courseInfo,
      LinearLayout courseLl, LayoutOrderHeaderBinding header, ImageView iconMore,
      LinearLayout infoLayout, LinearLayout invoiceInfo, LinearLayout invoiceOther,
      RelativeLayout llKefu, RelativeLayout llProductLable, RelativeLayout locationLayout,
      TextView logistics, RelativeLayout logisticsViewBtn, ImageView moreStudentInfo,
      TextView name, ImageView nftHeadImage, RelativeLayout nftTitleLayout,
      LinearLayout orderAddressLl, ImageView orderDetailLocation,
      ImageView orderDetailLogistics, LinearLayout orderEduInfo, LinearLayout orderInfo,
      LinearLayout orderMyselfLl, RecyclerView orderMyselfRl, RelativeLayout orderStudentInfo,
      LinearLayout orderToKefu, TextView payerInfo, RelativeLayout payerRl, TextView payerTip,
      TextView payerTip1, TextView phoneNumber, NestedRecyclerView productInfo,
      TextView purchaserInfo, ImageView purchaserMore, TextView purchaserTip,
      TextView signUpInfo, RelativeLayout signUpRl, TextView signUpTip, TextView signUpTip1,
      TextView statusLabel, TextView storeName, TextView studentInfo, TextView studentTip,
      View tempView, TextView tvCheckStatus, TextView tvEduSkdz, TextView tvToKefu,
      NestedRecyclerView vipCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressMore = addressMore;
    this.buttonContainer = buttonContainer;
    this.buttonRecycler = buttonRecycler;
    this.companyCode = companyCode;
    this.companyLayout = companyLayout;
    this.companyName = companyName;
    this.companySelect = companySelect;
    this.courseInfo = courseInfo;
    this.courseLl = courseLl;
    this.header = header;
    this.iconMore = iconMore;
    this.infoLayout = infoLayout;
    this.invoiceInfo = invoiceInfo;
    this.invoiceOther = invoiceOther;
    this.llKefu = llKefu;
    this.llProductLable = llProductLable;
    this.locationLayout = locationLayout;
    this.logistics = logistics;
    this.logisticsViewBtn = logisticsViewBtn;
    this.moreStudentInfo = moreStudentInfo;
    this.name = name;
    this.nftHeadImage = nftHeadImage;
    this.nftTitleLayout = nftTitleLayout;
    this.orderAddressLl = orderAddressLl;
    this.orderDetailLocation = orderDetailLocation;
    this.orderDetailLogistics = orderDetailLogistics;
    this.orderEduInfo = orderEduInfo;
    this.orderInfo = orderInfo;
    this.orderMyselfLl = orderMyselfLl;
    this.orderMyselfRl = orderMyselfRl;
    this.orderStudentInfo = orderStudentInfo;
    this.orderToKefu = orderToKefu;
    this.payerInfo = payerInfo;
    this.payerRl = payerRl;
    this.payerTip = payerTip;
    this.payerTip1 = payerTip1;
    this.phoneNumber = phoneNumber;
    this.productInfo = productInfo;
    this.purchaserInfo = purchaserInfo;
    this.purchaserMore = purchaserMore;
    this.purchaserTip = purchaserTip;
    this.signUpInfo = signUpInfo;
    this.signUpRl = signUpRl;
    this.signUpTip = signUpTip;
    this.signUpTip1 = signUpTip1;
    this.statusLabel = statusLabel;
    this.storeName = storeName;
    this.studentInfo = studentInfo;
    this.studentTip = studentTip;
    this.tempView = tempView;
    this.tvCheckStatus = tvCheckStatus;
    this.tvEduSkdz = tvEduSkdz;
    this.tvToKefu = tvToKefu;
    this.vipCardInfo = vipCardInfo;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root, and
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component; inflateInternal inflates by layout id, and
   * data binding picks the binding class from that id.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters resolve only once
   * getRoot() is added somewhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_order_detail, using the default
   * component, instead of inflating a new tree.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns a plain ViewDataBinding; the layout id passed
   * here decides which binding class is built.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
