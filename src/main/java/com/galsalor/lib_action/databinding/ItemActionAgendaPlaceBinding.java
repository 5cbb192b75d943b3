/*
 * Holds the views of one agenda place item, a RecyclerView and a TextView, and supplies the static
 * inflate and bind factories. Each factory names item_action_agenda_place and passes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. DataBindingUtil's default component is
 * used where no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_agenda_place.
 */
public abstract class ItemActionAgendaPlaceBinding extends ViewDataBinding {
  /**
   * A RecyclerView inside the item, so each item can show a list of its own.
   */
  @NonNull
  public final RecyclerView multiTitleRl;

  /**
   * TextView found by the id theme.
   */
  @NonNull
  public final TextView theme;

  /**
   * Stores both views once the base class has recorded component, root and field count.
   */
  protected ItemActionAgendaPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView multiTitleRl, TextView theme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiTitleRl = multiTitleRl;
    this.theme = theme;
  }

  /**
   * When inflating item rows, passing the parent with attachToRoot false gives correct layout
   * params without adding the view.
   */
  @NonNull
  public static ItemActionAgendaPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAgendaPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionAgendaPlaceBinding>inflateInternal(inflater, R.layout.item_action_agenda_place, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached.
   */
  @NonNull
  public static ItemActionAgendaPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionAgendaPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionAgendaPlaceBinding>inflateInternal(inflater, R.layout.item_action_agenda_place, null, false, component);
  }

  /**
   * Reuses a view tree of this layout without inflating again.
   */
  public static ItemActionAgendaPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionAgendaPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionAgendaPlaceBinding)bind(component, view, R.layout.item_action_agenda_place);
  }
}
