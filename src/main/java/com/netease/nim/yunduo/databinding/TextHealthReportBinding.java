/*
 * Abstract data-binding base for the text_health_report layout, exposing a TextView, the top
 * LinearLayout and a plain View as final fields. Callers obtain an instance through the static
 * inflate or bind methods; the overloads without a component supply DataBindingUtil's default and
 * forward to the deprecated ones. Those pass R.layout.text_health_report to ViewDataBinding, which
 * creates the concrete subclass that fills the fields.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class TextHealthReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView healthReportText;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View view;

  /**
   * The field named root is the LinearLayout at the top of the layout; the static methods' root
   * parameter is the parent ViewGroup and is a different view.
   */
  protected TextHealthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView healthReportText, LinearLayout root, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthReportText = healthReportText;
    this.root = root;
    this.view = view;
  }

  @NonNull
  public static TextHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false still uses root for layout params, but leaves adding the view to
    // the caller.
    return ViewDataBinding.<TextHealthReportBinding>inflateInternal(inflater, R.layout.text_health_report, root, attachToRoot, component);
  }

  @NonNull
  public static TextHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no layout params from its root
    // element.
    return ViewDataBinding.<TextHealthReportBinding>inflateInternal(inflater, R.layout.text_health_report, null, false, component);
  }

  public static TextHealthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextHealthReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of a text_health_report layout.
    return (TextHealthReportBinding)bind(component, view, R.layout.text_health_report);
  }
}
