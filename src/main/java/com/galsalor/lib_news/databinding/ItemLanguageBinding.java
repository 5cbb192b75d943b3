/*
 * Gives typed access to the three views of the item_language resource: two text views and a
 * selection image. It also offers static factories to inflate that layout or wrap an already
 * inflated view. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_language. The bind overloads reach ViewDataBinding.bind, defaulting the binding
 * component when the caller omits it. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_language.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  /**
   * The view with id country_language_name.
   */
  @NonNull
  public final TextView countryLanguageName;

  /**
   * The image with id iv_select.
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * The view with id language_name.
   */
  @NonNull
  public final TextView languageName;

  /**
   * The parameters follow field-name order, not layout order, so the subclass must pass each view
   * in this exact sequence.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryLanguageName, ImageView ivSelect, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryLanguageName = countryLanguageName;
    this.ivSelect = ivSelect;
    this.languageName = languageName;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands back whichever subclass the library maps to this layout id.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and receives no parent layout params.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for any view not inflated from item_language.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
