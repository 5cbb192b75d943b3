/*
 * Exposes the CardView and cover ImageView of the item_option_img layout as public final fields,
 * along with static factories that return a binding for that layout. The overloads without a
 * component use DataBindingUtil's default one and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with item_option_img to inflate the views and build the binding.
 * The bind overloads wrap an existing view inflated from the same layout.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_option_img.
 */
public abstract class ItemOptionImgBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  /**
   * The subclass passes the two mapped views, which are assigned once.
   */
  protected ItemOptionImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemOptionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view takes root's layout parameters but is not added to it.
    return ViewDataBinding.<ItemOptionImgBinding>inflateInternal(inflater, R.layout.item_option_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no parent layout parameters.
    return ViewDataBinding.<ItemOptionImgBinding>inflateInternal(inflater, R.layout.item_option_img, null, false, component);
  }

  public static ItemOptionImgBinding bind(@NonNull View view) {
    // Goes through the deprecated overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view; the cast assumes this class.
    return (ItemOptionImgBinding)bind(component, view, R.layout.item_option_img);
  }
}
