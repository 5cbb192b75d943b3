/*
 * Gives typed access to the ImageView ivPage and TextView tvIndex in item_pdf_index. Its static
 * inflate and bind methods produce a binding for that layout. Every public overload without a
 * component argument takes DataBindingUtil's default component and hands off to a deprecated
 * overload that names R.layout.item_pdf_index directly.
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
 * Views of item_pdf_index.
 */
public abstract class ItemPdfIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final TextView tvIndex;

  /**
   * The subclass passes in views it has already looked up, and both are stored once as final
   * fields.
   */
  protected ItemPdfIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPage, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPage = ivPage;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemPdfIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdfIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. A non-null root still lends
    // its layout parameters even when the tree is not attached.
    return ViewDataBinding.<ItemPdfIndexBinding>inflateInternal(inflater, R.layout.item_pdf_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdfIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdfIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is left unattached and its layout_* attributes are ignored.
    return ViewDataBinding.<ItemPdfIndexBinding>inflateInternal(inflater, R.layout.item_pdf_index, null, false, component);
  }

  public static ItemPdfIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_pdf_index for the cast to succeed.
    return (ItemPdfIndexBinding)bind(component, view, R.layout.item_pdf_index);
  }
}
