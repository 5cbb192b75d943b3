/*
 * Holds typed references to the activity_complete_result layout: an included header kept as its
 * own binding, a result image, four text views and a login button. Instances come from the static
 * factories. The inflate overloads create the tree from the layout, and the bind overloads attach
 * to a tree already inflated from it. Each overload without a component argument uses the default
 * one. The protected constructor only copies references that a subclass located.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityCompleteResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBindIDLogin;

  /**
   * Binding of the included header layout; the header's views are reached through it, not directly
   * from this class.
   */
  @NonNull
  public final LayoutHeader2Binding header;

  @NonNull
  public final ImageView picResult;

  @NonNull
  public final TextView tvBindIDIdentity;

  @NonNull
  public final TextView tvBindIDName;

  @NonNull
  public final TextView tvBindIDOkToLoginHint;

  @NonNull
  public final TextView tvBindIDResultHint;

  /**
   * Arguments arrive in field order and are stored unchanged; the base class receives the count of
   * observed fields.
   */
  protected ActivityCompleteResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBindIDLogin, LayoutHeader2Binding header,
      ImageView picResult, TextView tvBindIDIdentity, TextView tvBindIDName,
      TextView tvBindIDOkToLoginHint, TextView tvBindIDResultHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindIDLogin = btnBindIDLogin;
    this.header = header;
    this.picResult = picResult;
    this.tvBindIDIdentity = tvBindIDIdentity;
    this.tvBindIDName = tvBindIDName;
    this.tvBindIDOkToLoginHint = tvBindIDOkToLoginHint;
    this.tvBindIDResultHint = tvBindIDResultHint;
  }

  @NonNull
  public static ActivityCompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the tree stays detached.
    return ViewDataBinding.<ActivityCompleteResultBinding>inflateInternal(inflater, R.layout.activity_complete_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching returns a detached root, which the caller must add, as
    // setContentView does.
    return ViewDataBinding.<ActivityCompleteResultBinding>inflateInternal(inflater, R.layout.activity_complete_result, null, false, component);
  }

  public static ActivityCompleteResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCompleteResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind pick the binding for this layout; the cast narrows
    // the result to this type.
    return (ActivityCompleteResultBinding)bind(component, view, R.layout.activity_complete_result);
  }
}
