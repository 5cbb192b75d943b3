/*
 * Declares the views of the condition option row as public final fields. Static factories either
 * inflate R.layout.item_form_condition or attach to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding's inflateInternal or bind.
 * ItemFormConditionBindingImpl is what finds each view and fills these fields through the
 * protected constructor.
 */
package com.galsalor.lib_common.databinding;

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

import com.galsalor.lib_common.R;

/**
 * Views of item_form_condition.
 */
public abstract class ItemFormConditionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final View line;

  @NonNull
  public final TextView optionText;

  /**
   * The outermost LinearLayout of the row; the concrete binding fills it with the inflated root
   * view itself.
   */
  @NonNull
  public final LinearLayout rootLl;

  /**
   * Typed as ImageView, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView tagRadioCb;

  /**
   * Called only from a subclass once it has located each view. _localFieldCount is the number of
   * observable fields that subclass watches.
   */
  protected ItemFormConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemLl, View line, TextView optionText, LinearLayout rootLl, ImageView tagRadioCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.line = line;
    this.optionText = optionText;
    this.rootLl = rootLl;
    this.tagRadioCb = tagRadioCb;
  }

  /**
   * A non-null root supplies the layout parameters for the new row. attachToRoot decides whether
   * the row is also added to root.
   */
  @NonNull
  public static ItemFormConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormConditionBinding>inflateInternal(inflater, R.layout.item_form_condition, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is created detached and gets no layout parameters from a
   * container until a caller adds it.
   */
  @NonNull
  public static ItemFormConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and attachToRoot false to the four-argument overload.
    return ViewDataBinding.<ItemFormConditionBinding>inflateInternal(inflater, R.layout.item_form_condition, null, false, component);
  }

  /**
   * view must be the root of an already-inflated item_form_condition layout; the result is cast to
   * this type.
   */
  public static ItemFormConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormConditionBinding)bind(component, view, R.layout.item_form_condition);
  }
}
