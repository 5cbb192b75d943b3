/*
 * Declares typed references to the views of the invoice information layout: a header binding, a
 * RecyclerView list, a NestedScrollView, a modify row with its button, and many LinearLayout rows
 * and TextViews. Callers get an instance from the inflate or bind methods, which go through the
 * base class with R.layout.activity_invoice_info, and then use the views directly through the
 * public final fields. The protected constructor is the only place the fields are assigned, so a
 * subclass must pass every view in the order the parameters are declared.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public abstract class ActivityInvoiceInfoBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutOrderHeaderBinding header;

  @NonNull
  public final RecyclerView invoiceList;

  /**
   * The ll-prefixed fields from here to llRemark are all LinearLayout; nothing in this class links
   * a row to the TextViews declared later, so any pairing comes from the layout itself.
   */
  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llInvoiceAmount;

  @NonNull
  public final LinearLayout llInvoiceCompanyAddress;

  @NonNull
  public final LinearLayout llInvoiceCompanyBankCode;

  @NonNull
  public final LinearLayout llInvoiceCompanybank;

  @NonNull
  public final LinearLayout llInvoiceCompanyname;

  @NonNull
  public final LinearLayout llInvoiceCompanytel;

  @NonNull
  public final LinearLayout llInvoiceContent;

  @NonNull
  public final LinearLayout llInvoiceHeader;

  @NonNull
  public final LinearLayout llInvoiceInfo;

  @NonNull
  public final LinearLayout llInvoiceIssuingMethod;

  @NonNull
  public final LinearLayout llInvoiceNumber;

  @NonNull
  public final LinearLayout llInvoiceState;

  @NonNull
  public final LinearLayout llInvoiceTaxCode;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llReceiveInfo;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * modifyBtn is declared as a TextView, not a Button, so code that casts it to Button would fail
   * at runtime.
   */
  @NonNull
  public final TextView modifyBtn;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final RelativeLayout rlModify;

  /**
   * The TextView fields from here to tvType come in the same order the constructor takes them;
   * several names are close (tvInvoiceNum and tvInvoiceNumber, tvState and tvInvoiceStatus,
   * tvCompanybank and tvCompanyBankCode), so check the exact name before using one.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyBankCode;

  @NonNull
  public final TextView tvCompanybank;

  @NonNull
  public final TextView tvCompanyname;

  @NonNull
  public final TextView tvCompanytel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceCmpTitle;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvInvoiceIssuanceMtd;

  @NonNull
  public final TextView tvInvoiceNum;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceTaxId;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvIssuingMethod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceivingInfo;

  @NonNull
  public final TextView tvRecipientEmail;

  @NonNull
  public final TextView tvRecipientMobile;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvRegisteredAddress;

  @NonNull
  public final TextView tvRegisteredMobile;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaxCode;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the base arguments and then one argument per field, in declaration order; because many
   * parameters share a type, swapping two LinearLayout or two TextView arguments still compiles
   * but binds the wrong view.
   */
  protected ActivityInvoiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOrderHeaderBinding header, RecyclerView invoiceList,
      LinearLayout llEmail, LinearLayout llInvoiceAmount,
      LinearLayout llInvoiceCompanyAddress, LinearLayout llInvoiceCompanyBankCode,
      LinearLayout llInvoiceCompanybank, LinearLayout llInvoiceCompanyname,
      LinearLayout llInvoiceCompanytel, LinearLayout llInvoiceContent,
      LinearLayout llInvoiceHeader, LinearLayout llInvoiceInfo,
      LinearLayout llInvoiceIssuingMethod, LinearLayout llInvoiceNumber,
      LinearLayout llInvoiceState, LinearLayout llInvoiceTaxCode, LinearLayout llInvoiceType,
      LinearLayout llPhone, LinearLayout llRealName, LinearLayout llReceiveInfo,
      LinearLayout llRemark, TextView modifyBtn, NestedScrollView nsvView,
      RelativeLayout rlModify, TextView tvAmount, TextView tvBankAccount, TextView tvBankName,
      TextView tvCompanyAddress, TextView tvCompanyBankCode, TextView tvCompanybank,
      TextView tvCompanyname, TextView tvCompanytel, TextView tvContent, TextView tvEmail,
      TextView tvHeader, TextView tvInvoiceAmount, TextView tvInvoiceCmpTitle,
      TextView tvInvoiceContent, TextView tvInvoiceInfo, TextView tvInvoiceIssuanceMtd,
      TextView tvInvoiceNum, TextView tvInvoiceNumber, TextView tvInvoiceStatus,
      TextView tvInvoiceTaxId, TextView tvInvoiceType, TextView tvIssuingMethod,
      TextView tvPhone, TextView tvRealName, TextView tvReceivingInfo,
      TextView tvRecipientEmail, TextView tvRecipientMobile, TextView tvRecipientName,
      TextView tvRegisteredAddress, TextView tvRegisteredMobile, TextView tvRemark,
      TextView tvRemarksTitle, TextView tvState, TextView tvTaxCode, TextView tvTitleType,
      TextView tvType) {
    // _localFieldCount goes to the base class, which sizes its per-field observer storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks: whatever the subclass passes is exactly what callers
    // will see.
    this.header = header;
    this.invoiceList = invoiceList;
    this.llEmail = llEmail;
    this.llInvoiceAmount = llInvoiceAmount;
    this.llInvoiceCompanyAddress = llInvoiceCompanyAddress;
    this.llInvoiceCompanyBankCode = llInvoiceCompanyBankCode;
    this.llInvoiceCompanybank = llInvoiceCompanybank;
    this.llInvoiceCompanyname = llInvoiceCompanyname;
    this.llInvoiceCompanytel = llInvoiceCompanytel;
    this.llInvoiceContent = llInvoiceContent;
    this.llInvoiceHeader = llInvoiceHeader;
    this.llInvoiceInfo = llInvoiceInfo;
    this.llInvoiceIssuingMethod = llInvoiceIssuingMethod;
    this.llInvoiceNumber = llInvoiceNumber;
    this.llInvoiceState = llInvoiceState;
    this.llInvoiceTaxCode = llInvoiceTaxCode;
    this.llInvoiceType = llInvoiceType;
    this.llPhone = llPhone;
    this.llRealName = llRealName;
    this.llReceiveInfo = llReceiveInfo;
    this.llRemark = llRemark;
    this.modifyBtn = modifyBtn;
    this.nsvView = nsvView;
    this.rlModify = rlModify;
    this.tvAmount = tvAmount;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyBankCode = tvCompanyBankCode;
    this.tvCompanybank = tvCompanybank;
    this.tvCompanyname = tvCompanyname;
    this.tvCompanytel = tvCompanytel;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvHeader = tvHeader;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceCmpTitle = tvInvoiceCmpTitle;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvInvoiceIssuanceMtd = tvInvoiceIssuanceMtd;
    this.tvInvoiceNum = tvInvoiceNum;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceTaxId = tvInvoiceTaxId;
    this.tvInvoiceType = tvInvoiceType;
    this.tvIssuingMethod = tvIssuingMethod;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvReceivingInfo = tvReceivingInfo;
    this.tvRecipientEmail = tvRecipientEmail;
    this.tvRecipientMobile = tvRecipientMobile;
    this.tvRecipientName = tvRecipientName;
    this.tvRegisteredAddress = tvRegisteredAddress;
    this.tvRegisteredMobile = tvRegisteredMobile;
    this.tvRemark = tvRemark;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvState = tvState;
    this.tvTaxCode = tvTaxCode;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which the deprecated overload below
    // passes through unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree unattached and gives it no
    // parent layout params.
    return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root, but the returned binding is for the
    // layout's own root, not for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceInfoBinding bind(@NonNull View view) {
    // The view should be the root view of activity_invoice_info; the base bind uses the layout id
    // to find the matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a ViewDataBinding; the cast narrows it to this type.
    return (ActivityInvoiceInfoBinding)bind(component, view, R.layout.activity_invoice_info);
  }
}
