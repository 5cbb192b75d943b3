/*
 * Gives typed access to four id'd views of popup_meeting_share: three TextViews and a
 * LinearLayout. It also supplies the static factories that inflate that layout or bind an existing
 * tree of it. Calls without a component use DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding.inflateInternal or bind with R.layout.popup_meeting_share.
 * PopupMeetingShareBindingImpl calls the constructor with the views it found.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of popup_meeting_share.
 */
public abstract class PopupMeetingShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView wx;

  /**
   * Views are taken in field-name order: cancel, popupLayout, record, wx. cancel, record and wx
   * are all TextViews, so the compiler does not catch a subclass that passes them in the wrong
   * order.
   */
  protected PopupMeetingShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout popupLayout, TextView record, TextView wx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.popupLayout = popupLayout;
    this.record = record;
    this.wx = wx;
  }

  @NonNull
  public static PopupMeetingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMeetingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMeetingShareBinding>inflateInternal(inflater, R.layout.popup_meeting_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMeetingShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned binding's root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMeetingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false gives a detached tree whose root the caller places.
    return ViewDataBinding.<PopupMeetingShareBinding>inflateInternal(inflater, R.layout.popup_meeting_share, null, false, component);
  }

  public static PopupMeetingShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMeetingShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the popup_meeting_share binding for view, cast to this type.
    return (PopupMeetingShareBinding)bind(component, view, R.layout.popup_meeting_share);
  }
}
