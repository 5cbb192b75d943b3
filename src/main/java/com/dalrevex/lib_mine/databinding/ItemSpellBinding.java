/*
 * Base data binding for the item_spell layout: it holds the layout's single TextView and offers
 * the static ways to inflate the layout or attach to a view already inflated. Every inflate and
 * bind overload ends in ViewDataBinding, which builds the concrete subclass for
 * R.layout.item_spell. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.R;

/**
 * Views of item_spell.
 */
public abstract class ItemSpellBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass finds under R.id.spell_text.
   */
  @NonNull
  public final TextView spellText;

  protected ItemSpellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView spellText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spellText = spellText;
  }

  @NonNull
  public static ItemSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpellBinding>inflateInternal(inflater, R.layout.item_spell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemSpellBinding>inflateInternal(inflater, R.layout.item_spell, null, false, component);
  }

  public static ItemSpellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_spell; the result is cast to this type.
    return (ItemSpellBinding)bind(component, view, R.layout.item_spell);
  }
}
