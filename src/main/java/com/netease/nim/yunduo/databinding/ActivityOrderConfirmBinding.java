/*
 * Exposes, as public final fields, every id-tagged view of the order confirmation layout, and
 * provides static ways to inflate that layout or to wrap a view already built from it. The layout
 * has no bound variables, so the class acts as a typed view holder. A caller inflates or binds,
 * receives the concrete subclass, and from then on uses the fields directly. The fields are
 * assigned once, by position, in the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.listview.MaxRecyclerView;
import com.netease.nim.yunduo.R;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  /**
   * Like every field here, this stays non-null only while the layout keeps a view with the
   * matching id, because the subclass fills each field from the slot that id maps to.
   */
  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressTag;

  /**
   * This is a LinearLayout, unlike the text views around it; if the view's type in the layout
   * changes without this field changing too, the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout addressTagLl;

  @NonNull
  public final TextView addressTel;

  @NonNull
  public final TextView allAmount;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final RelativeLayout companyLayout;

  @NonNull
  public final LinearLayout companySelect;

  @NonNull
  public final LinearLayout confirmDetailLayout;

  /**
   * Declared with a RecyclerView subtype from a shared common library, so the layout must use that
   * class or a subclass of it for the cast to succeed.
   */
  @NonNull
  public final MaxRecyclerView confirmGoodList;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout financeLayout;

  @NonNull
  public final TextView financeName;

  @NonNull
  public final ConstraintLayout goodAmountLayout;

  /**
   * This has the same type as noAddressLayout, so the compiler cannot catch the two being swapped
   * in the constructor's argument list.
   */
  @NonNull
  public final ConstraintLayout hasAddressLayout;

  @NonNull
  public final ImageView imgHeadLeft;

  @NonNull
  public final TextView menuAllHint;

  @NonNull
  public final TextView menuCount;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final TextView menuTotalAmount;

  @NonNull
  public final ConstraintLayout noAddressLayout;

  /**
   * The field name follows the layout id orderconfirm_submit converted to camel case, so it has no
   * word break.
   */
  @NonNull
  public final TextView orderconfirmSubmit;

  @NonNull
  public final TextView payway;

  @NonNull
  public final ConstraintLayout paywayLayout;

  @NonNull
  public final TextView postAmount;

  @NonNull
  public final ConstraintLayout postageLayout;

  @NonNull
  public final TextView purchaserInfo;

  @NonNull
  public final ImageView purchaserMore;

  @NonNull
  public final TextView purchaserTip;

  @NonNull
  public final TextView reduceAmount;

  @NonNull
  public final ConstraintLayout reduceLayout;

  @NonNull
  public final TextView titleCenterText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView transactionInfo;

  @NonNull
  public final LinearLayout transactionLayout;

  @NonNull
  public final TextView tvAddressDeliveryAdd;

  @NonNull
  public final TextView tvItemSubtotal;

  @NonNull
  public final TextView tvOrderCoupon;

  @NonNull
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvOrderShipping;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView voucherAmount;

  @NonNull
  public final ConstraintLayout voucherLayout;

  /**
   * The views arrive in alphabetical order of their field names, and the subclass must pass them
   * in exactly that order. Many parameters share a type, so a misordered argument still compiles
   * and silently binds the wrong view.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressDetail, TextView addressName, TextView addressTag,
      LinearLayout addressTagLl, TextView addressTel, TextView allAmount, ImageView checkBtn,
      LinearLayout checkLayout, RelativeLayout companyLayout, LinearLayout companySelect,
      LinearLayout confirmDetailLayout, MaxRecyclerView confirmGoodList, TextView couponAmount,
      ConstraintLayout couponLayout, ConstraintLayout financeLayout, TextView financeName,
      ConstraintLayout goodAmountLayout, ConstraintLayout hasAddressLayout, ImageView imgHeadLeft,
      TextView menuAllHint, TextView menuCount, ConstraintLayout menuLayout,
      TextView menuTotalAmount, ConstraintLayout noAddressLayout, TextView orderconfirmSubmit,
      TextView payway, ConstraintLayout paywayLayout, TextView postAmount,
      ConstraintLayout postageLayout, TextView purchaserInfo, ImageView purchaserMore,
      TextView purchaserTip, TextView reduceAmount, ConstraintLayout reduceLayout,
      TextView titleCenterText, ConstraintLayout titleLayout, TextView transactionInfo,
      LinearLayout transactionLayout, TextView tvAddressDeliveryAdd, TextView tvItemSubtotal,
      TextView tvOrderCoupon, TextView tvOrderDiscount, TextView tvOrderShipping,
      TextView tvPaymentMethod, TextView tvVoucher, TextView voucherAmount,
      ConstraintLayout voucherLayout) {
    // The subclass passes 0 for _localFieldCount because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.addressName = addressName;
    this.addressTag = addressTag;
    this.addressTagLl = addressTagLl;
    this.addressTel = addressTel;
    this.allAmount = allAmount;
    this.checkBtn = checkBtn;
    this.checkLayout = checkLayout;
    this.companyLayout = companyLayout;
    this.companySelect = companySelect;
    this.confirmDetailLayout = confirmDetailLayout;
    this.confirmGoodList = confirmGoodList;
    this.couponAmount = couponAmount;
    this.couponLayout = couponLayout;
    this.financeLayout = financeLayout;
    this.financeName = financeName;
    this.goodAmountLayout = goodAmountLayout;
    this.hasAddressLayout = hasAddressLayout;
    this.imgHeadLeft = imgHeadLeft;
    this.menuAllHint = menuAllHint;
    this.menuCount = menuCount;
    this.menuLayout = menuLayout;
    this.menuTotalAmount = menuTotalAmount;
    this.noAddressLayout = noAddressLayout;
    this.orderconfirmSubmit = orderconfirmSubmit;
    this.payway = payway;
    this.paywayLayout = paywayLayout;
    this.postAmount = postAmount;
    this.postageLayout = postageLayout;
    this.purchaserInfo = purchaserInfo;
    this.purchaserMore = purchaserMore;
    this.purchaserTip = purchaserTip;
    this.reduceAmount = reduceAmount;
    this.reduceLayout = reduceLayout;
    this.titleCenterText = titleCenterText;
    this.titleLayout = titleLayout;
    this.transactionInfo = transactionInfo;
    this.transactionLayout = transactionLayout;
    this.tvAddressDeliveryAdd = tvAddressDeliveryAdd;
    this.tvItemSubtotal = tvItemSubtotal;
    this.tvOrderCoupon = tvOrderCoupon;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvOrderShipping = tvOrderShipping;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvVoucher = tvVoucher;
    this.voucherAmount = voucherAmount;
    this.voucherLayout = voucherLayout;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_confirm through the library, which builds the concrete
    // subclass and returns it typed as this class; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout by going through the component-taking
    // overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over the given view, mapping its id-tagged children into the fields; the
    // cast relies on the view having come from this layout.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
