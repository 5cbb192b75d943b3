/*
 * Declares typed references to the views of the new-invoice application layout. These include four
 * RecyclerViews, three EditText inputs, the company and personal sections and the included
 * order-header binding. The protected constructor stores each reference once in a final field, and
 * a subclass decides which inflated view fills each parameter. The static inflate and bind
 * overloads hand R.layout.activity_invoice_new_apply to the data binding library, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class ActivityInvoiceNewApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCompanyBtn;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ConstraintLayout companyLayout;

  /**
   * One of four RecyclerView fields; because they share a type, only the constructor argument
   * order keeps them apart.
   */
  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final RecyclerView invoiceCategoryList;

  @NonNull
  public final ScrollView invoiceContainer;

  @NonNull
  public final RecyclerView invoicePersonalList;

  @NonNull
  public final RecyclerView invoiceTypeList;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llInvoiceContent;

  @NonNull
  public final LinearLayout moreInfoLayout;

  @NonNull
  public final TextView noCompanyTip;

  /**
   * Binding of the included order-header layout, the same type that ActivityInvoiceInfoBindingImpl
   * casts for its header; its views are reached through this object.
   */
  @NonNull
  public final LayoutOrderHeaderBinding orderHeader;

  /**
   * One of three EditText inputs (email, name, phone) read and written directly on the view.
   */
  @NonNull
  public final EditText personalEmail;

  @NonNull
  public final LinearLayout personalLayout;

  @NonNull
  public final EditText personalName;

  @NonNull
  public final EditText personalPhone;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final LinearLayout showLayout;

  @NonNull
  public final TextView showText;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvNamePersonal;

  @NonNull
  public final TextView tvRecipientEmail;

  @NonNull
  public final TextView tvRecipientInfo;

  @NonNull
  public final TextView tvRecipientMobile;

  /**
   * Each argument is stored as given in its matching field. A subclass that passes same-typed
   * views in the wrong order swaps them without any error, for example two of the RecyclerViews or
   * two TextViews.
   */
  protected ActivityInvoiceNewApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCompanyBtn, TextView commitBtn,
      ConstraintLayout companyLayout, RecyclerView companyList, RecyclerView invoiceCategoryList,
      ScrollView invoiceContainer, RecyclerView invoicePersonalList,
      RecyclerView invoiceTypeList, LinearLayout llEmail, LinearLayout llInvoiceContent,
      LinearLayout moreInfoLayout, TextView noCompanyTip, LayoutOrderHeaderBinding orderHeader,
      EditText personalEmail, LinearLayout personalLayout, EditText personalName,
      EditText personalPhone, ImageView showImage, LinearLayout showLayout, TextView showText,
      TextView tvInvoiceContent, TextView tvInvoiceTitle, TextView tvInvoiceType,
      TextView tvNamePersonal, TextView tvRecipientEmail, TextView tvRecipientInfo,
      TextView tvRecipientMobile) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks, such as
    // an included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCompanyBtn = addCompanyBtn;
    this.commitBtn = commitBtn;
    this.companyLayout = companyLayout;
    this.companyList = companyList;
    this.invoiceCategoryList = invoiceCategoryList;
    this.invoiceContainer = invoiceContainer;
    this.invoicePersonalList = invoicePersonalList;
    this.invoiceTypeList = invoiceTypeList;
    this.llEmail = llEmail;
    this.llInvoiceContent = llInvoiceContent;
    this.moreInfoLayout = moreInfoLayout;
    this.noCompanyTip = noCompanyTip;
    this.orderHeader = orderHeader;
    this.personalEmail = personalEmail;
    this.personalLayout = personalLayout;
    this.personalName = personalName;
    this.personalPhone = personalPhone;
    this.showImage = showImage;
    this.showLayout = showLayout;
    this.showText = showText;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
    this.tvNamePersonal = tvNamePersonal;
    this.tvRecipientEmail = tvRecipientEmail;
    this.tvRecipientInfo = tvRecipientInfo;
    this.tvRecipientMobile = tvRecipientMobile;
  }

  @NonNull
  public static ActivityInvoiceNewApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceNewApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_invoice_new_apply and returns it typed as this class;
    // component may be null.
    return ViewDataBinding.<ActivityInvoiceNewApplyBinding>inflateInternal(inflater, R.layout.activity_invoice_new_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceNewApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceNewApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached.
    return ViewDataBinding.<ActivityInvoiceNewApplyBinding>inflateInternal(inflater, R.layout.activity_invoice_new_apply, null, false, component);
  }

  public static ActivityInvoiceNewApplyBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceNewApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_invoice_new_apply.
    return (ActivityInvoiceNewApplyBinding)bind(component, view, R.layout.activity_invoice_new_apply);
  }
}
