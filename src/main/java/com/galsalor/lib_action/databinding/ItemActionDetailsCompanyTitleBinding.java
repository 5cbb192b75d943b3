/*
 * Exposes two RelativeLayout views and two title text views of the
 * item_action_details_company_title layout, and offers static factories that inflate or bind that
 * layout. Overloads without a component argument read DataBindingUtil's default component and pass
 * it to their deprecated counterparts. Those counterparts call inflateInternal or the base class
 * bind with this layout's id. The four fields are final and set only by the protected constructor,
 * which a subclass calls with the views it has found.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_company_title.
 */
public abstract class ItemActionDetailsCompanyTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl;

  /**
   * A RelativeLayout field named root. It is unrelated to the root parameter of the inflate
   * methods below, which is the parent ViewGroup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The parameter named root here is the RelativeLayout view and is stored in the field of the
   * same name; _root is the binding's root view.
   */
  protected ItemActionDetailsCompanyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl, RelativeLayout root, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ItemActionDetailsCompanyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsCompanyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to the parent root. false only uses root's layout
    // parameters, and root may be null.
    return ViewDataBinding.<ItemActionDetailsCompanyTitleBinding>inflateInternal(inflater, R.layout.item_action_details_company_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsCompanyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsCompanyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<ItemActionDetailsCompanyTitleBinding>inflateInternal(inflater, R.layout.item_action_details_company_title, null, false, component);
  }

  public static ItemActionDetailsCompanyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsCompanyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Only this layout's root view can be bound; the cast assumes the binder returned has this
    // type.
    return (ItemActionDetailsCompanyTitleBinding)bind(component, view, R.layout.item_action_details_company_title);
  }
}
