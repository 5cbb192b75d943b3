/*
 * Exposes the TextView of item_action_red_note through a binding whose subclass maps it, plus
 * static inflate and bind helpers. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. The overloads without a component pick DataBindingUtil's default one. bind
 * returns the binding for an already inflated view.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_red_note.
 */
public abstract class ItemActionRedNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView noteText;

  /**
   * _localFieldCount reaches the base class unchanged, and noteText is the view the subclass found
   * by its id.
   */
  protected ItemActionRedNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteText = noteText;
  }

  @NonNull
  public static ItemActionRedNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root gives the view proper layout params, and attachToRoot decides whether it is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionRedNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionRedNoteBinding>inflateInternal(inflater, R.layout.item_action_red_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionRedNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionRedNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionRedNoteBinding>inflateInternal(inflater, R.layout.item_action_red_note, null, false, component);
  }

  public static ItemActionRedNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionRedNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null. The lookup is by layout id, and the result is cast to this type.
    return (ItemActionRedNoteBinding)bind(component, view, R.layout.item_action_red_note);
  }
}
