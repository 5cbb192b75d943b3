/*
 * Holds typed references to the item_role_tab views: a name label, an unread badge and a line
 * view. Each inflate and bind overload passes this layout's resource id to ViewDataBinding, and
 * those without a component supply DataBindingUtil's default. The concrete subclass fills the
 * three fields once, in its constructor.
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

import com.galsalor.lib_im.widget.BadgeView;

import com.galsalor.lib_im.R;

/**
 * Views of item_role_tab.
 */
public abstract class ItemRoleTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The badge is the module's own BadgeView, so the layout must declare that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final BadgeView tvUnread;

  /**
   * Typed as a plain View; any view class with this id fits.
   */
  @NonNull
  public final View vLine;

  protected ItemRoleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, BadgeView tvUnread, View vLine) {
    // The local field count is 0 from the subclass, since no observable values are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvUnread = tvUnread;
    this.vLine = vLine;
  }

  /**
   * New views join root only when attachToRoot is true.
   */
  @NonNull
  public static ItemRoleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleTabBinding>inflateInternal(inflater, R.layout.item_role_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout parameters apply and the caller adds the
   * root itself.
   */
  @NonNull
  public static ItemRoleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoleTabBinding>inflateInternal(inflater, R.layout.item_role_tab, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating one.
   */
  public static ItemRoleTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoleTabBinding)bind(component, view, R.layout.item_role_tab);
  }
}
