/*
 * Holds typed references to six views of the item_video_script_material layout and offers static
 * factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Each bind overload wraps an already inflated view through ViewDataBinding.bind.
 * Both routes return the concrete subclass, whose constructor supplies the six views. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads,
 * which take the component explicitly.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_script_material.
 */
public abstract class ItemVideoScriptMaterialBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it keeps pointing at the same
   * view for the life of this binding.
   */
  @NonNull
  public final ImageView ivEnlargement;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final View vSelectedBorder;

  /**
   * Only subclasses call this. The views are taken in the alphabetical order of the field names,
   * not in layout order, so a subclass must pass them in exactly this sequence.
   */
  protected ItemVideoScriptMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnlargement, ImageView ivImage, ImageView ivSelect, ImageView ivVideoIcon,
      LinearLayout llAdd, View vSelectedBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnlargement = ivEnlargement;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.ivVideoIcon = ivVideoIcon;
    this.llAdd = llAdd;
    this.vSelectedBorder = vSelectedBorder;
  }

  @NonNull
  public static ItemVideoScriptMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoScriptMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoScriptMaterialBinding>inflateInternal(inflater, R.layout.item_video_script_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoScriptMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoScriptMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemVideoScriptMaterialBinding>inflateInternal(inflater, R.layout.item_video_script_material, null, false, component);
  }

  public static ItemVideoScriptMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoScriptMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the shared mapper builds for the view. The cast narrows
    // the general ViewDataBinding it returns to this type.
    return (ItemVideoScriptMaterialBinding)bind(component, view, R.layout.item_video_script_material);
  }
}
