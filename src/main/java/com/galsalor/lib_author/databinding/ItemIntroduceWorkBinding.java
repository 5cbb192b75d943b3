/*
 * Binding base for the item_introduce_work layout, exposing no view fields beyond the root. Each
 * inflate overload calls ViewDataBinding.inflateInternal with R.layout.item_introduce_work, and
 * each bind overload calls ViewDataBinding.bind with that id. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of item_introduce_work.
 */
public abstract class ItemIntroduceWorkBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout maps no child ids.
   */
  protected ItemIntroduceWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemIntroduceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to root, but root's layout parameters still
    // apply.
    return ViewDataBinding.<ItemIntroduceWorkBinding>inflateInternal(inflater, R.layout.item_introduce_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroduceWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be added by the caller.
    return ViewDataBinding.<ItemIntroduceWorkBinding>inflateInternal(inflater, R.layout.item_introduce_work, null, false, component);
  }

  public static ItemIntroduceWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroduceWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_introduce_work layout.
    return (ItemIntroduceWorkBinding)bind(component, view, R.layout.item_introduce_work);
  }
}
