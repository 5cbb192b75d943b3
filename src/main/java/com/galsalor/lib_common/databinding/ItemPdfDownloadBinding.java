/*
 * Exposes the three views of item_pdf_download as final fields and provides static ways to get a
 * binding for that layout. The inflate methods build a new view tree, and bind wraps a tree that
 * already exists. The non-deprecated overloads fetch DataBindingUtil's default component and
 * forward it to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.item_pdf_download, and a subclass fills the fields through the protected constructor.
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
 * Views of item_pdf_download.
 */
public abstract class ItemPdfDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final ImageView tagRadioCb;

  protected ItemPdfDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadStatus, TextView pdfName, ImageView tagRadioCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadStatus = downloadStatus;
    this.pdfName = pdfName;
    this.tagRadioCb = tagRadioCb;
  }

  @NonNull
  public static ItemPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters for the inflated root. The view is added
    // to it only if attachToRoot is true.
    return ViewDataBinding.<ItemPdfDownloadBinding>inflateInternal(inflater, R.layout.item_pdf_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdfDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root stays detached, and its layout_* attributes are
    // not resolved against any parent.
    return ViewDataBinding.<ItemPdfDownloadBinding>inflateInternal(inflater, R.layout.item_pdf_download, null, false, component);
  }

  public static ItemPdfDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_pdf_download, because the result is cast to this type.
    return (ItemPdfDownloadBinding)bind(component, view, R.layout.item_pdf_download);
  }
}
