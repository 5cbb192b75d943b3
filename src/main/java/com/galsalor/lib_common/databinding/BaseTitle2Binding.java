/*
 * Exposes the views of the base_title2 layout, a back button, a title and a right-hand text, as
 * public final fields. The inflate overloads build the layout from R.layout.base_title2, and the
 * bind overloads wrap a view that already holds it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so each path ends in inflateInternal or
 * ViewDataBinding.bind.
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
 * Views of base_title2.
 */
public abstract class BaseTitle2Binding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvHeadRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order back button, right-hand text, title; the subclass must keep that
   * order.
   */
  protected BaseTitle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView tvHeadRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvHeadRight = tvHeadRight;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static BaseTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here, with R.layout.base_title2 as the layout.
   */
  @Deprecated
  @NonNull
  public static BaseTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTitle2Binding>inflateInternal(inflater, R.layout.base_title2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays detached.
   */
  @NonNull
  public static BaseTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static BaseTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseTitle2Binding>inflateInternal(inflater, R.layout.base_title2, null, false, component);
  }

  /**
   * Wraps a view already inflated from base_title2.
   */
  public static BaseTitle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns to this type.
   */
  @Deprecated
  public static BaseTitle2Binding bind(@NonNull View view, @Nullable Object component) {
    return (BaseTitle2Binding)bind(component, view, R.layout.base_title2);
  }
}
