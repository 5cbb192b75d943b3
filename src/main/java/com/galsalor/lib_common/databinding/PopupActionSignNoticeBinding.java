/*
 * Holds typed references to the views of popup_action_sign_notice and offers static factories that
 * either inflate that layout or bind an already inflated root. Each inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or bind with R.layout.popup_action_sign_notice, using
 * the default component when none is given. The cast to this type relies on that layout id. The
 * constructor only stores the five views the subclass passes in, with no null checks.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of popup_action_sign_notice.
 */
public abstract class PopupActionSignNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final RecyclerView formRv;

  @NonNull
  public final TextView formTitleText;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView saveText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * PopupActionSignNoticeBindingImpl passes 0.
   */
  protected PopupActionSignNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView formCloseImg, RecyclerView formRv, TextView formTitleText, LinearLayout popupLayout, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCloseImg = formCloseImg;
    this.formRv = formRv;
    this.formTitleText = formTitleText;
    this.popupLayout = popupLayout;
    this.saveText = saveText;
  }

  @NonNull
  public static PopupActionSignNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupActionSignNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the inflated view is also added to it.
    return ViewDataBinding.<PopupActionSignNoticeBinding>inflateInternal(inflater, R.layout.popup_action_sign_notice, root, attachToRoot, component);
  }

  @NonNull
  public static PopupActionSignNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupActionSignNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<PopupActionSignNoticeBinding>inflateInternal(inflater, R.layout.popup_action_sign_notice, null, false, component);
  }

  public static PopupActionSignNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupActionSignNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a popup_action_sign_notice tree; the cast matches because the
    // call names that layout.
    return (PopupActionSignNoticeBinding)bind(component, view, R.layout.popup_action_sign_notice);
  }
}
