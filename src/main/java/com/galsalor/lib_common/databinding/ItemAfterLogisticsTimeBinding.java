/*
 * Holds the two views of item_after_logistics_time, an ImageView and a TextView, which the
 * constructor assigns once. inflate creates the tree from R.layout.item_after_logistics_time and
 * returns it wrapped, and bind wraps a tree created elsewhere. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards the call.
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
 * Views of item_after_logistics_time.
 */
public abstract class ItemAfterLogisticsTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView timeText;

  /**
   * Takes the views in the order iconImg, timeText, and a subclass must pass them in that order.
   */
  protected ItemAfterLogisticsTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImg, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.timeText = timeText;
  }

  /**
   * With a non-null root and attachToRoot false, the item takes root's layout params without being
   * added to it, and attaching later is the caller's job.
   */
  @NonNull
  public static ItemAfterLogisticsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterLogisticsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterLogisticsTimeBinding>inflateInternal(inflater, R.layout.item_after_logistics_time, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view's layout_ attributes are not turned into layout params. Prefer
   * the three-argument inflate when a parent exists.
   */
  @NonNull
  public static ItemAfterLogisticsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterLogisticsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAfterLogisticsTimeBinding>inflateInternal(inflater, R.layout.item_after_logistics_time, null, false, component);
  }

  /**
   * Wraps a view that already exists, and the deprecated overload casts the base ViewDataBinding
   * result.
   */
  public static ItemAfterLogisticsTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterLogisticsTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAfterLogisticsTimeBinding)bind(component, view, R.layout.item_after_logistics_time);
  }
}
