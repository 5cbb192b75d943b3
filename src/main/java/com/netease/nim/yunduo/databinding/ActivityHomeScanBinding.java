/*
 * Declares the typed handle for the activity_home_scan layout. It exposes five views as final
 * fields with no included layouts: flMyContainer, homeScanBack, picLight, picPhoto and
 * textHomeScan. Static inflate and bind overloads resolve to the activity_home_scan resource id
 * and use the default component when none is passed.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ActivityHomeScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView homeScanBack;

  @NonNull
  public final ImageView picLight;

  @NonNull
  public final ImageView picPhoto;

  @NonNull
  public final TextView textHomeScan;

  /**
   * Subclasses pass the views in this order. Swapping the three ImageView arguments would still
   * compile but would assign the wrong views to the fields.
   */
  protected ActivityHomeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMyContainer, ImageView homeScanBack, ImageView picLight, ImageView picPhoto,
      TextView textHomeScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMyContainer = flMyContainer;
    this.homeScanBack = homeScanBack;
    this.picLight = picLight;
    this.picPhoto = picPhoto;
    this.textHomeScan = textHomeScan;
  }

  @NonNull
  public static ActivityHomeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return ViewDataBinding.<ActivityHomeScanBinding>inflateInternal(inflater, R.layout.activity_home_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityHomeScanBinding>inflateInternal(inflater, R.layout.activity_home_scan, null, false, component);
  }

  public static ActivityHomeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_home_scan, because bind selects the
    // class by that id.
    return (ActivityHomeScanBinding)bind(component, view, R.layout.activity_home_scan);
  }
}
