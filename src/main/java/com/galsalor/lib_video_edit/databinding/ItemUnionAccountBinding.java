/*
 * Exposes four views of item_union_account as final fields: two plain views, del and look, an
 * EditText and a TextView. It also offers static factories to inflate that layout or attach to an
 * inflated root. The short overloads add DataBindingUtil's default component, and the long ones
 * call ViewDataBinding helpers with R.layout.item_union_account.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_union_account.
 */
public abstract class ItemUnionAccountBinding extends ViewDataBinding {
  @NonNull
  public final View del;

  @NonNull
  public final EditText edit;

  @NonNull
  public final View look;

  @NonNull
  public final TextView nickName;

  /**
   * del and look are typed as View, so anything more specific needs a cast by the caller.
   */
  protected ItemUnionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View del, EditText edit, View look, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.edit = edit;
    this.look = look;
    this.nickName = nickName;
  }

  @NonNull
  public static ItemUnionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form given the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters with a non-null root; otherwise the view comes back unattached.
    return ViewDataBinding.<ItemUnionAccountBinding>inflateInternal(inflater, R.layout.item_union_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemUnionAccountBinding>inflateInternal(inflater, R.layout.item_union_account, null, false, component);
  }

  public static ItemUnionAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnionAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_union_account layout; the found binding is cast to this
    // type.
    return (ItemUnionAccountBinding)bind(component, view, R.layout.item_union_account);
  }
}
