/*
 * Wraps the single TextView of the item_video_sub_copy_edit layout and supplies the static routes
 * to it. inflate creates the layout through ViewDataBinding.inflateInternal, and bind attaches to
 * an existing view through ViewDataBinding.bind. Each returns the concrete subclass that sets the
 * field. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated variants.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_sub_copy_edit.
 */
public abstract class ItemVideoSubCopyEditBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once by the constructor.
   */
  @NonNull
  public final TextView text;

  /**
   * Subclasses pass the view mapped for R.id.text here.
   */
  protected ItemVideoSubCopyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemVideoSubCopyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSubCopyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoSubCopyEditBinding>inflateInternal(inflater, R.layout.item_video_sub_copy_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoSubCopyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSubCopyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false leaves the new tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemVideoSubCopyEditBinding>inflateInternal(inflater, R.layout.item_video_sub_copy_edit, null, false, component);
  }

  public static ItemVideoSubCopyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSubCopyEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the mapper creates. The cast narrows its result.
    return (ItemVideoSubCopyEditBinding)bind(component, view, R.layout.item_video_sub_copy_edit);
  }
}
