/*
 * Typed holder for the views of the activity_union_account_add layout: editable account, name,
 * password and phone fields, labels for account, name and phone, a save control inside its own
 * LinearLayout, and the shared title bar as a nested BaseVideoTitleBinding. inflate creates the
 * tree and binding at once, and bind attaches to an existing root. Component-less overloads use
 * DataBindingUtil.getDefaultComponent(), and the subclass supplies each reference through the
 * protected constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * 联盟账号添加
 */
public abstract class ActivityUnionAccountAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final TextView accountX;

  @NonNull
  public final BaseVideoTitleBinding include;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameX;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneX;

  @NonNull
  public final TextView saveData;

  @NonNull
  public final LinearLayout saveDataLl;

  /**
   * Ten view arguments follow _localFieldCount in alphabetical field order; four are EditText and
   * four TextView, so swapping two of the same type would still compile and would bind the wrong
   * view.
   */
  protected ActivityUnionAccountAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText account, TextView accountX, BaseVideoTitleBinding include,
      EditText name, TextView nameX, EditText password, EditText phone, TextView phoneX,
      TextView saveData, LinearLayout saveDataLl) {
    // The base class gets _localFieldCount to size its observed-field tracking; the include counts
    // as one such field.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountX = accountX;
    this.include = include;
    this.name = name;
    this.nameX = nameX;
    this.password = password;
    this.phone = phone;
    this.phoneX = phoneX;
    this.saveData = saveData;
    this.saveDataLl = saveDataLl;
  }

  /**
   * With attachToRoot false the inflated root is returned unattached and root only contributes
   * layout parameters.
   */
  @NonNull
  public static ActivityUnionAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnionAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_union_account_add, whichever public overload is used.
    return ViewDataBinding.<ActivityUnionAccountAddBinding>inflateInternal(inflater, R.layout.activity_union_account_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnionAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnionAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root carries no container layout parameters until the caller adds
    // it.
    return ViewDataBinding.<ActivityUnionAccountAddBinding>inflateInternal(inflater, R.layout.activity_union_account_add, null, false, component);
  }

  public static ActivityUnionAccountAddBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of activity_union_account_add.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnionAccountAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found or created by this layout id, which is what makes the cast hold.
    return (ActivityUnionAccountAddBinding)bind(component, view, R.layout.activity_union_account_add);
  }
}
