/*
 * Gives typed access to the item_reputation_line layout, whose only referenced view is its root
 * LinearLayout. The inflate overloads create the layout from its resource, and the bind overloads
 * wrap a view inflated earlier. Both paths go through the library, which builds the concrete
 * binding and passes that LinearLayout to the protected constructor.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

public abstract class ItemReputationLineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  protected ItemReputationLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    // The superclass stores the component and root view. The root field repeats that root as a
    // LinearLayout and is unrelated to the parent ViewGroup parameter of the static methods.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ItemReputationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(). A non-null root with attachToRoot false only
    // lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReputationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReputationLineBinding>inflateInternal(inflater, R.layout.item_reputation_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReputationLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReputationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is detached and has no parent layout params.
    return ViewDataBinding.<ItemReputationLineBinding>inflateInternal(inflater, R.layout.item_reputation_line, null, false, component);
  }

  public static ItemReputationLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReputationLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type the library builds, and the cast returns it as this
    // class.
    return (ItemReputationLineBinding)bind(component, view, R.layout.item_reputation_line);
  }
}
