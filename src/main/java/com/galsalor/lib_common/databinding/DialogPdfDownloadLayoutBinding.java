/*
 * Exposes the four views of dialog_pdf_download_layout as final fields: a title TextView, a
 * RecyclerView, and positive and negative Buttons. The constructor sets the fields once from the
 * views a subclass located. Callers get an instance from inflate, which builds the tree from
 * R.layout.dialog_pdf_download_layout, or from bind, for a tree built elsewhere. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take a component.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of dialog_pdf_download_layout.
 */
public abstract class DialogPdfDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final Button positiveBtn;

  /**
   * No adapter or layout manager is set on it here. The caller must supply both before any items
   * show.
   */
  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final TextView titleContent;

  /**
   * Passes _localFieldCount to the base class unchanged, where it sizes the observed-field
   * tracking.
   */
  protected DialogPdfDownloadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button negativeBtn, Button positiveBtn, RecyclerView rvPdf, TextView titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.rvPdf = rvPdf;
    this.titleContent = titleContent;
  }

  /**
   * root may be null. When it is not null, it gives the new top view its layout params and, if
   * attachToRoot is true, also becomes its parent.
   */
  @NonNull
  public static DialogPdfDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPdfDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPdfDownloadLayoutBinding>inflateInternal(inflater, R.layout.dialog_pdf_download_layout, root, attachToRoot, component);
  }

  /**
   * Behaves like inflate(inflater, null, false), so the returned tree has no parent.
   */
  @NonNull
  public static DialogPdfDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPdfDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPdfDownloadLayoutBinding>inflateInternal(inflater, R.layout.dialog_pdf_download_layout, null, false, component);
  }

  public static DialogPdfDownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPdfDownloadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, which is typed as ViewDataBinding.
    return (DialogPdfDownloadLayoutBinding)bind(component, view, R.layout.dialog_pdf_download_layout);
  }
}
