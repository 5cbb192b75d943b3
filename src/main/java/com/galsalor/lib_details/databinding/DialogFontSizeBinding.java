/*
 * Gives typed access to the views of the font size dialog. Seven view fields are set once by the
 * subclass constructor. Static factories either inflate dialog_font_size or bind a view already
 * built from it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the overloads without a component use DataBindingUtil's default one. Callers work with
 * the fields directly.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of dialog_font_size.
 */
public abstract class DialogFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvFontBig;

  @NonNull
  public final TextView tvFontDefault;

  @NonNull
  public final TextView tvFontIn;

  @NonNull
  public final TextView tvFontSamll;

  @NonNull
  public final TextView tvFontSuperBig;

  /**
   * The local field count goes to the base class for observed fields. The views are stored exactly
   * as passed, and the subclass chooses each one from its mapped slot.
   */
  protected DialogFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout_2, SeekBar seekBar, TextView tvFontBig, TextView tvFontDefault,
      TextView tvFontIn, TextView tvFontSamll, TextView tvFontSuperBig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
    this.seekBar = seekBar;
    this.tvFontBig = tvFontBig;
    this.tvFontDefault = tvFontDefault;
    this.tvFontIn = tvFontIn;
    this.tvFontSamll = tvFontSamll;
    this.tvFontSuperBig = tvFontSuperBig;
  }

  /**
   * When root is non-null it supplies layout parameters; attachToRoot true also adds the inflated
   * view to it.
   */
  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFontSizeBinding>inflateInternal(inflater, R.layout.dialog_font_size, root, attachToRoot, component);
  }

  /**
   * With no parent given, the dialog view is inflated unattached, using a null root and false.
   */
  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFontSizeBinding>inflateInternal(inflater, R.layout.dialog_font_size, null, false, component);
  }

  /**
   * Looks up the binding for a view that was already inflated, keyed by the dialog_font_size
   * layout id.
   */
  public static DialogFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast down to this type.
    return (DialogFontSizeBinding)bind(component, view, R.layout.dialog_font_size);
  }
}
