/*
 * Exposes the three child views of the item_after_logistics_visit_type layout, a check box, an
 * icon image and a name text, as final fields. It also provides static factories that either
 * inflate that layout or attach to a view tree already inflated from it. Every factory funnels
 * into ViewDataBinding's inflateInternal or bind with the layout's resource id, and the Impl
 * subclass supplies the concrete instance.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_after_logistics_visit_type.
 */
public abstract class ItemAfterLogisticsVisitTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView logisticsNameText;

  /**
   * Only subclasses call this. The super call must come first, after which each view reference is
   * stored once and, being final, never reassigned.
   */
  protected ItemAfterLogisticsVisitTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, ImageView iconImg, TextView logisticsNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.iconImg = iconImg;
    this.logisticsNameText = logisticsNameText;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one was
   * installed. With attachToRoot false the parent only supplies LayoutParams for the root view and
   * does not receive it as a child.
   */
  @NonNull
  public static ItemAfterLogisticsVisitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterLogisticsVisitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterLogisticsVisitTypeBinding>inflateInternal(inflater, R.layout.item_after_logistics_visit_type, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes have nothing to build LayoutParams from,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ItemAfterLogisticsVisitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterLogisticsVisitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAfterLogisticsVisitTypeBinding>inflateInternal(inflater, R.layout.item_after_logistics_visit_type, null, false, component);
  }

  public static ItemAfterLogisticsVisitTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterLogisticsVisitTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the generic binding returned by bind is cast to
    // this type.
    return (ItemAfterLogisticsVisitTypeBinding)bind(component, view, R.layout.item_after_logistics_visit_type);
  }
}
