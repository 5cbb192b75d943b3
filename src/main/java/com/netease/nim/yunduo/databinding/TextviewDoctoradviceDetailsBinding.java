/*
 * Abstract data-binding base for the textview_doctoradvice_details layout, holding a nested
 * LayoutHeaderBinding for an included layout and a content TextView. The static inflate and bind
 * overloads without a component add DataBindingUtil's default and forward to the deprecated
 * overloads. These pass R.layout.textview_doctoradvice_details to ViewDataBinding, which creates
 * the concrete subclass that fills both fields.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class TextviewDoctoradviceDetailsBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View: the header's own views are reached through its fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass the included binding already built for the layout_header include;
   * TextviewDoctoradviceDetailsBindingImpl passes 1 for _localFieldCount so that it can observe
   * this header.
   */
  protected TextviewDoctoradviceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderBinding header, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvContent = tvContent;
  }

  @NonNull
  public static TextviewDoctoradviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextviewDoctoradviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The includes are created during this inflation, so header is already available when the
    // instance is returned.
    return ViewDataBinding.<TextviewDoctoradviceDetailsBinding>inflateInternal(inflater, R.layout.textview_doctoradvice_details, root, attachToRoot, component);
  }

  @NonNull
  public static TextviewDoctoradviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextviewDoctoradviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout params come from the root element's layout_ attributes.
    return ViewDataBinding.<TextviewDoctoradviceDetailsBinding>inflateInternal(inflater, R.layout.textview_doctoradvice_details, null, false, component);
  }

  public static TextviewDoctoradviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextviewDoctoradviceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a textview_doctoradvice_details layout.
    return (TextviewDoctoradviceDetailsBinding)bind(component, view, R.layout.textview_doctoradvice_details);
  }
}
