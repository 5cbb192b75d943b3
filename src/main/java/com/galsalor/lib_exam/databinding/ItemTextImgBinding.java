/*
 * Gives typed access to the views of item_text_img: imgCross, rlRoot, the RecyclerView rvOptionImg
 * and the TextViews tvContent and tvIndex. The static inflate and bind factories pass the layout
 * id to the data binding library, which builds the concrete subclass. That subclass hands the five
 * views to the protected constructor, and callers then reach them through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_exam.R;

/**
 * Views of item_text_img.
 */
public abstract class ItemTextImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvOptionImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  /**
   * Parameters follow alphabetical field order; tvContent and tvIndex share a type, so swapping
   * them compiles but binds the wrong view.
   */
  protected ItemTextImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCross, RelativeLayout rlRoot, RecyclerView rvOptionImg, TextView tvContent,
      TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCross = imgCross;
    this.rlRoot = rlRoot;
    this.rvOptionImg = rvOptionImg;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextImgBinding>inflateInternal(inflater, R.layout.item_text_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null root and false mean no parent layout params apply.
    return ViewDataBinding.<ItemTextImgBinding>inflateInternal(inflater, R.layout.item_text_img, null, false, component);
  }

  public static ItemTextImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an inflated item_text_img layout.
    return (ItemTextImgBinding)bind(component, view, R.layout.item_text_img);
  }
}
