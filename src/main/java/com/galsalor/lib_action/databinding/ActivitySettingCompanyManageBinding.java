/*
 * Holds typed references to activity_setting_company_manage: the base_title child binding plus
 * fifteen views, namely name, card and phone rows, three edit or text fields with labels, and a
 * submit row. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_setting_company_manage. The sixteen final fields are
 * set once, by a subclass such as ActivitySettingCompanyManageBindingImpl, from views found in the
 * inflated tree. Because the layout has no variables, text and listeners on these views must be
 * set by the caller.
 */
package com.galsalor.lib_action.databinding;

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

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_action.R;

/**
 * Views of activity_setting_company_manage (with its include).
 */
public abstract class ActivitySettingCompanyManageBinding extends ViewDataBinding {
  /**
   * Only the reference is kept; what the user types stays in the EditText until the caller reads
   * it.
   */
  @NonNull
  public final EditText cardIdEd;

  @NonNull
  public final TextView companyNameTv;

  /**
   * A child binding rather than a View; the title views are reached through its own fields, and
   * the subclass rebinds it together with this one.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout relCardLl;

  @NonNull
  public final TextView relCardTv;

  /**
   * The row container and its text are separate fields, so a click listener can go on either one.
   */
  @NonNull
  public final LinearLayout submitLl;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvIdMobile;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvMobile;

  /**
   * Sixteen references follow in alphabetical field order. The subclass passes 1 for
   * _localFieldCount, the included title binding, and casts each argument from its mapped slot, so
   * changing a view's type in the layout requires matching changes here.
   */
  protected ActivitySettingCompanyManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardIdEd, TextView companyNameTv, BaseTitleBinding include, EditText nameEd,
      LinearLayout nameLl, TextView nameTv, LinearLayout phoneLl, TextView phoneTv,
      LinearLayout relCardLl, TextView relCardTv, LinearLayout submitLl, TextView submitText,
      TextView tvEnterprise, TextView tvIdMobile, TextView tvIdNum, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIdEd = cardIdEd;
    this.companyNameTv = companyNameTv;
    this.include = include;
    this.nameEd = nameEd;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.relCardLl = relCardLl;
    this.relCardTv = relCardTv;
    this.submitLl = submitLl;
    this.submitText = submitText;
    this.tvEnterprise = tvEnterprise;
    this.tvIdMobile = tvIdMobile;
    this.tvIdNum = tvIdNum;
    this.tvMobile = tvMobile;
  }

  @NonNull
  public static ActivitySettingCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivitySettingCompanyManageBinding>inflateInternal(inflater, R.layout.activity_setting_company_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingCompanyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a parentless root, as used for setContentView.
    return ViewDataBinding.<ActivitySettingCompanyManageBinding>inflateInternal(inflater, R.layout.activity_setting_company_manage, null, false, component);
  }

  public static ActivitySettingCompanyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingCompanyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws a ClassCastException if ViewDataBinding.bind returns a different binding type, so the
    // given view must be the root of this layout.
    return (ActivitySettingCompanyManageBinding)bind(component, view, R.layout.activity_setting_company_manage);
  }
}
