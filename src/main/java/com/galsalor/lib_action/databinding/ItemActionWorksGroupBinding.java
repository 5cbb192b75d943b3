/*
 * Exposes five views of item_action_works_group: two LinearLayouts, headLl and llCover, an
 * ImageView, ivCover, and two TextViews, keyText and valueText. The protected constructor stores
 * the views its subclass finds. The static inflate and bind helpers reach
 * ViewDataBinding.inflateInternal or the binding lookup with this layout id, adding
 * DataBindingUtil's default component where none is passed.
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
 * Views of item_action_works_group.
 */
public abstract class ItemActionWorksGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final TextView valueText;

  /**
   * Views arrive in alphabetical order of their field names, so callers of this constructor must
   * keep that order when passing mapped slots.
   */
  protected ItemActionWorksGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headLl, ImageView ivCover, TextView keyText, LinearLayout llCover,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLl = headLl;
    this.ivCover = ivCover;
    this.keyText = keyText;
    this.llCover = llCover;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemActionWorksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the view to root; the binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionWorksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionWorksGroupBinding>inflateInternal(inflater, R.layout.item_action_works_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionWorksGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionWorksGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view unattached and without params from its root
    // attributes.
    return ViewDataBinding.<ItemActionWorksGroupBinding>inflateInternal(inflater, R.layout.item_action_works_group, null, false, component);
  }

  public static ItemActionWorksGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionWorksGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type after the lookup by this layout id.
    return (ItemActionWorksGroupBinding)bind(component, view, R.layout.item_action_works_group);
  }
}
