/*
 * Gives typed access to the back ImageView and the title and right-hand TextViews of the
 * base_title_new layout. The static inflate and bind overloads either add DataBindingUtil's
 * default component and delegate, or create the binding for R.layout.base_title_new through
 * ViewDataBinding. The concrete subclass resolves the three views and passes them to the protected
 * constructor, which stores them in final fields.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of base_title_new.
 */
public abstract class BaseTitleNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvHeadRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvHeadRight comes before tvTitle and both are TextViews. If the subclass passed them in the
   * other order, the code would still compile but the two fields would hold each other's views.
   */
  protected BaseTitleNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView tvHeadRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvHeadRight = tvHeadRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only
    // contributes layout parameters.
    return ViewDataBinding.<BaseTitleNewBinding>inflateInternal(inflater, R.layout.base_title_new, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller is responsible for adding the returned root view.
    return ViewDataBinding.<BaseTitleNewBinding>inflateInternal(inflater, R.layout.base_title_new, null, false, component);
  }

  public static BaseTitleNewBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from base_title_new, so the library returns this binding
    // type.
    return (BaseTitleNewBinding)bind(component, view, R.layout.base_title_new);
  }
}
