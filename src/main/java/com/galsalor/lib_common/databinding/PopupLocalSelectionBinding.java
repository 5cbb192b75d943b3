/*
 * Exposes the three views of popup_local_selection: a cancel text, a select text and the popup
 * container. Bindings come from the inflate overloads, which inflate that layout by id through
 * ViewDataBinding.inflateInternal, or from bind, which wraps an already inflated view. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones. A
 * concrete subclass passes the found views to the protected constructor once.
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

import com.galsalor.lib_common.R;

/**
 * Views of popup_local_selection.
 */
public abstract class PopupLocalSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView tvSelect;

  /**
   * cancelTv and tvSelect share the TextView type, so passing them in the wrong order compiles but
   * swaps the fields.
   */
  protected PopupLocalSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, LinearLayout popupLayout, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.popupLayout = popupLayout;
    this.tvSelect = tvSelect;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root just shapes the layout
   * parameters.
   */
  @NonNull
  public static PopupLocalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLocalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLocalSelectionBinding>inflateInternal(inflater, R.layout.popup_local_selection, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the detached root view itself.
   */
  @NonNull
  public static PopupLocalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLocalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLocalSelectionBinding>inflateInternal(inflater, R.layout.popup_local_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_local_selection, using the default component.
   */
  public static PopupLocalSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLocalSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so the result can be cast to this type.
    return (PopupLocalSelectionBinding)bind(component, view, R.layout.popup_local_selection);
  }
}
