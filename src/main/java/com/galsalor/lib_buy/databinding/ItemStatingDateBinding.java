/*
 * Exposes the single text view of item_stating_date, named name. It provides static inflate and
 * bind entry points. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and all of them end in inflateInternal or bind with R.layout.item_stating_date.
 */
package com.galsalor.lib_buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_buy.R;

/**
 * Views of item_stating_date.
 */
public abstract class ItemStatingDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected ItemStatingDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ItemStatingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ItemStatingDateBinding>inflateInternal(inflater, R.layout.item_stating_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add it to a view group.
    return ViewDataBinding.<ItemStatingDateBinding>inflateInternal(inflater, R.layout.item_stating_date, null, false, component);
  }

  public static ItemStatingDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatingDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding that is built, and the cast expects a view from
    // item_stating_date.
    return (ItemStatingDateBinding)bind(component, view, R.layout.item_stating_date);
  }
}
