/*
 * Gives typed access to the two id-bearing views of the item_year_open layout, an ImageView and a
 * TextView. Static factories either inflate item_year_open or wrap a view already inflated from
 * it. Public overloads pass DataBindingUtil.getDefaultComponent() to deprecated twins, which give
 * the layout id to the ViewDataBinding helpers that build the subclass filling both fields.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of item_year_open.
 */
public abstract class ItemYearOpenBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once; each is the view whose id matches its name.
   */
  @NonNull
  public final ImageView iconOpen;

  @NonNull
  public final TextView tvOpen;

  /**
   * Parameters are in alphabetical order of field name, so iconOpen comes first even though
   * tv_open precedes it in the layout.
   */
  protected ItemYearOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOpen, TextView tvOpen) {
    // The base class is set up with the root and the observed field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOpen = iconOpen;
    this.tvOpen = tvOpen;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the new view is
   * also added to it.
   */
  @NonNull
  public static ItemYearOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYearOpenBinding>inflateInternal(inflater, R.layout.item_year_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, so layout attributes on its root element
    // have no parent to apply to.
    return ViewDataBinding.<ItemYearOpenBinding>inflateInternal(inflater, R.layout.item_year_open, null, false, component);
  }

  /**
   * Only valid on the root view of an item_year_open layout, because the overload below casts the
   * result to this type.
   */
  public static ItemYearOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYearOpenBinding)bind(component, view, R.layout.item_year_open);
  }
}
