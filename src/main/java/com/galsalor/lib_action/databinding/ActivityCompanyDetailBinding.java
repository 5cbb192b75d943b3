/*
 * Holds typed references to the nine views of activity_company_detail: four ImageViews, four
 * TextViews and one LinearLayout, with no included layout. Every inflate and bind overload sends
 * that layout id to the data binding library. A concrete subclass passes the views through the
 * protected constructor.
 */
package com.galsalor.lib_action.databinding;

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

import com.galsalor.lib_action.R;

/**
 * Views of activity_company_detail.
 */
public abstract class ActivityCompanyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView editShotImg;

  @NonNull
  public final ImageView editShotNameImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView introName;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout shotNameLl;

  @NonNull
  public final TextView shotNameTv;

  /**
   * Parameters go in name order, which differs from the slot numbers the subclass maps. Each one
   * is therefore matched by position rather than by slot.
   */
  protected ActivityCompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView editShotImg, ImageView editShotNameImg, ImageView headImg,
      TextView introName, TextView introTv, TextView nameTv, LinearLayout shotNameLl,
      TextView shotNameTv) {
    // The concrete class passes a count of 0, because no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.editShotImg = editShotImg;
    this.editShotNameImg = editShotNameImg;
    this.headImg = headImg;
    this.introName = introName;
    this.introTv = introTv;
    this.nameTv = nameTv;
    this.shotNameLl = shotNameLl;
    this.shotNameTv = shotNameTv;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In this deprecated form, the component argument is passed straight to the library along with
    // the layout id.
    return ViewDataBinding.<ActivityCompanyDetailBinding>inflateInternal(inflater, R.layout.activity_company_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyDetailBinding>inflateInternal(inflater, R.layout.activity_company_detail, null, false, component);
  }

  public static ActivityCompanyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_company_detail tree, since the result is cast to
    // this type.
    return (ActivityCompanyDetailBinding)bind(component, view, R.layout.activity_company_detail);
  }
}
