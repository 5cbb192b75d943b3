/*
 * Typed access to the activity_binding_order_user layout: final fields for the included title
 * binding, a note text, a swipe-enabled list and the outer CustomLinearLayout, plus static
 * factories that return a concrete binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Subclasses fill each field
 * once through the protected constructor.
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

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_common.view.CustomLinearLayout;
import com.dalrevex.lib_mine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityBindingOrderUserBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final CustomLinearLayout root;

  /**
   * The outermost layout is itself stored in the field root, so no separate private root view is
   * needed.
   */
  protected ActivityBindingOrderUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding include, TextView noteText,
      SwipeRecyclerView recyclerView, CustomLinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.noteText = noteText;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @NonNull
  public static ActivityBindingOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup for inflation, not the root field holding the layout's own
    // outer view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingOrderUserBinding>inflateInternal(inflater, R.layout.activity_binding_order_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached and has no parent
    // layout params.
    return ViewDataBinding.<ActivityBindingOrderUserBinding>inflateInternal(inflater, R.layout.activity_binding_order_user, null, false, component);
  }

  public static ActivityBindingOrderUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingOrderUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBindingOrderUserBinding)bind(component, view, R.layout.activity_binding_order_user);
  }
}
