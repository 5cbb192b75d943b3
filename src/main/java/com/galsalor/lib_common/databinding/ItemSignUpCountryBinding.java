/*
 * Keeps references to the icon, name and spellText views of item_sign_up_country and gives static
 * inflate and bind entry points that produce a concrete binding for that layout. Inflate overloads
 * go through ViewDataBinding.inflateInternal with R.layout.item_sign_up_country, and bind
 * overloads go through ViewDataBinding.bind with the same id. Any overload without a component
 * passes DataBindingUtil.getDefaultComponent().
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
 * Views of item_sign_up_country.
 */
public abstract class ItemSignUpCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView spellText;

  /**
   * Parameters follow field order icon, name, spellText; the implementation fills them from slots
   * 3, 2 and 1, so changing this order needs a matching change there.
   */
  protected ItemSignUpCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, TextView spellText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.spellText = spellText;
  }

  @NonNull
  public static ItemSignUpCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignUpCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignUpCountryBinding>inflateInternal(inflater, R.layout.item_sign_up_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignUpCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignUpCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemSignUpCountryBinding>inflateInternal(inflater, R.layout.item_sign_up_country, null, false, component);
  }

  public static ItemSignUpCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignUpCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid when view was inflated from item_sign_up_country, since that id picks this
    // class's implementation.
    return (ItemSignUpCountryBinding)bind(component, view, R.layout.item_sign_up_country);
  }
}
