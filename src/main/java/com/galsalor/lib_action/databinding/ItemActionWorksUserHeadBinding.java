/*
 * Exposes the avatar image, its container and the name text of the user head item as non-null
 * final fields. It offers static factories that either inflate the item_action_works_user_head
 * layout or wrap a tree already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The non-deprecated
 * overloads first fill in DataBindingUtil's default component.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_works_user_head.
 */
public abstract class ItemActionWorksUserHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final TextView headName;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree.
   * _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected ItemActionWorksUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, LinearLayout headLl, TextView headName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.headLl = headLl;
    this.headName = headName;
  }

  @NonNull
  public static ItemActionWorksUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than held, so a component set later
    // through DataBindingUtil is still used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionWorksUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters, and the returned tree is
    // not yet added to it.
    return ViewDataBinding.<ItemActionWorksUserHeadBinding>inflateInternal(inflater, R.layout.item_action_works_user_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionWorksUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the new tree gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionWorksUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionWorksUserHeadBinding>inflateInternal(inflater, R.layout.item_action_works_user_head, null, false, component);
  }

  public static ItemActionWorksUserHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionWorksUserHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's type.
    return (ItemActionWorksUserHeadBinding)bind(component, view, R.layout.item_action_works_user_head);
  }
}
