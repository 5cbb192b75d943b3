/*
 * Gives typed access to the single TextView of the item_tittle layout, and static factories that
 * either inflate that layout or wrap a view already inflated from it. Public overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins give the layout id to
 * ViewDataBinding, which builds the concrete subclass that fills the field.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_digital_newspaper.R;

/**
 * Views of item_tittle.
 */
public abstract class ItemTittleBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; it is the view with the tittle_text id.
   */
  @NonNull
  public final TextView tittleText;

  protected ItemTittleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tittleText) {
    // The base class is set up with the root and the count of observed fields before the view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tittleText = tittleText;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the view is also
   * added to it.
   */
  @NonNull
  public static ItemTittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTittleBinding>inflateInternal(inflater, R.layout.item_tittle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the view detached, so layout attributes on its root
    // element have no parent to apply to.
    return ViewDataBinding.<ItemTittleBinding>inflateInternal(inflater, R.layout.item_tittle, null, false, component);
  }

  /**
   * Only valid for the root view of an item_tittle layout, since the overload below casts the
   * result to ItemTittleBinding.
   */
  public static ItemTittleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTittleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTittleBinding)bind(component, view, R.layout.item_tittle);
  }
}
