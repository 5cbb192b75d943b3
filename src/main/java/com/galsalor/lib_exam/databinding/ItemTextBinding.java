/*
 * Gives typed access to the views of item_text: the ImageView imgCross, the RelativeLayout rlRoot
 * and the TextViews tvContent and tvIndex. The static factories pass the layout id to the data
 * binding library, which builds the concrete subclass. That subclass supplies the four views to
 * the protected constructor, which stores each one in a public final field.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_text.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  /**
   * Parameters are in alphabetical field order; tvContent and tvIndex share a type, so a swapped
   * argument would compile yet show the wrong view.
   */
  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCross, RelativeLayout rlRoot, TextView tvContent, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCross = imgCross;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the item detached, with no parent layout params.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, null, false, component);
  }

  public static ItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_text layout.
    return (ItemTextBinding)bind(component, view, R.layout.item_text);
  }
}
