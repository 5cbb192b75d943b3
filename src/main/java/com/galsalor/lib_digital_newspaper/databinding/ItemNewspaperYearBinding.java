/*
 * Gives typed access to the RecyclerView of the item_newspaper_year layout, and static ways to get
 * a binding either by inflating that layout or by wrapping a view already inflated from it. Each
 * public overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The twin hands the layout id to the ViewDataBinding helpers, which build the
 * concrete subclass that fills the field.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of item_newspaper_year.
 */
public abstract class ItemNewspaperYearBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; it is the view the layout lists under the
   * year_list id.
   */
  @NonNull
  public final RecyclerView yearList;

  protected ItemNewspaperYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView yearList) {
    // The base class needs the root view and the number of observed local fields before the view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.yearList = yearList;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * view is also added to it.
   */
  @NonNull
  public static ItemNewspaperYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewspaperYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewspaperYearBinding>inflateInternal(inflater, R.layout.item_newspaper_year, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewspaperYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewspaperYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new view detached, so layout attributes on its root
    // element have no parent to apply to.
    return ViewDataBinding.<ItemNewspaperYearBinding>inflateInternal(inflater, R.layout.item_newspaper_year, null, false, component);
  }

  /**
   * The view must be the root of an item_newspaper_year layout, because the overload below casts
   * the result to this type.
   */
  public static ItemNewspaperYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewspaperYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewspaperYearBinding)bind(component, view, R.layout.item_newspaper_year);
  }
}
