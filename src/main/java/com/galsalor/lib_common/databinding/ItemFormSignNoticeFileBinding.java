/*
 * Typed holder for the three TextViews of item_form_sign_notice_file, assigned once by the
 * protected constructor from a concrete subclass. The inflate overloads create that subclass by
 * inflating this layout through ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_sign_notice_file.
 */
public abstract class ItemFormSignNoticeFileBinding extends ViewDataBinding {
  /**
   * contentText, downloadText and useText are each final and set once in the constructor below.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView useText;

  protected ItemFormSignNoticeFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, TextView downloadText, TextView useText) {
    // The parent keeps the component and root; the subclass passes 0 observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.downloadText = downloadText;
    this.useText = useText;
  }

  @NonNull
  public static ItemFormSignNoticeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; a null root is allowed when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormSignNoticeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which concrete binding to construct.
    return ViewDataBinding.<ItemFormSignNoticeFileBinding>inflateInternal(inflater, R.layout.item_form_sign_notice_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSignNoticeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormSignNoticeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, so the root carries no parent-derived layout params.
    return ViewDataBinding.<ItemFormSignNoticeFileBinding>inflateInternal(inflater, R.layout.item_form_sign_notice_file, null, false, component);
  }

  public static ItemFormSignNoticeFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSignNoticeFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_form_sign_notice_file for the cast to this type
    // to hold.
    return (ItemFormSignNoticeFileBinding)bind(component, view, R.layout.item_form_sign_notice_file);
  }
}
