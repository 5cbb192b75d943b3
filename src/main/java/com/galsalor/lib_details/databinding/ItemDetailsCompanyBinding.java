/*
 * Exposes the views of the item_details_company layout as final fields: three image views, four
 * text views and a LinearLayout. Static factories inflate that layout or bind a view already built
 * from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both keyed by the item_details_company layout id, and overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the eight
 * views the subclass finds and passes in.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_company.
 */
public abstract class ItemDetailsCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView companyIntrTv;

  @NonNull
  public final ImageView editShotImg;

  @NonNull
  public final ImageView editShotNameImg;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout shotNameLl;

  @NonNull
  public final TextView shotNameTv;

  protected ItemDetailsCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, TextView companyIntrTv, ImageView editShotImg, ImageView editShotNameImg,
      TextView introTv, TextView nameTv, LinearLayout shotNameLl, TextView shotNameTv) {
    // The subclass passes 0 for the local field count, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.companyIntrTv = companyIntrTv;
    this.editShotImg = editShotImg;
    this.editShotNameImg = editShotNameImg;
    this.introTv = introTv;
    this.nameTv = nameTv;
    this.shotNameLl = shotNameLl;
    this.shotNameTv = shotNameTv;
  }

  @NonNull
  public static ItemDetailsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the view to
    // root.
    return ViewDataBinding.<ItemDetailsCompanyBinding>inflateInternal(inflater, R.layout.item_details_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached.
    return ViewDataBinding.<ItemDetailsCompanyBinding>inflateInternal(inflater, R.layout.item_details_company, null, false, component);
  }

  public static ItemDetailsCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from; the result is cast
    // to this type.
    return (ItemDetailsCompanyBinding)bind(component, view, R.layout.item_details_company);
  }
}
