/*
 * Gives typed access to the seven views of the dialog_membership_increase layout: one EditText,
 * four TextViews and two LinearLayouts. The inflate methods build the tree from
 * R.layout.dialog_membership_increase and return it wrapped, while bind wraps a tree that is
 * already inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. The fields are final and are assigned once, by the constructor, from the
 * views a subclass located.
 */
package com.galsalor.lib_common.databinding;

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

import com.galsalor.lib_common.R;

/**
 * Views of dialog_membership_increase.
 */
public abstract class DialogMembershipIncreaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LinearLayout cardLl;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields. The subclass in this
   * package passes 0.
   */
  protected DialogMembershipIncreaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLl, LinearLayout cardLl, EditText edPhone, TextView tvCancel, TextView tvConfirm, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLl = btnLl;
    this.cardLl = cardLl;
    this.edPhone = edPhone;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null. When it is not null, it supplies layout params for the new top view and, if
   * attachToRoot is true, also becomes its parent.
   */
  @NonNull
  public static DialogMembershipIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMembershipIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMembershipIncreaseBinding>inflateInternal(inflater, R.layout.dialog_membership_increase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static DialogMembershipIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMembershipIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMembershipIncreaseBinding>inflateInternal(inflater, R.layout.dialog_membership_increase, null, false, component);
  }

  /**
   * Wraps a view that already exists.
   */
  public static DialogMembershipIncreaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMembershipIncreaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (DialogMembershipIncreaseBinding)bind(component, view, R.layout.dialog_membership_increase);
  }
}
