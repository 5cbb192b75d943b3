/*
 * Holds typed references to the five views with ids in activity_search_works: a back image, a
 * search text, an input field, a RecyclerView and a SmartRefreshLayout wrapping content. The
 * layout has no include and no variables, so the class serves only as a typed view holder. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_search_works, and a subclass sets the final fields once.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_action.R;

/**
 * Views of activity_search_works.
 */
public abstract class ActivitySearchWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rv;

  /**
   * A SmartRefreshLayout from com.scwang.smartrefresh; refresh and load-more listeners must be
   * attached by the caller.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Views come in alphabetical field order, after the component, root and a field count of 0
   * passed by the subclass.
   */
  protected ActivitySearchWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnSearch, EditText etInput, RecyclerView rv,
      SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.rv = rv;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivitySearchWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which is null unless the app configured one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWorksBinding>inflateInternal(inflater, R.layout.activity_search_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivitySearchWorksBinding>inflateInternal(inflater, R.layout.activity_search_works, null, false, component);
  }

  public static ActivitySearchWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an inflated activity_search_works tree, because the cast
    // assumes that layout's binding.
    return (ActivitySearchWorksBinding)bind(component, view, R.layout.activity_search_works);
  }
}
