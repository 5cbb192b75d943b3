/*
 * Holds the views of popup_flie_upload_plan: a title, a list, an empty-state container with its
 * message, a cancel text and the popup container. Callers obtain an instance through the inflate
 * overloads, which inflate the layout by id through ViewDataBinding.inflateInternal, or through
 * bind, which wraps a view already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated ones. Fields are set once in
 * the protected constructor and never change afterwards.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of popup_flie_upload_plan.
 */
public abstract class PopupFlieUploadPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNoUploading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three TextView and two LinearLayout parameters share types, so a caller must pass them in
   * exactly this order; a mix-up still compiles.
   */
  protected PopupFlieUploadPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, LinearLayout emptyLl, LinearLayout popupLayout, RecyclerView rv, TextView tvNoUploading, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.emptyLl = emptyLl;
    this.popupLayout = popupLayout;
    this.rv = rv;
    this.tvNoUploading = tvNoUploading;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static PopupFlieUploadPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFlieUploadPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFlieUploadPlanBinding>inflateInternal(inflater, R.layout.popup_flie_upload_plan, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and does not attach, leaving the caller to place getRoot().
   */
  @NonNull
  public static PopupFlieUploadPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFlieUploadPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFlieUploadPlanBinding>inflateInternal(inflater, R.layout.popup_flie_upload_plan, null, false, component);
  }

  /**
   * For a view inflated from popup_flie_upload_plan, returns a binding built with the default
   * component.
   */
  public static PopupFlieUploadPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFlieUploadPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by this layout's id, so the cast matches the layout.
    return (PopupFlieUploadPlanBinding)bind(component, view, R.layout.popup_flie_upload_plan);
  }
}
