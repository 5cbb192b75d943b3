/*
 * Declares the public views of pdf_preview_activity: the included title's BaseTitleBinding and a
 * PDFView from the barteksc pdfviewer library. It also gives the static ways to obtain a binding.
 * The inflate overloads inflate the layout and return its binding, while bind wraps a view that is
 * already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.github.barteksc.pdfviewer.PDFView;

import com.galsalor.lib_action.R;

/**
 * Views of pdf_preview_activity (with its include).
 */
public abstract class PdfPreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final PDFView pdfview;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The implementation
   * passes 1, for the include.
   */
  protected PdfPreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, PDFView pdfview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.pdfview = pdfview;
  }

  @NonNull
  public static PdfPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached. With true, it is added to root.
    return ViewDataBinding.<PdfPreviewActivityBinding>inflateInternal(inflater, R.layout.pdf_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PdfPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no parent layout parameters, so the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<PdfPreviewActivityBinding>inflateInternal(inflater, R.layout.pdf_preview_activity, null, false, component);
  }

  public static PdfPreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfPreviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated pdf_preview_activity. A view from
    // another layout gives some other binding type or none.
    return (PdfPreviewActivityBinding)bind(component, view, R.layout.pdf_preview_activity);
  }
}
