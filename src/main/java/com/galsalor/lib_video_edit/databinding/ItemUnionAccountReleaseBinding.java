/*
 * Exposes item_union_account_release's text view nickName and image view select as final fields.
 * It also offers static factories that inflate that layout or attach to an existing root. The
 * short overloads supply DataBindingUtil's default component, and the long ones call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_union_account_release, which produce
 * the concrete subclass that fills the fields.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_union_account_release.
 */
public abstract class ItemUnionAccountReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView select;

  /**
   * Only a subclass can call this, passing the views it found in the tree; each field is set once
   * here.
   */
  protected ItemUnionAccountReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickName, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickName = nickName;
    this.select = select;
  }

  @NonNull
  public static ItemUnionAccountReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument call with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnionAccountReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, or a null root, the new view is returned without being added to
    // root.
    return ViewDataBinding.<ItemUnionAccountReleaseBinding>inflateInternal(inflater, R.layout.item_union_account_release, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnionAccountReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnionAccountReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params.
    return ViewDataBinding.<ItemUnionAccountReleaseBinding>inflateInternal(inflater, R.layout.item_union_account_release, null, false, component);
  }

  public static ItemUnionAccountReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnionAccountReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_union_account_release layout; the binding found for it is
    // cast to this type.
    return (ItemUnionAccountReleaseBinding)bind(component, view, R.layout.item_union_account_release);
  }
}
