/*
 * Gives typed references to the activity_real_name_auth layout through fifteen final fields, one
 * per id-bearing view plus the included title binding, each set once by the protected constructor.
 * inflate builds a new tree from the layout and bind wraps an existing one, and both end in
 * ViewDataBinding. The component-free overloads fill in DataBindingUtil's default component.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.dalrevex.lib_mine.R;

public abstract class ActivityRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView authCardEdit;

  @NonNull
  public final LinearLayout authLl;

  @NonNull
  public final TextView authRealNameEdit;

  @NonNull
  public final LinearLayout authShowLl;

  @NonNull
  public final EditText cardEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final TextView desText;

  /**
   * Binding of the included title layout; its views are reached through its own fields.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final CheckBox isAgreeCb;

  @NonNull
  public final TextView isPrivacyText;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvSmrzVerified;

  /**
   * Arguments are stored by position, so they must arrive in this parameter order; same-typed
   * neighbours such as cardEdit and codeEdit would be swapped without any compile error.
   */
  protected ActivityRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authCardEdit, LinearLayout authLl, TextView authRealNameEdit, LinearLayout authShowLl,
      EditText cardEdit, EditText codeEdit, ImageView codeImg, LinearLayout codeLl, TextView desText,
      BaseTitleBinding include, CheckBox isAgreeCb, TextView isPrivacyText, EditText realNameEdit,
      TextView submitText, TextView tvSmrzVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCardEdit = authCardEdit;
    this.authLl = authLl;
    this.authRealNameEdit = authRealNameEdit;
    this.authShowLl = authShowLl;
    this.cardEdit = cardEdit;
    this.codeEdit = codeEdit;
    this.codeImg = codeImg;
    this.codeLl = codeLl;
    this.desText = desText;
    this.include = include;
    this.isAgreeCb = isAgreeCb;
    this.isPrivacyText = isPrivacyText;
    this.realNameEdit = realNameEdit;
    this.submitText = submitText;
    this.tvSmrzVerified = tvSmrzVerified;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and may be null.
   */
  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_real_name_auth and returns the binding made for it.
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root view's XML layout params stay unresolved until it is
    // placed in a container.
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_real_name_auth.
   */
  public static ActivityRealNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by layout id and builds it over the existing views,
    // so the cast matches.
    return (ActivityRealNameAuthBinding)bind(component, view, R.layout.activity_real_name_auth);
  }
}
