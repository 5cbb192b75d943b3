/*
 * Typed access to the activity_binding_user_add layout, a form with rows for an ID card, name,
 * phone, note and company details, a company list and a submit row under an included title. Each
 * view is a final non-null field assigned once through the protected constructor. Static factories
 * inflate or bind the layout; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which does the work
 * through ViewDataBinding.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.dalrevex.lib_mine.R;

public abstract class ActivityBindingUserAddBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, not the order the views appear in the layout, so
   * declaration order says nothing about screen position.
   */
  @NonNull
  public final EditText cardIdEd;

  @NonNull
  public final LinearLayout cardLl;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final LinearLayout companyIdLl;

  @NonNull
  public final TextView companyIdTv;

  @NonNull
  public final LinearLayout companyLl;

  @NonNull
  public final EditText companyNameEd;

  @NonNull
  public final LinearLayout companyNameLl;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final RecyclerView companyRv;

  /**
   * include is the binding object of the included title layout, not a View; the title's own views
   * are reached through its fields.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llIdCompany;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout noteLl;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout relCardLl;

  @NonNull
  public final TextView relCardTv;

  @NonNull
  public final LinearLayout submitLl;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvInvoiceTaxId;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSpecialNote;

  @NonNull
  public final TextView tvTipXxzsx;

  @NonNull
  public final LinearLayout userLl;

  /**
   * Parameters follow the same alphabetical order as the fields; the subclass casts each one from
   * its layout slot, so cardIdEd, the first, comes from slot 6 and userLl, the last, from slot 2.
   */
  protected ActivityBindingUserAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cardIdEd, LinearLayout cardLl, TextView cardTv,
      LinearLayout companyIdLl, TextView companyIdTv, LinearLayout companyLl,
      EditText companyNameEd, LinearLayout companyNameLl, TextView companyNameTv,
      RecyclerView companyRv, BaseTitleBinding include, LinearLayout llIdCard,
      LinearLayout llIdCompany, EditText nameEd, LinearLayout nameLl, TextView nameTv,
      LinearLayout noteLl, LinearLayout phoneLl, TextView phoneTv, LinearLayout relCardLl,
      TextView relCardTv, LinearLayout submitLl, TextView submitText, TextView tvIdNum,
      TextView tvInvoiceTaxId, TextView tvMobile, TextView tvSpecialNote, TextView tvTipXxzsx,
      LinearLayout userLl) {
    // _localFieldCount is the number of observed local fields; the subclass passes 1, for the
    // include.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIdEd = cardIdEd;
    this.cardLl = cardLl;
    this.cardTv = cardTv;
    this.companyIdLl = companyIdLl;
    this.companyIdTv = companyIdTv;
    this.companyLl = companyLl;
    this.companyNameEd = companyNameEd;
    this.companyNameLl = companyNameLl;
    this.companyNameTv = companyNameTv;
    this.companyRv = companyRv;
    this.include = include;
    this.llIdCard = llIdCard;
    this.llIdCompany = llIdCompany;
    this.nameEd = nameEd;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.noteLl = noteLl;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.relCardLl = relCardLl;
    this.relCardTv = relCardTv;
    this.submitLl = submitLl;
    this.submitText = submitText;
    this.tvIdNum = tvIdNum;
    this.tvInvoiceTaxId = tvInvoiceTaxId;
    this.tvMobile = tvMobile;
    this.tvSpecialNote = tvSpecialNote;
    this.tvTipXxzsx = tvTipXxzsx;
    this.userLl = userLl;
  }

  @NonNull
  public static ActivityBindingUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_binding_user_add and returns the binding created
    // for it; root only gets the view added when attachToRoot is true.
    return ViewDataBinding.<ActivityBindingUserAddBinding>inflateInternal(inflater, R.layout.activity_binding_user_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached anywhere.
    return ViewDataBinding.<ActivityBindingUserAddBinding>inflateInternal(inflater, R.layout.activity_binding_user_add, null, false, component);
  }

  public static ActivityBindingUserAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingUserAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast fits because the
    // layout id passed is this class's own.
    return (ActivityBindingUserAddBinding)bind(component, view, R.layout.activity_binding_user_add);
  }
}
