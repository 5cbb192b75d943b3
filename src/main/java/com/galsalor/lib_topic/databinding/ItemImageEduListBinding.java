/*
 * Exposes four TextViews of the item_image_edu_list layout as public final fields, and provides
 * static inflate and bind entry points. All entry points resolve to ViewDataBinding with
 * R.layout.item_image_edu_list. The non-deprecated overloads supply DataBindingUtil's default
 * component, and the deprecated overloads accept one explicitly.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

/**
 * Views of item_image_edu_list.
 */
public abstract class ItemImageEduListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEdu;

  /**
   * Stores the four views in the order given; each subclass must pass every view from its own
   * mapped slot.
   */
  protected ItemImageEduListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEdu, TextView tvTime, TextView tvTitle, TextView tvTitleEdu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdu = tvEdu;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleEdu = tvTitleEdu;
  }

  @NonNull
  public static ItemImageEduListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageEduListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemImageEduListBinding>inflateInternal(inflater, R.layout.item_image_edu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageEduListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageEduListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the item goes.
    return ViewDataBinding.<ItemImageEduListBinding>inflateInternal(inflater, R.layout.item_image_edu_list, null, false, component);
  }

  public static ItemImageEduListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageEduListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_image_edu_list.
    return (ItemImageEduListBinding)bind(component, view, R.layout.item_image_edu_list);
  }
}
