/*
 * Holds typed references to six views of the view_awards_author layout, with the LinearLayout root
 * among them, and offers static inflate and bind entry points. Overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one, and those
 * reach ViewDataBinding with this layout's id. A subclass supplies the views through the protected
 * constructor. After that the fields are final.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of view_awards_author.
 */
public abstract class ViewAwardsAuthorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awardAuthorLl;

  @NonNull
  public final TextView awardAuthorNameText;

  @NonNull
  public final TextView awardAuthorText;

  @NonNull
  public final TextView awardTimeText;

  /**
   * Typed only as View, so callers get just the base View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvShopTitle6;

  /**
   * Each argument is stored unchanged in the field of the same name; the local field count goes to
   * ViewDataBinding.
   */
  protected ViewAwardsAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout awardAuthorLl, TextView awardAuthorNameText, TextView awardAuthorText, TextView awardTimeText, View line, TextView tvShopTitle6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardAuthorLl = awardAuthorLl;
    this.awardAuthorNameText = awardAuthorNameText;
    this.awardAuthorText = awardAuthorText;
    this.awardTimeText = awardTimeText;
    this.line = line;
    this.tvShopTitle6 = tvShopTitle6;
  }

  @NonNull
  public static ViewAwardsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the caller must add
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAwardsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAwardsAuthorBinding>inflateInternal(inflater, R.layout.view_awards_author, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAwardsAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAwardsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is detached and sized without parent layout
    // parameters.
    return ViewDataBinding.<ViewAwardsAuthorBinding>inflateInternal(inflater, R.layout.view_awards_author, null, false, component);
  }

  public static ViewAwardsAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAwardsAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_awards_author.
    return (ViewAwardsAuthorBinding)bind(component, view, R.layout.view_awards_author);
  }
}
