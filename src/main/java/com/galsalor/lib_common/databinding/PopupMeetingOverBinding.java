/*
 * Exposes the id'd views of popup_meeting_over as final fields: three TextViews and two
 * LinearLayouts. It also supplies the static inflate and bind factories for that layout. Factories
 * that omit a component fetch DataBindingUtil.getDefaultComponent() and forward to the variant
 * that takes one. That variant calls ViewDataBinding.inflateInternal or bind with
 * R.layout.popup_meeting_over. PopupMeetingOverBindingImpl supplies the views to the constructor.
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
 * Views of popup_meeting_over.
 */
public abstract class PopupMeetingOverBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView leave;

  @NonNull
  public final TextView over;

  @NonNull
  public final LinearLayout overLl;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * Parameters follow field-name order, from cancel to popupLayout. Three share the TextView type
   * and two the LinearLayout type, so a subclass that swaps two of them still compiles but exposes
   * the wrong view under each name.
   */
  protected PopupMeetingOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView leave, TextView over, LinearLayout overLl, LinearLayout popupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.leave = leave;
    this.over = over;
    this.overLl = overLl;
    this.popupLayout = popupLayout;
  }

  @NonNull
  public static PopupMeetingOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the inflated tree, and attachToRoot decides whether the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMeetingOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMeetingOverBinding>inflateInternal(inflater, R.layout.popup_meeting_over, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMeetingOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives a detached tree and must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMeetingOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false, which is what keeps the result detached.
    return ViewDataBinding.<PopupMeetingOverBinding>inflateInternal(inflater, R.layout.popup_meeting_over, null, false, component);
  }

  public static PopupMeetingOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMeetingOverBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the popup_meeting_over binding for an already inflated view and returns it as this
    // type.
    return (PopupMeetingOverBinding)bind(component, view, R.layout.popup_meeting_over);
  }
}
