/*
 * Holds typed references to the two views of item_select_tab, a name label and a line view. Its
 * inflate and bind overloads differ only in parent, attach flag and component. All of them reach
 * ViewDataBinding with this layout's resource id. The subclass supplies the views to the
 * constructor.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Views of item_select_tab.
 */
public abstract class ItemSelectTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so any view class with this id fits.
   */
  @NonNull
  public final View vLine;

  protected ItemSelectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, View vLine) {
    // The count passed up is 0 because the subclass observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.vLine = vLine;
  }

  /**
   * Uses the default component; the view joins root only if attachToRoot is true.
   */
  @NonNull
  public static ItemSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTabBinding>inflateInternal(inflater, R.layout.item_select_tab, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  public static ItemSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTabBinding>inflateInternal(inflater, R.layout.item_select_tab, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static ItemSelectTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first to ViewDataBinding's bind along with the layout id.
   */
  @Deprecated
  public static ItemSelectTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectTabBinding)bind(component, view, R.layout.item_select_tab);
  }
}
