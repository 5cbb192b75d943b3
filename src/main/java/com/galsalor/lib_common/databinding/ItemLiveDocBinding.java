/*
 * Exposes the nameText TextView and the picImg ImageView of the item_live_doc layout, and provides
 * static ways to inflate the layout or bind an existing view to it. Every path reaches
 * ViewDataBinding with R.layout.item_live_doc, using DataBindingUtil's default component unless a
 * deprecated overload receives one. The concrete subclass fills the two final fields.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_live_doc.
 */
public abstract class ItemLiveDocBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView picImg;

  protected ItemLiveDocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, ImageView picImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.picImg = picImg;
  }

  /**
   * root may be null. When it is given with attachToRoot true, the inflated view is added to it
   * before this returns.
   */
  @NonNull
  public static ItemLiveDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveDocBinding>inflateInternal(inflater, R.layout.item_live_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveDocBinding>inflateInternal(inflater, R.layout.item_live_doc, null, false, component);
  }

  /**
   * Uses the default component and returns the binding for a view already inflated from
   * item_live_doc.
   */
  public static ItemLiveDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveDocBinding)bind(component, view, R.layout.item_live_doc);
  }
}
