/*
 * Stores the icon, name and spellText views of item_sign_up_type and offers static inflate and
 * bind methods that yield a concrete binding for that layout. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_sign_up_type, and bind overloads call
 * ViewDataBinding.bind with the same id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_sign_up_type.
 */
public abstract class ItemSignUpTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView spellText;

  /**
   * The order icon, name, spellText must match what the implementation passes from slots 3, 2 and
   * 1; a mismatch would place views in the wrong fields or fail their casts.
   */
  protected ItemSignUpTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, TextView spellText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.spellText = spellText;
  }

  @NonNull
  public static ItemSignUpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller must attach
    // the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignUpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignUpTypeBinding>inflateInternal(inflater, R.layout.item_sign_up_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignUpTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignUpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root comes back detached, without parent layout parameters.
    return ViewDataBinding.<ItemSignUpTypeBinding>inflateInternal(inflater, R.layout.item_sign_up_type, null, false, component);
  }

  public static ItemSignUpTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignUpTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid for views inflated from item_sign_up_type, because that id selects this
    // class's implementation.
    return (ItemSignUpTypeBinding)bind(component, view, R.layout.item_sign_up_type);
  }
}
