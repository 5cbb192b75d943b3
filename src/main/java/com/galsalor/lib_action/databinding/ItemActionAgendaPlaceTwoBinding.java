/*
 * Holds the single title TextView of the second agenda place item layout and provides static
 * factories. The inflate factories pass item_action_agenda_place_two to
 * ViewDataBinding.inflateInternal, and the bind factories pass it to ViewDataBinding.bind.
 * Variants without a component use DataBindingUtil's default.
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
 * Views of item_action_agenda_place_two.
 */
public abstract class ItemActionAgendaPlaceTwoBinding extends ViewDataBinding {
  /**
   * TextView resolved by the id title.
   */
  @NonNull
  public final TextView title;

  /**
   * Stores the title view after the base class has recorded component, root and field count.
   */
  protected ItemActionAgendaPlaceTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Attaches the new view to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ItemActionAgendaPlaceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the given component is used instead of the default and may be null.
   */
  @NonNull
  @Deprecated
  public static ItemActionAgendaPlaceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionAgendaPlaceTwoBinding>inflateInternal(inflater, R.layout.item_action_agenda_place_two, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller adds the view.
   */
  @NonNull
  public static ItemActionAgendaPlaceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAgendaPlaceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionAgendaPlaceTwoBinding>inflateInternal(inflater, R.layout.item_action_agenda_place_two, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout.
   */
  public static ItemActionAgendaPlaceTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionAgendaPlaceTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionAgendaPlaceTwoBinding)bind(component, view, R.layout.item_action_agenda_place_two);
  }
}
