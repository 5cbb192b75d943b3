/*
 * Holds the ImageView and TextView of item_esg_table_jump and the static factories that create
 * this binding. It can inflate a fresh copy of the layout or attach to a view already inflated
 * from it. Both paths pass R.layout.item_esg_table_jump to ViewDataBinding and cast the result to
 * this class.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_esg_table_jump.
 */
public abstract class ItemEsgTableJumpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final TextView jumpNameText;

  /**
   * Stores the two views found by the subclass; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ItemEsgTableJumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJump, TextView jumpNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJump = ivJump;
    this.jumpNameText = jumpNameText;
  }

  /**
   * The three-argument form supplies the default component; the view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemEsgTableJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgTableJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEsgTableJumpBinding>inflateInternal(inflater, R.layout.item_esg_table_jump, root, attachToRoot, component);
  }

  /**
   * Passes the inflater with the default component; the result has no parent.
   */
  @NonNull
  public static ItemEsgTableJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEsgTableJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so nothing is attached during inflation.
    return ViewDataBinding.<ItemEsgTableJumpBinding>inflateInternal(inflater, R.layout.item_esg_table_jump, null, false, component);
  }

  /**
   * Uses the default component to wrap the given root of item_esg_table_jump.
   */
  public static ItemEsgTableJumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgTableJumpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEsgTableJumpBinding)bind(component, view, R.layout.item_esg_table_jump);
  }
}
