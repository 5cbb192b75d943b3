/*
 * Gives typed access to the fragment_contacts_list layout through one final RecyclerView field,
 * and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_contacts_list, and that call picks the concrete subclass that finds the view
 * and fills the field.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_im.R;

/**
 * Views of fragment_contacts_list.
 */
public abstract class FragmentContactsListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so a caller can keep this reference for
   * as long as it keeps the binding.
   */
  @NonNull
  public final RecyclerView tempChartListRlv;

  /**
   * Only subclasses call this, passing the view they already found; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields with it.
   */
  protected FragmentContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tempChartListRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tempChartListRlv = tempChartListRlv;
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return ViewDataBinding.<FragmentContactsListBinding>inflateInternal(inflater, R.layout.fragment_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout_ attributes have nothing to resolve against and
    // the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsListBinding>inflateInternal(inflater, R.layout.fragment_contacts_list, null, false, component);
  }

  public static FragmentContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind returns a plain ViewDataBinding, hence the cast; view must be the top view
    // of an inflated fragment_contacts_list.
    return (FragmentContactsListBinding)bind(component, view, R.layout.fragment_contacts_list);
  }
}
