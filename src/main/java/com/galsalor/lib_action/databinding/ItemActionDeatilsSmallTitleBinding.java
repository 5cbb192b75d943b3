/*
 * Declares the typed handle for the item_action_deatils_small_title layout and the static ways to
 * obtain one: inflate the layout fresh, or bind a view that already holds it. The overloads
 * without a component argument fetch DataBindingUtil's default component. They then forward to the
 * deprecated overloads that take one, and those do the work through the parent class.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_deatils_small_title.
 */
public abstract class ItemActionDeatilsSmallTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLable;

  protected ItemActionDeatilsSmallTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLable = tvLable;
  }

  @NonNull
  public static ItemActionDeatilsSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters, but the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDeatilsSmallTitleBinding>inflateInternal(inflater, R.layout.item_action_deatils_small_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDeatilsSmallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDeatilsSmallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes from the XML get no
    // container to apply to.
    return ViewDataBinding.<ItemActionDeatilsSmallTitleBinding>inflateInternal(inflater, R.layout.item_action_deatils_small_title, null, false, component);
  }

  public static ItemActionDeatilsSmallTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsSmallTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view under the small-title layout id, then narrows
    // it to this type.
    return (ItemActionDeatilsSmallTitleBinding)bind(component, view, R.layout.item_action_deatils_small_title);
  }
}
