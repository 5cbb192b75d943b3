/*
 * Exposes the views of the user-binding management layout as typed, non-null fields and offers
 * static ways to get them: inflate builds the tree from R.layout.activity_binding_user_manage,
 * bind wraps a tree already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() as the component when none is given. The subclass
 * ActivityBindingUserManageBindingImpl finds the views and passes them in through the protected
 * constructor.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_common.view.CustomLinearLayout;

import com.dalrevex.lib_mine.R;

/**
 * Views of activity_binding_user_manage (with its include).
 */
public abstract class ActivityBindingUserManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  /**
   * A nested binding rather than a View; the views of base_title are reached through it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomLinearLayout root;

  @NonNull
  public final LinearLayout submitLl;

  @NonNull
  public final TextView submitText;

  /**
   * Views come in alphabetical order of field name, not layout order, so a caller must match each
   * argument to the field by position.
   */
  protected ActivityBindingUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, BaseTitleBinding include, LinearLayout llHomeSearch,
      RecyclerView recyclerView, CustomLinearLayout root, LinearLayout submitLl,
      TextView submitText) {
    // _localFieldCount tells the base class how many observed fields to track; the Impl passes 1,
    // for the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.include = include;
    this.llHomeSearch = llHomeSearch;
    this.recyclerView = recyclerView;
    this.root = root;
    this.submitLl = submitLl;
    this.submitText = submitText;
  }

  @NonNull
  public static ActivityBindingUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingUserManageBinding>inflateInternal(inflater, R.layout.activity_binding_user_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is not attached to anything.
    return ViewDataBinding.<ActivityBindingUserManageBinding>inflateInternal(inflater, R.layout.activity_binding_user_manage, null, false, component);
  }

  public static ActivityBindingUserManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingUserManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_binding_user_manage, because the
    // base bind picks the binding class by that layout id.
    return (ActivityBindingUserManageBinding)bind(component, view, R.layout.activity_binding_user_manage);
  }
}
