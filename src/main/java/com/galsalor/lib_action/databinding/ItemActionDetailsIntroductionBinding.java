/*
 * Holds the three views of the item_action_details_introduction layout and supplies the static
 * inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call ViewDataBinding with this layout's resource id and return the result typed as
 * this class. The fields are final and are set once, in the constructor, by a subclass that has
 * already located the views.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_details_introduction.
 */
public abstract class ItemActionDetailsIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMore;

  /**
   * The three views arrive in the order llMore, tvIntroduction, tvMore; subclasses must supply
   * them in that order.
   */
  protected ItemActionDetailsIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMore, TextView tvIntroduction, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.tvIntroduction = tvIntroduction;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemActionDetailsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree becomes a child of root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionDetailsIntroductionBinding>inflateInternal(inflater, R.layout.item_action_details_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionDetailsIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionDetailsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached tree to add itself.
    return ViewDataBinding.<ItemActionDetailsIntroductionBinding>inflateInternal(inflater, R.layout.item_action_details_introduction, null, false, component);
  }

  public static ItemActionDetailsIntroductionBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_action_details_introduction tree; the returned
    // binding is cast to this type.
    return (ItemActionDetailsIntroductionBinding)bind(component, view, R.layout.item_action_details_introduction);
  }
}
