/*
 * Holds the five views of view_relation_info as final fields. inflate creates a new tree and bind
 * wraps an existing one, and all of them end in the ViewDataBinding base for
 * R.layout.view_relation_info; the forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Views of view_relation_info.
 */
public abstract class ViewRelationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView locationImg;

  /**
   * saveLl is the layout's root view: ViewRelationInfoBindingImpl fills it from bindings[0], the
   * slot kept for the root.
   */
  @NonNull
  public final LinearLayout saveLl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView vipRv;

  /**
   * Views arrive in field-name order and the subclass picks each from its mapped slot;
   * _localFieldCount, which is 0 there, goes to the base.
   */
  protected ViewRelationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImg, ImageView locationImg, LinearLayout saveLl, TextView titleText, RecyclerView vipRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.locationImg = locationImg;
    this.saveLl = saveLl;
    this.titleText = titleText;
    this.vipRv = vipRv;
  }

  @NonNull
  public static ViewRelationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRelationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the new tree; attachToRoot true also
    // adds the tree to root.
    return ViewDataBinding.<ViewRelationInfoBinding>inflateInternal(inflater, R.layout.view_relation_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRelationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRelationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRelationInfoBinding>inflateInternal(inflater, R.layout.view_relation_info, null, false, component);
  }

  public static ViewRelationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRelationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding for view under R.layout.view_relation_info; view should be
    // that layout's root.
    return (ViewRelationInfoBinding)bind(component, view, R.layout.view_relation_info);
  }
}
