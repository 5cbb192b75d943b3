/*
 * Gives typed access to the views of activity_action_template: the included title binding, a text
 * view, an image view and a linear layout. The static inflate and bind overloads all pass that
 * layout id to the data binding library. A concrete subclass supplies the four views through the
 * protected constructor.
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

import com.galsalor.lib_common.databinding.BaseTitleBinding;

import com.galsalor.lib_action.R;

/**
 * Views of activity_action_template (with its include).
 */
public abstract class ActivityActionTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView downText;

  /**
   * Included base_title binding; its inner views are reached through it rather than directly.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final LinearLayout readLayout;

  /**
   * Parameters run in name order, which differs from the slot numbers the concrete class maps.
   * Each argument must therefore be matched by type and position.
   */
  protected ActivityActionTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downText, BaseTitleBinding include, ImageView picImg, LinearLayout readLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downText = downText;
    this.include = include;
    this.picImg = picImg;
    this.readLayout = readLayout;
  }

  @NonNull
  public static ActivityActionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionTemplateBinding>inflateInternal(inflater, R.layout.activity_action_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActionTemplateBinding>inflateInternal(inflater, R.layout.activity_action_template, null, false, component);
  }

  public static ActivityActionTemplateBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_action_template, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActionTemplateBinding)bind(component, view, R.layout.activity_action_template);
  }
}
