/*
 * Gives typed access to two TextViews of item_after_logistics_visit, requiredText and
 * tvReturnSmqj, which the constructor sets once. The inflate overloads build the tree from
 * R.layout.item_after_logistics_visit, and bind wraps a tree that already exists. The overloads
 * that omit the component supply DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated twins.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_after_logistics_visit.
 */
public abstract class ItemAfterLogisticsVisitBinding extends ViewDataBinding {
  @NonNull
  public final TextView requiredText;

  @NonNull
  public final TextView tvReturnSmqj;

  /**
   * The two TextViews are taken as requiredText, then tvReturnSmqj.
   */
  protected ItemAfterLogisticsVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView requiredText, TextView tvReturnSmqj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requiredText = requiredText;
    this.tvReturnSmqj = tvReturnSmqj;
  }

  /**
   * root may be null. If it is not, it provides layout params, and with attachToRoot true it also
   * becomes the parent.
   */
  @NonNull
  public static ItemAfterLogisticsVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterLogisticsVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterLogisticsVisitBinding>inflateInternal(inflater, R.layout.item_after_logistics_visit, root, attachToRoot, component);
  }

  /**
   * Returns a tree with no parent, which the caller must attach.
   */
  @NonNull
  public static ItemAfterLogisticsVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterLogisticsVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAfterLogisticsVisitBinding>inflateInternal(inflater, R.layout.item_after_logistics_visit, null, false, component);
  }

  /**
   * Wraps an existing view, and the deprecated overload casts the base result to this type.
   */
  public static ItemAfterLogisticsVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterLogisticsVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAfterLogisticsVisitBinding)bind(component, view, R.layout.item_after_logistics_visit);
  }
}
