/*
 * Exposes the views of the action_activity layout as public final fields and offers static ways to
 * inflate that layout or bind an existing view to it. Each inflate or bind overload without a
 * component argument passes DataBindingUtil's default component to the overload that takes one,
 * which hands R.layout.action_activity to ViewDataBinding to build the concrete binding.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_action.R;

/**
 * Views of action_activity (with its include).
 */
public abstract class ActionActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView awardText;

  /**
   * The binding of the included title layout rather than a plain view; its own fields reach the
   * title's views.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final TextView listText;

  @NonNull
  public final TextView officeText;

  @NonNull
  public final TextView popupText;

  /**
   * Only subclasses call this; it passes the count of observed local fields to ViewDataBinding and
   * stores each view in the matching final field.
   */
  protected ActionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardText, BaseTitleBinding include, TextView listText, TextView officeText,
      TextView popupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardText = awardText;
    this.include = include;
    this.listText = listText;
    this.officeText = officeText;
    this.popupText = popupText;
  }

  @NonNull
  public static ActionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionActivityBinding>inflateInternal(inflater, R.layout.action_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionActivityBinding>inflateInternal(inflater, R.layout.action_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from action_activity instead of inflating a new one.
   */
  public static ActionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionActivityBinding)bind(component, view, R.layout.action_activity);
  }
}
