/*
 * Binding type for the activity_pdf_preview layout, exposing the nested binding of an included
 * title layout from the common module plus a LinearLayout and a TextView. The concrete subclass
 * resolves the three members, and the static inflate and bind overloads fix the layout resource,
 * using DataBindingUtil's default component when none is given.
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

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_details.R;

public abstract class ActivityPdfPreviewBinding extends ViewDataBinding {
  /**
   * A binding, not a view: the title's views are reached through it, and the subclass forwards
   * invalidation, execution and lifecycle owner to it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout readLayout;

  @NonNull
  public final TextView sizeTv;

  /**
   * Stores the three resolved members once in final fields; the subclass chooses the slot that
   * feeds each parameter.
   */
  protected ActivityPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, LinearLayout readLayout, TextView sizeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.readLayout = readLayout;
    this.sizeTv = sizeTv;
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPdfPreviewBinding)ViewDataBinding.<ActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPdfPreviewBinding)ViewDataBinding.<ActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_pdf_preview, null, false, component);
  }

  public static ActivityPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_pdf_preview, so the view passed in should be that layout's
    // root.
    return (ActivityPdfPreviewBinding)bind(component, view, R.layout.activity_pdf_preview);
  }
}
