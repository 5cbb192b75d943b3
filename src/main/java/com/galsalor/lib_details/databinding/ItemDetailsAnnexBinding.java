/*
 * Gives typed access to the single TextView of the annex row in the details list. The subclass
 * constructor assigns tvAnnex once. Static factories inflate item_details_annex, with or without a
 * parent, or bind a view already inflated from it, and use DataBindingUtil's default component
 * when none is given.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_annex.
 */
public abstract class ItemDetailsAnnexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnnex;

  /**
   * The local field count goes to the base class; tvAnnex is stored exactly as passed.
   */
  protected ItemDetailsAnnexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnnex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnnex = tvAnnex;
  }

  /**
   * attachToRoot decides whether the row joins root; a non-null root also provides layout
   * parameters.
   */
  @NonNull
  public static ItemDetailsAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsAnnexBinding>inflateInternal(inflater, R.layout.item_details_annex, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the row stays unattached.
   */
  @NonNull
  public static ItemDetailsAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsAnnexBinding>inflateInternal(inflater, R.layout.item_details_annex, null, false, component);
  }

  /**
   * Looks up the binding of an existing view under the item_details_annex layout id.
   */
  public static ItemDetailsAnnexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsAnnexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general result to this row's type.
    return (ItemDetailsAnnexBinding)bind(component, view, R.layout.item_details_annex);
  }
}
