/*
 * Holds typed references to the three text views of activity_main_im and provides the static entry
 * points that create such a binding. Each inflate and bind overload without a component forwards
 * to the one that takes DataBindingUtil's default component. That overload hands
 * R.layout.activity_main_im to ViewDataBinding. ActivityMainImBindingImpl supplies the concrete
 * constructor arguments.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Views of activity_main_im.
 */
public abstract class ActivityMainImBinding extends ViewDataBinding {
  @NonNull
  public final TextView comeChatRoomText;

  @NonNull
  public final TextView sendAText;

  @NonNull
  public final TextView sendBText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the three views arrive
   * already found in the inflated tree.
   */
  protected ActivityMainImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comeChatRoomText, TextView sendAText, TextView sendBText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comeChatRoomText = comeChatRoomText;
    this.sendAText = sendAText;
    this.sendBText = sendBText;
  }

  @NonNull
  public static ActivityMainImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater: root supplies layout params, and
    // attachToRoot true adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainImBinding>inflateInternal(inflater, R.layout.activity_main_im, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<ActivityMainImBinding>inflateInternal(inflater, R.layout.activity_main_im, null, false, component);
  }

  public static ActivityMainImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainImBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_main_im.
    return (ActivityMainImBinding)bind(component, view, R.layout.activity_main_im);
  }
}
