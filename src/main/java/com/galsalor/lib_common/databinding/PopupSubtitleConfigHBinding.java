/*
 * Exposes eleven views of the popup_subtitle_config_h layout as typed final fields, including a
 * CycleWheelView and a StrokeShadowTextView. Unlike PopupSubtitleConfigBinding, it has no
 * formTitleText. Static inflate overloads build the view tree from popup_subtitle_config_h, and
 * bind overloads wrap an existing tree. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to a deprecated sibling, which hands the layout
 * id to the ViewDataBinding base to create the concrete binding.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.view.StrokeShadowTextView;
import com.galsalor.lib_common.view.live.CycleWheelView;

public abstract class PopupSubtitleConfigHBinding extends ViewDataBinding {
  @NonNull
  public final CycleWheelView cycleWheelView;

  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView noOkTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final StrokeShadowTextView subtitleText;

  @NonNull
  public final LinearLayout twoLl;

  @NonNull
  public final TextView twoTv;

  /**
   * The subclass supplies the casts in exactly this order. Six parameters are plain TextViews and
   * two are LinearLayouts, so a swapped pair would compile and still bind the wrong view.
   */
  protected PopupSubtitleConfigHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CycleWheelView cycleWheelView, ImageView formCloseImg, TextView leftTv, TextView noOkTv,
      TextView noTv, TextView oneTv, LinearLayout popupLayout, TextView rightTv,
      StrokeShadowTextView subtitleText, LinearLayout twoLl, TextView twoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleWheelView = cycleWheelView;
    this.formCloseImg = formCloseImg;
    this.leftTv = leftTv;
    this.noOkTv = noOkTv;
    this.noTv = noTv;
    this.oneTv = oneTv;
    this.popupLayout = popupLayout;
    this.rightTv = rightTv;
    this.subtitleText = subtitleText;
    this.twoLl = twoLl;
    this.twoTv = twoTv;
  }

  /**
   * attachToRoot true inserts the new tree into root; false only takes layout parameters from
   * root, leaving insertion to the caller.
   */
  @NonNull
  public static PopupSubtitleConfigHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSubtitleConfigHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSubtitleConfigHBinding>inflateInternal(inflater, R.layout.popup_subtitle_config_h, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view starts without container layout parameters.
   */
  @NonNull
  public static PopupSubtitleConfigHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSubtitleConfigHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSubtitleConfigHBinding>inflateInternal(inflater, R.layout.popup_subtitle_config_h, null, false, component);
  }

  /**
   * Wraps a view that was inflated from popup_subtitle_config_h; the cast in the sibling assumes
   * that layout, even though the field set resembles the non-H binding.
   */
  public static PopupSubtitleConfigHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSubtitleConfigHBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSubtitleConfigHBinding)bind(component, view, R.layout.popup_subtitle_config_h);
  }
}
