/*
 * Gives typed access to the two id-bearing views of the item_year layout, a LinearLayout and a
 * TextView. Static factories either inflate item_year or wrap a view already inflated from it.
 * Public overloads pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * hand the layout id to the ViewDataBinding helpers that build the concrete subclass filling both
 * fields.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of item_year.
 */
public abstract class ItemYearBinding extends ViewDataBinding {
  /**
   * Both fields are final and assigned once; each holds the view whose id matches its name.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView tvYearName;

  /**
   * Parameters are in alphabetical order of field name, so itemLl comes first even though
   * tv_year_name comes earlier in the layout.
   */
  protected ItemYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView tvYearName) {
    // The base class needs the root and the observed field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.tvYearName = tvYearName;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYearBinding>inflateInternal(inflater, R.layout.item_year, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, so attributes on its root element are not
    // resolved against a parent.
    return ViewDataBinding.<ItemYearBinding>inflateInternal(inflater, R.layout.item_year, null, false, component);
  }

  /**
   * The view must be the root of an item_year layout, since the result is cast to ItemYearBinding
   * below.
   */
  public static ItemYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYearBinding)bind(component, view, R.layout.item_year);
  }
}
