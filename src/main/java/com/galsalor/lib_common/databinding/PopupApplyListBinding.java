/*
 * Holds the eight views of popup_apply_list as final fields, three of them LinearLayouts and three
 * TextViews, and offers static inflate and bind factories for that layout. The factories without a
 * component parameter fetch DataBindingUtil's default component and call their deprecated
 * counterparts. Those reach ViewDataBinding.inflateInternal or bind with
 * R.layout.popup_apply_list. The constructor stores the views exactly as the subclass passes them.
 */
package com.galsalor.lib_common.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of popup_apply_list.
 */
public abstract class PopupApplyListBinding extends ViewDataBinding {
  /**
   * Filled from authentication_ll, slot 5 in the implementation's id table.
   */
  @NonNull
  public final LinearLayout authenticationLl;

  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final RecyclerView formRv;

  @NonNull
  public final TextView nameText;

  /**
   * Filled from notice_ll, slot 4. It shares the LinearLayout type with authenticationLl, so only
   * argument position keeps the two apart.
   */
  @NonNull
  public final LinearLayout noticeLl;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView tvSmrzTip1;

  /**
   * Parameters follow field-name order, which differs from slot order: authenticationLl comes
   * first, from slot 5.
   */
  protected PopupApplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout authenticationLl, ImageView formCloseImg, RecyclerView formRv, TextView nameText, LinearLayout noticeLl, LinearLayout popupLayout, TextView saveText, TextView tvSmrzTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationLl = authenticationLl;
    this.formCloseImg = formCloseImg;
    this.formRv = formRv;
    this.nameText = nameText;
    this.noticeLl = noticeLl;
    this.popupLayout = popupLayout;
    this.saveText = saveText;
    this.tvSmrzTip1 = tvSmrzTip1;
  }

  @NonNull
  public static PopupApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupApplyListBinding>inflateInternal(inflater, R.layout.popup_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupApplyListBinding>inflateInternal(inflater, R.layout.popup_apply_list, null, false, component);
  }

  public static PopupApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.popup_apply_list being a
    // PopupApplyListBinding.
    return (PopupApplyListBinding)bind(component, view, R.layout.popup_apply_list);
  }
}
