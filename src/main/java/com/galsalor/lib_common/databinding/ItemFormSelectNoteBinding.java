/*
 * Typed holder for the views of item_form_select_note; a subclass fills it in through the
 * protected constructor. Callers get an instance in one of two ways. They can inflate the layout:
 * each inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Or they can
 * wrap an already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_form_select_note.
 */
public abstract class ItemFormSelectNoteBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from the arguments the subclass
   * casts out of its bindings array.
   */
  @NonNull
  public final LinearLayout formNameLl;

  @NonNull
  public final TextView introText;

  @NonNull
  public final LinearLayout limitLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tipText;

  protected ItemFormSelectNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout formNameLl, TextView introText, LinearLayout limitLl, TextView nameTv, TextView tipText) {
    // The local field count is how many observables the parent tracks; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.formNameLl = formNameLl;
    this.introText = introText;
    this.limitLl = limitLl;
    this.nameTv = nameTv;
    this.tipText = tipText;
  }

  @NonNull
  public static ItemFormSelectNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated view is added to root; with a null root and false, it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormSelectNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's views are already assigned, because inflateInternal builds the
    // concrete subclass for this layout id.
    return ViewDataBinding.<ItemFormSelectNoteBinding>inflateInternal(inflater, R.layout.item_form_select_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSelectNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormSelectNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Layout params that would come from a parent
    // are not applied, so the caller must set them when adding the view.
    return ViewDataBinding.<ItemFormSelectNoteBinding>inflateInternal(inflater, R.layout.item_form_select_note, null, false, component);
  }

  public static ItemFormSelectNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSelectNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from
    // item_form_select_note.
    return (ItemFormSelectNoteBinding)bind(component, view, R.layout.item_form_select_note);
  }
}
