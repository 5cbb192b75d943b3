/*
 * Gives typed access to the view_mine_video_vip layout. message is a TextView, while source, vip
 * and vipRight are held only as plain View. The inflate methods build the tree from
 * R.layout.view_mine_video_vip, and bind wraps a tree that is already inflated. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * call ViewDataBinding.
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
 * Views of view_mine_video_vip.
 */
public abstract class ViewMineVideoVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Typed as View, so callers get only View methods here without casting, and any widget type
   * under this id passes the subclass's cast.
   */
  @NonNull
  public final View source;

  @NonNull
  public final View vip;

  @NonNull
  public final View vipRight;

  /**
   * The subclass supplies the views in field order, which differs from their slot order in the
   * mapped array.
   */
  protected ViewMineVideoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, View source, View vip, View vipRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.source = source;
    this.vip = vip;
    this.vipRight = vipRight;
  }

  @NonNull
  public static ViewMineVideoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineVideoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root or attachToRoot false leaves the new tree detached.
    return ViewDataBinding.<ViewMineVideoVipBinding>inflateInternal(inflater, R.layout.view_mine_video_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineVideoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineVideoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ViewMineVideoVipBinding>inflateInternal(inflater, R.layout.view_mine_video_vip, null, false, component);
  }

  public static ViewMineVideoVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineVideoVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_mine_video_vip tree.
    return (ViewMineVideoVipBinding)bind(component, view, R.layout.view_mine_video_vip);
  }
}
