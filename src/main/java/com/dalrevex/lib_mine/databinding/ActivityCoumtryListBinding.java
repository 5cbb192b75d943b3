/*
 * Exposes the views of the country list layout as typed, non-null fields: the search EditText, two
 * RecyclerViews and the title include. inflate builds a new tree from
 * R.layout.activity_coumtry_list and bind wraps a tree already inflated from it. Each overload
 * either fills in DataBindingUtil.getDefaultComponent() or takes a component, and ends in
 * ViewDataBinding's inflateInternal or bind. The Impl subclass supplies the view instances.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.dalrevex.lib_mine.R;

/**
 * Views of activity_coumtry_list (with its include).
 */
public abstract class ActivityCoumtryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coumtryList;

  /**
   * A nested binding for the base_title layout, not a View.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final EditText searchEdit;

  /**
   * Arguments follow alphabetical field order; the Impl passes slot 3 as coumtryList and slot 4 as
   * rightList, so swapping them would swap the lists.
   */
  protected ActivityCoumtryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coumtryList, BaseTitleBinding include, RecyclerView rightList,
      EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coumtryList = coumtryList;
    this.include = include;
    this.rightList = rightList;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static ActivityCoumtryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoumtryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoumtryListBinding>inflateInternal(inflater, R.layout.activity_coumtry_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoumtryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoumtryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result stands alone until the caller adds it to a view.
    return ViewDataBinding.<ActivityCoumtryListBinding>inflateInternal(inflater, R.layout.activity_coumtry_list, null, false, component);
  }

  public static ActivityCoumtryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoumtryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_coumtry_list; the layout id decides
    // which binding class the base bind builds.
    return (ActivityCoumtryListBinding)bind(component, view, R.layout.activity_coumtry_list);
  }
}
