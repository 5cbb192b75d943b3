/*
 * Holds typed references to the two views of the item_details_copyright layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands this layout's id to the ViewDataBinding base class,
 * which returns the concrete binding that fills the fields.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_details_copyright.
 */
public abstract class ItemDetailsCopyrightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvCopyright;

  protected ItemDetailsCopyrightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView tvCopyright) {
    // The base constructor must run first. Both view fields are final and are set only here, from
    // views the subclass has already looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvCopyright = tvCopyright;
  }

  @NonNull
  public static ItemDetailsCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the returned root view itself.
    return ViewDataBinding.<ItemDetailsCopyrightBinding>inflateInternal(inflater, R.layout.item_details_copyright, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is not attached anywhere and has
    // no parent-derived layout parameters.
    return ViewDataBinding.<ItemDetailsCopyrightBinding>inflateInternal(inflater, R.layout.item_details_copyright, null, false, component);
  }

  public static ItemDetailsCopyrightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCopyrightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. The cast assumes view is the root of an
    // item_details_copyright layout.
    return (ItemDetailsCopyrightBinding)bind(component, view, R.layout.item_details_copyright);
  }
}
