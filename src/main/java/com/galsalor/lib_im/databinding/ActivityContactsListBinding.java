/*
 * Gives typed access to the activity_contacts_list layout: an included base_title section, exposed
 * as its own BaseTitleBinding, and a FrameLayout. Static inflate and bind factories either fill in
 * DataBindingUtil's default component or take an explicit one. They then pass the layout id to
 * ViewDataBinding to get the concrete binding. Both fields are final and assigned once.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_im.R;

public abstract class ActivityContactsListBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final FrameLayout tempFra;

  /**
   * include is a nested binding object, not a plain view, so its own views are reached through it.
   */
  protected ActivityContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, FrameLayout tempFra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tempFra = tempFra;
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent or only uses its layout
    // parameters.
    return ViewDataBinding.<ActivityContactsListBinding>inflateInternal(inflater, R.layout.activity_contacts_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent; the caller places the root view.
    return ViewDataBinding.<ActivityContactsListBinding>inflateInternal(inflater, R.layout.activity_contacts_list, null, false, component);
  }

  public static ActivityContactsListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_contacts_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactsListBinding)bind(component, view, R.layout.activity_contacts_list);
  }
}
