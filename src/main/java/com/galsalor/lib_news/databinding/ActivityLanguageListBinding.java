/*
 * Gives typed access to the views of activity_language_list: the base_title header binding, the
 * RecyclerView rvLanguage and the EditText searchEdit. Unlike the other screens here, it holds a
 * text field and has no refresh layout. The static inflate and bind methods all resolve through
 * ViewDataBinding with R.layout.activity_language_list. The views arrive once through the
 * protected constructor and are kept in final fields.
 */
package com.galsalor.lib_news.databinding;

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

import com.galsalor.lib_news.R;

/**
 * Views of activity_language_list (with its include).
 */
public abstract class ActivityLanguageListBinding extends ViewDataBinding {
  /**
   * The header's binding, through which its views are reached.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * The text field is exposed directly, so callers read its text and attach listeners on it
   * themselves.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * Parameters follow the field order: the include, the list, then the search field.
   */
  protected ActivityLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView rvLanguage, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvLanguage = rvLanguage;
    this.searchEdit = searchEdit;
  }

  /**
   * Inflates with the default component and attaches to the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The end point for inflating with a parent; it carries this layout's id so that the result can
   * be cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageListBinding>inflateInternal(inflater, R.layout.activity_language_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached.
   */
  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageListBinding>inflateInternal(inflater, R.layout.activity_language_list, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static ActivityLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view inflated from activity_language_list.
   */
  @Deprecated
  public static ActivityLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageListBinding)bind(component, view, R.layout.activity_language_list);
  }
}
