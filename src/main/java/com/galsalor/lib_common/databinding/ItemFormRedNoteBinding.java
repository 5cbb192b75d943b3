/*
 * Holds the single identified TextView of item_form_red_note and gives static factories for a
 * binding of that layout. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_form_red_note, and the bind overloads wrap a view inflated elsewhere. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The field is final and
 * is set once by the protected constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_red_note.
 */
public abstract class ItemFormRedNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView formNoteText;

  /**
   * Called by a concrete subclass with the already located TextView. _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected ItemFormRedNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView formNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formNoteText = formNoteText;
  }

  @NonNull
  public static ItemFormRedNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root may be null and only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemFormRedNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormRedNoteBinding>inflateInternal(inflater, R.layout.item_form_red_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormRedNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @Deprecated
  @NonNull
  public static ItemFormRedNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormRedNoteBinding>inflateInternal(inflater, R.layout.item_form_red_note, null, false, component);
  }

  public static ItemFormRedNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting requires view to be the root of an item_form_red_note tree; another binding class
   * throws ClassCastException.
   */
  @Deprecated
  public static ItemFormRedNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormRedNoteBinding)bind(component, view, R.layout.item_form_red_note);
  }
}
