/*
 * Exposes two views of the item_index4_tab layout: the LinearLayout item and the TextView nameTv.
 * They arrive through the protected constructor and are stored in final fields. The static inflate
 * overloads create the layout through inflateInternal with R.layout.item_index4_tab. The bind
 * overloads wrap an existing view with the same id. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_index4_tab.
 */
public abstract class ItemIndex4TabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView nameTv;

  /**
   * The subclass passes 0 for _localFieldCount, since no fields are observed, and gives item
   * before nameTv.
   */
  protected ItemIndex4TabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemIndex4TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gains the inflated layout only if attachToRoot is true. Otherwise it only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndex4TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_index4_tab and returns the binding that belongs to
    // that id.
    return ViewDataBinding.<ItemIndex4TabBinding>inflateInternal(inflater, R.layout.item_index4_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndex4TabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component by delegating to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndex4TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root starts detached.
    return ViewDataBinding.<ItemIndex4TabBinding>inflateInternal(inflater, R.layout.item_index4_tab, null, false, component);
  }

  public static ItemIndex4TabBinding bind(@NonNull View view) {
    // view should be the root of an item_index4_tab layout, because the id below chooses the
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndex4TabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding made for this layout id.
    return (ItemIndex4TabBinding)bind(component, view, R.layout.item_index4_tab);
  }
}
